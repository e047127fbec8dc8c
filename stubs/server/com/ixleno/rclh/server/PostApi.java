/*
 * Serves the job-posting endpoints from an in-memory Store: register seeds the "post" data, then
 * binds each path to a handler that reads request fields with r.str and answers through
 * BackendServer.ok or fail. Requests are tied to an account through account(), which tries the
 * humanId first and then the token inside the baseTokenInfo JSON (body, else header); ownJob adds
 * the check that the job's humanId matches. Published jobs are stored from the form's fields, and
 * the generated row id becomes both jobWanfedId and jobId, so the other handlers find jobs by that
 * id. Handlers change the shared Store rows in place, and details builds the read view by looking
 * up names in the basic, functions, regions and skills tables.
 */
package com.ixleno.rclh.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Posting a job: the reference lists of the form (basic lists, job functions in three
 * levels, industries, regions, skills, commission rates; data/post.json), the custom skills an
 * employer adds, and the posted jobs (table "jobs") with their details and states.
 */
class PostApi {

    private static final Gson GSON = new Gson();

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("post");

        // Basic lists (education 2, work years 48, salary 37, 13th salary 214, welfare 32; the
        // company's nature 11 and scale 25 in data/company.json): the entries under the id asked
        // for; a JSON request reads the list, the form posts (older wizard steps, company screens)
        // read a page: data.content and totalElements.
        server.on("/basic/skill/list/basic", r -> {
            List<Map<String, Object>> list = idNames(store.where("basic", "parentId", r.str("id")));
            if (r.body.size() > 0) {
                return BackendServer.ok(list);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("content", list);
            page.put("totalElements", list.size());
            return BackendServer.ok(page);
        });
        // Regions and industries: "1" asks for the top level, any other id for its children.
        // Asked with the humanId alone it is the company information (CompanyApi).
        server.on("/basic/skill/list/region", r -> BackendServer.ok(idNames(store.where("regions", "parentId", root(r.str("id"))))));
        server.on("/industry/function/list/basic", r -> r.str("id").isEmpty() && !r.str("humanId").isEmpty()
                ? CompanyApi.information(server, r.str("humanId"))
                : BackendServer.ok(idNames(store.where("industries", "parentId", root(r.str("id"))))));
        // A region by its name: its id and the coordinates of its centre (x longitude, y latitude).
        server.on("/basic/skill/getRegionIdByName", r -> {
            Store.Row region = store.find("regions", "name", r.str("regionName"));
            if (region == null) {
                return BackendServer.fail(1, "未找到该地区");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", region.str("id"));
            data.put("x", region.str("x"));
            data.put("y", region.str("y"));
            return BackendServer.ok(data);
        });

        // Job functions: no functionId asks for the top level.
        server.on("/basic/list-function", r -> {
            String parent = r.str("functionId").isEmpty() ? "0" : r.str("functionId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row f : store.where("functions", "parentId", parent)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("functionId", Long.parseLong(f.str("functionId")));
                m.put("functionName", f.str("functionName"));
                list.add(m);
            }
            return BackendServer.ok(list);
        });
        // Search: the third-level functions whose name holds the text, with their parent.
        server.on("/industry/function/seach/function", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row f : store.table("functions")) {
                Store.Row parent = store.find("functions", "functionId", f.str("parentId"));
                if (parent != null && !parent.str("parentId").equals("0") && f.str("functionName").contains(r.str("seachName"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("twoId", parent.str("functionId"));
                    m.put("threeId", f.str("functionId"));
                    m.put("threeName", f.str("functionName"));
                    list.add(m);
                }
            }
            return BackendServer.ok(list);
        });

        // Skills of a job function: its own (type "0") and the ones this employer added (type "1").
        server.on("/industry/function/v2/list/skillBasic", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row s : skillsOf(store, r.str("id"), r.str("humanId"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("skillId", s.str("skillId"));
                m.put("name", s.str("name"));
                m.put("type", s.str("type"));
                list.add(m);
            }
            return BackendServer.ok(list);
        });
        server.on("/industry/function/save-v2/skill", r -> {
            Store.Row account = account(store, r);
            if (account == null) {
                return BackendServer.fail(30001, "登录已过期");
            }
            String name = r.str("name").trim();
            for (Store.Row s : skillsOf(store, r.str("fuId"), account.str("humanId"))) {
                if (s.str("name").equals(name)) {
                    return BackendServer.fail(4, "该技能已存在");
                }
            }
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("name", name);
            values.put("functionId", r.str("fuId"));
            values.put("type", "1");
            values.put("humanId", account.str("humanId"));
            values.put("enterPerId", r.str("enterPerId"));
            Store.Row skill = store.insert("skills", values);
            skill.put("skillId", skill.str("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("skillId", skill.str("skillId"));
            data.put("name", name);
            data.put("type", "1");
            return BackendServer.ok(data);
        });

        // Commission for one person: the upper salary (in K) times the rate of the kind of job
        // (1 general, 2 urgent, 3 hunting); the hunting calculation (calc-v2) answers in yuan and
        // fen ("40000.00").
        BackendServer.Endpoint commission = r -> {
            Store.Row rate = store.find("commission_rates", "type", r.str("type"));
            if (rate == null || !r.str("payEnd").matches("\\d+")) {
                return BackendServer.fail(1, "计算出错");
            }
            long amount = Math.round(Long.parseLong(r.str("payEnd")) * 1000 * Double.parseDouble(rate.str("rate")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("commission", r.path.endsWith("calc-v2") ? amount + ".00" : String.valueOf(amount));
            return BackendServer.ok(data);
        };
        server.on("/basic/skill/countpay", commission);
        server.on("/enterprise/recruitment/commission/calc-v2", commission);

        // Publishing: the job is stored as the form sent it; jobAttribute follows the kind.
        server.on("/enterprise/recruitment/publish/general", r -> publish(store, r, 0));
        server.on("/enterprise/recruitment/publish/helpWanted", r -> publish(store, r, 1));
        server.on("/enterprise/recruitment/publish/hiring-v2", r -> publish(store, r, 2));
        // Editing a saved job: the form's fields replace the stored ones; push also publishes it.
        server.on("/enterprise/recruitment/position/update", r -> update(store, r, false));
        server.on("/enterprise/recruitment/position/update/push", r -> update(store, r, true));

        server.on("/enterprise/recruitment/v2/job-basic", r -> {
            Store.Row job = store.find("jobs", "jobWanfedId", r.str("jobWanfedId"));
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            return BackendServer.ok(details(store, job));
        });
        server.on("/enterprise/recruitment/delete/general", r -> {
            Store.Row job = ownJob(store, r, r.str("jobWanfedId"));
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            store.table("jobs").remove(job);
            return BackendServer.ok(null);
        });
        server.on("/enterprise/recruitment/stop/changeStatus-v2", r -> {
            Store.Row job = ownJob(store, r, r.str("jobWanfedId"));
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            job.put("jobCondition", r.str("jobCondition"));
            job.put("updateTime", LocalDateTime.now().toString());
            return BackendServer.ok(null);
        });
        server.on("/enterprise/recruitment/position/stop", r -> {
            Store.Row job = ownJob(store, r, r.str("jobId"));
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            job.put("jobCondition", "0");
            return BackendServer.ok(null);
        });
        server.on("/enterprise/recruitment/append-commission", r -> {
            Store.Row job = ownJob(store, r, r.str("jobId"));
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            if (!r.str("appendCommission").matches("\\d+")) {
                return BackendServer.fail(1, "请输入正确的金额");
            }
            job.put("appendCommission", String.valueOf((long) number(job, "appendCommission") + Long.parseLong(r.str("appendCommission"))));
            return BackendServer.ok(null);
        });
        // Refreshing a job spends one of the refreshes of the account's membership ("memberId",
        // "refreshCount" on the account), once a day a job. The state is a string here; msg holds
        // the refreshes left.
        server.on("/job/flush/ffffflush", r -> {
            Store.Row job = ownJob(store, r, r.str("jobId"));
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            Store.Row account = store.account(job.str("humanId"));
            if (account.str("memberId").isEmpty() || account.str("memberId").equals("99")) {
                return state("11", "暂无刷新次数");
            }
            int left = account.str("refreshCount").isEmpty() ? 0 : Integer.parseInt(account.str("refreshCount"));
            if (left <= 0) {
                return state("12", "刷新次数已用完");
            }
            String today = LocalDate.now().toString();
            if (job.str("flushDate").equals(today)) {
                return state("13", "一个职位一天只可刷新一次");
            }
            account.put("refreshCount", String.valueOf(left - 1));
            job.put("flushDate", today);
            job.put("updateTime", LocalDateTime.now().toString());
            return state("0", String.valueOf(left - 1));
        });
    }

    private static Map<String, Object> publish(Store store, BackendServer.Request r, int attribute) {
        Store.Row account = account(store, r);
        if (account == null) {
            return BackendServer.fail(30001, "登录已过期");
        }
        Map<String, Object> values = fields(r.body);
        values.remove("id");
        values.remove("jobWanfedId");
        Store.Row job = store.insert("jobs", values);
        job.put("jobWanfedId", job.str("id"));
        job.put("jobId", job.str("id"));
        job.put("humanId", account.str("humanId"));
        // publish/general also saves the urgent and hunting details screens' drafts, which name
        // their kind
        job.put("jobAttribute", attribute == 0 && !r.str("jobAttribute").isEmpty() ? r.str("jobAttribute") : String.valueOf(attribute));
        job.put("jobCondition", r.str("jobCondition").isEmpty() ? "1" : r.str("jobCondition"));
        job.put("prestoreCommission", "0");
        job.put("updateTime", LocalDateTime.now().toString());
        job.put("createTime", job.str("updateTime"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("jobId", job.str("jobId"));
        return BackendServer.ok(data);
    }

    private static Map<String, Object> update(Store store, BackendServer.Request r, boolean push) {
        // The job details screens' edit sends the job's id without the account, and 0 or nothing
        // for what was not chosen again: the job is found by its id and keeps those fields.
        boolean details = account(store, r) == null;
        Store.Row job = details ? store.find("jobs", "jobWanfedId", r.str("jobWanfedId")) : ownJob(store, r, r.str("jobWanfedId"));
        if (job == null) {
            return BackendServer.fail(1, "职位不存在");
        }
        Map<String, Object> values = fields(r.body);
        for (String kept : new String[]{"id", "jobWanfedId", "jobId", "humanId", "jobAttribute", "prestoreCommission"}) {
            values.remove(kept);
        }
        if (details) {
            values.values().removeIf(v -> v == null || "".equals(v) || Double.valueOf(0).equals(v));
        }
        job.putAll(values);
        if (push) {
            job.put("jobCondition", "1");
        }
        job.put("updateTime", LocalDateTime.now().toString());
        return BackendServer.ok(null);
    }

    /** The job as the details screens read it (UrgentBeanRes.DataBean), names looked up by id. */
    static Map<String, Object> details(Store store, Store.Row job) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("jobWanfedId", job.str("jobWanfedId"));
        d.put("jobId", job.str("jobId"));
        d.put("jobAttribute", (int) number(job, "jobAttribute"));
        d.put("jobCondition", (int) number(job, "jobCondition"));
        d.put("workFunction", (long) number(job, "workFunction"));
        Store.Row function = store.find("functions", "functionId", job.str("workFunction"));
        d.put("workFunctionName", function != null ? function.str("functionName") : job.str("jobPosition"));
        d.put("workIndustry", (long) number(job, "workIndustry"));
        Store.Row industry = store.find("functions", "functionId", job.str("workIndustry"));
        d.put("workIndustryName", industry != null ? industry.str("functionName") : null);
        d.put("educationJob", (int) number(job, "educationJob"));
        d.put("educationJobName", basicName(store, job.str("educationJob")));
        d.put("workJobLife", (int) number(job, "workJobLife"));
        d.put("workJobLifeName", basicName(store, job.str("workJobLife")));
        d.put("fullPayStart", (int) number(job, "fullPayStart"));
        d.put("fullPayStartName", basicName(store, job.str("fullPayStart")));
        d.put("fullPayEnd", (int) number(job, "fullPayEnd"));
        d.put("fullPayEndName", basicName(store, job.str("fullPayEnd")));
        d.put("salaryWelfare", (int) number(job, "salaryWelfare"));
        d.put("salaryWelfareName", basicName(store, job.str("salaryWelfare")));
        d.put("workArdess", (int) number(job, "workAddress"));
        Store.Row region = store.find("regions", "id", job.str("workAddress"));
        d.put("workArdessName", region != null ? region.str("name") : null);
        d.put("workArdessDe", job.str("workAddressDetailed"));
        d.put("workArdessX", job.str("workAddressX"));
        d.put("workArdessY", job.str("workAddressY"));
        d.put("workArrivalEnd", job.str("workArrivalEnd"));
        d.put("jobDescribe", job.str("jobDescription"));
        d.put("numberJob", job.str("numberJob"));
        d.put("commission", number(job, "commission"));
        d.put("appendCommission", number(job, "appendCommission"));
        d.put("prestoreCommission", job.str("prestoreCommission"));
        d.put("rechargePrestore", job.str("singleCommision"));
        d.put("updateTime", job.str("updateTime"));
        List<Map<String, Object>> welfare = new ArrayList<>();
        List<?> chosenWelfare = list(job, "jobWelfareList");
        for (Store.Row w : store.where("basic", "parentId", "32")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", w.str("id"));
            m.put("name", w.str("name"));
            m.put("choose", chosenWelfare.contains(w.str("id")) ? 1 : 0);
            welfare.add(m);
        }
        d.put("welfareBasicVOList", welfare);
        List<Map<String, Object>> skills = new ArrayList<>();
        List<?> chosenSkills = list(job, "jobSkillsList");
        List<?> chosenOwn = list(job, "enterSkill");
        for (Store.Row s : skillsOf(store, job.str("workFunction"), job.str("humanId"))) {
            boolean own = s.str("type").equals("1");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("skillId", s.str("skillId"));
            m.put("name", s.str("name"));
            m.put("grade", s.get("grade"));
            m.put("type", own ? 1 : 0);
            m.put("choose", (own ? chosenOwn : chosenSkills).contains(s.str("skillId")) ? 1 : 0);
            skills.add(m);
        }
        d.put("skillBasicVOList", skills);
        return d;
    }

    private static List<Store.Row> skillsOf(Store store, String functionId, String humanId) {
        List<Store.Row> skills = new ArrayList<>();
        for (Store.Row s : store.where("skills", "functionId", functionId)) {
            if (s.str("type").equals("0") || s.str("humanId").equals(humanId)) {
                skills.add(s);
            }
        }
        return skills;
    }

    /** The account of the request: its humanId, else the token in baseTokenInfo (body, else header). */
    private static Store.Row account(Store store, BackendServer.Request r) {
        if (!r.str("humanId").isEmpty()) {
            return store.account(r.str("humanId"));
        }
        String info = r.str("baseTokenInfo").isEmpty() ? r.headers.getOrDefault("basetokeninfo", "") : r.str("baseTokenInfo");
        if (info.startsWith("{")) {
            JsonElement token = JsonParser.parseString(info).getAsJsonObject().get("token");
            if (token != null && !token.isJsonNull()) {
                return store.find("accounts", "token", token.getAsString());
            }
        }
        return null;
    }

    /** A job of the requesting account. */
    private static Store.Row ownJob(Store store, BackendServer.Request r, String jobId) {
        Store.Row account = account(store, r);
        Store.Row job = store.find("jobs", "jobWanfedId", jobId);
        if (account == null || job == null || !job.str("humanId").equals(account.str("humanId"))) {
            return null;
        }
        return job;
    }

    private static Map<String, Object> state(String state, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("msg", msg);
        return m;
    }

    private static String root(String id) {
        return "1".equals(id) ? "0" : id;
    }

    private static List<Map<String, Object>> idNames(List<Store.Row> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Row row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.str("id"));
            m.put("name", row.str("name"));
            list.add(m);
        }
        return list;
    }

    private static String basicName(Store store, String id) {
        Store.Row row = store.find("basic", "id", id);
        return row == null ? null : row.str("name");
    }

    private static double number(Store.Row row, String key) {
        String s = row.str(key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static List<?> list(Store.Row row, String key) {
        Object v = row.get(key);
        return v instanceof List ? (List<?>) v : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> fields(JsonObject body) {
        return GSON.fromJson(body, LinkedHashMap.class);
    }
}
