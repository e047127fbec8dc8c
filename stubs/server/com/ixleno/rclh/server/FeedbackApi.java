package com.ixleno.rclh.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Recruitment feedback (RecruitmentFeedbackActivity's four tabs and
 * TechnologicalProcessActivity): the candidates of the HR's jobs (PostApi's "jobs") and where they
 * stand in the process. No copy is kept: a candidate a bole recommended is BoleApi's
 * "recommendations" row (through "helps" to the job), whose "status" is the process code as the
 * app reads it (0 recommended, 1 résumé unsuitable, 2 invited, 3 interview to come, 4/25 refused,
 * 5/23 arrived, 6 not passed, 7/24 to join, 8 absent, 11/18 trial, 12 did not join, 13 left,
 * 14/21 trial passed, 15 trial failed, 16/22 hired, 17 probation failed, 19/20 left in trial /
 * probation); a résumé delivered to a general job is CandidatesApi's "deliveries" row (listed only,
 * its own status mapped onto the codes). The steps of a recommendation (the process detail's
 * timeline) are its messages in BoleApi's "helpNews" with the fields currProcessType, processName
 * and typeTime added; a step is added for a status that another screen set.
 */
class FeedbackApi {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    /** The process codes each tab filter (newsType) lists. */
    private static final Map<String, List<String>> NEWS_TYPES = new HashMap<>();

    static {
        // 待处理
        NEWS_TYPES.put("1", codes("0"));
        // 面试: 4 all, 2 invited, 3 interview to come
        NEWS_TYPES.put("4", codes("2", "3"));
        NEWS_TYPES.put("2", codes("2"));
        NEWS_TYPES.put("3", codes("3"));
        // 已通过: 9 all, 8 arrived, 6 to join, 24 trial, 17 trial passed, 19 hired
        NEWS_TYPES.put("9", codes("5", "23", "7", "24", "11", "18", "14", "21", "16", "22"));
        NEWS_TYPES.put("8", codes("5", "23"));
        NEWS_TYPES.put("6", codes("7", "24"));
        NEWS_TYPES.put("24", codes("11", "18"));
        NEWS_TYPES.put("17", codes("14", "21"));
        NEWS_TYPES.put("19", codes("16", "22"));
        // 已结束: 16 all, 10/23 unsuitable, 11 not passed, 12 absent, 13 did not join, 15 refused,
        // 18 trial failed, 20 probation failed, 14/21 left
        NEWS_TYPES.put("16", codes("1", "4", "25", "6", "8", "9", "10", "12", "13", "15", "17", "19", "20"));
        NEWS_TYPES.put("10", codes("1"));
        NEWS_TYPES.put("23", codes("1"));
        NEWS_TYPES.put("11", codes("6"));
        NEWS_TYPES.put("12", codes("8"));
        NEWS_TYPES.put("13", codes("12"));
        NEWS_TYPES.put("15", codes("4", "25"));
        NEWS_TYPES.put("18", codes("15"));
        NEWS_TYPES.put("20", codes("17"));
        NEWS_TYPES.put("14", codes("13", "19", "20"));
        NEWS_TYPES.put("21", codes("13", "19", "20"));
    }

    static void register(BackendServer server) {
        Store store = server.store;

        // 获取职位名称信息列表: the HR's jobs for the 全部职位 filter
        server.on("/enterprise/recruitment/position/list", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row job : store.where("jobs", "humanId", account.str("humanId"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("jobWanfedId", jobId(job));
                m.put("jobName", jobName(store, job));
                list.add(m);
            }
            return BackendServer.ok(list);
        });

        // 职位推荐流程展示列表（V2.0）: the candidates of the tab (newsType), of one kind of job
        // (jobAttribute, 3 all) and of one job (jobWanfedId, absent all), newest first, a page
        server.on("/recruit/news/position/process/list", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            List<String> wanted = NEWS_TYPES.getOrDefault(r.str("newsType"), codes());
            String type = r.str("jobAttribute");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Row job : store.where("jobs", "humanId", account.str("humanId"))) {
                boolean ofType = type.isEmpty() || "3".equals(type) || type.equals(job.str("jobAttribute"));
                boolean ofJob = r.str("jobWanfedId").isEmpty() || r.str("jobWanfedId").equals(jobId(job));
                if (!ofType || !ofJob) {
                    continue;
                }
                for (Store.Row help : store.where("helps", "jobWanfedId", jobId(job))) {
                    for (Store.Row rec : store.where("recommendations", "boleHelpId", help.str("id"))) {
                        if (wanted.contains(status(rec))) {
                            rows.add(recommended(store, job, help, rec));
                        }
                    }
                }
                for (Store.Row delivery : store.where("deliveries", "jobWanfedId", jobId(job))) {
                    if (wanted.contains(deliveryStatus(delivery))) {
                        rows.add(delivered(store, job, delivery));
                    }
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("updateTime"))
                    .thenComparing(m -> num(String.valueOf(m.get("boleHelpListId")))).reversed());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("total", rows.size());
            d.put("rows", new ArrayList<>(page(rows, num(r.str("current")), num(r.str("size")))));
            return BackendServer.ok(d);
        });

        // 查看流程中详情(改版V2.0): the candidate, the bole, the job and the steps so far
        server.on("/recruit/quick/helptrick/showview", r -> {
            Store.Row rec = own(store, r.str("boleHelpListId"), r.str("humanId"));
            if (rec == null) {
                return BackendServer.fail(1, "推荐不存在");
            }
            return BackendServer.ok(detail(store, rec));
        });

        // 企业面试信息详情: the interview of a step (newsId)
        server.on("/process/interview-view", r -> {
            Store.Row step = store.find("helpNews", "id", r.str("newsId"));
            Store.Row rec = step == null ? null : store.find("recommendations", "id", step.str("boleHelpListId"));
            if (rec == null) {
                return BackendServer.fail(1, "面试信息不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("newsId", step.str("id"));
            d.put("inviteType", or(step.str("inviteType"), rec.str("inviteType")));
            d.put("auTime", or(step.str("typeTime"), rec.str("auTime")));
            for (String key : new String[]{"auAddress", "workArdessDe", "auAddressX", "auAddressY", "auPeople", "auPhone", "auDescribe"}) {
                d.put(key, rec.str(key));
            }
            return BackendServer.ok(d);
        });

        // 修改面试时间 / 修改入职时间 of a step (newsId)
        server.on("/recruit/quick/modify/interview", r -> {
            Store.Row step = store.find("helpNews", "id", r.str("newsId"));
            Store.Row rec = step == null ? null : store.find("recommendations", "id", step.str("boleHelpListId"));
            if (rec == null || r.str("auTime").isEmpty()) {
                return BackendServer.fail(1, "修改失败");
            }
            step.put("typeTime", r.str("auTime"));
            if (step.str("currProcessType").equals(status(rec))) {
                if (codes("2", "3").contains(status(rec))) {
                    rec.put("auTime", r.str("auTime"));
                }
                rec.put("timingTime", r.str("auTime"));
            }
            return BackendServer.ok(null);
        });

        // The moves of the process detail: the status the candidate must be in, the status each
        // answer code leads to
        server.on("/recruit/quick/helptrick/present", r -> move(store, r, r.str("statua"), codes("3"), "5", "8", ""));
        server.on("/recruit/quick/helptrick/adopt", r -> move(store, r, r.str("statua"), codes("5", "23"), "7", "6", r.str("auTime")));
        server.on("/recruit/quick/helptrick/entry", r -> move(store, r, r.str("statua"), codes("7", "24"), "11", "12", ""));
        server.on("/recruit/quick/trial/three/days", r -> move(store, r, r.str("status"), codes("11", "18"), "14", "15", ""));
        server.on("/recruit/quick/trial/fifteen/days", r -> move(store, r, r.str("status"), codes("14", "21"), "16", "17", ""));
        server.on("/recruit/quick/helptrick/three-diMisSion", r -> move(store, r, "1", codes("11", "18"), "19", "", ""));
        server.on("/recruit/quick/helptrick/fifteen-diMisSion", r -> move(store, r, "1", codes("14", "21"), "20", "", ""));
    }

    /**
     * Moves the recommendation (boleHelpListId, or helpListId for the leave paths) from one of the
     * statuses to the first status (code "1") or the second (code "2") and records the step.
     */
    private static Object move(Store store, BackendServer.Request r, String code, List<String> from, String yes, String no, String time) {
        Store.Row rec = store.find("recommendations", "id", or(r.str("boleHelpListId"), r.str("helpListId")));
        if (rec == null) {
            return BackendServer.fail(1, "推荐不存在");
        }
        String to = "1".equals(code) ? yes : "2".equals(code) ? no : "";
        if (to.isEmpty()) {
            return BackendServer.fail(1, "状态错误");
        }
        if (!from.contains(status(rec))) {
            return BackendServer.fail(1, "候选人当前状态不能进行此操作");
        }
        steps(store, rec);
        String typeTime = time;
        if ("11".equals(to)) {
            // the trial starts on the entry date chosen when the interview was passed
            typeTime = or(lastStep(store, rec).str("typeTime"), now());
        }
        rec.put("status", to);
        rec.put("updateTime", now());
        rec.put("timingTime", deadline(to, typeTime));
        addStep(store, rec, to, r.str("newsDescribe"), typeTime);
        return BackendServer.ok(null);
    }

    /** The process detail as ShowViewReq.DataBean reads it. */
    private static Map<String, Object> detail(Store store, Store.Row rec) {
        Store.Row help = store.find("helps", "id", rec.str("boleHelpId"));
        Store.Row bole = help == null ? null : store.find("boles", "boleId", help.str("boleId"));
        Store.Row job = help == null ? null : job(store, help.str("jobWanfedId"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("boleHelpListId", rec.str("id"));
        d.put("status", status(rec));
        d.put("humanId", rec.str("humanId"));
        d.put("name", rec.str("name"));
        d.put("gender", rec.str("sex"));
        d.put("age", rec.str("age"));
        d.put("diplomaName", rec.str("diplomaName"));
        d.put("workYearName", rec.str("workYearName"));
        d.put("telephone", rec.str("phone"));
        d.put("resumeId", rec.str("id"));
        d.put("resumeType", resumeType(rec));
        d.put("jobName", job == null ? rec.str("workFunctionName") : jobName(store, job));
        d.put("jobAttribute", job == null ? rec.str("jobAttribute") : job.str("jobAttribute"));
        d.put("compensation", job == null ? 0 : num(job.str("compensation")));
        putBole(d, help, bole);
        d.put("updateTime", or(rec.str("updateTime"), now()));
        d.put("serverDate", now());
        d.put("timingTime", or(rec.str("timingTime"), codes("2", "3").contains(status(rec)) ? rec.str("auTime") : ""));
        List<Map<String, Object>> viewList = new ArrayList<>();
        for (Store.Row step : steps(store, rec)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("newsId", step.str("id"));
            m.put("currProcessType", num(step.str("currProcessType")));
            m.put("processName", step.str("processName"));
            m.put("newsDescribe", step.str("newsDescribe"));
            m.put("inviteType", step.str("inviteType"));
            m.put("createTime", step.str("createTime"));
            m.put("typeTime", step.str("typeTime"));
            viewList.add(m);
        }
        d.put("viewList", viewList);
        return d;
    }

    /**
     * The steps of the recommendation, oldest first: the 已推荐 step when there is none yet, and a
     * step for the status when another screen moved it since the last one.
     */
    private static List<Store.Row> steps(Store store, Store.Row rec) {
        List<Store.Row> steps = typedSteps(store, rec);
        if (steps.isEmpty()) {
            steps.add(addStep(store, rec, "0", "伯乐推荐了候选人", ""));
        }
        String status = status(rec);
        if (!status.equals(steps.get(steps.size() - 1).str("currProcessType"))) {
            steps.add(addStep(store, rec, status, "", codes("2", "3").contains(status) ? rec.str("auTime") : ""));
        }
        return steps;
    }

    private static List<Store.Row> typedSteps(Store store, Store.Row rec) {
        List<Store.Row> steps = new ArrayList<>();
        for (Store.Row n : store.where("helpNews", "boleHelpListId", rec.str("id"))) {
            if (!n.str("currProcessType").isEmpty()) {
                steps.add(n);
            }
        }
        return steps;
    }

    private static Store.Row lastStep(Store store, Store.Row rec) {
        List<Store.Row> steps = typedSteps(store, rec);
        return steps.get(steps.size() - 1);
    }

    private static Store.Row addStep(Store store, Store.Row rec, String type, String describe, String typeTime) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("boleHelpListId", rec.str("id"));
        n.put("createTime", now());
        n.put("image", "");
        n.put("newsDescribe", describe);
        n.put("newsInvite", "");
        n.put("newsAudition", "");
        n.put("currProcessType", type);
        n.put("processName", label(type));
        n.put("typeTime", typeTime);
        n.put("inviteType", codes("2", "3").contains(type) ? rec.str("inviteType") : "");
        return store.insert("helpNews", n);
    }

    /** A recommended candidate as ProcessSonReq reads it. */
    private static Map<String, Object> recommended(Store store, Store.Row job, Store.Row help, Store.Row rec) {
        Store.Row bole = store.find("boles", "boleId", help.str("boleId"));
        Map<String, Object> m = common(store, job);
        m.put("id", num(rec.str("id")));
        m.put("boleHelpListId", rec.str("id"));
        m.put("boleHelpRequeId", help.str("id"));
        m.put("humanId", rec.str("humanId"));
        m.put("resumeType", resumeType(rec));
        m.put("status", status(rec));
        m.put("name", rec.str("name"));
        m.put("gender", rec.str("sex"));
        m.put("age", rec.str("age"));
        m.put("diplomaName", rec.str("diplomaName"));
        m.put("workYearName", rec.str("workYearName"));
        if (!rec.str("commission").isEmpty()) {
            m.put("commission", money(rec.str("commission")));
        }
        putBole(m, help, bole);
        m.put("updateTime", rec.str("updateTime"));
        return m;
    }

    /** A résumé delivered to a general job as ProcessSonReq reads it (no bole). */
    private static Map<String, Object> delivered(Store store, Store.Row job, Store.Row delivery) {
        Store.Row resume = store.find("resumes", "id", delivery.str("resumeId"));
        Map<String, Object> m = common(store, job);
        m.put("id", num(delivery.str("resumeId")));
        m.put("boleHelpListId", delivery.str("centreId"));
        m.put("humanId", delivery.str("resumeId"));
        m.put("resumeType", resume == null ? 0 : num(resume.str("resumeType")));
        m.put("status", deliveryStatus(delivery));
        if (resume != null) {
            m.put("name", resume.str("humanName"));
            m.put("gender", resume.str("humanSex"));
            m.put("age", resume.str("humanAge"));
            m.put("diplomaName", resume.str("diplomaName"));
            m.put("workYearName", resume.str("workYear"));
        }
        m.put("updateTime", delivery.str("updateTime"));
        return m;
    }

    /** What a row of either kind carries about the job. */
    private static Map<String, Object> common(Store store, Store.Row job) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("jobAttribute", job.str("jobAttribute"));
        m.put("personJobName", jobName(store, job));
        m.put("salaryStartName", basic(store, job.str("fullPayStart")));
        m.put("salaryEndName", basic(store, job.str("fullPayEnd")));
        m.put("workAddressDetails", job.str("workAddressDetailed"));
        m.put("commission", money(job.str("commission")));
        if (num(job.str("appendCommission")) > 0) {
            m.put("appendCommission", money(job.str("appendCommission")));
        }
        return m;
    }

    private static void putBole(Map<String, Object> m, Store.Row help, Store.Row bole) {
        m.put("boleId", help == null ? "" : help.str("boleId"));
        m.put("boleHumanId", bole == null ? "" : bole.str("boleHumanId"));
        m.put("boleName", bole == null ? "" : bole.str("boleName"));
        m.put("boleImage", bole == null ? "" : bole.str("boleImage"));
        m.put("boleGrade", bole == null ? "" : bole.str("boleGrade"));
        m.put("libraryNumber", bole == null ? 0 : num(bole.str("libraryNumber")));
        m.put("successNumber", bole == null ? 0 : num(bole.str("successNumber")));
    }

    /** The recommendation, when it is one of the HR's jobs (or its job is not stored here). */
    private static Store.Row own(Store store, String id, String humanId) {
        Store.Row rec = store.find("recommendations", "id", id);
        Store.Row help = rec == null ? null : store.find("helps", "id", rec.str("boleHelpId"));
        Store.Row job = help == null ? null : job(store, help.str("jobWanfedId"));
        return rec == null || job != null && !job.str("humanId").equals(humanId) ? null : rec;
    }

    private static String status(Store.Row rec) {
        return or(rec.str("status"), "0");
    }

    /** A delivery's status (0 delivered, 2 invited, 5 not suitable, 6 passed) as a process code. */
    private static String deliveryStatus(Store.Row delivery) {
        switch (delivery.str("status")) {
            case "2":
            case "3":
                return "3";
            case "5":
                return "1";
            case "6":
                return "7";
            default:
                return "0";
        }
    }

    /** 1 an uploaded résumé (a file), 2 an online one. */
    private static int resumeType(Store.Row rec) {
        if (!rec.str("resumeType").isEmpty()) {
            return num(rec.str("resumeType"));
        }
        return rec.str("filePath").isEmpty() ? 2 : 1;
    }

    /** The time until which the HR is asked to act in the status. */
    private static String deadline(String status, String typeTime) {
        switch (status) {
            case "5":
                return later(now(), 3);
            case "7":
                return typeTime;
            case "11":
                return later(typeTime, 3);
            case "14":
                return later(now(), 15);
            default:
                return "";
        }
    }

    private static String label(String type) {
        String[] labels = {"已推荐", "简历不合适", "已邀请", "待面试", "拒绝面试", "已到场", "面试未通过", "待入职", "未到场",
                "企业未操作", "伯乐未操作", "试岗期", "未入职", "已离职", "通过试岗", "未通过试岗", "成功入职", "未通过试用",
                "试岗期", "试岗期离职", "试用期离职", "通过试岗", "成功入职", "已到场", "待入职", "拒绝面试"};
        int i = num(type);
        return i >= 0 && i < labels.length ? labels[i] : "";
    }

    private static Store.Row job(Store store, String id) {
        Store.Row job = store.find("jobs", "jobWanfedId", id);
        return job != null ? job : store.find("jobs", "id", id);
    }

    private static String jobId(Store.Row job) {
        return or(job.str("jobWanfedId"), job.str("id"));
    }

    /** The name the posting form gave (jobPosition), else the name of the job function. */
    private static String jobName(Store store, Store.Row job) {
        if (!job.str("jobPosition").isEmpty()) {
            return job.str("jobPosition");
        }
        Store.Row function = store.find("functions", "functionId", job.str("workFunction"));
        return function != null ? function.str("functionName") : job.str("jobName");
    }

    private static String basic(Store store, String id) {
        Store.Row row = store.find("basic", "id", id);
        return row == null ? "" : row.str("name");
    }

    private static List<String> codes(String... codes) {
        return Arrays.asList(codes);
    }

    private static <T> List<T> page(List<T> rows, int current, int size) {
        current = Math.max(current, 1);
        size = size <= 0 ? 20 : size;
        int from = Math.min(rows.size(), (current - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(String value) {
        try {
            return String.format(Locale.ROOT, "%.2f", value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    private static String or(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }

    private static String later(String time, int days) {
        SimpleDateFormat format = new SimpleDateFormat(TIME, Locale.CHINA);
        try {
            return format.format(new Date(format.parse(time).getTime() + days * 24L * 3600 * 1000));
        } catch (ParseException e) {
            return "";
        }
    }
}
