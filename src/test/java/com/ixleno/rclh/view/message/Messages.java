package com.ixleno.rclh.view.message;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.server.Store;

import java.util.LinkedHashMap;
import java.util.Map;

/** What the messages tests start from: the employer's jobs and what candidates and boles send to them. */
abstract class Messages extends AppTest {

    /** An online job of the account (0 general, 1 urgent, 2 hunting): Java开发工程师, 10K~15K. */
    static Store.Row job(Store.Row account, String attribute) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", account.str("humanId"));
        values.put("jobAttribute", attribute);
        values.put("jobCondition", "1");
        values.put("workFunction", "111");
        values.put("fullPayStart", "3705");
        values.put("fullPayEnd", "3706");
        Store.Row job = server.store.insert("jobs", values);
        job.put("jobWanfedId", job.str("id"));
        job.put("jobId", job.str("id"));
        return job;
    }

    /**
     * A candidate's delivery to the job, as the candidates' app stores it: the candidate (table
     * candidates) and the delivery (centerAudition 0, delivered).
     */
    static Store.Row delivery(Store.Row job, String name) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("humanId", String.valueOf(30101 + server.store.table("candidates").size()));
        values.put("humanName", name);
        values.put("humanImage", "");
        values.put("sex", "0");
        values.put("age", "26");
        values.put("humanDiploma", "本科");
        values.put("jobWorkYear", "3");
        Store.Row candidate = server.store.insert("candidates", values);
        values = new LinkedHashMap<>();
        values.put("jobId", job.str("jobId"));
        values.put("humanId", candidate.str("humanId"));
        values.put("centerAudition", "0");
        values.put("updateTime", "2024-03-10 09:30:00");
        return server.store.insert("deliveries", values);
    }
}
