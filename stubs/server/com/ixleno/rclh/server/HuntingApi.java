package com.ixleno.rclh.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hunting (area H-hunting): the annual salary list of the hunting form (basic list 138,
 * data/hunting.json) and the employer's posted jobs as the job lists read them
 * (RecruitFragmentBeanRes), one kind or all, with their counts. The jobs are stored by PostApi
 * (table "jobs"); the counts come from table "deliveries" (jobWanfedId, wanfedType "0" delivered
 * by the candidate / "1" recommended by a bole, entry "1" once hired, isFeedback "0" while the
 * employer has not answered) and from the résumés of the job's function (table "resumes").
 */
class HuntingApi {

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("hunting");

        // The employer's jobs: jobType 0 general, 1 urgent, 2 hunting, any other value all kinds;
        // seachName keeps the jobs whose name holds it. Newest first.
        server.on("/enterprise/recruitment/publishV2/getAll", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(30001, "登录已过期");
            }
            List<Store.Row> jobs = new ArrayList<>();
            for (Store.Row job : store.where("jobs", "humanId", account.str("humanId"))) {
                if (!r.str("jobType").matches("[012]") || r.str("jobType").equals(job.str("jobAttribute"))) {
                    jobs.add(job);
                }
            }
            jobs.sort(Comparator.comparing((Store.Row job) -> job.str("updateTime")).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row job : jobs) {
                Map<String, Object> row = row(store, job);
                if (String.valueOf(row.get("jobName")).contains(r.str("seachName"))) {
                    list.add(row);
                }
            }
            return BackendServer.ok(list);
        });
    }

    /** One job of the lists: names looked up as on the details screen, amounts and counts as text. */
    private static Map<String, Object> row(Store store, Store.Row job) {
        Map<String, Object> d = PostApi.details(store, job);
        List<Store.Row> deliveries = store.where("deliveries", "jobWanfedId", job.str("jobWanfedId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("jobId", job.str("jobId"));
        m.put("jobAttribute", job.str("jobAttribute"));
        m.put("jobCondition", job.str("jobCondition"));
        m.put("jobName", d.get("workFunctionName"));
        m.put("workAddress", d.get("workArdessName") != null ? d.get("workArdessName") : job.str("workAddressDetailed"));
        m.put("educationJob", d.get("educationJobName"));
        m.put("workJobLife", d.get("workJobLifeName"));
        m.put("fullPayStart", d.get("fullPayStartName"));
        m.put("fullPayEnd", d.get("fullPayEndName"));
        m.put("salaryWelfareName", d.get("salaryWelfareName"));
        m.put("workArrivalEnd", job.str("workArrivalEnd"));
        m.put("numberJob", or(job.str("numberJob"), "0"));
        m.put("commission", String.format("%.2f", amount(job, "commission")));
        m.put("singleCommision", or(job.str("singleCommision"), "0"));
        m.put("appendCommission", or(job.str("appendCommission"), "0"));
        m.put("prestoreCommission", or(job.str("prestoreCommission"), "0"));
        m.put("rechargePrestore", or(job.str("singleCommision"), "0"));
        m.put("updateTime", job.str("updateTime"));
        m.put("createTime", or(job.str("createTime"), job.str("updateTime")));
        int delivered = 0;
        int recommended = 0;
        int entered = 0;
        String feedback = "1";
        for (Store.Row delivery : deliveries) {
            if (delivery.str("wanfedType").equals("1")) {
                recommended++;
            } else {
                delivered++;
            }
            if (delivery.str("entry").equals("1")) {
                entered++;
            }
            if (delivery.str("isFeedback").equals("0")) {
                feedback = "0";
            }
        }
        m.put("deliveredNumbers", String.valueOf(delivered));
        m.put("recommendedNumbers", String.valueOf(recommended));
        m.put("entryNumbers", String.valueOf(entered));
        m.put("isFeedback", feedback);
        m.put("matchingNumbers", String.valueOf(store.where("resumes", "functionId", job.str("workFunction")).size()));
        return m;
    }

    private static double amount(Store.Row row, String key) {
        return row.str(key).isEmpty() ? 0 : Double.parseDouble(row.str(key));
    }

    private static String or(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }
}
