package com.ixleno.rclh.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Interviews and evaluations: the invitations the HR sends to a candidate (table
 * "interviews": humanId, the candidate's key boleHelpListId (BoleApi's "recommendations") or
 * centreId (the "deliveries"), inviteType 1 on site / 2 video, auTime, workArdessDe, auAddressId,
 * auAddressX, auAddressY, auPeople, auPhone, auDescribe, commission, payWay, newsId), paid from the
 * balance or the voucher (ShopApi's account balance, "walletRecords", "vouchers") or by a WeChat /
 * Alipay order (ShopApi's "orders", kind "invitation", unpaid until ShopApi.pay; the invitation is
 * sent when the app asks for the paid order's state); their changes; what the interview screens
 * show of them; the anonymous evaluations of an interviewed candidate (table
 * "candidateEvaluations": centreId, interviewId, humanId, perSinc, boleScore, labelList, labelNames,
 * scoreDesc, with the labels of data/interview.json under "basic", parent 117) and the result of
 * the older news details.
 *
 * The candidate's row moves as BoleApi keeps it: a recommendation in FeedbackApi's process codes,
 * from 0 recommended to 2 invited (with timingTime = the interview time and the interview's fields,
 * as the process detail reads them); a delivery that passed (6, the 一键约面 of its row) keeps its
 * state and opens its one-key fields (keyId, keyInvite 0 until the result). An invitation of a
 * recommendation adds its message to "helpNews" (newsInvite 2), whose id is the interview's newsId;
 * an invitation of a delivery has its own id as newsId and is found from the delivery's messages
 * ("news", source "d:" + centreId) too.
 */
class InterviewApi {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** What an invitation keeps of the request. */
    private static final String[] FIELDS = {"boleHelpListId", "centreId", "keyType", "inviteType", "auTime", "workArdessDe",
            "auAddressId", "auAddressX", "auAddressY", "auPeople", "auPhone", "auDescribe", "commission"};

    /** What the candidate's row keeps of its interview (as BoleApi's invite and the process detail). */
    private static final String[] SHOWN = {"inviteType", "auTime", "workArdessDe", "auAddressX", "auAddressY", "auPeople", "auPhone", "auDescribe"};

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("interview");

        // 企业端快速推荐邀请面试 (ChooseInterviewMethodActivity, InterviewInvitationActivity): a
        // recommended candidate, paid from the balance (payType 0) or the voucher (1)
        server.on("/recruit/quick/helptrick/two/invite", r -> {
            Store.Row account = account(store, r);
            Map<String, String> f = fields(r);
            f.put("keyType", "2");
            Object refused = refused(store, account, f);
            if (refused != null) {
                return refused;
            }
            String unpaid = charge(store, account, number(f.get("commission")), "1".equals(r.str("payType")) ? "voucher" : "balance");
            return unpaid != null ? BackendServer.fail(20, unpaid) : BackendServer.ok(invite(store, account, f, "1".equals(r.str("payType")) ? "voucher" : "balance"));
        });

        // 一键邀面试 (InvitationActivity): keyType 1 a delivery (centreId), 2 a recommendation;
        // the commission sent leaves the balance and the candidate's one-key fields are opened
        server.on("/enterprise/interview/onekey", r -> {
            Store.Row account = account(store, r);
            Map<String, String> f = fields(r);
            Object refused = refused(store, account, f);
            if (refused != null) {
                return refused;
            }
            String unpaid = charge(store, account, number(f.get("commission")), "balance");
            if (unpaid != null) {
                return BackendServer.fail(20, unpaid);
            }
            Store.Row interview = invite(store, account, f, "balance");
            Store.Row candidate = candidate(store, f);
            candidate.put("keyId", interview.str("id"));
            candidate.put("keyInvite", "0");
            candidate.put("keyCommission", f.get("commission"));
            candidate.put("keyExpireTime", f.get("auTime"));
            return BackendServer.ok(null);
        });

        // 修改面试 (ChooseInterviewMethodActivity with isPay 修改面试): the invitation of the news,
        // while the interview is still to come
        server.on("/recruit/quick/helptrick/update/invite", r -> {
            Store.Row account = account(store, r);
            Store.Row interview = store.find("interviews", "newsId", r.str("newsId"));
            if (account == null || interview == null || r.str("newsId").isEmpty() || !interview.str("humanId").equals(account.str("humanId"))) {
                return BackendServer.fail(1, "面试邀请不存在");
            }
            Store.Row candidate = candidate(store, interview);
            if (candidate != null && !among(status(candidate), "2", "3", "4")) {
                return BackendServer.fail(1, "面试已结束，不能修改");
            }
            Map<String, String> f = fields(r);
            String wrong = wrong(f);
            if (wrong != null) {
                return BackendServer.fail(1, wrong);
            }
            for (String key : SHOWN) {
                interview.put(key, f.get(key));
            }
            interview.put("updateTime", now());
            if (candidate != null) {
                show(candidate, interview);
            }
            return BackendServer.ok(null);
        });

        // 面试信息 (InterViewSeeActivity): the interview of a message (helpNews of a bole's
        // recommendation, news of a delivery)
        BackendServer.Endpoint look = r -> {
            Map<String, Object> d = look(store, r.str("newsId"));
            return d == null ? BackendServer.fail(1, "面试信息不存在") : BackendServer.ok(d);
        };
        server.on("/wanfed/boelhelp/interview/look", look);
        server.on("/account/interview/look", look);

        // 邀请面试预下订单: an unpaid order that keeps the invitation
        server.on("/wxpay/purchase-invitation-balance", r -> order(store, r, "wechat"));
        server.on("/alipay/recruit/mp/balance/purchase-invitation", r -> order(store, r, "alipay"));
        server.on("/alipay/hireapp/mp/balance/purchase-invitation", r -> order(store, r, "alipay"));

        // APP支付查询: 0 only once the order is paid; then its invitation is sent, once
        BackendServer.Endpoint check = r -> {
            Store.Row order = store.find("orders", "orderNo", r.str("orderNo"));
            if (order == null || !"invitation".equals(order.str("kind"))) {
                return BackendServer.fail(1, "订单不存在");
            }
            if (!"paid".equals(order.str("state"))) {
                return BackendServer.fail(1, "订单未支付");
            }
            if (order.str("interviewId").isEmpty()) {
                Map<String, String> f = new LinkedHashMap<>();
                for (String key : FIELDS) {
                    f.put(key, order.str(key));
                }
                order.put("interviewId", invite(store, store.account(order.str("humanId")), f, order.str("payWay")).str("id"));
            }
            return BackendServer.ok("支付成功");
        };
        server.on("/alipay/recruit/mp/app-checkAlipay", check);
        server.on("/alipay/hireapp/mp/app-checkAlipay", check);

        // 获取评价消息: the interviewed candidate of a delivery (AnonymousEvaluationActivity) and the
        // bole who recommended the résumé (AnonyEvaluationActivity); state 4 once evaluated
        server.on("/account/get/evaluate", r -> {
            Store.Row d = store.find("deliveries", "centreId", r.str("centreId"));
            if (d == null || r.str("centreId").isEmpty()) {
                return BackendServer.fail(1, "候选人不存在");
            }
            if (store.find("candidateEvaluations", "centreId", d.str("centreId")) != null) {
                return BackendServer.fail(4, "您已评价过该候选人");
            }
            Store.Row resume = store.find("resumes", "id", d.str("resumeId"));
            Store.Row bole = bole(store, d, resume);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("centreId", d.str("centreId"));
            m.put("humanName", of(d, resume, "humanName", "humanName"));
            m.put("humanImage", of(d, resume, "humanImage", "humanImage"));
            m.put("humanSex", of(d, resume, "humanSex", "humanSex"));
            m.put("humanAge", of(d, resume, "age", "humanAge"));
            m.put("diplomaName", of(d, resume, "humanDiploma", "diplomaName"));
            m.put("jobWorkYear", of(d, resume, "personJobWork", "workYear"));
            m.put("humanIdBO", bole == null ? "" : bole.str("boleHumanId"));
            return BackendServer.ok(m);
        });
        server.on("/account/get/evaluate/v2", r -> {
            Store.Row d = store.find("deliveries", "centreId", r.str("centreId"));
            if (d == null || r.str("centreId").isEmpty()) {
                return BackendServer.fail(1, "候选人不存在");
            }
            if (store.find("candidateEvaluations", "centreId", d.str("centreId")) != null) {
                return BackendServer.fail(4, "您已评价过该候选人");
            }
            Store.Row bole = bole(store, d, store.find("resumes", "id", d.str("resumeId")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("centreId", d.str("centreId"));
            m.put("boleName", bole == null ? "" : bole.str("boleName"));
            m.put("boleImage", bole == null ? "" : bole.str("boleImage"));
            m.put("boleGrade", bole == null ? "" : bole.str("boleGrade"));
            m.put("boleScore", bole == null ? "" : bole.str("boleScore"));
            return BackendServer.ok(m);
        });

        // 匿名评价: the two ratings, the labels (basic, parent 117) and the text, once a candidate
        server.on("/account/set/setEvaluate", r -> {
            Store.Row account = account(store, r);
            Store.Row d = store.find("deliveries", "centreId", r.str("centreId"));
            if (account == null || d == null || r.str("centreId").isEmpty()) {
                return BackendServer.fail(1, "候选人不存在");
            }
            if (store.find("candidateEvaluations", "centreId", d.str("centreId")) != null) {
                return BackendServer.fail(4, "您已评价过该候选人");
            }
            double score = number(r.str("perSinc"));
            if (score <= 0 || score > 5) {
                return BackendServer.fail(1, "求职评分不能为空");
            }
            if (r.str("scoreDesc").trim().isEmpty()) {
                return BackendServer.fail(1, "请输入评价内容");
            }
            List<String> names = new ArrayList<>();
            for (String id : r.str("labelList").isEmpty() ? new String[0] : r.str("labelList").split(",")) {
                Store.Row label = store.find("basic", "id", id);
                if (label == null || !"117".equals(label.str("parentId"))) {
                    return BackendServer.fail(1, "标签不存在");
                }
                names.add(label.str("name"));
            }
            List<Store.Row> interviews = store.where("interviews", "centreId", d.str("centreId"));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("centreId", d.str("centreId"));
            e.put("interviewId", interviews.isEmpty() ? "" : interviews.get(interviews.size() - 1).str("id"));
            e.put("humanId", account.str("humanId"));
            e.put("perSinc", r.str("perSinc"));
            e.put("boleScore", r.str("boleScoreId"));
            e.put("labelList", r.str("labelList"));
            e.put("labelNames", String.join(",", names));
            e.put("scoreDesc", r.str("scoreDesc"));
            e.put("createTime", now());
            store.insert("candidateEvaluations", e);
            d.put("score", r.str("perSinc"));
            return BackendServer.ok(null);
        });

        // 面试结果 of the older news details: adoptType 0 passed (7), 1 not passed (6), after the
        // interview (5)
        server.on("/account/isadopt/change", r -> {
            Store.Row d = store.find("deliveries", "centreId", r.str("centreId"));
            if (d == null || r.str("centreId").isEmpty()) {
                return BackendServer.fail(1, "消息不存在");
            }
            boolean passed = "0".equals(r.str("adoptType"));
            if (!passed && !"1".equals(r.str("adoptType"))) {
                return BackendServer.fail(1, "状态错误");
            }
            if (!"5".equals(status(d))) {
                return BackendServer.fail(1, "候选人未在面试中");
            }
            d.put("status", passed ? "7" : "6");
            d.put("updateTime", now());
            return BackendServer.ok(null);
        });
    }

    /** Why an invitation can't be sent (the account, the candidate, its state, the form), else null. */
    private static Object refused(Store store, Store.Row account, Map<String, String> f) {
        Store.Row candidate = candidate(store, f);
        if (account == null) {
            return BackendServer.fail(1, "用户不存在");
        }
        if (candidate == null) {
            return BackendServer.fail(1, "候选人不存在");
        }
        if ("1".equals(f.get("keyType")) ? !"6".equals(status(candidate)) || !candidate.str("keyId").isEmpty() : !"0".equals(status(candidate))) {
            return BackendServer.fail(1, "已邀请该候选人面试");
        }
        String wrong = wrong(f);
        return wrong == null ? null : BackendServer.fail(1, wrong);
    }

    /** The form's own faults: the time (not before the current minute), the contact and the phone. */
    private static String wrong(Map<String, String> f) {
        Date time = parse(f.get("auTime"));
        if (time == null) {
            return "请选择面试时间";
        }
        if (time.getTime() < System.currentTimeMillis() / 60000 * 60000) {
            return "面试时间不能早于当前时间";
        }
        if (f.get("auPeople").trim().isEmpty()) {
            return "请填写联系人";
        }
        if (f.get("auPhone").trim().isEmpty()) {
            return "请填写联系人电话";
        }
        return null;
    }

    /** Takes the price from the balance or the voucher; why it can't, else null. */
    private static String charge(Store store, Store.Row account, double price, String payWay) {
        if ("voucher".equals(payWay)) {
            Store.Row voucher = store.find("vouchers", "humanId", account.str("humanId"));
            double left = voucher == null ? 0 : number(voucher.str("amount"));
            if (left < price) {
                return "代金券余额不足";
            }
            if (voucher != null) {
                voucher.put("amount", money(left - price));
            }
            return null;
        }
        double balance = number(account.str("balance"));
        if (balance < price) {
            return "余额不足，请先充值";
        }
        account.put("balance", money(balance - price));
        if (price > 0) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("humanId", account.str("humanId"));
            w.put("orderNumber", "IV" + System.currentTimeMillis());
            w.put("money", "-" + money(price));
            w.put("balance", account.str("balance"));
            w.put("type", "面试邀请");
            w.put("progress", "已完成");
            w.put("updateTime", now());
            store.insert("walletRecords", w);
        }
        return null;
    }

    /** Stores the invitation and moves the candidate to invited, with its message. */
    private static Store.Row invite(Store store, Store.Row account, Map<String, String> f, String payWay) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("humanId", account.str("humanId"));
        for (String key : FIELDS) {
            row.put(key, f.get(key));
        }
        if (!"2".equals(f.get("inviteType"))) {
            row.put("inviteType", "1");
        }
        row.put("payWay", payWay);
        row.put("createTime", now());
        Store.Row interview = store.insert("interviews", row);
        Store.Row candidate = candidate(store, f);
        if (!"1".equals(f.get("keyType"))) {
            candidate.put("status", "2");
        }
        show(candidate, interview);
        if ("1".equals(f.get("keyType"))) {
            interview.put("newsId", interview.str("id"));
        } else {
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("boleHelpListId", candidate.str("id"));
            n.put("createTime", now());
            n.put("image", "");
            n.put("newsDescribe", "邀请您参加面试");
            n.put("newsInvite", "2");
            n.put("newsAudition", "");
            n.put("inviteType", interview.str("inviteType"));
            interview.put("newsId", store.insert("helpNews", n).str("id"));
        }
        return interview;
    }

    private static void show(Store.Row candidate, Store.Row interview) {
        for (String key : SHOWN) {
            candidate.put(key, interview.str(key));
        }
        candidate.put("timingTime", interview.str("auTime"));
        candidate.put("updateTime", now());
    }

    /** An unpaid order for the invitation (what the WeChat or Alipay SDK is started with). */
    private static Object order(Store store, BackendServer.Request r, String payWay) {
        Store.Row account = account(store, r);
        Map<String, String> f = fields(r);
        f.put("keyType", "2");
        Object refused = refused(store, account, f);
        if (refused != null) {
            return refused;
        }
        double amount = number(r.str("money").isEmpty() ? f.get("commission") : r.str("money"));
        if (amount <= 0) {
            return BackendServer.fail(1, "支付金额错误");
        }
        Map<String, Object> row = new LinkedHashMap<>(f);
        row.put("orderNo", "IV" + System.currentTimeMillis() + (store.table("orders").size() + 1));
        row.put("humanId", account.str("humanId"));
        row.put("kind", "invitation");
        row.put("typeDesc", "面试邀请");
        row.put("money", money(amount));
        row.put("payWay", payWay);
        row.put("state", "unpaid");
        row.put("createTime", now());
        Store.Row order = store.insert("orders", row);
        Map<String, Object> d = new LinkedHashMap<>();
        if ("alipay".equals(payWay)) {
            d.put("orderNo", order.str("orderNo"));
            d.put("result", "app_id=rclh&method=alipay.trade.app.pay&out_trade_no=" + order.str("orderNo") + "&total_amount=" + order.str("money"));
        } else {
            d.put("appId", "rclh");
            d.put("mchId", "rclh-mch");
            d.put("prepayId", "wx" + order.str("orderNo"));
            d.put("nonceStr", order.str("id"));
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.put("paySign", Integer.toHexString(order.str("orderNo").hashCode()));
        }
        return BackendServer.ok(d);
    }

    /**
     * The interview a message tells of: its own, the latest of the message's candidate, else what
     * the candidate's row keeps; a time changed on the message itself (the bole news', the process
     * step's or the recruitment news' 修改面试时间) is the one shown.
     */
    private static Map<String, Object> look(Store store, String newsId) {
        Store.Row help = newsId.isEmpty() ? null : store.find("helpNews", "id", newsId);
        Store.Row news = newsId.isEmpty() ? null : store.find("news", "id", newsId);
        Store.Row interview = newsId.isEmpty() ? null : store.find("interviews", "newsId", newsId);
        Store.Row candidate = null;
        String source = news == null ? "" : news.str("source");
        if (interview == null && help != null) {
            interview = latest(store, "boleHelpListId", help.str("boleHelpListId"));
            candidate = store.find("recommendations", "id", help.str("boleHelpListId"));
        } else if (interview == null && source.startsWith("d:")) {
            interview = latest(store, "centreId", source.substring(2));
        } else if (interview == null && source.startsWith("r:")) {
            interview = latest(store, "boleHelpListId", source.substring(2));
        }
        Store.Row shown = interview != null ? interview : candidate;
        if (shown == null || shown.str("auTime").isEmpty()) {
            return null;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("auAddress", shown.str("workArdessDe"));
        for (String key : SHOWN) {
            d.put(key, shown.str(key));
        }
        String moved = help != null ? (help.str("auTime").isEmpty() ? help.str("typeTime") : help.str("auTime"))
                : news != null ? news.str("auTime") : "";
        if (!moved.isEmpty()) {
            d.put("auTime", moved);
        }
        return d;
    }

    private static Store.Row latest(Store store, String key, String value) {
        List<Store.Row> rows = store.where("interviews", key, value);
        return value.isEmpty() || rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** The candidate an invitation is for: a delivery (keyType 1) or a recommendation. */
    private static Store.Row candidate(Store store, Map<String, ?> f) {
        boolean delivery = "1".equals(String.valueOf(f.get("keyType")));
        String id = String.valueOf(f.get(delivery ? "centreId" : "boleHelpListId"));
        if (id.isEmpty() || "null".equals(id)) {
            return null;
        }
        return delivery ? store.find("deliveries", "centreId", id) : store.find("recommendations", "id", id);
    }

    /** The bole who holds the delivered résumé. */
    private static Store.Row bole(Store store, Store.Row d, Store.Row resume) {
        String boleId = of(d, resume, "boleId", "boleId");
        return boleId.isEmpty() ? null : store.find("boles", "boleId", boleId);
    }

    /** A field of the delivery, else of its résumé. */
    private static String of(Store.Row d, Store.Row resume, String key, String resumeKey) {
        return !d.str(key).isEmpty() || resume == null ? d.str(key) : resume.str(resumeKey);
    }

    private static Map<String, String> fields(BackendServer.Request r) {
        Map<String, String> f = new LinkedHashMap<>();
        for (String key : FIELDS) {
            f.put(key, r.str(key));
        }
        return f;
    }

    /** The account of the request: its humanId, else the token in the baseTokenInfo header. */
    private static Store.Row account(Store store, BackendServer.Request r) {
        if (!r.str("humanId").isEmpty()) {
            return store.account(r.str("humanId"));
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"token\"\\s*:\\s*\"([^\"]*)\"")
                .matcher(r.headers.getOrDefault("basetokeninfo", ""));
        return m.find() ? store.find("accounts", "token", m.group(1)) : null;
    }

    private static String status(Store.Row record) {
        return record.str("status").isEmpty() ? "0" : record.str("status");
    }

    private static boolean among(String status, String... statuses) {
        return java.util.Arrays.asList(statuses).contains(status);
    }

    private static double number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static Date parse(String time) {
        try {
            return time == null ? null : new SimpleDateFormat(TIME, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }
}
