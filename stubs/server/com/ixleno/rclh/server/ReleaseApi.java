package com.ixleno.rclh.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * My posted jobs (area D-release: IReleaseActivity, IReleaseFragment, MyJobListActivity,
 * SearchJobActivity and the job-type tabs): the jobs that PostApi stores (table "jobs") listed for
 * their HR, of one kind or all, optionally those whose name holds a search word; the headline
 * marquee from the stored hires (data/main.json). The publishing quota
 * (/enterprise/recruitment/recruit-number) is MainApi's; the list itself
 * (/enterprise/recruitment/publishV2/getAll) is served by UrgentApi.
 */
class ReleaseApi {

    static void register(BackendServer server) {
        Store store = server.store;

        // The headline marquee: one line a stored hire.
        server.on("/personal/recruitment/home/headline", r -> {
            List<String> lines = new ArrayList<>();
            for (Store.Row hire : store.table("hires")) {
                lines.add("恭喜" + hire.str("candidateName") + "入职" + hire.str("enterName"));
            }
            return BackendServer.ok(lines);
        });
    }

    /** A job as RecruitFragmentBeanRes.DataBean reads it: names looked up by the stored ids. */
    private static Map<String, Object> row(Store store, Store.Row job) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("jobId", job.str("jobId").isEmpty() ? job.str("id") : job.str("jobId"));
        d.put("jobAttribute", job.str("jobAttribute"));
        d.put("jobName", name(store, job));
        d.put("jobCondition", or(job.str("jobCondition"), "1"));
        d.put("fullPayStart", basic(store, job.str("fullPayStart")));
        d.put("fullPayEnd", basic(store, job.str("fullPayEnd")));
        d.put("salaryWelfareName", basic(store, job.str("salaryWelfare")));
        Store.Row region = store.find("regions", "id", job.str("workAddress"));
        d.put("workAddress", region != null ? region.str("name") : job.str("workAddressDetailed"));
        d.put("educationJob", basic(store, job.str("educationJob")));
        d.put("workJobLife", basic(store, job.str("workJobLife")));
        d.put("numberJob", or(job.str("numberJob"), "1"));
        d.put("commission", money(job.str("commission")));
        d.put("appendCommission", job.str("appendCommission").isEmpty() ? null : money(job.str("appendCommission")));
        d.put("prestoreCommission", job.str("prestoreCommission"));
        d.put("rechargePrestore", job.str("singleCommision"));
        d.put("singleCommision", job.str("singleCommision"));
        d.put("matchingPrice", money(job.str("matchingPrice")));
        d.put("matchingNumbers", String.valueOf(store.where("resumes", "functionId", job.str("workFunction")).size()));
        for (String count : new String[]{"recommendedNumbers", "deliveredNumbers", "entryNumbers", "isFeedback"}) {
            d.put(count, or(job.str(count), "0"));
        }
        d.put("workArrivalStart", job.str("workArrivalStart"));
        d.put("workArrivalEnd", job.str("workArrivalEnd"));
        d.put("createTime", job.str("createTime"));
        d.put("updateTime", job.str("updateTime"));
        return d;
    }

    /** The name the posting form gave (jobPosition), else the name of the job function. */
    private static String name(Store store, Store.Row job) {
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

    /** Two decimals, as the list cuts the yuan at the ".". */
    private static String money(String value) {
        return String.format(Locale.ROOT, "%.2f", value.isEmpty() ? 0 : Double.parseDouble(value));
    }

    private static String or(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }
}
