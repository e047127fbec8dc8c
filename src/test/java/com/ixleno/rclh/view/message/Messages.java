package com.ixleno.rclh.view.message;

import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.server.Store;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
     * The job seeker's delivery of a résumé (data/candidates.json) to the job, as the job seekers'
     * app stores it: status 0, delivered.
     */
    static Store.Row delivery(Store.Row job, String resumeId) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("centreId", "C" + (server.store.table("deliveries").size() + 1));
        values.put("jobWanfedId", job.str("jobWanfedId"));
        values.put("resumeId", resumeId);
        values.put("status", "0");
        values.put("updateTime", "2024-03-10 09:30:00");
        return server.store.insert("deliveries", values);
    }

    /** Posts a form to the server as another screen of the app does. */
    static void post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException(path + " " + c.getResponseCode());
        }
    }
}
