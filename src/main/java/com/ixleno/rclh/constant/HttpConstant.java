/*
 * Collects the HTTP endpoint strings the app calls, as constants in one interface. A single
 * switch, isOnline, picks one of two base hosts, and that choice, URLL, is put in front of most
 * paths, so each such constant is a complete absolute URL. The @Deprecated entries mostly hold
 * bare paths with no host. A few constants write their host out in full and ignore the switch.
 * Every value is a compile-time constant, so classes that read these fields hold inlined copies
 * and must be recompiled after any change here; nothing is mutable and no call order applies.
 */
package com.ixleno.rclh.constant;

/**
 * Fields declared in an interface are implicitly public, static and final, so every entry is a
 * read-only constant reached as HttpConstant.NAME, or unqualified in a class that implements this
 * interface.
 */
public interface HttpConstant {

    /**
     * Base host used only when isOnline is false; it is plain http with a port, and every
     * URLL-based constant moves to it in that mode.
     */
    String devIp= "http://192.168.0.55:8801";

    /**
     * Base host used while isOnline is true, which is the current setting, so every URLL-based
     * constant below starts with this https host.
     */
    String workIp = "https://api.recruit.example";

    // true 时使用 workIp，否则使用 devIp
    boolean isOnline = true;

    String URL = "";

    /**
     * Resolved at compile time. With isOnline true, URLL equals workIp, so enterprise becomes
     * workIp followed by /enterprise/basic/get/humanid. Setting isOnline to false moves every
     * URLL-based constant to devIp at once, but only after this interface and the classes reading
     * it are recompiled, because the values are inlined.
     */
    String URLL = isOnline ? workIp : devIp;


    /**
     * Read in this file only by WEBVIEW_URL, where it is written into the query string as the text
     * 2; isOnline does not affect it.
     */
    int urls= 2;


    /**
     * Same URL as ENTERPRISEBASICGETHUMENID further down; the two are separate constants, so
     * editing one path leaves the other unchanged.
     */
    String enterprise = URLL + "/enterprise/basic/get/humanid";

    String enterbasic = URLL + "/enter/enter-basic";

    String getenterdescride = URLL + "/enterprise/basic/get/enter-descride";
    String editenterdescride = URLL + "/enterprise/basic/edit/enter-descride";


    /**
     * Same URL as HOME_GET; keep both in step when the path changes.
     */
    String homeGet = URLL + "/enter/home/get";

    String understandcredit = URLL + "/enter/credit/get/understand-credit";

    String credit = URLL + "/enter/credit/understand-credit";

    /**
     * Bare path with no host, while recharge_two just below is a full URL on URLL;
     * ENTERPRISERECRUITMENTRECHARGE holds the same URL as recharge_two.
     */
    @Deprecated
    String recharge = "/companyperson/set/recharge";
    String recharge_two = URLL + "/enterprise/recruitment/recharge";

    String obtainlist = URLL + "/recruit/news/obtain/list";

    String newslist = URLL + "/recruit/news/position/news/list";
    String numberenter = URLL + "/recruit/news/unread-number-enter";
    String interview = URLL + "/recruit/relation/invite/interview";

    //在线充值
    String rechargebalance = URLL + "/wxpay/recharge-balance";
    /**
     * The purchase names adopt, invitation, payshopping and intellect appear again under the
     * /alipay/recruitapp/mp/balance prefix at PURCHASE_ADOPT and the lines after it, one constant
     * per payment path.
     */
    String purchaseadoptbalance = URLL + "/wxpay/purchase-adopt-balance";
    String purchaseinvitationbalance = URLL + "/wxpay/purchase-invitation-balance";
    String prestore = URLL + "/wxpay/prestore"; //微信预存款
    String purchasepayshopping = URLL + "/wxpay/purchase-payshopping-balance";
    String purchaseintellect = URLL + "/wxpay/purchase-intellect-balance";
    /**
     * Sits under the /alipay prefix although it is grouped with the /wxpay entries.
     */
    String purchasePrestore = URLL + "/alipay/recruitapp/mp/purchasePrestore";

    String puinvite = URLL + "/recruit/quick/helptrick/purchase";


    /**
     * HR 平台
     */
    @Deprecated
    String ENTERBASICGETUPDATECOMPANYINFO = "/enter/basic/getupdate/companyinfo";
    @Deprecated
    String ENTERBASICGETHELPWANTED = "/enter/basic/get/getHelpWanted";
    @Deprecated
    String ENTERBASICSETHELPWANTED = "/enter/basic/set/setHelpWanted";
    @Deprecated
    String ENTERBASICSETGETENTERDESCRIDE = "/enter/basic/set/getEnterDescride";
    @Deprecated
    String ENTERBASICSETIPDATEENTERDESCRIDE = "/enter/basic/set/updateEnterDescride";
    @Deprecated
    String ENTERBASICSETUPDATECOMPANY = "/enter/basic/set/updateCompany";
    @Deprecated
    String ENTERBASICSENDMIL = "/enter/basic/sendEmil";


    //获取认证状态
    @Deprecated
    String AUTHENTICATIONGETCOMPANYAUTHENTICATION = "/enter/basic/get/companyAuthentication";

    @Deprecated
    String AUTHENTICATIONSETCOMPANYAUTHENTICATION = "/enter/basic/set/companyAuthentication";


    //职位
    @Deprecated
    String JOBWANFEDPERSONDELIVERY = "/job/wanfed/person/delivery/invite";


    //个人人才中心
    @Deprecated
    String update = "/account/interview/update";
    @Deprecated

    String JOBWANFEDPERSONDELIVERYIMPROPER = "/job/wanfed/person/delivery/improper";
    @Deprecated

    String PERSONSIKLLDEL = "/funbasic/personsikll/del";
    @Deprecated
    String PERSONSIKLLPUT = "/funbasic/personsikll/put";
    @Deprecated
    String JOBWANFEDPERSONLOOKPESON = "/job/wanfed/look/peson";
    @Deprecated
    String JOBWANFEDPERSONMATCHINGDETAILS = "/job/wanfed/person/matching/details";
    //人才发现匹配
    @Deprecated
    String WANFEDBOLEHELPHELPTRICKAGREED = "/wanfed/boelhelp/helptrick/agreed";
    @Deprecated

    String WANFEDBOLEHELPINTERVIEWLOOK = "/wanfed/boelhelp/interview/look";
    @Deprecated
    String WANFEDBOLEHELPRICKACCEPT = "/wanfed/boelhelp/helptrick/accept";
    /**
     * Same path as WANFEDBOLEHELPHELPTRICKAGREED above, under a second name.
     */
    @Deprecated
    String WANFEDBOLEHELPRICKAGREED = "/wanfed/boelhelp/helptrick/agreed";
    @Deprecated
    String WANFEDBOLEHELPRICKCHANGE = "/wanfed/boelhelp/helptrick/change";
    @Deprecated
    String WANFEDBOLEHELPRICKCHANGEV2 = "/wanfed/boelhelp/helptrick/change/v2";
    /**
     * The name has no V2 suffix, yet this path ends in /v2.
     */
    @Deprecated
    String WANFEDBOLEHELPRICKIMPROPER = "/wanfed/boelhelp/helptrick/improper/v2";
    @Deprecated
    String WANFEDBOLEHELPRICKINVITE = "/wanfed/boelhelp/helptrick/invite";
    @Deprecated
    String WANFEDBOLEHELPRICKLIST = "/wanfed/boelhelp/helptrick/list";
    @Deprecated
    String WANFEDBOLEHELPRICKNEWS = "/wanfed/boelhelp/helptrick/news";
    @Deprecated
    String WANFEDBOLERICKNEWSV2 = "/wanfed/boelhelp/helptrick/news/v2";
    @Deprecated
    String WANFEDIPDATE = "/wanfed/boelhelp/interview/update";


    @Deprecated
    String AUTHENTICATIONSETCOMPANYAUTHENTICATIONV2 = "/enter/basic/set/companyAuthentication/v2";

    @Deprecated

    String LOGINUSERFIRSTHUMAN = "/loginuser/first/human";
    @Deprecated

    String COMPANYPERSONGETDETAILED = "/companyperson/get/detailed";
    @Deprecated

    String COMPANYPERSONGETDETAILEDVIEW = "/companyperson/get/detailedView";
    @Deprecated

    String COMPANYPERSONSETSETWECHAT = "/companyperson/set/setWeChat";
    @Deprecated

    String COMPANYPERSONGETGETWECHAT = "/companyperson/get/getWeChat";
    /**
     * COMPANYPERSONDEWECAHT and COMPANYPERSONDEWECHAT below differ by two swapped letters but hold
     * different paths, the latter being the withdrawal path, so check the exact spelling before
     * using either.
     */
    @Deprecated

    String COMPANYPERSONDEWECAHT = "/companyperson/delWeChat";

    //提现
    @Deprecated
    String COMPANYPERSONDEWECHAT = "/companyperson/set/withdrawal";

    //新闻列表
    @Deprecated
    String ACCOUNTGETBOLENEWLIST = "/account/get/boleHelpNewsList";
    @Deprecated

    String ACCOUNTGETGETRECRUITNEWV2 = "/account/get/getRecruitNew/v2";
    @Deprecated

    String ACCOUNTGETGETRECUITNEWVIEW = "/account/get/getRecruitNewView";
    @Deprecated
    String ACCOUNTGETEVALUATE = "/account/get/evaluate";
    @Deprecated
    String ACCOUNTSETEVALUATE = "/account/set/setEvaluate";


    @Deprecated

    String ACCOUNTGETEVALUATEV2 = "/account/get/evaluate/v2";
    @Deprecated
    String ACCOUNTCHANGESYSTEMMESSAGE = "/account/change/SystemMessage";
    @Deprecated
    String ACCOUNTAGREESPUT = "/account/agreed/put";
    @Deprecated
    String ACCOUNTINTERVIEWLOOK = "/account/interview/look";

    @Deprecated


    String ACCOUNTGETBOLENEWLISTV2 = "/account/get/boleHelpNewsList/v2";
    @Deprecated
    String ACCOUNTGETGETRECRUITNEW = "/account/get/getRecruitNew";
    @Deprecated
    String ACCOUNTISADOPTCHANGE = "/account/isadopt/change";
    @Deprecated
    String ACCOUNTISADOPTCHANGEV2 = "/account/isadopt/change/v2";


    /**
     * Although the name starts with COMPANYPERSON, the path sits under /enterprise/wallet.
     */
    @Deprecated
    String COMPANYPERSONGETGETWALLET = "/enterprise/wallet/info";


    /**
     * 个人信息 账户管理 修改电话
     **/
    @Deprecated
    String HUMANBASICPHONEGET = "/human/basic/phone/get";
    @Deprecated
    String CHANGEPASSWORD = "/human/basic/password/update";
    @Deprecated
    String HUMANIDBASICCERTIFIEDNAME = "/personal/certified/name";
    /**
     * From here on nearly every constant is built on URLL and so follows isOnline;
     * ENTERPERSONGETQRCODE and WEBVIEW_URL are the exceptions.
     */
    String HUMANBASICHUMANBASCIPUT = URLL + "/enterprise/hr/update/info";

    /**
     * Some subAccount entries repeat the segment as /subAccount/subAccount and others do not, so
     * copy the exact path rather than rebuilding it from the shared prefix.
     */
    String ACCOUNT_ADD = URLL + "/enterprise/subAccount/account/add";
    //删除子账号
    String ACCOUNT_DELETE = URLL + "/enterprise/subAccount/account/delete";
    //添加部门
    String DEPARTMENT_ADD = URLL + "/enterprise/subAccount/department/add";
    //删除部门
    String DEPARTMENT_DELETE = URLL + "/enterprise/subAccount/department/delete";
    //展示部门
    String DEPARTMENT_LIST = URLL + "/enterprise/subAccount/department/list";
    //子账号列表
    String SUBACCOUNT_LIST = URLL + "/enterprise/subAccount/list";
    //添加子账号
    String ADDSUBACCOUNT = URLL + "/enterprise/subAccount/addSubAccount";
    //展示子账号
    String SHOW_SUBACCOUNT = URLL + "/enterprise/subAccount/show/subAccount";
    //验证上限
    String VERIFYUPPERLIMIT_SUBACCOUNT = URLL + "/enterprise/subAccount/verifyUpperLimit/subAccount";
    //保存子账号
    String ENTERPRISE_SUBACCOUNT = URLL + "/enterprise/subAccount/save/subAccount";
    //充值子账号
    String RECHARGE = URLL + "/enterprise/subAccount/subAccount/recharge";;
    //充值明细子账号
    String RECHARGE_DETAILS = URLL + "/enterprise/subAccount/subAccount/recharge-details";;
    String RECRUIT_LIST = URLL + "/enterprise/subAccount/subAccount/recruit-list";
    String RECRUIT_DETAILS = URLL + "/enterprise/subAccount/subAccount/recruit-details";
    String REMOVE_VALIDATION = URLL + "/enterprise/subAccount/subAccount/remove-validation";
    //子账号删除
    String REMOVE = URLL + "/enterprise/subAccount/subAccount/remove";
    //转移列表
    String TRANSFER_LIST = URLL + "/enterprise/subAccount/subAccount/transfer-list";
    //转移
    String TRANSFER_SUBACCOUNT = URLL + "/enterprise/subAccount/subAccount/transfer";
    //刷新
    String subAccountrefresh = URLL + "/enterprise/subAccount/refresh";
    //转移创建子账户
    String USER_ADD = URLL + "/enterprise/subAccount/subAccount/transfer/user-add";

    //公司认证
    String ENTERPERISEFIRSTFILLINFO = URLL + "/enterprise/first-fill-info";
    //入职流程
    String ENTRYROLL = URLL + "/enter/home/entryroll";
       //流程列表
    String PROCESS_LIST = URLL + "/recruit/news/position/process/list";

    /**
     * PHONE_UPDATE sits under /personal rather than /enterprise, as CHECKCODES does further down.
     */
    String PHONE_UPDATE = URLL + "/personal/phone/update";

    //扫码登陆
    String scanning = URLL + "/web/hr/scan/getInfo";
    /**
     * scanning and scanningUse share the /web/hr/scan prefix and differ only in the last segment,
     * getInfo versus confirm.
     */
    String scanningUse = URLL + "/web/hr/scan/confirm";


    String ENTERPRISEMEMBERSHIPGETROLE = URLL + "/enterprise/membership/getRole";
    /**
     * Same URL as ENTERPRISEMEMBERSIPGETENTERROLE further down, whose name differs by one letter.
     */
    String ENTERPRISEMEMBERSHIPGET = URLL + "/enterprise/membership/getEnterRole";
    String WANFEDENTERSKILLPUT = URLL + "/industry/function/save/skill";
    String ENTERPRISERECRUITMEMTPUBLISHHIRING = URLL + "/enterprise/recruitment/publish/hiring-v2";
    /**
     * Same URL as recharge_two near the top.
     */
    String ENTERPRISERECRUITMENTRECHARGE = URLL + "/enterprise/recruitment/recharge";
    String ENTERPRISERECURITMENTPUBLICSHGENERAL = URLL + "/enterprise/recruitment/publish/general";
    String ENTERPRISERECRUITMENTDELETEGENERAL = URLL + "/enterprise/recruitment/delete/general";
    String NUMBER_GET = URLL + "/enter/collection/nmber/get";

    //购物车
    //购物车列表
    String SHOPPING_LIST = URLL + "/enter/collection/shopping/list";
    //进入购物车
    String SHOPPING = URLL + "/enter/collection/join/shopping";
    //购物车删除
    String SHOPPING_DEL = URLL + "/enter/collection/shopping/del";
    //购物车支付
    String SHOPPING_PAY = URLL + "/enter/collection/shopping/pay";
    //余额充值
    String BALANCE_RECHARGE = URLL + "/alipay/recruitapp/mp/balance-recharge";
    /**
     * This refund path sits under /rb/recharge, unlike the /alipay entries around it.
     */
    String BALANCE_REFUND = URLL + "/rb/recharge/balance-refund";
    String PURCHASE_ADOPT = URLL + "/alipay/recruitapp/mp/balance/purchase-adopt";
    String PURCHASE_INVITATION = URLL + "/alipay/recruitapp/mp/balance/purchase-invitation";
    String PURCHASE_PAYSHOPPING = URLL + "/alipay/recruitapp/mp/balance/purchase-payshopping";
    String PURCHASE_INTELLECT = URLL + "/alipay/recruitapp/mp/balance/purchase-intellect";
    //账单记录
    String ORDER_RECORD = URLL + "/enter/invoice/order/record";
    String getVersionUpdatePath = URLL + "/setting/getVersionUpdatePath";

    @Deprecated
    String ENTERPERSONGETQRCODE = "https://api.recruit.example/enterprise/erson/get/qrcode";

    String PUBLICHELPWANTED = URLL + "/enterprise/recruitment/publish/helpWanted";
    //修改状态
    String CHANGESTATUS = URLL + "/enterprise/recruitment/publish/changeStatus";
    /**
     * Same URL as PUBLISHV2_GETALL; SUBGETALL just below uses the publish path without V2.
     */
    String NETERPRISERECRUITMENTPUBLISHGETALL = URLL + "/enterprise/recruitment/publishV2/getAll";
    String SUBGETALL = URLL + "/enterprise/recruitment/publish/sub-getAll";
    //获取修改职位信息
    String UPDATESAVEGIVEMESSAGE = URLL + "/enterprise/recruitment/position/update";
    /**
     * Same URL as enterprise at the top of the file.
     */
    String ENTERPRISEBASICGETHUMENID = URLL + "/enterprise/basic/get/humanid";

    //人才列表
    String DELIVEREDSUBLIST = URLL + "/enterprise/recruitment/delivered/sub-list";


    /**
     * RECOMMMENDSUBLIST and RECOMMENDINTERVIEWSUBLIST mirror DELIVEREDSUBLIST and
     * INTERVIEWSUBLIST, with recommended in place of delivered in the path.
     */
    String RECOMMMENDSUBLIST = URLL + "/enterprise/recruitment/recommended/sub-list";
    //面试列表
    String INTERVIEWSUBLIST = URLL + "/enterprise/recruitment/delivered/Interview/sub-list";
    String RECOMMENDINTERVIEWSUBLIST = URLL + "/enterprise/recruitment/recommended/Interview/sub-list";//招聘管理，被推荐人才，面试列表
    String RECRUITNUMBER = URLL + "/enterprise/recruitment/recruit-number";

    String ENTERPRISEHRGET = URLL + "/enterprise/hr/get";

    String ONEKEYUPDATE = URLL + "/enterprise/interview/onekey/update";
    String EDITORIALPROJECTPXPERIENCE = URLL + "/enterprise/hr/get/info";
    //企业信息
    String ENTERPRISEHRGETENTERID = URLL + "/enterprise/hr/getEnterId";


    /**
     * JOB_BASIC further down uses the same prefix with a v2 segment added before job-basic.
     */
    String WANFEDBASICGET2 = URLL + "/enterprise/recruitment/job-basic";
    //一键登陆
    String ONE_KEY_LOGIN = URLL + "/enter/get-mobilev2";

    /**
     * Both paths sit under /bole-ranking, while POSITION_LIST_TWO below uses /ranking without that
     * prefix.
     */
    String WANFEDBOLEHELPBELODETAILS = URLL + "/bole-ranking/details";
    String WANFEDBOLEHELPBOLERECOM = URLL + "/bole-ranking/details/position-list";


    String BUYMEMBERSHIP = URLL + "/enterprise/membership/buyMembership";
    String MEMBERSHIPDISCOUNT = URLL + "/activity/membership/discount";
    String RENEWALMEMBERSHIP = URLL + "/enterprise/membership/renewalMembership";
    String UPGRADEMEMBERSHIP = URLL + "/enterprise/membership/upgradeMembership";//升级
    String GETPRE_STORE = URLL + "/enterprise/recruitment/getprestore-v2";
    String DISCOUNTS = URLL + "/enterprise/recruitment/getCustomCommission";
    /**
     * Same URL as ENTERPRISEMEMBERSHIPGET, a second name for one endpoint.
     */
    String ENTERPRISEMEMBERSIPGETENTERROLE = URLL + "/enterprise/membership/getEnterRole";
    String ENTERPRISEBASICGETAUDITPROGRESS = URLL + "/enterprise/basic/get/audit-progress";
    String ENTERPRISEPERSONGET = URLL + "/enterprise/person/get";
    String BASIC_EDIT = URLL + "/enterprise/basic/edit";
    String COUNTPAY = URLL + "/basic/skill/countpay";
    String PRE_QUERY = URLL + "/enterprise/basic/get/pre-query";
    //佣金
    String commission = URLL + "/enterprise/recruitment/append-commission";
    //普通招聘 创建职位
    String JOB_BASIC = URLL + "/enterprise/recruitment/v2/job-basic";
    //创建职位  修改状态
    String STOP_CHANGE_STATUS = URLL + "/enterprise/recruitment/stop/changeStatus-v2";
    //职位列表
    String POSITION_LIST_TWO = URLL + "/ranking/details/position-list";
    //职位停止 启动列表
    String RECRUITMENT_PROCESS_LIST = URLL + "/enterprise/recruitment/position/list";
    /**
     * RECRUITMENT_PROCESS_LIST just above and POSITION_LIST further down hold the same URL.
     */
    String STOP_STATUS = URLL + "/enterprise/recruitment/position/stop";
    String MATCHING_BASIC = URLL + "/enterprise/recruitment/position/twoMatching-basic";
    String MATCHING_MULTIPLE = URLL + "/enterprise/recruitment/position/twoMatching-multiple";
    String MATCHING_QUICK = URLL + "/enterprise/recruitment/position/matching-quick";
    //佣金计算
    String COUNTPAY_NEW = URLL + "/enterprise/recruitment/commission/calc-v2";
    //推荐后查看状态
    String PROCESS_INTERVIEW = URLL + "/process/interview-view";

    /**
     * Most live entries share the /ali/live/login prefix; LIVE_SWITCH below sits under
     * /enterprise/person instead.
     */
    String DEL_POSITION = URLL + "/ali/live/login/del-position";
    String SHARE = URLL + "/ali/live/login/set/share";
    String SEARCH_POSITION = URLL + "/ali/live/login/search-position";
    String PUBLICITY = URLL + "/ali/live/login/save-publicity";
    String SAVE_POSITION = URLL + "/ali/live/login/save-position";
    String GETTOKEN = URLL + "/ali/live/login/getToken";
    String CLEAR = URLL + "/ali/live/login/clear";
    String LIVE_SWITCH = URLL + "/enterprise/person/live/switch";
    String AUDIENCE_LIST = URLL + "/ali/live/login/audience/list";
    String POSITION = URLL + "/ali/live/login/get-position";
    String CREATEROOM = URLL + "/ali/live/login/createRoom";
    String APP_SHARE = URLL + "/ali/live/login/app/share";
    String GET_PUBLICITY = URLL + "/ali/live/login/get-publicity";
    /**
     * Built on its own https host rather than URLL, so isOnline does not move it. It ends with an
     * empty resumeId= parameter, so the id goes straight on the end; with urls at 2, the query
     * reads urls=2&resumeId= followed by that id.
     */
    String WEBVIEW_URL = "https://www.resumes.example/boleResumues/resumes.html?urls=" + urls + "&resumeId=";
    String FEEDBACK = URLL + "/basic/feedback-v2";
    String CHECKALIPAY = URLL + "/alipay/recruitapp/mp/app-checkAlipay";
    String PURCHASE_GET = URLL + "/enter/collection/purchase/get";
    String IM_LOGIN = URLL + "/im/login";
    String userinfo = URLL + "/im/userinfo";
    String LOGIN_TIME = URLL + "/login-time";
    String INVITE_V3 = URLL + "/recruit/quick/helptrick/two/invite-v3";

    //个人中心用
    String UPLOADPHOTO = URLL + "/enterprise/basic/upload-photo";
    String DELTEPHOTO = URLL + "/enterprise/basic/delete-photo";
    /**
     * Same URL as CHANGESTATUS, held under a second name.
     */
    String PUBLISHCHANGESTATUS = URLL + "/enterprise/recruitment/publish/changeStatus";
    String REGION_ALL = URLL + "/basic/list-region-all";
    String SAVE_V2_SKILL = URLL + "/industry/function/save-v2/skill";
    String SKILL_BASIC = URLL + "/industry/function/v2/list/skillBasic";
    String INFORMATION = URLL + "/ranking/bolebasic/information";
    String ENTERBASICSETSETCOMPANYADDRESS = URLL + "/enterprise/basic/edit/enter-address";
    String ENTERPRISE_AUTHENTICATION = URLL + "/enterprise/authentication/renew-authen";
    String HEADLINE = URLL + "/personal/recruitment/home/headline";
    String banner = URLL + "/basic/skill/list/banner";


    /**
     * Same URL as FUNBASICGETBASIC a few lines below.
     */
    String ZHIWEIXUANZE = URLL + "/industry/function/list/basic";
    String GETREGIONIDBYNAME = URLL + "/basic/skill/getRegionIdByName";
    //行业接口
    String INDUSTRY = URLL + "/industry/function/seach/function";
    String DROPDOWNBOX = URLL + "/basic/skill/list/basic";
    String FUNBASICGETBASIC = URLL + "/industry/function/list/basic";
    String FUNBASICSIKLLGETBASIC = URLL + "/industry/function/list/skillBasic";
    String DICBASICGETREGION = URLL + "/basic/skill/list/region";
    String PUBLISHV2_GETALL = URLL + "/enterprise/recruitment/publishV2/getAll";
    String HOME_VIEW = URLL + "/personal/homepage/home/view";
    String TRIAL_THREE_DAYS = URLL + "/recruit/quick/trial/three/days";
    String FIFTEEN_DAYS = URLL + "/recruit/quick/trial/fifteen/days";

    String AUTHENTICATIONGETAUTHENTICATION = URLL + "/enterprise/authentication/info";
    String CERTIFICATION_STATUS = URLL + "/enter/query/certification-status";
    String ENTERPRISESIGNUP = URLL + "/enterprise/signup";
    String ENTERPRISE = URLL + "/enterprise/membership/contact-open-member";
    /**
     * OCR_BUSINESS_LICENSE and BUSINESS_LICENSE are different paths, one under /basic/ocr and the
     * other under /file/upload.
     */
    String OCR_BUSINESS_LICENSE = URLL + "/basic/ocr/business-license";

    String BUSINESS_LICENSE=URLL+"/file/upload/business-license";

    String ENTER_VOUCH = URLL + "/activity/enter/vouch";
    String BASIC_V2 = URLL + "/enter/enter/basic-v2";
    /**
     * Same URL as homeGet at the top.
     */
    String HOME_GET = URLL + "/enter/home/get";
    String BOLE_BASIC = URLL + "/enter/home/enter-bole-basic";
    String BOLE2_BASIC = URLL + "/enter/home/enter-bolev2-basic";

    /**
     * logout and LOGOUT are distinct fields because Java names are case-sensitive, and they hold
     * different paths, /app-logout and /logout.
     */
    String logout = URLL + "/app-logout";
    String LOGOUT = URLL + "/logout";
    String POSITION_LIST = URLL + "/enterprise/recruitment/position/list";
    String UPDATE_INVITE = URLL+"/recruit/quick/helptrick/update/invite";

    //登录
    String SIGNIN =  URLL +  "/signin";
    /**
     * The password, verify-code and verify-code V2 sign-in paths sit under /enter, while SIGNIN
     * above sits directly under the base.
     */
    String SIGNINpassword =  URLL +  "/enter/signin-password";
    String SIGNIN_VERIFYCODEV2 = URLL + "/enter/signin-verifycodeV2";
    String verifycode =  URLL +  "/enter/signin-verifycode";
    //钉钉登录
    String DD_LOGIN = URLL + "/dingtalk/recruitapp/enter/app/login";



    /**
     * invite and INVITE_V3 differ only by the -v3 suffix on the same helptrick path; UPDATE_INVITE
     * is a separate update/invite path.
     */
    String invite = URLL + "/recruit/quick/helptrick/two/invite";
    String HELP_TRICK_PRESENT = URLL + "/recruit/quick/helptrick/present";
    String SCREEN_ADOPT = URLL + "/recruit/quick/matching/screen-adopt/change-three";
    String HELP_TRICK_ADOPT = URLL + "/recruit/quick/helptrick/adopt";
    String DI_MISSION = URLL + "/recruit/quick/helptrick/diMisSion";
    String THREE_DIMISSION = URLL + "/recruit/quick/helptrick/three-diMisSion";
    String FIFTEEN_DIMISSION = URLL + "/recruit/quick/helptrick/fifteen-diMisSion";
    String MODIFY_INTERVIEW = URLL + "/recruit/quick/modify/interview";

    String JOB_DESCRIBE = URLL + "/enterprise/recruitment/hot/job-describe";

    String HELP_TRICK_ENTRY = URLL + "/recruit/quick/helptrick/entry";
    String HELP_TRICK_IMPROPER = URLL + "/recruit/quick/helptrick/improper";
    String SHOW_VIEW = URLL + "/recruit/quick/helptrick/showview";
    String UPDATE_PUSH = URLL + "/enterprise/recruitment/position/update/push";
    /**
     * CODEGET and passwordget fetch codes from different paths, /code/get and /password/code/get.
     */
    String CODEGET = URLL + "/code/get";
    String passwordget = URLL + "/password/code/get";
    String passwordreset = URLL + "/password/reset";
    String upload = URLL + "/file/upload";
    String BATCH_UPLOAD = URLL + "/file/batch-upload";
    String getSts = URLL + "/file/getSts";
    /**
     * REFRESHJOB and ffffflush hold the same URL under two names.
     */
    String REFRESHJOB = URLL + "/job/flush/ffffflush";
    String ffffflush = URLL + "/job/flush/ffffflush";
    String FUNCTION = URLL + "/basic/list-function";
    String CHECKCODES = URLL + "/personal/phone/checkCode";
    /**
     * ONEKEYUPDATE above is this same path with /update added.
     */
    String INTERVIEWONEKEY=URLL+"/enterprise/interview/onekey";
    //投诉
    String personal=URLL+"/process/complaints/enterprise";
    /**
     * Shares the /process/complaints prefix with personal just above.
     */
    String typeList=URLL+"/process/complaints/typeList";
    //私聊举报
    String REPORT_LIST=URLL+"/chatreport/report-list";
    String REPORT_CHAT=URLL+"/chatreport/report-chat";


    //消息中心
    String SYSTEM_NOTICE=URLL+"/system/notice/list";
    /**
     * Unlike SUBACCOUNT_LIST, this path ends in list/subAccount rather than list.
     */
    String LIST_SUBACCOUNT=URLL+"/enterprise/subAccount/list/subAccount";
    //错误反馈
    String SETTINGFEEBACK=URLL+"/setting/feedback";

}
