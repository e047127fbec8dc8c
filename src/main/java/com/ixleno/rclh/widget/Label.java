/*
 * Maps numeric status codes, passed as strings, onto the Chinese labels, text colours and icons
 * that list rows show, and asks a server to calculate commissions. The class holds no fields. The
 * display helpers write straight into the ImageView or TextView handed in, reading colours from
 * the application instance's resources. The commission helpers serialise a CountpayReq with
 * GsonUtil, post it through the shared OkHttp3Utils instance and report the result through
 * BackResult. A code that no case matches leaves the view as it was, so a reused view keeps its
 * earlier text unless the caller resets it.
 */
package com.ixleno.rclh.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.bean.reqbean.CountpayReq;
import com.ixleno.rclh.updateModule.bean.resbean.CountpayRes;
import com.ixleno.rclh.utils.DateFormatUtils;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

/**
 * Static helpers only; callers never need an instance, and nothing is remembered between calls.
 */
public class Label {

    /**
     * Picks one of twelve mipmap icons for a level code from "1" to "12", three codes per icon
     * family.
     */
    public static void setBg(String name, ImageView id) {
        // A null or empty code returns before the switch. Without this guard, a null would throw a
        // NullPointerException in the string switch.
        if (TextUtils.isEmpty(name))
            return;
        // In the first three families the icon suffix runs downward (code "1" gives yeyuicon3, "3"
        // gives yeyuicon1), but the last family does not: "10" gives chuanqiicon2, "11"
        // chuanqiicon1 and "12" chuanqiicon3. Any other code leaves the image unchanged.
        switch (name) {
            case "1":
                id.setImageResource(R.mipmap.yeyuicon3);
                break;
            case "2":
                id.setImageResource(R.mipmap.yeyuicon2);
                break;
            case "3":
                id.setImageResource(R.mipmap.yeyuicon1);
                break;
            case "4":
                id.setImageResource(R.mipmap.zhiyeicon3);
                break;
            case "5":
                id.setImageResource(R.mipmap.zhiyeicon2);
                break;
            case "6":
                id.setImageResource(R.mipmap.zhiyeicon1);
                break;
            case "7":
                id.setImageResource(R.mipmap.dashiicon3);
                break;
            case "8":
                id.setImageResource(R.mipmap.dashiicon2);
                break;
            case "9":
                id.setImageResource(R.mipmap.dashiicon1);
                break;
            case "10":
                id.setImageResource(R.mipmap.chuanqiicon2);
                break;
            case "11":
                id.setImageResource(R.mipmap.chuanqiicon1);
                break;
            case "12":
                id.setImageResource(R.mipmap.chuanqiicon3);
                break;
        }
    }


    /**
     * Sets a bracketed status label and its colour for codes "0" to "11". Grey is used for
     * rejections ("4", "6"), red from "7" upward, and amber for the rest.
     */
    public static void setStatus(String status, TextView text) {
        // Unlike setBg there is no empty check here, so status must be non-null or the string
        // switch throws. An unmatched code changes neither text nor colour.
        switch (status) {
            case "0":
                text.setText("【已投递】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "1":
                text.setText("【已推荐】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "2":
                text.setText("【不合适】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "3":
                text.setText("【接受面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "4":
                text.setText("【拒绝面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                break;
            case "5":
                text.setText("【面试中】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "6":
                text.setText("【面试不通过】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                break;
            case "7":
                text.setText("【面试通过】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "8":
                text.setText("【未到场】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "9":
                text.setText("【面试不合适】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "10":
                text.setText("【企业未操作】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "11":
                text.setText("【个人未操作】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
        }
    }

    /**
     * A variant of setStatus with a different code table, where type only matters for codes "5",
     * "6" and "9".
     */
    public static void setStatuss(String status, TextView text, String type) {
        // Codes "0" and "1" give the same purple label. type is read only inside cases "5", "6"
        // and "9", so it may be null for every other code.
        switch (status) {
            case "0":
                text.setText("【已投递】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFB04FC1));
                break;
            case "1":
                text.setText("【已投递】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFB04FC1));
                break;
            case "2":
                text.setText("【邀请面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "3":
                text.setText("【同意面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "4":
                text.setText("【拒绝面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "5":
                // With type "0" these cases switch from interview wording to screening wording,
                // for example "5" shows 筛选未通过 instead of 不合适. The colour is the same on both
                // paths.
                if (type.equals("0")) {
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    text.setText("【筛选未通过】");
                } else {
                    text.setText("【不合适】");
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                }
                break;
            case "6":
                if (type.equals("0")) {
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FF4EC2AB));
                    text.setText("【筛选通过】");
                } else {
                    text.setText("【面试通过】");
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FF4EC2AB));
                }
                break;
            case "7":
                text.setText("【面试中】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "8":
                text.setText("【未到场】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "9":
                if (type.equals("0")) {
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    text.setText("【筛选未通过】");
                } else {
                    text.setText("【面试未通过】");
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                }
                break;
            case "10":
                text.setText("【企业未操作】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "11":
                text.setText("【个人未操作】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
        }
    }

    /**
     * A further table with no case "0". Codes run "1" to "10", and "9" and "10" carry the labels
     * that setStatus puts on "10" and "11".
     */
    public static void setStatuscc(String status, TextView text) {
        switch (status) {
            case "1":
                text.setText("【不合适】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                break;
            case "2":
                text.setText("【邀面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                break;
            case "3":
                text.setText("【接受面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "4":
                text.setText("【拒绝面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                break;
            case "5":
                text.setText("【面试中】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "6":
                text.setText("【面试不通过】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFA6A6A6));
                break;
            case "7":
                text.setText("【面试通过】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "8":
                text.setText("【未到场】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "9":
                text.setText("【企业未操作】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "10":
                text.setText("【个人未操作】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
        }
    }

    /**
     * Table in which type changes the wording of codes "1", "6" and "7". Code "0" is shown in
     * purple and code "10" names a different party than the other tables.
     */
    public static void setStatusccc(String status, TextView text, String type) {
        switch (status) {
            case "0":
                text.setText("【已推荐】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFB04FC1));
                break;
            case "1":
                if (type.equals("0")) {
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    text.setText("【筛选未通过】");
                } else {
                    text.setText("【不合适】");
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                }
                break;
            case "2":
                text.setText("【邀请面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "3":
                text.setText("【接受面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "4":
                text.setText("【拒绝面试】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "5":
                text.setText("【面试中】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFEFBC42));
                break;
            case "6":
                if (type.equals("0")) {
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                    text.setText("【筛选未通过】");
                } else {
                    text.setText("【面试不通过】");
                    text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                }
                break;
            case "7":
                if (type.equals("0")) {
                    // Code "7" takes its colour from a literal hex string, not from R.color, so it
                    // stays this blue on both type branches; only the wording differs.
                    text.setTextColor(Color.parseColor("#3C64F0"));
                    text.setText("【筛选通过】");
                } else {
                    text.setTextColor(Color.parseColor("#3C64F0"));
                    text.setText("【面试通过】");
                }
                break;
            case "8":
                text.setText("【未到场】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "9":
                text.setText("【企业未操作】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
            case "10":
                text.setText("【伯乐未操作】");
                text.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFE95D5D));
                break;
        }
    }

    /**
     * Sets plain text without brackets for codes "2" to "11" and never touches the colour. The
     * caller keeps whatever colour the view already had, and codes "0" and "1" leave the text
     * unchanged.
     */
    public static void setcenterAudition(String status, TextView text, String type) {
        switch (status) {
            case "2":
                text.setText("邀面试");
                break;
            case "3":
                text.setText("待面试");
                break;
            case "4":
                text.setText("拒绝面试");
                break;
            case "5":
                text.setText("不合适");
                break;
            case "6":
                text.setText("合适");
                break;
            case "7":
                text.setText("面试中");
                break;
            case "8":
                text.setText("未到场");
                break;
            case "9":
                text.setText("面试不合适");
                break;
            case "10":
                text.setText("企业未操作");
                break;
            case "11":
                text.setText("个人未操作");
                break;
        }
    }

    /**
     * Plain-text table for codes "1" to "10", leaving the colour alone. type is consulted only for
     * code "1", where "0" yields 不通过 and anything else 不合适.
     */
    public static void setcstateewa(String status, TextView text, String type) {
        switch (status) {
            case "1":
                // type is dereferenced only here, so it may be null unless status is "1".
                if (type.equals("0")) {
                    text.setText("不通过");
                } else {
                    text.setText("不合适");
                }
                break;
            case "2":
                text.setText("邀面试");
                break;
            case "3":
                text.setText("待面试");
                break;
            case "4":
                text.setText("拒绝面试");
                break;
            case "5":
                text.setText("面试中");
                break;
            case "6":
                text.setText("不合适");
                break;
            case "7":
                text.setText("合适");
                break;
            case "8":
                text.setText("未到场");
                break;
            case "9":
                text.setText("企业未操作");
                break;
            case "10":
                text.setText("个人未操作");
                break;
        }
    }

    /**
     * Fills a list row's text and, for some states, its icon. The inputs are status (stage),
     * result (outcome within the stage), type (which of two wordings) and types (a further
     * category). status, type and types are each dereferenced on every call, so all three must be
     * non-null. result is read only for status "2" and "3".
     */
    public static void setlistlabel(String status, String result, ImageView left, TextView right, String type, String types) {
        // Status "0" is the only state that depends on nothing else.
        if (status.equals("0"))
            right.setText("已投递");
        // For status "1" the wording depends on both type and types. With type "0", types "5" or
        // "6" read 已查看 and any other value 不相符; with any other type, the reading flips so that
        // only types "1" reads 不相符.
        if (type.equals("0")) {

            // types.equals is evaluated here whatever the status, which is why types may not be
            // null even for status "0".
            if (types.equals("6")) {
                if (status.equals("1"))
                    right.setText("已查看");
            } else if (types.equals("5")) {
                if (status.equals("1"))
                    right.setText("已查看");
            } else {
                if (status.equals("1"))
                    right.setText("不相符");
            }

        } else {
            // Example: status "1", type "1", types "1" shows 不相符, while types "2" shows 已查看.
            if (types.equals("1")) {
                if (status.equals("1"))
                    right.setText("不相符");
            } else {
                if (status.equals("1"))
                    right.setText("已查看");
            }
        }
        // Status "2": the two type branches differ only when result is empty, showing 通过 for type
        // "0" and 邀面试 otherwise.
        if (type.equals("0")) {
            if (status.equals("2")) {
                // StringUtils.isEmpty accepts null, so a null result lands here rather than
                // throwing on the equals calls below.
                if (StringUtils.isEmpty(result)) {
                    right.setText("通过");
                    left.setImageResource(R.mipmap.msxqyaomianshi);
                }else if(result.equals("0")){
                    right.setText("待面试");
                    left.setImageResource(R.mipmap.msxqdaimianshi);
                }else if(result.equals("1")){
                    // Result "1" changes the text only; the icon keeps whatever the view showed
                    // before, as do result "2" and any unlisted result.
                    right.setText("拒绝面试");
                }else if(result.equals("2")){
                    // Result "2" blanks the text instead of leaving it, so the earlier 已投递 or 已查看
                    // wording is not kept.
                    right.setText("");
                }
            }
        } else {
            // Same as the type "0" branch above except for the wording used when result is empty.
            if (status.equals("2")) {
                if (StringUtils.isEmpty(result)) {
                    right.setText("邀面试");
                    left.setImageResource(R.mipmap.msxqyaomianshi);
                }else if(result.equals("0")){
                    right.setText("待面试");
                    left.setImageResource(R.mipmap.msxqdaimianshi);
                }else if(result.equals("1")){
                    right.setText("拒绝面试");
                }else if(result.equals("2")){
                    right.setText("");
                }
            }
        }

        // types "8" changes only the type-not-"0" branch. There result "0" reads 未到场 instead of
        // 不合适. Any result outside the listed values shows 面试中.
        if(types.equals("8")){
            // Status "3" with type "0" maps result "0" to 未通过, "1" to 通过, "3" to 未到场 and "4" to
            // 未操作. This matches the same branch under the final else, so types has no effect here.
            if (type.equals("0")) {
                if (status.equals("3")) {
                    // result.equals is called without a null check, so status "3" requires a
                    // non-null result.
                    if(result.equals("0")){
                        right.setText("未通过");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else if(result.equals("1")){
                        right.setText("通过");
                        left.setImageResource(R.mipmap.msxqtongguo);
                    }else if(result.equals("3")){
                        right.setText("未到场");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else if(result.equals("4")){
                        right.setText("未操作");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else{
                        right.setText("面试中");
                        left.setImageResource(R.mipmap.msxqmianshizhong);
                    }
                }
            } else {
                // Example: status "3", type "1", types "8", result "1" shows 面试通过 with the
                // msxqtongguo icon; result "0" shows 未到场.
                if (status.equals("3")) {
                    if(result.equals("0")){
                        right.setText("未到场");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else if(result.equals("1")){
                        right.setText("面试通过");
                        left.setImageResource(R.mipmap.msxqtongguo);
                    }else if(result.equals("3")){
                        right.setText("未到场");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else if(result.equals("4")){
                        right.setText("未操作");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else{
                        right.setText("面试中");
                        left.setImageResource(R.mipmap.msxqmianshizhong);
                    }

                }
            }
        }else{
            // Status "3" for any types other than "8". Every result, including ones not listed,
            // sets both the text and the icon here.
            if (type.equals("0")) {
                if (status.equals("3")) {
                    if(result.equals("0")){
                        right.setText("未通过");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else if(result.equals("1")){
                        right.setText("通过");
                        left.setImageResource(R.mipmap.msxqtongguo);
                    }else if(result.equals("3")){
                        right.setText("未到场");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else if(result.equals("4")){
                        right.setText("未操作");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else{
                        right.setText("面试中");
                        left.setImageResource(R.mipmap.msxqmianshizhong);
                    }
                }
            } else {
                // Example: status "3", type "1", types "2", result "0" shows 不合适 with msxqbuheshi,
                // and result "1" shows 合适 with msxqtongguo.
                if (status.equals("3")) {
                    if(result.equals("0")){
                        right.setText("不合适");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else if(result.equals("1")){
                        right.setText("合适");
                        left.setImageResource(R.mipmap.msxqtongguo);
                    }else if(result.equals("3")){
                        right.setText("未到场");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else if(result.equals("4")){
                        right.setText("未操作");
                        left.setImageResource(R.mipmap.msxqbuheshi);
                    }else{
                        right.setText("面试中");
                        left.setImageResource(R.mipmap.msxqmianshizhong);
                    }

                }
            }
        }

    }

    /**
     * Shows only the time of day for a timestamp dated today, and otherwise only its date. It
     * decides by comparing the first ten characters of timeDate with those of the current time
     * formatted by DateFormatUtils.long2Str.
     */
    public static void setCreateTime(String timeDate , TextView text){
        //获取系统当前的年月日小时分钟秒钟毫秒数
        String sysDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // The console prints in this method do not affect what is shown.
        System.out.println("----------"+sysDate);
        // The comparison matches only when long2Str renders the date in the same ten-character
        // layout as timeDate. Otherwise every timestamp falls to the date branch.
        String sys = sysDate.substring(0, 10);
        System.out.println("+++++++++++++++++++"+sys);

        // timeDate must have at least ten characters, or substring throws
        // StringIndexOutOfBoundsException; a null throws NullPointerException.
        String time = timeDate.substring(0, 10);
        System.out.println("..................."+time);

        // String equality of the date prefixes, so time zone and format have to agree; no date
        // parsing takes place.
        if (time.equals(sys)) {
            // Drops the separator at index 10 and the last three characters. For a 19-character
            // value in the form yyyy-MM-dd HH:mm:ss, this takes indices 11 to 16 and yields HH:mm.
            // The value needs at least 14 characters.
            String substring = timeDate.substring(11, timeDate.length()-3);
            System.out.println("77777777777777777  "+substring);
            text.setText(substring);
        }else{
            // Any timestamp not dated today, past or future, shows only its date part.
            System.out.println("00000000000000000000"+time);
            text.setText(time);
        }
    }

    /**
     * Asks the server for the commission of post postid, using calculation kind 1. The value
     * reaches the caller only through backResult, and only when the response has state 0.
     */
    public static void setCommission(int postid,final BackResult backResult){
        // The post id is sent as a string. The fields 1 and "0" are fixed for this call and differ
        // from setUrgentCommission only in the leading number.
        String s = GsonUtil.parseBeanToJson(new CountpayReq(1, "0", postid+""));
        // The request is asynchronous, so this method returns before the result exists. The caller
        // must wait for backResult instead of reading a value after the call.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/basic/skill/countpay", "计算佣金", s, new GsonObjectCallback<CountpayRes>() {

            @Override
            public void onUi(CountpayRes countpayRes) {
                // A null parsed response ends silently: no toast is shown and backResult is never
                // called.
                if(countpayRes!=null){
                    // State 0 counts as success. The commission is passed on as the String that
                    // getCommission returns.
                    if(countpayRes.getState() == 0){
                        backResult.onClick(countpayRes.getData().getCommission());
                     }else{
                        // Any non-zero state shows a toast asking the user to choose again, and
                        // backResult is not called.
                        ToastUtils.show(RclhApplication.getContext(),"计算出错，请重新选择");
                    }
                }
            }

            // On a transport IOException only a toast appears, so callers see no callback on
            // failure.
            @Override
            public void onFailed(Call call, IOException e) {
                // Uses the application context, so the toast does not depend on any screen still
                // being open.
                ToastUtils.show(RclhApplication.getContext(),"服务器异常，请求失败");
            }
        });
    }

    /**
     * Same flow as setCommission, but requests calculation kind 2 for post postid.
     */
    public static void  setUrgentCommission(int postid,final BackResult backResult){
        // Only the leading 2 differs from the request in setCommission; the endpoint and response
        // handling are the same.
        String s = GsonUtil.parseBeanToJson(new CountpayReq(2, "0", postid+""));
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/basic/skill/countpay", "计算佣金", s, new GsonObjectCallback<CountpayRes>() {

            @Override
            public void onUi(CountpayRes countpayRes) {
                // Null responses are ignored, state 0 delivers the commission and other states
                // toast, exactly as in setCommission.
                if(countpayRes!=null){
                    if(countpayRes.getState() == 0){
                        backResult.onClick(countpayRes.getData().getCommission());
                    }else{
                        ToastUtils.show(RclhApplication.getContext(),"计算出错，请重新选择");
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                ToastUtils.show(RclhApplication.getContext(),"服务器异常，请求失败");
            }
        });
    }

    /**
     * Computes a commission from a name string instead of a post id, using calculation kind 3 and
     * a different endpoint from the other two helpers.
     */
    public static void  setHuntingCommission(String name,final BackResult backResult){
        // name+"" turns a null name into the four-character text "null" rather than throwing.
        String s = GsonUtil.parseBeanToJson(new CountpayReq(3, "0", name+""));
        // The reply is parsed into the same CountpayRes type as the other two helpers, so it is
        // read through getState and getData in the same way.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/commission/calc-v2","计算佣金",s,new GsonObjectCallback<CountpayRes>(){

            @Override
            public void onUi(CountpayRes countpayRes) {
                // A null response again produces neither a callback nor a toast.
                if(countpayRes!=null){
                    if(countpayRes.getState() == 0){
                        backResult.onClick(countpayRes.getData().getCommission());
                    }else{
                        // The error text differs from the other two helpers by asking the user to
                        // choose the salary again.
                        ToastUtils.show(RclhApplication.getContext(),"计算出错，请重新选择薪资");
                    }
                }
            }

            // Network failure handling is the same as in the other commission helpers: a toast and
            // no callback.
            @Override
            public void onFailed(Call call, IOException e) {
                ToastUtils.show(RclhApplication.getContext(),"服务器异常，请求失败");
            }
        });

    }


    /**
     * Callback the commission helpers use to hand back their result; it is called at most once per
     * request, and only on success.
     */
    public interface BackResult{
        /**
         * Receives the commission string from the response's data, exactly as getCommission
         * returned it.
         */
        void onClick(String banner);
    }

}
