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
 * the job's owner, category disposal/interviewed/passed/ended, isRead "0"/"1"): one row each time
 * a stored record changes its state, a candidate's delivery to a job or a bole's recommendation.
 * sync() writes them before every answer that reads them, so a change made through any path
 * shows. A news row also keeps source ("d:" + centreId or "r:" + recommendation id), state and
 * the entry the details list shows (newsInvite, newsAudition, newsDescribe, createTime).
 *
 * Deliveries (rows the job seekers' app posts, as CandidatesApi reads them): {centreId,
 * jobWanfedId, resumeId, status}, the candidate in "resumes"; or as SubaccountApi reads them:
 * {jobId, humanId of the candidate in "candidates", centerAudition}. The state (status, else
 * centerAudition): 0 delivered, 1 viewed, 2 invited, 3 invitation accepted, 4 refused, 5 not
 * suitable, 7 in the interview, 6 passed, 8 absent, 9 interview not passed, 10/11 not acted on.
 * The tabs ask for "2" (0, 1, 2), "3", "7" and "0" (the rest); the v2 lists (一般推荐, 快捷推荐)
 * send "" for "0". Recommendations (BoleApi: boleHelpId of a help, status; or SubaccountApi: jobId, boleId,
 * centerAudition) are in FeedbackApi's process codes: 0 recommended, 1 résumé unsuitable, 2
 * invited, 3 accepted, 4 refused, 5 interviewed, 6 not passed, 7 passed, 8 absent, 9/10 not acted on.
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
        // (the screen sends centerAudition ""), with the one-key interview fields
        server.on("/account/get/getRecruitNew/v2", r -> {
            sync(store);
            List<Map<String, Object>> rows = new ArrayList<>();
            String tab = r.str("centerAudition").isEmpty() ? "0" : r.str("centerAudition");
            for (Store.Row d : deliveries(store, r.str("humanId"), r.str("jobAttribute"), tab)) {
                Store.Row person = person(store, d);
                Map<String, Object> m = centre(store, d);
                m.put("humanId", d.str("humanId"));
                m.put("phone", field(d, person, "phone"));
                m.put("personJobId", field(d, person, "personJobId"));
                for (String key : new String[]{"keyId", "keyInvite", "keyExpireTime", "keyCommission"}) {
                    m.put(key, d.str(key));
                }
                Store.Row job = job(store, d);
                m.put("commission", job.str("commission"));
                m.put("personIndustry", job.str("workIndustry"));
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
            Store.Row job = job(store, d);
            Store.Row person = person(store, d);
            Map<String, Object> names = PostApi.details(store, job);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("centreId", centreId(d));
            m.put("jobWanfedId", job.str("jobWanfedId"));
            m.put("jobAttribute", job.str("jobAttribute"));
            m.put("centerAudition", audition(d));
            m.put("humanName", field(d, person, "humanName"));
            m.put("humanSex", field(d, person, "sex"));
            m.put("age", field(d, person, "age"));
            m.put("humanDiploma", field(d, person, "humanDiploma"));
            m.put("personJobWork", field(d, person, "jobWorkYear"));
            m.put("arrivalTime", field(d, person, "arrivalTime"));
            m.put("personJobName", String.valueOf(names.get("workFunctionName")));
            m.put("fullPayStart", text(names.get("fullPayStartName")));
            m.put("fullPayEnd", text(names.get("fullPayEndName")));
            m.put("isNotInvite", "1");
            m.put("isNotScore", d.str("score").isEmpty() ? "0" : "1");
            m.put("timingTime", d.str("timingTime"));
            m.put("serverDate", now());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row n : store.where("news", "source", "d:" + centreId(d))) {
                n.put("isRead", "1");
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("newsId", n.str("id"));
                e.put("image", field(d, person, "humanImage"));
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
            if (!"3".equals(audition(d))) {
                return BackendServer.fail(1, "候选人未在待面试状态");
            }
            change(store, d, "7", null);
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
            if (!"7".equals(audition(d))) {
                return BackendServer.fail(1, "候选人未在面试中");
            }
            String text = r.str("newsDescribe").trim();
            change(store, d, passed ? "6" : "9", text.isEmpty() ? null : text);
            return BackendServer.ok(null);
        });

        // 修改面试时间 of an invitation not yet held
        server.on("/account/interview/update", r -> {
            Store.Row n = store.find("news", "id", r.str("newsId"));
            Store.Row d = n == null || !n.str("source").startsWith("d:") ? null : delivery(store, n.str("source").substring(2));
            Store.Row a = account(store, r);
            if (d == null || a == null || !a.str("humanId").equals(n.str("humanId"))) {
                return BackendServer.fail(1, "消息不存在");
            }
            if (!"2".equals(audition(d)) && !"3".equals(audition(d))) {
                return BackendServer.fail(1, "面试已结束，不能修改时间");
            }
            d.put("timingTime", r.str("auTime"));
            n.put("auTime", r.str("auTime"));
            return BackendServer.ok(null);
        });

        // 一键邀面试的结果: type 1 came, 2 did not come, once for an open invitation
        server.on("/enterprise/interview/onekey/update", r -> {
            Store.Row d = r.str("keyId").isEmpty() ? null : store.find("deliveries", "keyId", r.str("keyId"));
            if (d == null) {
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

        // 推荐消息 of one tab (quick tabs): the boles' recommendations to the account's jobs; 快捷推荐
        // (GenerQuick, v2 with centerAudition "") lists those that have a result, as getRecruitNew/v2
        BackendServer.Endpoint recommended = r -> {
            sync(store);
            List<Map<String, Object>> rows = new ArrayList<>();
            String tab = r.str("centerAudition").isEmpty() && r.path.endsWith("/v2") ? "0" : r.str("centerAudition");
            for (Store.Row rec : store.table("recommendations")) {
                Store.Row job = job(store, rec);
                if (job != null && job.str("humanId").equals(r.str("humanId"))
                        && (r.str("jobAttribute").isEmpty() || r.str("jobAttribute").equals(job.str("jobAttribute")))
                        && inTab(recommendationAudition(rec), tab)) {
                    rows.add(0, recommendation(store, rec, job));
                }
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

    /** Writes a message for each delivery and recommendation whose state differs from its last message's. */
    static void sync(Store store) {
        for (Store.Row d : new ArrayList<>(store.table("deliveries"))) {
            Store.Row job = job(store, d);
            if (job != null) {
                note(store, job, "d:" + centreId(d), audition(d), null);
            }
        }
        for (Store.Row rec : new ArrayList<>(store.table("recommendations"))) {
            Store.Row job = job(store, rec);
            if (job != null) {
                note(store, job, "r:" + rec.str("id"), "r" + recommendationAudition(rec), null);
            }
        }
    }

    /** The employer's own change of a delivery, with its message. */
    private static void change(Store store, Store.Row d, String audition, String text) {
        sync(store);
        d.put(d.str("status").isEmpty() && !d.str("centerAudition").isEmpty() ? "centerAudition" : "status", audition);
        d.put("updateTime", now());
        note(store, job(store, d), "d:" + centreId(d), audition, text);
    }

    /**
     * A message for the state when it differs from the last one of the source: what the details
     * list shows (newsInvite, newsAudition), its words and its category. States of recommendations
     * are written "r" + their tab state and take the delivery's entry of that state, but r1
     * (recommended).
     */
    private static void note(Store store, Store.Row job, String source, String state, String text) {
        List<Store.Row> news = store.where("news", "source", source);
        if (!news.isEmpty() && news.get(news.size() - 1).str("state").equals(state)) {
            return;
        }
        String[] e; // newsInvite, newsAudition, category, unread, words
        switch (state.startsWith("r") && !state.equals("r1") ? state.substring(1) : state) {
            case "1": e = new String[]{"1", "", "disposal", "0", "已查看简历"}; break;
            case "2": e = new String[]{"2", "", "interviewed", "0", "邀请参加面试"}; break;
            case "3": e = new String[]{"2", "0", "interviewed", "1", "候选人已接受面试邀请"}; break;
            case "4": e = new String[]{"2", "1", "ended", "1", "候选人拒绝了面试邀请"}; break;
            case "5": e = new String[]{"1", "", "ended", "0", "简历不合适"}; break;
            case "7": e = new String[]{"3", "2", "interviewed", "0", "候选人已如约面试，请反馈面试结果"}; break;
            case "6": e = new String[]{"3", "1", "passed", "0", "您的面试已通过"}; break;
            case "8": e = new String[]{"3", "3", "ended", "0", "候选人未到场"}; break;
            case "9": e = new String[]{"3", "0", "ended", "0", "您的面试未通过"}; break;
            case "10": e = new String[]{"3", "4", "ended", "0", "企业未操作"}; break;
            case "11": e = new String[]{"3", "4", "ended", "1", "个人未操作"}; break;
            case "r1": e = new String[]{"0", "", "disposal", "1", "伯乐推荐了候选人"}; break;
            default: e = new String[]{"0", "", "disposal", "1", "投递了简历"};
        }
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("humanId", job.str("humanId"));
        n.put("category", e[2]);
        n.put("isRead", "1".equals(e[3]) ? "0" : "1");
        n.put("source", source);
        n.put("state", state);
        n.put("newsInvite", e[0]);
        n.put("newsAudition", e[1]);
        n.put("newsDescribe", text == null ? e[4] : text);
        n.put("createTime", now());
        store.insert("news", n);
    }

    /** The delivery's state: its status, else its centerAudition. */
    private static String audition(Store.Row d) {
        String state = d.str("status").isEmpty() ? d.str("centerAudition") : d.str("status");
        return state.isEmpty() ? "0" : state;
    }

    /**
     * A recommendation's state in the deliveries' terms: 1 recommended, 5 résumé unsuitable, 2
     * invited, 3 accepted, 4 refused, 7 interviewed, 6 passed, 9 not, 8 absent, 10/11 not acted on.
     */
    private static String recommendationAudition(Store.Row rec) {
        String status = rec.str("status").isEmpty() ? rec.str("centerAudition") : rec.str("status");
        switch (status) {
            case "1":
                return "5";
            case "2":
            case "3":
            case "4":
            case "8":
                return status;
            case "5":
                return "7";
            case "6":
                return "9";
            case "7":
                return "6";
            case "9":
                return "10";
            case "10":
                return "11";
            default:
                return "1";
        }
    }

    private static boolean inTab(String audition, String tab) {
        switch (tab) {
            case "":
                return true;
            case "2":
                return audition.matches("0|1|2");
            case "3":
            case "7":
                return tab.equals(audition);
            default:
                return !audition.matches("0|1|2|3|7");
        }
    }

    /** The job of a delivery or recommendation: its jobId, its jobWanfedId, or its help's job. */
    private static Store.Row job(Store store, Store.Row record) {
        if (!record.str("jobId").isEmpty()) {
            return store.find("jobs", "jobId", record.str("jobId"));
        }
        if (!record.str("jobWanfedId").isEmpty()) {
            return store.find("jobs", "jobWanfedId", record.str("jobWanfedId"));
        }
        Store.Row help = store.find("helps", "id", record.str("boleHelpId"));
        return help == null ? null : store.find("jobs", "jobWanfedId", help.str("jobWanfedId"));
    }

    private static String centreId(Store.Row d) {
        return d.str("centreId").isEmpty() ? d.str("id") : d.str("centreId");
    }

    private static Store.Row delivery(Store store, String centreId) {
        for (Store.Row d : store.table("deliveries")) {
            if (centreId(d).equals(centreId)) {
                return d;
            }
        }
        return null;
    }

    /** The candidate of a delivery, in the names of "candidates" (a résumé's fields renamed), else an empty row. */
    private static Store.Row person(Store store, Store.Row d) {
        Store.Row p = new Store.Row();
        Store.Row resume = d.str("resumeId").isEmpty() ? null : store.find("resumes", "id", d.str("resumeId"));
        if (resume != null) {
            String[][] names = {{"humanName", "humanName"}, {"humanImage", "humanImage"}, {"sex", "humanSex"}, {"age", "humanAge"},
                    {"humanDiploma", "diplomaName"}, {"jobWorkYear", "workYear"}, {"phone", "humanPhone"}, {"personJobId", "id"},
                    {"personJobName", "personJobName"}, {"personPayStart", "perPayStName"}};
            for (String[] n : names) {
                p.put(n[0], resume.str(n[1]));
            }
        } else if (!d.str("humanId").isEmpty() && store.find("candidates", "humanId", d.str("humanId")) != null) {
            p.putAll(store.find("candidates", "humanId", d.str("humanId")));
        }
        return p;
    }

    /** The candidate's field, else the delivery's own. */
    private static String field(Store.Row d, Store.Row person, String key) {
        return person.str(key).isEmpty() ? d.str(key) : person.str(key);
    }

    /** The deliveries to the account's jobs of the attribute ("" all) in the tab, latest message first. */
    private static List<Store.Row> deliveries(Store store, String humanId, String attribute, String tab) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row d : store.table("deliveries")) {
            Store.Row job = job(store, d);
            if (job != null && job.str("humanId").equals(humanId) && (attribute.isEmpty() || attribute.equals(job.str("jobAttribute")))
                    && inTab(audition(d), tab)) {
                rows.add(d);
            }
        }
        rows.sort((a, b) -> num(last(store, b).str("id")) - num(last(store, a).str("id")));
        return rows;
    }

    private static Store.Row last(Store store, Store.Row d) {
        List<Store.Row> news = store.where("news", "source", "d:" + centreId(d));
        return news.get(news.size() - 1);
    }

    /**
     * A delivery as a list row reads it: the candidate's wanted job and pay (else the job's);
     * lookList "0" while one of its messages is unread.
     */
    private static Map<String, Object> centre(Store store, Store.Row d) {
        Store.Row person = person(store, d);
        Map<String, Object> names = PostApi.details(store, job(store, d));
        boolean unread = false;
        for (Store.Row n : store.where("news", "source", "d:" + centreId(d))) {
            unread |= "0".equals(n.str("isRead"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("centreId", centreId(d));
        m.put("centerAudition", audition(d));
        m.put("humanName", field(d, person, "humanName"));
        m.put("humanImage", field(d, person, "humanImage"));
        m.put("personJobName", person.str("personJobName").isEmpty() ? String.valueOf(names.get("workFunctionName")) : person.str("personJobName"));
        m.put("personPayStart", person.str("personPayStart").isEmpty() ? text(names.get("fullPayStartName")) : person.str("personPayStart"));
        m.put("update", last(store, d).str("createTime"));
        m.put("lookList", unread ? "0" : "1");
        m.put("isNotInvite", "1");
        m.put("serverDate", now());
        m.put("timingTime", d.str("timingTime"));
        return m;
    }

    /** A recommendation as the quick lists read it: the bole and the candidate. */
    private static Map<String, Object> recommendation(Store store, Store.Row rec, Store.Row job) {
        Store.Row help = store.find("helps", "id", rec.str("boleHelpId"));
        String boleId = help == null ? rec.str("boleId") : help.str("boleId");
        Store.Row bole = store.find("boles", "boleId", boleId);
        Store.Row person = person(store, rec);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("boleHelpListId", rec.str("id"));
        vo.put("jobWanfedId", job.str("jobWanfedId"));
        vo.put("boleName", bole == null ? "" : bole.str("boleName"));
        vo.put("name", rec.str("name").isEmpty() ? person.str("humanName") : rec.str("name"));
        vo.put("sex", field(rec, person, "sex"));
        vo.put("age", field(rec, person, "age"));
        vo.put("diplomaName", rec.str("diplomaName").isEmpty() ? person.str("humanDiploma") : rec.str("diplomaName"));
        vo.put("workYearName", rec.str("workYearName").isEmpty() ? person.str("jobWorkYear") : rec.str("workYearName"));
        for (String key : new String[]{"phone", "filePath", "commission", "keyId", "keyCommission", "keyInvite", "keyExpireTime"}) {
            vo.put(key, rec.str(key));
        }
        vo.put("status", rec.str("status").isEmpty() ? rec.str("centerAudition") : rec.str("status"));
        vo.put("timingTime", rec.str("timingTime"));
        vo.put("serverDate", now());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("boleId", boleId);
        m.put("boleHelpId", help == null ? "" : help.str("id"));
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
        Store.Row d = delivery(store, r.str("centreId"));
        Store.Row job = d == null ? null : job(store, d);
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
