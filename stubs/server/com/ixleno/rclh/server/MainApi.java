package com.ixleno.rclh.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen (SecondMainActivity and its tabs): the signed-in HR's profile, certification,
 * membership and wallet from the account row, the company (enterId, enterName, credit) from
 * CompanyApi's enterprises; banners and hiring results from data/main.json, boles as BoleApi
 * seeds them; unread feedback from the stored news; the publishing quota from the stored jobs and
 * the membership level's job limit (ShopApi's memberLevels, recruitNumber). The wallet and HR
 * answers (/enterprise/wallet/info, /enterprise/hr/get) are ShopApi's, the company's
 * (/enterprise/basic/get/humanid) CompanyApi's.
 *
 * Account fields read (as the login, certification and membership screens store them):
 * humanName, enterPosition, headImage, enterCondition ("N" not certified, "0" in review, "1"
 * certified, "2" rejected), memberId (the membership level "1"-"4", "99" or empty for none, as
 * ShopApi stores it), balance, isVoucher, streaming, customCommission, hunting (the hunting
 * certification, set by the back office; empty when never applied for).
 * Tables read: jobs as PostApi stores them (humanId, jobAttribute 0 general / 1 urgent / 2
 * hunting, jobCondition "1" online), news (humanId, category disposal/interviewed/passed/ended,
 * isRead "0"/"1").
 */
class MainApi {

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("main");

        server.on("/enterprise/person/get", r -> {
            Store.Row a = store.account(r.str("humanId"));
            if (a == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Store.Row e = CompanyApi.enterprise(store, a);
            String enterId = e == null ? "" : e.str("enterId");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("humanId", a.str("humanId"));
            d.put("humanName", a.str("humanName"));
            d.put("hrPosition", a.str("enterPosition"));
            d.put("humanImage", a.str("headImage"));
            d.put("humanPhone", a.str("phone"));
            d.put("nameAuthent", a.str("nameAuthent"));
            d.put("enterId", enterId);
            d.put("enterName", e == null ? "" : e.str("enterName"));
            d.put("enterPerId", enterId.isEmpty() ? "" : enterId + "-" + a.str("humanId"));
            d.put("state", or(a.str("state"), "0"));
            d.put("enterCredit", String.valueOf(CompanyApi.credit(e)));
            d.put("balance", Double.parseDouble(or(a.str("balance"), "0")));
            d.put("isVoucher", Integer.parseInt(or(a.str("isVoucher"), "0")));
            d.put("streaming", Integer.parseInt(or(a.str("streaming"), "0")));
            // the hunting certification (account "hunting": "0" none, "1" in review, "2" certified)
            d.put("hunting", a.str("hunting"));
            d.put("isPrimaryAccount", or(a.str("isPrimaryAccount"), "1"));
            return BackendServer.ok(d);
        });

        server.on("/enter/query/certification-status", r -> {
            Store.Row a = store.account(r.str("humanId"));
            if (a == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("enterCondition", or(a.str("enterCondition"), "N"));
            return BackendServer.ok(d);
        });

        server.on("/enter/home/get", r -> {
            Store.Row a = store.account(r.str("humanId"));
            if (a == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("humanId", a.str("humanId"));
            d.put("hrName", a.str("humanName"));
            d.put("hrPosition", a.str("enterPosition"));
            d.put("positionNum", jobs(store, a, null).size());
            return BackendServer.ok(d);
        });

        // Only an account with a custom commission stored answers "Y".
        server.on("/enterprise/recruitment/getCustomCommission", r -> {
            Store.Row a = store.account(r.str("humanId"));
            return BackendServer.ok(a != null && "Y".equals(a.str("customCommission")) ? "Y" : "N");
        });

        // sign "1": fewer online jobs than the membership's job limit; at the limit "0" without a
        // membership, "2" with one. number: hunting jobs online.
        server.on("/enterprise/recruitment/recruit-number", r -> {
            Store.Row a = store.account(r.str("humanId"));
            if (a == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Store.Row membership = store.find("memberLevels", "memberId", member(a));
            int limit = membership == null ? 0 : Integer.parseInt(membership.str("recruitNumber"));
            int posted = jobs(store, a, null).size();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sign", posted < limit ? "1" : "99".equals(member(a)) ? "0" : "2");
            d.put("number", jobs(store, a, "2").size());
            d.put("recruitStr", "已发布" + posted + "个职位，可发布" + limit + "个");
            return BackendServer.ok(d);
        });

        server.on("/basic/skill/list/banner", r -> BackendServer.ok(store.where("banners", "banerType", or(r.str("banerType"), "0"))));

        // Hiring results: the stored hires counted by company, in order of first appearance.
        server.on("/enter/home/entryroll", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.Row hire : store.table("hires")) {
                counts.merge(hire.str("enterName"), 1, Integer::sum);
            }
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("enteryName", e.getKey());
                line.put("entryNumber", e.getValue());
                lines.add(line);
            }
            return BackendServer.ok(lines);
        });

        server.on("/enter/home/enter-bole-basic", r -> {
            List<Store.Row> boles = store.table("boles");
            int size = Integer.parseInt(or(r.str("size"), "15"));
            int current = Integer.parseInt(or(r.str("current"), "1"));
            int from = Math.min(boles.size(), (current - 1) * size);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("rows", new ArrayList<>(boles.subList(from, Math.min(boles.size(), from + size))));
            d.put("total", boles.size());
            return BackendServer.ok(d);
        });

        server.on("/recruit/news/unread-number-enter", r -> {
            MessagesApi.sync(store);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String category : new String[]{"disposal", "interviewed", "passed", "ended"}) {
                d.put(category, 0);
            }
            for (Store.Row news : store.where("news", "humanId", r.str("humanId"))) {
                if (!"1".equals(news.str("isRead")) && d.containsKey(news.str("category"))) {
                    d.put(news.str("category"), (Integer) d.get(news.str("category")) + 1);
                }
            }
            return BackendServer.ok(d);
        });
    }

    /** The membership's memberId; "99" for none. */
    private static String member(Store.Row a) {
        return or(a.str("memberId"), "99");
    }

    /** The account's online jobs, of one attribute (0 general, 1 urgent, 2 hunting) or all. */
    private static List<Store.Row> jobs(Store store, Store.Row a, String attribute) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row job : store.where("jobs", "humanId", a.str("humanId"))) {
            if ("1".equals(job.str("jobCondition")) && (attribute == null || attribute.equals(job.str("jobAttribute")))) {
                rows.add(job);
            }
        }
        return rows;
    }

    private static String or(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }
}
