package com.ixleno.rclh.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * General recruitment: the skills of a job function with the employer's own ones
 * (added, renamed, deleted), the details of a stored general job as its details screen reads them
 * (only the chosen welfare and skills), publishing a saved or stopped job, adding head count and
 * the quick match of a job. The jobs themselves are stored by PostApi (table "jobs").
 */
class GeneralApi {

    static void register(BackendServer server) {
        Store store = server.store;

        // Skills of a function for the skill grid (Getbasic): the function's own (skillType "0")
        // and this employer's (skillType "1"); listSkill holds the skill at its one level.
        server.on("/industry/function/list/skillBasic", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row s : store.where("skills", "functionId", r.str("id"))) {
                boolean own = s.str("type").equals("1");
                if (own && !s.str("humanId").equals(r.str("humanId"))) {
                    continue;
                }
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("id", s.str("skillId"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", s.str("skillId"));
                m.put("name", s.str("name"));
                m.put("skillType", own ? "1" : "0");
                m.put("listSkill", Collections.singletonList(level));
                list.add(m);
            }
            return BackendServer.ok(list);
        });
        server.on("/industry/function/save/skill", r -> {
            Store.Row account = account(store, r);
            if (account == null) {
                return BackendServer.fail(30001, "登录已过期");
            }
            String name = r.str("name").trim();
            for (Store.Row s : store.where("skills", "functionId", r.str("fuId"))) {
                if (s.str("name").equals(name) && (s.str("type").equals("0") || s.str("humanId").equals(account.str("humanId")))) {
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
            return BackendServer.ok(null);
        });
        server.on("/funbasic/personsikll/put", r -> {
            Store.Row skill = ownSkill(store, r);
            if (skill == null) {
                return BackendServer.fail(1, "技能不存在");
            }
            if (r.str("name").trim().isEmpty()) {
                return BackendServer.fail(1, "请输入技能名称");
            }
            skill.put("name", r.str("name").trim());
            return BackendServer.ok(null);
        });
        server.on("/funbasic/personsikll/del", r -> {
            Store.Row skill = ownSkill(store, r);
            if (skill == null) {
                return BackendServer.fail(1, "技能不存在");
            }
            store.table("skills").remove(skill);
            Map<String, Object> answer = BackendServer.ok(null);
            answer.put("msg", "删除成功");
            return answer;
        });

        // Details of a job (GenereRecruitementDetailsBeanRes): as PostApi builds them, with only
        // the welfare and skills the job holds.
        server.on("/enterprise/recruitment/job-basic", r -> {
            Store.Row job = store.find("jobs", "jobWanfedId", r.str("jobWanfedId"));
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            Map<String, Object> d = PostApi.details(store, job);
            d.put("welfareBasicVOList", chosen(d.get("welfareBasicVOList")));
            d.put("skillBasicVOList", chosen(d.get("skillBasicVOList")));
            return BackendServer.ok(d);
        });

        // Publishing a saved or stopped job of this employer.
        server.on("/enterprise/recruitment/publish/changeStatus", r -> {
            Store.Row job = ownJob(store, r);
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            if (job.str("jobCondition").equals("1")) {
                return BackendServer.fail(2, "职位已在招聘中");
            }
            job.put("jobCondition", "1");
            job.put("updateTime", LocalDateTime.now().toString());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("jobId", job.str("jobId"));
            return BackendServer.ok(data);
        });
        // More head count for a job.
        server.on("/enterprise/recruitment/recharge", r -> {
            Store.Row job = ownJob(store, r);
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            if (!r.str("number").matches("[1-9]\\d*")) {
                return BackendServer.fail(1, "请选择人数");
            }
            int number = job.str("numberJob").isEmpty() ? 0 : (int) Double.parseDouble(job.str("numberJob"));
            job.put("numberJob", String.valueOf(number + Integer.parseInt(r.str("number"))));
            return BackendServer.ok(null);
        });
        // Quick match: the stored résumés whose function is the job's, one page.
        server.on("/enterprise/recruitment/position/matching-quick", r -> {
            Store.Row job = ownJob(store, r);
            if (job == null) {
                return BackendServer.fail(1, "职位不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Row resume : store.where("resumes", "functionId", job.str("workFunction"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", resume.str("id"));
                m.put("resumeType", resume.str("resumeType").isEmpty() ? "0" : resume.str("resumeType"));
                rows.add(m);
            }
            int size = r.str("size").matches("\\d+") ? Integer.parseInt(r.str("size")) : rows.size();
            int current = r.str("current").matches("[1-9]\\d*") ? Integer.parseInt(r.str("current")) : 1;
            int from = Math.min(rows.size(), (current - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            data.put("total", rows.size());
            return BackendServer.ok(data);
        });
    }

    private static List<Object> chosen(Object list) {
        List<Object> kept = new ArrayList<>();
        for (Object o : (List<?>) list) {
            if (Integer.valueOf(1).equals(((Map<?, ?>) o).get("choose"))) {
                kept.add(o);
            }
        }
        return kept;
    }

    /** The account of the request: its humanId, else the token in baseTokenInfo (body or header). */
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

    /** The job named by jobWanfedId (or jobId) if it is the requesting account's. */
    private static Store.Row ownJob(Store store, BackendServer.Request r) {
        Store.Row account = account(store, r);
        String id = r.str("jobWanfedId").isEmpty() ? r.str("jobId") : r.str("jobWanfedId");
        Store.Row job = store.find("jobs", "jobWanfedId", id);
        if (account == null || job == null || !job.str("humanId").equals(account.str("humanId"))) {
            return null;
        }
        return job;
    }

    private static Store.Row ownSkill(Store store, BackendServer.Request r) {
        Store.Row account = account(store, r);
        Store.Row skill = store.find("skills", "skillId", r.str("id"));
        if (account == null || skill == null || !skill.str("type").equals("1") || !skill.str("humanId").equals(account.str("humanId"))) {
            return null;
        }
        return skill;
    }
}
