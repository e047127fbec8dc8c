package com.ixleno.rclh.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Urgent hiring: an employer's posted jobs listed by kind (jobType 0 general,
 * 1 urgent, 2 hunting, any other value all of them, seachName narrowing by name) with their counts,
 * and the details of a stored job as the urgent details screen reads them. The jobs are published,
 * edited, paused and deleted through PostApi (table "jobs", jobAttribute 1 for urgent ones).
 * A job's candidates are counted as they are stored: the résumés delivered to it (CandidatesApi's
 * "deliveries" by jobWanfedId) and those boles recommend (BoleApi's "recommendations" through its
 * "helps"), isRead, and those that reached the stage that the row names by the job's kind (their
 * statuses as MessagesApi reads them): 筛选通过 (general) and 面试通过 (hunting) a delivery at 6, a
 * recommendation at 7; 如约面试 (urgent) from the interview on, deliveries 7, 6, 9, recommendations
 * 5, 6, 7. Its matching price is the share of its commission that data/post.json's commission rate
 * "matching" sets.
 */
class UrgentApi {

    static void register(BackendServer server) {
        Store store = server.store;

        server.on("/enterprise/recruitment/publishV2/getAll", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            List<Store.Row> jobs = store.where("jobs", "humanId", account.str("humanId"));
            // the latest stored first, then by updateTime (a stable sort keeps that order on ties)
            java.util.Collections.reverse(jobs);
            for (Store.Row job : jobs) {
                String type = r.str("jobType");
                if (type.matches("[012]") && !job.str("jobAttribute").equals(type)) {
                    continue;
                }
                Map<String, Object> row = row(store, job);
                if (!String.valueOf(row.get("jobName")).contains(r.str("seachName"))) {
                    continue;
                }
                list.add(row);
            }
            list.sort((a, b) -> String.valueOf(b.get("updateTime")).compareTo(String.valueOf(a.get("updateTime"))));
            // the release list asks a page at a time (current, 10 jobs a page); the others ask for all
            if (!r.str("current").isEmpty()) {
                int from = Math.min(list.size(), (Integer.parseInt(r.str("current")) - 1) * 10);
                list = new ArrayList<>(list.subList(from, Math.min(list.size(), from + 10)));
            }
            Map<String, Object> answer = BackendServer.ok(list);
            answer.put("humanId", account.str("humanId"));
            return answer;
        });
    }

    /** One row of the lists (RecruitFragmentBeanRes.DataBean): names for the ids, counts. */
    private static Map<String, Object> row(Store store, Store.Row job) {
        Map<String, Object> d = PostApi.details(store, job);
        List<Store.Row> deliveries = store.where("deliveries", "jobWanfedId", job.str("jobWanfedId"));
        int delivered = deliveries.size();
        for (Store.Row help : store.where("helps", "jobWanfedId", job.str("jobWanfedId"))) {
            deliveries.addAll(store.where("recommendations", "boleHelpId", help.str("id")));
        }
        int recommended = deliveries.size() - delivered;
        boolean urgent = "1".equals(job.str("jobAttribute"));
        int entered = 0;
        boolean unread = false;
        for (int i = 0; i < deliveries.size(); i++) {
            Store.Row c = deliveries.get(i);
            String status = c.str("status").isEmpty() ? c.str("centerAudition") : c.str("status");
            entered += status.matches(i < delivered ? (urgent ? "7|6|9" : "6") : (urgent ? "5|6|7" : "7")) ? 1 : 0;
            unread |= c.str("isRead").equals("0");
        }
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
        m.put("numberJob", job.str("numberJob").isEmpty() ? "0" : job.str("numberJob"));
        m.put("commission", String.format("%.2f", (double) d.get("commission")));
        Store.Row matching = store.find("commission_rates", "type", "matching");
        m.put("matchingPrice", String.format("%.2f", (double) d.get("commission") * Double.parseDouble(matching.str("rate"))));
        m.put("singleCommision", job.str("singleCommision").isEmpty() ? "0" : job.str("singleCommision"));
        m.put("appendCommission", job.str("appendCommission").isEmpty() ? "0" : job.str("appendCommission"));
        m.put("prestoreCommission", job.str("prestoreCommission"));
        m.put("rechargePrestore", job.str("singleCommision"));
        m.put("workArrivalEnd", job.str("workArrivalEnd"));
        m.put("createTime", job.str("createTime"));
        m.put("updateTime", job.str("updateTime"));
        m.put("deliveredNumbers", String.valueOf(delivered));
        m.put("recommendedNumbers", String.valueOf(recommended));
        m.put("matchingNumbers", String.valueOf(deliveries.size()));
        m.put("entryNumbers", String.valueOf(entered));
        m.put("isFeedback", unread ? "0" : "1");
        return m;
    }
}
