package com.ixleno.rclh.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Boles: their details, stats and recommended positions (data/bole.json: boles, bolePositions),
 * the search by name, the help requests boles make for a job and the candidates they recommend
 * (tables helps and recommendations, rows the boles' own app posts: {boleId, jobWanfedId, status}
 * and {boleHelpId, name, sex, age, ..., status}), the messages of a recommendation (helpNews) and
 * complaints (complaintTypes from the data file; complaints as posted).
 * Help status: 0 asked, 1 accepted, 2 refused. Recommendation status: FeedbackApi's process codes
 * (0 recommended, 1 résumé unsuitable, 2 invited, 3 interview to come, 5 arrived, 6 not passed,
 * 7 passed, ...), as the app's screens read them.
 */
class BoleApi {

    private static final int HELP_PAGE = 10;

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("bole");

        // 伯乐详情 (BoleDetailsActivity): profile, score and the counts computed from the positions
        server.on("/bole-ranking/details", r -> {
            Store.Row bole = store.find("boles", "boleId", r.str("boleId"));
            if (bole == null) {
                return BackendServer.fail(1, "伯乐不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("boleId", bole.str("boleId"));
            d.put("boleName", bole.str("boleName"));
            d.put("boleImage", bole.str("boleImage"));
            d.put("boleGrade", bole.str("boleGrade"));
            d.put("boleScore", bole.str("boleScore"));
            d.put("humanSex", bole.str("boleSex"));
            d.put("boleRecomNum", String.valueOf(recommended(store, bole)));
            d.put("ranKingNumber", String.valueOf(rank(store, bole, b -> recommended(store, b))));
            d.put("weekKingNumber", String.valueOf(rank(store, bole, b -> num(b.str("successNumber")))));
            return BackendServer.ok(d);
        });

        // 推荐职位排名: the bole's positions, most recommended first, a page at a time
        BackendServer.Endpoint positions = r -> {
            List<Store.Row> rows = new ArrayList<>(store.where("bolePositions", "boleId", r.str("boleId")));
            rows.sort(Comparator.comparingInt((Store.Row p) -> num(p.str("positionNumber"))).reversed());
            List<Map<String, Object>> page = new ArrayList<>();
            for (Store.Row p : page(rows, num(r.str("current")), num(r.str("size")))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("positionName", p.str("positionName"));
                m.put("positionNumber", p.str("positionNumber"));
                page.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rows", page);
            d.put("total", rows.size());
            return BackendServer.ok(d);
        };
        server.on("/bole-ranking/details/position-list", positions);
        server.on("/ranking/details/position-list", positions);

        // 伯乐信息 (NewBoleDetailsActivity): tags, recommendations, success rate and ranking
        server.on("/ranking/bolebasic/information", r -> {
            Store.Row bole = store.find("boles", "boleId", r.str("boleId"));
            if (bole == null) {
                return BackendServer.fail(1, "伯乐不存在");
            }
            int recommended = recommended(store, bole);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("boleId", bole.str("boleId"));
            d.put("humanId", bole.str("boleHumanId"));
            d.put("positionOneName", bole.str("positionOneName"));
            d.put("positionTwoName", bole.str("positionTwoName"));
            d.put("positionThreeName", bole.str("positionThreeName"));
            d.put("recommendNumber", String.valueOf(recommended));
            d.put("raning", String.valueOf(rank(store, bole, b -> recommended(store, b))));
            d.put("successRate", recommended == 0 ? 0f : (float) num(bole.str("successNumber")) / recommended);
            return BackendServer.ok(d);
        });

        // 个人主页 of a bole, by the bole's humanId
        server.on("/personal/homepage/home/view", r -> {
            Store.Row bole = store.find("boles", "boleHumanId", r.str("humanId"));
            if (bole == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("humanName", bole.str("boleName"));
            d.put("humanImage", bole.str("boleImage"));
            d.put("humanIdentity", bole.str("identity"));
            d.put("humanResidenceName", bole.str("residence"));
            d.put("humanDescription", bole.str("description"));
            d.put("humanSex", num(bole.str("boleSex")));
            d.put("followNumber", num(bole.str("followNumber")));
            d.put("fansNumber", num(bole.str("fansNumber")));
            d.put("workExperience", listOf(bole.get("workExperience")));
            d.put("eduExperence", listOf(bole.get("eduExperence")));
            return BackendServer.ok(d);
        });

        // 搜索伯乐: boles whose name contains the text, a page at a time
        server.on("/enter/home/enter-bolev2-basic", r -> {
            String name = r.str("seachName").trim();
            List<Store.Row> found = new ArrayList<>();
            for (Store.Row bole : store.table("boles")) {
                if (!name.isEmpty() && bole.str("boleName").contains(name)) {
                    found.add(bole);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rows", new ArrayList<>(page(found, num(r.str("current")), num(r.str("size")))));
            d.put("total", found.size());
            return BackendServer.ok(d);
        });

        // 求助请求 (type 0: asked) and 正在帮找 (type 1: accepted) for a job
        server.on("/wanfed/boelhelp/helptrick/list", r -> {
            String status = "0".equals(r.str("type")) ? "0" : "1";
            List<Store.Row> helps = new ArrayList<>();
            for (Store.Row help : store.where("helps", "jobWanfedId", r.str("jobWanfedId"))) {
                if (help.str("status").equals(status)) {
                    helps.add(help);
                }
            }
            List<Map<String, Object>> content = new ArrayList<>();
            for (Store.Row help : page(helps, num(r.str("pageNumber")), HELP_PAGE)) {
                Store.Row bole = store.find("boles", "boleId", help.str("boleId"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("centreId", "");
                m.put("boleHelpId", help.str("id"));
                m.put("boleId", help.str("boleId"));
                m.put("boleName", bole == null ? "" : bole.str("boleName"));
                m.put("boleImage", bole == null ? "" : bole.str("boleImage"));
                m.put("boleGrade", bole == null ? "" : bole.str("boleGrade"));
                m.put("boleScore", bole == null ? "0" : bole.str("boleScore"));
                m.put("wanfedBoleHelpListVO", latestRecommendation(store, help));
                content.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pageNumber", r.str("pageNumber"));
            d.put("content", content);
            return BackendServer.ok(d);
        });

        // 接受 (status 1) or 拒绝 (status 2) a bole's help request
        server.on("/wanfed/boelhelp/helptrick/accept", r -> {
            Store.Row help = store.find("helps", "id", r.str("boleHelpId"));
            String status = r.str("status");
            if (help == null) {
                return BackendServer.fail(1, "求助不存在");
            }
            if (!"1".equals(status) && !"2".equals(status)) {
                return BackendServer.fail(1, "状态错误");
            }
            if (!"0".equals(help.str("status"))) {
                return BackendServer.fail(1, "该求助已处理");
            }
            help.put("status", status);
            return BackendServer.ok(null);
        });

        // 推荐消息详情 of one recommended candidate, with its messages
        BackendServer.Endpoint news = r -> {
            Store.Row rec = store.find("recommendations", "id", r.str("boleHelpListId"));
            if (rec == null) {
                return BackendServer.fail(1, "推荐不存在");
            }
            Map<String, Object> d = recommendation(store, rec);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row n : store.where("helpNews", "boleHelpListId", rec.str("id"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("newsId", n.str("id"));
                m.put("createTime", n.str("createTime"));
                m.put("image", n.str("image"));
                m.put("newsDescribe", n.str("newsDescribe"));
                m.put("newsInvite", n.str("newsInvite"));
                m.put("newsAudition", n.str("newsAudition"));
                list.add(m);
            }
            d.put("listJobperNewsInfoVO", list);
            return BackendServer.ok(d);
        };
        server.on("/wanfed/boelhelp/helptrick/news", news);
        server.on("/wanfed/boelhelp/helptrick/news/v2", news);

        // 邀请面试: the candidate is invited (status 2) with the interview time and place
        server.on("/wanfed/boelhelp/helptrick/invite", r -> {
            Store.Row rec = store.find("recommendations", "id", r.str("boleHelpListId"));
            if (rec == null) {
                return BackendServer.fail(1, "推荐不存在");
            }
            for (String key : new String[]{"auTime", "workArdessDe", "auAddressX", "auAddressY", "auPeople", "auPhone", "auDescribe"}) {
                rec.put(key, r.str(key));
            }
            rec.put("timingTime", r.str("auTime"));
            rec.put("status", "2");
            addNews(store, rec, "邀请您参加面试", "2", "");
            return BackendServer.ok(null);
        });

        // 不合适: the resume is turned down (status 1) with a message to the candidate
        server.on("/wanfed/boelhelp/helptrick/improper/v2", r -> {
            Store.Row rec = store.find("recommendations", "id", r.str("boleHelpListId"));
            if (rec == null) {
                return BackendServer.fail(1, "推荐不存在");
            }
            rec.put("status", "1");
            addNews(store, rec, r.str("newsDescribe"), "1", "");
            return BackendServer.ok(null);
        });

        // 面试结果: adoptType 0 passed (status 7), 1 not passed (status 6); 1 on a recommendation
        // never invited (0 recommended) turns the résumé down (1), as 不合适 does
        BackendServer.Endpoint change = r -> {
            Store.Row rec = store.find("recommendations", "id", r.str("boleHelpListId"));
            if (rec == null) {
                return BackendServer.fail(1, "推荐不存在");
            }
            boolean passed = "0".equals(r.str("adoptType"));
            if (!passed && !"1".equals(r.str("adoptType"))) {
                return BackendServer.fail(1, "状态错误");
            }
            boolean unsuitable = !passed && rec.str("status").matches("0?");
            rec.put("status", passed ? "7" : unsuitable ? "1" : "6");
            String text = r.str("newsDescribe").trim();
            addNews(store, rec, text.isEmpty() ? (passed ? "您的面试已通过" : unsuitable ? "简历不合适" : "您的面试未通过") : text, "1", "");
            return BackendServer.ok(null);
        };
        server.on("/wanfed/boelhelp/helptrick/change", change);
        server.on("/wanfed/boelhelp/helptrick/change/v2", change);

        // 如约面试: the candidate came to the interview (status 5), the result is awaited
        server.on("/wanfed/boelhelp/helptrick/agreed", r -> {
            Store.Row rec = store.find("recommendations", "id", r.str("boleHelpListId"));
            if (rec == null) {
                return BackendServer.fail(1, "推荐不存在");
            }
            if (!"3".equals(rec.str("status"))) {
                return BackendServer.fail(1, "候选人未在待面试状态");
            }
            rec.put("status", "5");
            addNews(store, rec, "候选人已如约面试，请反馈面试结果", "3", "2");
            return BackendServer.ok(null);
        });

        // 修改面试时间 of an invitation message
        server.on("/wanfed/boelhelp/interview/update", r -> {
            Store.Row n = store.find("helpNews", "id", r.str("newsId"));
            if (n == null) {
                return BackendServer.fail(1, "消息不存在");
            }
            n.put("auTime", r.str("auTime"));
            Store.Row rec = store.find("recommendations", "id", n.str("boleHelpListId"));
            if (rec != null) {
                rec.put("auTime", r.str("auTime"));
                rec.put("timingTime", r.str("auTime"));
            }
            return BackendServer.ok(null);
        });

        // Resumes a candidate delivered to the job (table deliveries, keyed by centreId; status as
        // the delivered list reads it, see CandidatesApi: 2 invited, 6 passed on a general job, 5 not suitable)
        server.on("/job/wanfed/person/delivery/invite", r -> delivery(store, r, "2"));
        server.on("/job/wanfed/person/delivery/improper", r -> delivery(store, r, "5"));

        // 投诉类型 and 投诉
        server.on("/process/complaints/typeList", r -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Store.Row t : store.where("complaintTypes", "type", r.str("type"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", num(t.str("id")));
                m.put("name", t.str("name"));
                types.add(m);
            }
            return BackendServer.ok(types);
        });
        server.on("/process/complaints/enterprise", r -> {
            if (store.find("complaintTypes", "id", r.str("type")) == null) {
                return BackendServer.fail(1, "请选择投诉类型");
            }
            if (r.str("title").trim().isEmpty() || r.str("content").trim().isEmpty()) {
                return BackendServer.fail(1, "请填写投诉主题和内容");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            for (String key : new String[]{"humanId", "jobId", "complaintsId", "type", "title", "content"}) {
                c.put(key, r.str(key));
            }
            c.put("createTime", now());
            store.insert("complaints", c);
            return BackendServer.ok(null);
        });
    }

    private static Object delivery(Store store, BackendServer.Request r, String status) {
        Store.Row d = store.find("deliveries", "centreId", r.str("centreId"));
        if (d == null) {
            return BackendServer.fail(1, "投递不存在");
        }
        Store.Row job = store.find("jobs", "jobWanfedId", d.str("jobWanfedId"));
        d.put("status", "2".equals(status) && job != null && "0".equals(job.str("jobAttribute")) ? "6" : status);
        d.put("updateTime", now());
        return BackendServer.ok(null);
    }

    /** The candidate a bole recommended last under a help request; an empty status when none. */
    private static Map<String, Object> latestRecommendation(Store store, Store.Row help) {
        List<Store.Row> recs = store.where("recommendations", "boleHelpId", help.str("id"));
        if (recs.isEmpty()) {
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("status", "");
            none.put("serverDate", now());
            none.put("timingTime", "");
            return none;
        }
        return recommendation(store, recs.get(recs.size() - 1));
    }

    private static Map<String, Object> recommendation(Store store, Store.Row rec) {
        Store.Row help = store.find("helps", "id", rec.str("boleHelpId"));
        Store.Row bole = help == null ? null : store.find("boles", "boleId", help.str("boleId"));
        Store.Row job = help == null ? null : store.find("jobs", "jobWanfedId", help.str("jobWanfedId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("boleHelpListId", rec.str("id"));
        d.put("boleName", bole == null ? "" : bole.str("boleName"));
        d.put("jobWanfedId", help == null ? "" : help.str("jobWanfedId"));
        for (String key : new String[]{"name", "sex", "age", "diplomaName", "workYearName", "phone", "filePath",
                "commission", "status"}) {
            d.put(key, rec.str(key));
        }
        // the job it was recommended for, as stored
        Map<String, Object> names = job == null ? new LinkedHashMap<>() : PostApi.details(store, job);
        d.put("jobAttribute", job == null ? "" : job.str("jobAttribute"));
        for (String key : new String[]{"workFunctionName", "fullPayStartName", "fullPayEndName"}) {
            d.put(key, names.get(key) == null ? "" : String.valueOf(names.get(key)));
        }
        d.put("serverDate", now());
        d.put("timingTime", rec.str("timingTime"));
        return d;
    }

    private static void addNews(Store store, Store.Row rec, String text, String invite, String audition) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("boleHelpListId", rec.str("id"));
        n.put("createTime", now());
        n.put("image", "");
        n.put("newsDescribe", text);
        n.put("newsInvite", invite);
        n.put("newsAudition", audition);
        store.insert("helpNews", n);
    }

    /** Candidates recommended to the bole's positions. */
    static int recommended(Store store, Store.Row bole) {
        int sum = 0;
        for (Store.Row p : store.where("bolePositions", "boleId", bole.str("boleId"))) {
            sum += num(p.str("positionNumber"));
        }
        return sum;
    }

    /** 1 + the number of boles ahead of this one by the measure. */
    private static int rank(Store store, Store.Row bole, java.util.function.ToIntFunction<Store.Row> measure) {
        int mine = measure.applyAsInt(bole);
        int rank = 1;
        for (Store.Row other : store.table("boles")) {
            if (measure.applyAsInt(other) > mine) {
                rank++;
            }
        }
        return rank;
    }

    /** Page current (1-based) of the rows, size a page. */
    private static <T> List<T> page(List<T> rows, int current, int size) {
        current = Math.max(current, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min(rows.size(), (current - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static List<?> listOf(Object value) {
        return value instanceof List ? (List<?>) value : new ArrayList<>();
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
