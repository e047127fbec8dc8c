package com.ixleno.rclh.server;

import java.util.ArrayList;
import java.util.List;

/**
 * My posted jobs (IReleaseActivity, IReleaseFragment, MyJobListActivity,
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
}
