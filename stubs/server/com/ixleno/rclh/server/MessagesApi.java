package com.ixleno.rclh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Messages (the message centre, recruitment news and its tabs, news details, general and quick
 * recommendations, system notices).
 *
 * The messages are the rows of table "news" that MainApi counts for the unread badges (humanId =
 * the job's owner, category disposal/interviewed/passed/ended, isRead "0"/"1"), one row each time
 * a stored record changes state: a delivery (table deliveries, keyed by centreId, rows the
 * candidates' app posts: {centreId, jobWanfedId, humanName, humanImage, humanSex, age,
 * humanDiploma, personJobWork, personJobId, phone, arrivalTime, status}) or a bole's
 * recommendation (table recommendations, BoleApi). sync() writes them before every answer that
 * reads them, so a change made through any path shows. A news row also keeps source ("d:" +
 * centreId or "r:" + recommendation id), status and the entry the details list shows (newsInvite,
 * newsAudition, newsDescribe, createTime).
 *
 * Status (deliveries and recommendations alike): 1 delivered, 2 resume viewed, 3 invited to an
 * interview, 4 invitation accepted (the candidate's app), 5 interviewed, 6 not passed, 7 passed.
 * The state shown (centerAudition): 1 delivered, 2 invited, 3 waiting for the interview, 7 in
 * the interview, 5 not suitable, 9 interview not passed, 6 passed. The tabs ask for
 * centerAudition "2" (delivered and invited), "3", "7" and "0" (ended: 5, 6, 9); "" = all.
 * Messages of what the candidate or the bole did are unread; those of the employer's own acts are
 * read.
 */
class MessagesApi {

    private static final int PAGE = 10;

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("messages");

        // 招聘消息 of one tab: the deliveries to the account's jobs of the attribute
        server.on("/account/get/getRecruitNew", r -> {
            sync(store);
            List<Map<String, Object>> rows = new ArrayList<>();
            int unread = 0;
            for (Store.Row d : deliveries(store, r.str("humanId"), r.str("jobAttribute"), r.str("centerAudition"))) {
                Map<String, Object> m = centre(store, d);
                unread += "0".equals(m.get("lookList")) ? 1 : 0;
                rows.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lookList", unread);
            data.put("content", page(rows, r.str("pageNumber")));
            return BackendServer.ok(data);
        });

        // 一般推荐 (GeneralEmployActivity): the deliveries to the general jobs that have a result
        // (passed or not; centerAudition "" asks for all of them), with the one-key interview
        // fields
        server.on("/account/get/getRecruitNew/v2", r -> {
            sync(store);
            List<Map<String, Object>> rows = new ArrayList<>();
            String tab = r.str("centerAudition").isEmpty() ? "0" : r.str("centerAudition");
            for (Store.Row d : deliveries(store, r.str("humanId"), r.str("jobAttribute"), tab)) {
                Map<String, Object> m = centre(store, d);
                for (String key : new String[]{"humanId", "phone", "personJobId", "keyId", "keyInvite", "keyExpireTime", "commission", "keyCommission"}) {
                    m.put(key, d.str(key));
                }
                Store.Row job = store.find("jobs", "jobWanfedId", d.str("jobWanfedId"));
                m.put("personIndustry", job == null ? "" : job.str("workIndustry"));
                rows.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content", page(rows, r.str("pageNumber")));
            return BackendServer.ok(data);
        });

        // 消息详情: the delivery with its messages, which are read from now on
        server.on("/account/get/getRecruitNewView", r -> {
            sync(store);
            Store.Row d = ownDelivery(store, r);
            if (d == null) {
                return BackendServer.fail(1, "消息不存在");
            }
            Store.Row job = store.find("jobs", "jobWanfedId", d.str("jobWanfedId"));
            Map<String, Object> names = PostApi.details(store, job);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("centreId", d.str("centreId"));
            m.put("jobWanfedId", d.str("jobWanfedId"));
            m.put("jobAttribute", job.str("jobAttribute"));
            m.put("centerAudition", audition(store, "d:" + d.str("centreId"), status(d)));
            m.put("humanName", d.str("humanName"));
            m.put("humanSex", d.str("humanSex"));
            m.put("age", d.str("age"));
            m.put("humanDiploma", d.str("humanDiploma"));
            m.put("personJobWork", d.str("personJobWork"));
            m.put("arrivalTime", d.str("arrivalTime"));
            m.put("personJobName", String.valueOf(names.get("workFunctionName")));
            m.put("fullPayStart", text(names.get("fullPayStartName")));
            m.put("fullPayEnd", text(names.get("fullPayEndName")));
            m.put("isNotInvite", "1");
            m.put("isNotScore", d.str("score").isEmpty() ? "0" : "1");
            m.put("timingTime", d.str("timingTime"));
            m.put("serverDate", now());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row n : store.where("news", "source", "d:" + d.str("centreId"))) {
                n.put("isRead", "1");
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("newsId", n.str("id"));
                e.put("image", d.str("humanImage"));
                e.put("newsInvite", n.str("newsInvite"));
                e.put("newsAudition", n.str("newsAudition"));
                e.put("createTime", n.str("createTime"));
                e.put("newsDescribe", n.str("newsDescribe"));
                list.add(e);
            }
            m.put("listJobperNewsInfoVO", list);
            return BackendServer.ok(m);
        });

        // 如约面试: the candidate who accepted the invitation came to the interview
        server.on("/account/agreed/put", r -> {
            Store.Row d = ownDelivery(store, r);
            if (d == null) {
                return BackendServer.fail(1, "消息不存在");
            }
            if (!"4".equals(status(d))) {
                return BackendServer.fail(1, "候选人未在待面试状态");
            }
            change(store, d, "5", "候选人已如约面试，请反馈面试结果");
            return BackendServer.ok(null);
        });

        // 面试结果 after the interview: adoptType 0 passed, 1 not passed, with the remark
        server.on("/account/isadopt/change/v2", r -> {
            Store.Row d = ownDelivery(store, r);
            if (d == null) {
                return BackendServer.fail(1, "消息不存在");
            }
            boolean passed = "0".equals(r.str("adoptType"));
            if (!passed && !"1".equals(r.str("adoptType"))) {
                return BackendServer.fail(1, "状态错误");
            }
            if (!"5".equals(status(d))) {
                return BackendServer.fail(1, "候选人未在面试中");
            }
            String text = r.str("newsDescribe").trim();
            change(store, d, passed ? "7" : "6", text.isEmpty() ? (passed ? "您的面试已通过" : "您的面试未通过") : text);
            return BackendServer.ok(null);
        });

        // 修改面试时间 of an invitation not yet held
        server.on("/account/interview/update", r -> {
            Store.Row n = store.find("news", "id", r.str("newsId"));
            Store.Row d = n == null || !n.str("source").startsWith("d:") ? null : store.find("deliveries", "centreId", n.str("source").substring(2));
            Store.Row a = account(store, r);
            if (d == null || a == null || !a.str("humanId").equals(n.str("humanId"))) {
                return BackendServer.fail(1, "消息不存在");
            }
            if (!"3".equals(status(d)) && !"4".equals(status(d))) {
                return BackendServer.fail(1, "面试已结束，不能修改时间");
            }
            d.put("timingTime", r.str("auTime"));
            n.put("auTime", r.str("auTime"));
            return BackendServer.ok(null);
        });

        // 一键邀面试的结果: type 1 came, 2 did not come, once for an open invitation
        server.on("/enterprise/interview/onekey/update", r -> {
            Store.Row d = store.find("deliveries", "keyId", r.str("keyId"));
            if (d == null || r.str("keyId").isEmpty()) {
                return BackendServer.fail(1, "邀约不存在");
            }
            if (!"1".equals(r.str("type")) && !"2".equals(r.str("type"))) {
                return BackendServer.fail(1, "状态错误");
            }
            if (!"0".equals(d.str("keyInvite"))) {
                return BackendServer.fail(1, "该邀约已处理");
            }
            d.put("keyInvite", r.str("type"));
            return BackendServer.ok(null);
        });

        // 推荐消息 of one tab (quick tabs): the boles' recommendations to the account's jobs
        BackendServer.Endpoint recommended = r -> {
            sync(store);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Row rec : store.table("recommendations")) {
                Store.Row help = store.find("helps", "id", rec.str("boleHelpId"));
                Store.Row job = help == null ? null : store.find("jobs", "jobWanfedId", help.str("jobWanfedId"));
                if (job == null || !job.str("humanId").equals(r.str("humanId"))
                        || !r.str("jobAttribute").isEmpty() && !r.str("jobAttribute").equals(job.str("jobAttribute"))
                        || !inTab(audition(store, "r:" + rec.str("id"), status(rec)), r.str("centerAudition"))) {
                    continue;
                }
                rows.add(0, recommendation(store, rec, help));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content", page(rows, r.str("pageNumber")));
            return BackendServer.ok(data);
        };
        server.on("/account/get/boleHelpNewsList", recommended);
        server.on("/account/get/boleHelpNewsList/v2", recommended);

        // 系统消息: the notices, newest first, a page (current, size) at a time
        server.on("/system/notice/list", r -> {
            List<Store.Row> notices = new ArrayList<>(store.table("notices"));
            notices.sort((a, b) -> b.str("createTime").compareTo(a.str("createTime")));
            int size = num(r.str("size")) <= 0 ? PAGE : num(r.str("size"));
            int from = Math.min(notices.size(), (Math.max(num(r.str("current")), 1) - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", new ArrayList<>(notices.subList(from, Math.min(notices.size(), from + size))));
            data.put("total", notices.size());
            return BackendServer.ok(data);
        });

        // 接受 (type 2) or 拒绝 (type 1) a system message that asks for an answer (type 0)
        server.on("/account/change/SystemMessage", r -> {
            Store.Row m = store.find("systemMessages", "aessageId", r.str("aessageId"));
            if (m == null || !m.str("humanId").equals(r.str("humanId"))) {
                return BackendServer.fail(1, "消息不存在");
            }
            if (!"1".equals(r.str("type")) && !"2".equals(r.str("type"))) {
                return BackendServer.fail(1, "状态错误");
            }
            if (!"0".equals(m.str("type"))) {
                return BackendServer.fail(1, "该消息已处理");
            }
            m.put("type", r.str("type"));
            return BackendServer.ok(null);
        });
    }

    /**
     * Writes a message for each delivery and recommendation whose status differs from the one its
     * last message tells.
     */
    static void sync(Store store) {
        for (Store.Row d : new ArrayList<>(store.table("deliveries"))) {
            Store.Row job = store.find("jobs", "jobWanfedId", d.str("jobWanfedId"));
            if (job != null) {
                note(store, job, "d:" + d.str("centreId"), status(d), null);
            }
        }
        for (Store.Row rec : new ArrayList<>(store.table("recommendations"))) {
            Store.Row help = store.find("helps", "id", rec.str("boleHelpId"));
            Store.Row job = help == null ? null : store.find("jobs", "jobWanfedId", help.str("jobWanfedId"));
            if (job != null) {
                note(store, job, "r:" + rec.str("id"), status(rec), null);
            }
        }
    }

    /** The employer's own change of a delivery, with its message. */
    private static void change(Store store, Store.Row d, String status, String text) {
        sync(store);
        d.put("status", status);
        note(store, store.find("jobs", "jobWanfedId", d.str("jobWanfedId")), "d:" + d.str("centreId"), status, text);
    }

    private static void note(Store store, Store.Row job, String source, String status, String text) {
        Store.Row last = last(store, source);
        if (last != null && last.str("status").equals(status)) {
            return;
        }
        boolean interviewed = false;
        for (Store.Row n : store.where("news", "source", source)) {
            interviewed |= "5".equals(n.str("status"));
        }
        String invite;
        String result = "";
        String category;
        String said;
        switch (status) {
            case "2":
                invite = "1";
                category = "disposal";
                said = "已查看简历";
                break;
            case "3":
                invite = "2";
                category = "interviewed";
                said = "邀请参加面试";
                break;
            case "4":
                invite = "2";
                result = "0";
                category = "interviewed";
                said = "候选人已接受面试邀请";
                break;
            case "5":
                invite = "3";
                result = "2";
                category = "interviewed";
                said = "候选人已如约面试，请反馈面试结果";
                break;
            case "6":
                invite = interviewed ? "3" : "1";
                result = interviewed ? "0" : "";
                category = "ended";
                said = interviewed ? "您的面试未通过" : "简历不合适";
                break;
            case "7":
                invite = "3";
                result = "1";
                category = "passed";
                said = "您的面试已通过";
                break;
            default:
                invite = "0";
                category = "disposal";
                said = source.startsWith("d:") ? "投递了简历" : "伯乐推荐了候选人";
        }
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("humanId", job.str("humanId"));
        n.put("category", category);
        n.put("isRead", "1".equals(status) || "4".equals(status) ? "0" : "1");
        n.put("source", source);
        n.put("status", status);
        n.put("newsInvite", invite);
        n.put("newsAudition", result);
        n.put("newsDescribe", text == null ? said : text);
        n.put("createTime", now());
        store.insert("news", n);
    }

    private static Store.Row last(Store store, String source) {
        List<Store.Row> news = store.where("news", "source", source);
        return news.isEmpty() ? null : news.get(news.size() - 1);
    }

    /** The state shown for a record of this status (see the class comment). */
    private static String audition(Store store, String source, String status) {
        switch (status) {
            case "3":
                return "2";
            case "4":
                return "3";
            case "5":
                return "7";
            case "6":
                for (Store.Row n : store.where("news", "source", source)) {
                    if ("5".equals(n.str("status"))) {
                        return "9";
                    }
                }
                return "5";
            case "7":
                return "6";
            default:
                return "1";
        }
    }

    private static boolean inTab(String audition, String tab) {
        switch (tab) {
            case "":
                return true;
            case "2":
                return "1".equals(audition) || "2".equals(audition);
            case "0":
                return "5".equals(audition) || "6".equals(audition) || "9".equals(audition);
            default:
                return tab.equals(audition);
        }
    }

    private static String status(Store.Row record) {
        return record.str("status").isEmpty() ? "1" : record.str("status");
    }

    /** The deliveries to the account's jobs of the attribute ("" all) in the tab, latest message first. */
    private static List<Store.Row> deliveries(Store store, String humanId, String attribute, String tab) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row d : store.table("deliveries")) {
            Store.Row job = store.find("jobs", "jobWanfedId", d.str("jobWanfedId"));
            if (job != null && job.str("humanId").equals(humanId) && (attribute.isEmpty() || attribute.equals(job.str("jobAttribute")))
                    && inTab(audition(store, "d:" + d.str("centreId"), status(d)), tab)) {
                rows.add(d);
            }
        }
        rows.sort((a, b) -> num(last(store, "d:" + b.str("centreId")).str("id")) - num(last(store, "d:" + a.str("centreId")).str("id")));
        return rows;
    }

    /** A delivery as a list row reads it: lookList "0" while one of its messages is unread. */
    private static Map<String, Object> centre(Store store, Store.Row d) {
        String source = "d:" + d.str("centreId");
        Store.Row job = store.find("jobs", "jobWanfedId", d.str("jobWanfedId"));
        Map<String, Object> names = PostApi.details(store, job);
        boolean unread = false;
        for (Store.Row n : store.where("news", "source", source)) {
            unread |= "0".equals(n.str("isRead"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("centreId", d.str("centreId"));
        m.put("centerAudition", audition(store, source, status(d)));
        m.put("humanName", d.str("humanName"));
        m.put("humanImage", d.str("humanImage"));
        m.put("personJobName", String.valueOf(names.get("workFunctionName")));
        m.put("personPayStart", text(names.get("fullPayStartName")));
        m.put("update", last(store, source).str("createTime"));
        m.put("lookList", unread ? "0" : "1");
        m.put("isNotInvite", "1");
        m.put("serverDate", now());
        m.put("timingTime", d.str("timingTime"));
        return m;
    }

    /** A recommendation as the quick lists read it: the bole and the candidate. */
    private static Map<String, Object> recommendation(Store store, Store.Row rec, Store.Row help) {
        Store.Row bole = store.find("boles", "boleId", help.str("boleId"));
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("boleHelpListId", rec.str("id"));
        vo.put("jobWanfedId", help.str("jobWanfedId"));
        vo.put("boleName", bole == null ? "" : bole.str("boleName"));
        for (String key : new String[]{"name", "sex", "age", "diplomaName", "workYearName", "phone", "filePath", "commission",
                "keyId", "keyCommission", "keyInvite", "keyExpireTime"}) {
            vo.put(key, rec.str(key));
        }
        vo.put("status", status(rec));
        vo.put("timingTime", rec.str("timingTime"));
        vo.put("serverDate", now());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("boleId", help.str("boleId"));
        m.put("boleHelpId", help.str("id"));
        m.put("boleName", bole == null ? "" : bole.str("boleName"));
        m.put("boleImage", bole == null ? "" : bole.str("boleImage"));
        m.put("boleGrade", bole == null ? "" : bole.str("boleGrade"));
        m.put("boleScore", bole == null ? "0" : bole.str("boleScore"));
        m.put("wanfedBoleHelpListVO", vo);
        return m;
    }

    /** The delivery of the request's centreId, when its job is the signed-in account's. */
    private static Store.Row ownDelivery(Store store, BackendServer.Request r) {
        Store.Row a = account(store, r);
        Store.Row d = store.find("deliveries", "centreId", r.str("centreId"));
        Store.Row job = d == null ? null : store.find("jobs", "jobWanfedId", d.str("jobWanfedId"));
        return a != null && job != null && job.str("humanId").equals(a.str("humanId")) ? d : null;
    }

    /** The account of the token in the baseTokenInfo header. */
    private static Store.Row account(Store store, BackendServer.Request r) {
        String info = r.headers.getOrDefault("basetokeninfo", "");
        if (info.startsWith("{")) {
            JsonElement token = JsonParser.parseString(info).getAsJsonObject().get("token");
            if (token != null && !token.isJsonNull()) {
                return store.find("accounts", "token", token.getAsString());
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> rows, String pageNumber) {
        int from = Math.min(rows.size(), (Math.max(num(pageNumber), 1) - 1) * PAGE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
