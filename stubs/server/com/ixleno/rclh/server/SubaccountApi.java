/*
 * Serves the sub-account, department and candidate endpoints from the in-memory Store, loading the
 * "subaccounts" seed data each time register runs. Most handlers look up the main account by the
 * request's humanId, and sub() accepts a sub-account only when its parentHumanId equals that
 * humanId. New sub-accounts pass through add(), which checks the phone pattern, rejects a phone
 * already in "accounts", consumes the matching row of "codes" and copies the parent's enterprise
 * fields. transfer() gives the source's jobs and balance to the target and then deletes the
 * source, and balances are written back as two-decimal strings. The candidate endpoints page
 * through "deliveries" or "recommendations" and join "candidates", "boles" and "interviewNews"
 * rows.
 */
package com.ixleno.rclh.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sub-accounts. A sub-account is an account too: a row of "accounts" whose
 * parentHumanId is the main account's humanId (isPrimaryAccount "0"; accountId = its department
 * when it was added to one). The main account's membership sets how many it may have (memberId
 * "2" two, "3" four, other levels none). Its postings are the rows of "jobs" with humanId = the
 * sub-account; a transfer moves them and the balance to another account. Departments are rows of
 * "departments" (accountId, enterDepartment, humanId = owner). Candidates (data/subaccounts.json)
 * reach a job as rows of "deliveries" (jobId, humanId of the candidate, centerAudition,
 * updateTime) and "recommendations" (the same and boleId of a bole in "boles", type); the steps of
 * each are rows of "interviewNews" (jobId, humanId, kind delivered/recommended, newsInvite,
 * newsAudition, newsDescribe, createTime).
 */
class SubaccountApi {

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("subaccounts");

        // 0 may add; 9 a higher membership allows more; 8 the highest one's limit is reached.
        server.on("/enterprise/subAccount/verifyUpperLimit/subAccount", r -> {
            Store.Row parent = store.account(r.str("humanId"));
            if (parent == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (subs(store, parent).size() < limit(parent)) {
                return BackendServer.ok(null);
            }
            return "3".equals(parent.str("memberId")) ? BackendServer.fail(8, "子账号数量已达上限") : BackendServer.fail(9, "请升级会员");
        });

        server.on("/enterprise/subAccount/save/subAccount", r -> {
            Store.Row parent = store.account(r.str("humanId"));
            if (parent == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (subs(store, parent).size() >= limit(parent)) {
                return BackendServer.fail(8, "子账号数量已达上限");
            }
            Object added = add(store, parent, r.str("username"), r.str("verifyCode"), r.str("nickname"), r.str("position"), "");
            return added instanceof Store.Row ? BackendServer.ok(null) : added;
        });

        // Adding an HR to a department (HRDepartmentActivity): the state is read as a string.
        server.on("/enterprise/subAccount/addSubAccount", r -> {
            Store.Row parent = store.account(r.str("humanId"));
            Store.Row department = store.find("departments", "accountId", r.str("accountId"));
            if (parent == null || department == null || !department.str("humanId").equals(parent.str("humanId"))) {
                return BackendServer.fail(1, "部门不存在");
            }
            if (subs(store, parent).size() >= limit(parent)) {
                return BackendServer.fail(8, "子账号数量已达上限");
            }
            Object added = add(store, parent, r.str("userPhone"), r.str("code"), r.str("humanName"), "", department.str("accountId"));
            return added instanceof Store.Row ? done("添加成功") : added;
        });

        server.on("/enterprise/subAccount/list/subAccount", r -> {
            Store.Row parent = store.account(r.str("humanId"));
            if (parent == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row sub : subs(store, parent)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("humanId", sub.str("humanId"));
                m.put("avatar", sub.str("headImage"));
                m.put("nickname", sub.str("humanName"));
                m.put("position", sub.str("enterPosition"));
                m.put("balance", money(sub));
                m.put("recruitmentCount", String.valueOf(recruiting(store, sub)));
                list.add(m);
            }
            return BackendServer.ok(list);
        });

        server.on("/enterprise/subAccount/show/subAccount", r -> {
            Store.Row sub = sub(store, r, r.str("subHumanId"));
            if (sub == null) {
                return BackendServer.fail(1, "子账号不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("avatar", sub.str("headImage"));
            d.put("nickname", sub.str("humanName"));
            d.put("position", sub.str("enterPosition"));
            d.put("username", sub.str("phone"));
            d.put("balance", money(sub));
            d.put("recruitmentCount", recruiting(store, sub));
            return BackendServer.ok(d);
        });

        // A sub-account that still holds postings or balance is not deleted: its data is moved.
        BackendServer.Endpoint removable = r -> {
            Store.Row sub = sub(store, r, r.str("subHumanId"));
            if (sub == null) {
                return BackendServer.fail(1, "子账号不存在");
            }
            int jobs = store.where("jobs", "humanId", sub.str("humanId")).size();
            if (jobs > 0 || balance(sub) > 0) {
                return BackendServer.fail(2, "该子账号下有" + jobs + "个职位及" + money(sub) + "元余额，请先转移数据");
            }
            return null;
        };
        server.on("/enterprise/subAccount/subAccount/remove-validation", r -> {
            Object refused = removable.handle(r);
            return refused != null ? refused : BackendServer.ok(null);
        });
        server.on("/enterprise/subAccount/subAccount/remove", r -> {
            Object refused = removable.handle(r);
            if (refused != null) {
                return refused;
            }
            store.table("accounts").remove(sub(store, r, r.str("subHumanId")));
            return BackendServer.ok(null);
        });

        // Balance distribution: the amount moves from the main account to the sub-account.
        server.on("/enterprise/subAccount/subAccount/recharge", r -> {
            Store.Row parent = store.account(r.str("humanId"));
            Store.Row sub = sub(store, r, r.str("subHumanId"));
            if (sub == null) {
                return BackendServer.fail(1, "子账号不存在");
            }
            double amount;
            try {
                amount = Double.parseDouble(r.str("money"));
            } catch (NumberFormatException e) {
                return BackendServer.fail(2, "请输入正确的金额");
            }
            if (amount <= 0) {
                return BackendServer.fail(2, "请输入正确的金额");
            }
            if (balance(parent) < amount) {
                return BackendServer.fail(3, "账户余额不足");
            }
            parent.put("balance", format(balance(parent) - amount));
            sub.put("balance", format(balance(sub) + amount));
            return BackendServer.ok(null);
        });

        // The sub-accounts that can take over the data of subHumanId.
        server.on("/enterprise/subAccount/subAccount/transfer-list", r -> {
            Store.Row source = sub(store, r, r.str("subHumanId"));
            if (source == null) {
                return BackendServer.fail(1, "子账号不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row sub : subs(store, store.account(r.str("humanId")))) {
                if (sub != source) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("subHumanId", sub.str("humanId"));
                    m.put("nickname", sub.str("humanName"));
                    m.put("avatar", sub.str("headImage"));
                    m.put("position", sub.str("enterPosition"));
                    list.add(m);
                }
            }
            return BackendServer.ok(list);
        });

        // Postings and balance move to the chosen sub-account; the emptied one is deleted.
        server.on("/enterprise/subAccount/subAccount/transfer", r -> {
            Store.Row source = sub(store, r, r.str("subHumanId"));
            Store.Row target = sub(store, r, r.str("transferHumanId"));
            if (source == null || target == null || source == target) {
                return BackendServer.fail(1, "请选择接收数据的账号");
            }
            transfer(store, source, target);
            return BackendServer.ok(null);
        });

        // ... or to a sub-account added for them (it takes the place of the deleted one).
        server.on("/enterprise/subAccount/subAccount/transfer/user-add", r -> {
            Store.Row source = sub(store, r, r.str("subHumanId"));
            if (source == null) {
                return BackendServer.fail(1, "子账号不存在");
            }
            Object added = add(store, store.account(r.str("humanId")), r.str("username"), r.str("verifyCode"), r.str("nickname"), r.str("position"), "");
            if (!(added instanceof Store.Row)) {
                return added;
            }
            transfer(store, source, (Store.Row) added);
            return BackendServer.ok(null);
        });

        // The postings of a sub-account with the counts of their candidates.
        server.on("/enterprise/subAccount/subAccount/recruit-list", r -> {
            Store.Row sub = sub(store, r, r.str("subHumanId"));
            if (sub == null) {
                return BackendServer.fail(1, "子账号不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row job : store.where("jobs", "humanId", sub.str("humanId"))) {
                Map<String, Object> d = PostApi.details(store, job);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("jobId", job.str("jobId"));
                m.put("jobName", jobName(d, job));
                m.put("jobAttribute", job.str("jobAttribute"));
                m.put("jobCondition", job.str("jobCondition"));
                m.put("updateTime", time(job.str("updateTime")));
                m.put("workAddress", d.get("workArdessName"));
                m.put("educationJob", d.get("educationJobName"));
                m.put("workJobLife", d.get("workJobLifeName"));
                m.put("numberJob", job.str("numberJob"));
                m.put("workPay", pay(d));
                int total = 0, deal = 0, interview = 0, passed = 0;
                for (String kind : new String[]{"deliveries", "recommendations"}) {
                    for (Store.Row c : store.where(kind, "jobId", job.str("jobId"))) {
                        String step = stage(kind, c.str("centerAudition"));
                        total++;
                        deal += "deal".equals(step) ? 1 : 0;
                        interview += "interview".equals(step) ? 1 : 0;
                        passed += "passed".equals(step) ? 1 : 0;
                    }
                }
                m.put("total", total);
                m.put("deal", deal);
                m.put("interview", interview);
                m.put("passed", passed);
                list.add(m);
            }
            return BackendServer.ok(list);
        });

        // A posting of a sub-account (or of the main account itself) with the chosen welfare and skills.
        server.on("/enterprise/subAccount/subAccount/recruit-details", r -> {
            Store.Row job = store.find("jobs", "jobId", r.str("jobId"));
            Store.Row owner = job == null ? null : store.account(job.str("humanId"));
            if (owner == null || !(owner.str("humanId").equals(r.str("humanId")) || owner.str("parentHumanId").equals(r.str("humanId")))) {
                return BackendServer.fail(1, "职位不存在");
            }
            Map<String, Object> d = PostApi.details(store, job);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("jobId", job.str("jobId"));
            m.put("jobName", jobName(d, job));
            m.put("jobAttribute", d.get("jobAttribute"));
            m.put("workPay", pay(d));
            m.put("educationJob", d.get("educationJobName"));
            m.put("workJobLife", d.get("workJobLifeName"));
            m.put("numberJob", job.str("numberJob"));
            m.put("commission", d.get("commission"));
            m.put("appendCommission", d.get("appendCommission"));
            m.put("workArdessDe", d.get("workArdessDe"));
            m.put("jobDescribe", d.get("jobDescribe"));
            m.put("welfareBasicVOList", chosen(d.get("welfareBasicVOList")));
            m.put("skillBasicVOList", chosen(d.get("skillBasicVOList")));
            return BackendServer.ok(m);
        });

        // The HRs of a department (state read as a string; balance with decimals, sinc the score).
        server.on("/enterprise/subAccount/list", r -> {
            if (store.find("departments", "accountId", r.str("accountId")) == null) {
                return BackendServer.fail(1, "部门不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row sub : members(store, r.str("accountId"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("peBaId", sub.str("humanId"));
                m.put("humanId", sub.str("humanId"));
                m.put("avatar", sub.str("headImage"));
                m.put("nickname", sub.str("humanName"));
                m.put("position", sub.str("enterPosition"));
                m.put("balance", money(sub));
                m.put("sinc", sub.str("enterCredit").isEmpty() ? "60" : sub.str("enterCredit"));
                m.put("recruitment", String.valueOf(recruiting(store, sub)));
                list.add(m);
            }
            return BackendServer.ok(list);
        });

        server.on("/enterprise/subAccount/department/delete", r -> {
            Store.Row department = store.find("departments", "accountId", r.str("accountId"));
            if (department == null || !department.str("humanId").equals(r.str("humanId"))) {
                return BackendServer.fail(1, "部门不存在");
            }
            if (!members(store, r.str("accountId")).isEmpty()) {
                return BackendServer.fail(2, "请先删除完该部门所有人员");
            }
            store.table("departments").remove(department);
            return done("删除成功");
        });

        // Deleting an HR deletes the postings it published.
        server.on("/enterprise/subAccount/account/delete", r -> {
            Store.Row sub = sub(store, r, r.str("peBaId"));
            if (sub == null) {
                return BackendServer.fail(1, "子账号不存在");
            }
            store.table("jobs").removeAll(store.where("jobs", "humanId", sub.str("humanId")));
            store.table("accounts").remove(sub);
            return done("删除成功");
        });

        server.on("/enterprise/recruitment/delivered/sub-list", r -> candidates(store, r, "deliveries"));
        server.on("/enterprise/recruitment/recommended/sub-list", r -> candidates(store, r, "recommendations"));

        // One candidate of a job and the steps so far.
        server.on("/enterprise/recruitment/delivered/Interview/sub-list", r -> {
            Store.Row c = pick(store.where("deliveries", "jobId", r.str("jobId")), "humanId", r.str("humanId"));
            return c == null ? BackendServer.fail(1, "暂无数据") : BackendServer.ok(progress(store, c, "delivered", "jobperNewsInfos"));
        });
        server.on("/enterprise/recruitment/recommended/Interview/sub-list", r -> {
            List<Store.Row> rows = store.where("recommendations", "jobId", r.str("jobId"));
            Store.Row c = r.str("personJobId").isEmpty() ? pick(rows, "humanId", r.str("humanId")) : pick(rows, "personJobId", r.str("personJobId"));
            return c == null ? BackendServer.fail(1, "暂无数据") : BackendServer.ok(progress(store, c, "recommended", "boleHelpListNews"));
        });
    }

    /** A new sub-account of parent, after the code sent to its phone; else the refusal. */
    private static Object add(Store store, Store.Row parent, String phone, String code, String name, String position, String department) {
        if (parent == null) {
            return BackendServer.fail(1, "用户不存在");
        }
        if (!phone.matches("1\\d{10}")) {
            return BackendServer.fail(3, "请输入正确的手机号");
        }
        if (store.find("accounts", "phone", phone) != null) {
            return BackendServer.fail(4, "该手机号已注册");
        }
        Store.Row sent = store.find("codes", "phone", phone);
        if (sent == null || code.isEmpty() || !sent.str("code").equals(code)) {
            return BackendServer.fail(2, "验证码错误");
        }
        store.table("codes").remove(sent);
        Store.Row sub = store.addAccount(phone, "");
        sub.put("parentHumanId", parent.str("humanId"));
        sub.put("isPrimaryAccount", "0");
        sub.put("humanName", name);
        sub.put("enterPosition", position);
        sub.put("accountId", department);
        sub.put("enterId", parent.str("enterId"));
        sub.put("enterName", parent.str("enterName"));
        sub.put("enterCondition", parent.str("enterCondition"));
        sub.put("balance", "0");
        return sub;
    }

    private static void transfer(Store store, Store.Row source, Store.Row target) {
        for (Store.Row job : store.where("jobs", "humanId", source.str("humanId"))) {
            job.put("humanId", target.str("humanId"));
        }
        target.put("balance", format(balance(target) + balance(source)));
        store.table("accounts").remove(source);
    }

    private static List<Store.Row> subs(Store store, Store.Row parent) {
        return parent == null ? new ArrayList<>() : store.where("accounts", "parentHumanId", parent.str("humanId"));
    }

    /** The sub-account subHumanId of the requesting main account ("humanId"). */
    private static Store.Row sub(Store store, BackendServer.Request r, String subHumanId) {
        Store.Row sub = store.account(subHumanId);
        return sub != null && !r.str("humanId").isEmpty() && sub.str("parentHumanId").equals(r.str("humanId")) ? sub : null;
    }

    private static List<Store.Row> members(Store store, String accountId) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row a : store.where("accounts", "accountId", accountId)) {
            if (!a.str("parentHumanId").isEmpty()) {
                rows.add(a);
            }
        }
        return rows;
    }

    /** Sub-accounts a membership allows: 铂金 (2) two, 钻石 (3) four. */
    private static int limit(Store.Row parent) {
        switch (parent.str("memberId")) {
            case "2":
                return 2;
            case "3":
                return 4;
            default:
                return 0;
        }
    }

    /** Postings online. */
    private static int recruiting(Store store, Store.Row account) {
        int n = 0;
        for (Store.Row job : store.where("jobs", "humanId", account.str("humanId"))) {
            n += "1".equals(job.str("jobCondition")) ? 1 : 0;
        }
        return n;
    }

    /** Where a candidate stands by its centerAudition (the two lists count differently). */
    private static String stage(String kind, String code) {
        if (kind.equals("deliveries")) {
            return code.matches("0|1|10") ? "deal" : code.matches("2|3|7") ? "interview" : code.equals("6") ? "passed" : "";
        }
        return code.matches("0|9") ? "deal" : code.matches("2|3|5") ? "interview" : code.equals("7") ? "passed" : "";
    }

    /** A page ("current", "size") of the candidates of the job, which "humanId" owns. */
    private static Map<String, Object> candidates(Store store, BackendServer.Request r, String kind) {
        Store.Row job = store.find("jobs", "jobId", r.str("jobId"));
        if (job == null || !job.str("humanId").equals(r.str("humanId"))) {
            return BackendServer.fail(1, "职位不存在");
        }
        List<Store.Row> rows = store.where(kind, "jobId", job.str("jobId"));
        int size = r.str("size").isEmpty() ? 20 : Integer.parseInt(r.str("size"));
        int current = r.str("current").isEmpty() ? 1 : Integer.parseInt(r.str("current"));
        List<Map<String, Object>> records = new ArrayList<>();
        for (Store.Row c : rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size))) {
            Map<String, Object> m = person(store, c);
            m.put("centerAudition", c.str("centerAudition"));
            m.put("updateTime", time(c.str("updateTime")));
            if (kind.equals("recommendations")) {
                m.put("type", c.str("type"));
                Store.Row bole = store.find("boles", "boleId", c.str("boleId"));
                m.put("boleId", c.str("boleId"));
                m.put("boleName", bole == null ? "" : bole.str("boleName"));
                m.put("boleImage", bole == null ? "" : bole.str("boleImage"));
                m.put("boleGrade", bole == null ? "" : bole.str("boleGrade"));
                m.put("boleScore", bole == null ? "0" : bole.str("boleScore"));
            }
            records.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        data.put("total", rows.size());
        return BackendServer.ok(data);
    }

    /** The candidate's own fields (table "candidates"). */
    private static Map<String, Object> person(Store store, Store.Row c) {
        Store.Row p = store.find("candidates", "humanId", c.str("humanId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("humanId", c.str("humanId"));
        for (String key : new String[]{"personJobId", "humanName", "humanImage", "sex", "age", "humanDiploma", "jobWorkYear", "personFunction", "personPay", "cv"}) {
            m.put(key, p == null ? "" : p.str(key));
        }
        return m;
    }

    private static Map<String, Object> progress(Store store, Store.Row c, String kind, String listName) {
        Store.Row job = store.find("jobs", "jobId", c.str("jobId"));
        Map<String, Object> d = job == null ? new LinkedHashMap<>() : PostApi.details(store, job);
        Map<String, Object> m = person(store, c);
        m.put("personId", m.get("personJobId"));
        m.put("jobId", c.str("jobId"));
        m.put("jobName", job == null ? "" : jobName(d, job));
        m.put("jobPayStart", d.get("fullPayStartName"));
        m.put("jobPayEnd", d.get("fullPayEndName"));
        m.put("centerAudition", c.str("centerAudition"));
        m.put("time", time(c.str("updateTime")));
        List<Map<String, Object>> news = new ArrayList<>();
        for (Store.Row n : store.where("interviewNews", "jobId", c.str("jobId"))) {
            if (n.str("humanId").equals(c.str("humanId")) && n.str("kind").equals(kind)) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("newsId", n.str("id"));
                e.put("newsInvite", n.str("newsInvite"));
                e.put("newsAudition", n.str("newsAudition"));
                e.put("newsDescribe", n.str("newsDescribe"));
                e.put("createTime", time(n.str("createTime")));
                e.put("updateTime", time(n.str("createTime")));
                news.add(e);
            }
        }
        m.put(listName, news);
        return m;
    }

    private static Store.Row pick(List<Store.Row> rows, String key, String value) {
        for (Store.Row row : rows) {
            if (row.str(key).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static String jobName(Map<String, Object> details, Store.Row job) {
        return job.str("jobPosition").isEmpty() ? String.valueOf(details.get("workFunctionName")) : job.str("jobPosition");
    }

    private static String pay(Map<String, Object> details) {
        return details.get("fullPayStartName") + "-" + details.get("fullPayEndName");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> chosen(Object list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : (List<Map<String, Object>>) list) {
            if (Integer.valueOf(1).equals(m.get("choose"))) {
                rows.add(m);
            }
        }
        return rows;
    }

    /** "yyyy-MM-dd HH:mm:ss", as the lists cut it (stored as that or as LocalDateTime text). */
    private static String time(String stored) {
        if (stored.isEmpty() || stored.contains("T")) {
            LocalDateTime t = stored.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(stored);
            return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }
        return stored;
    }

    private static double balance(Store.Row account) {
        return account.str("balance").isEmpty() ? 0 : Double.parseDouble(account.str("balance"));
    }

    private static String money(Store.Row account) {
        return format(balance(account));
    }

    private static String format(double amount) {
        return String.format("%.2f", amount);
    }

    private static Map<String, Object> done(String msg) {
        Map<String, Object> answer = BackendServer.ok(null);
        answer.put("msg", msg);
        return answer;
    }
}
