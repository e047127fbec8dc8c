package com.ixleno.rclh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Chat, video and live: the chat partner's profile (boles from BoleApi's table, candidates from
 * imUsers), chat reports (reasons and reports) and the live room set-up (connection token, room
 * creation, the room's positions: the owner's stored jobs).
 */
class ChatApi {

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("chat");

        // 获取对立用户数据: the partner (receiver, a humanId) as the chat screens show it: a bole
        // (BoleApi's boles), a candidate (imUsers) or an account
        server.on("/im/userinfo", r -> {
            Store.Row user = store.find("imUsers", "humanId", r.str("receiver"));
            Store.Row bole = store.find("boles", "boleHumanId", r.str("receiver"));
            if (bole != null) {
                user = new Store.Row();
                user.put("humanId", bole.str("boleHumanId"));
                user.put("humanName", bole.str("boleName"));
                user.put("humanAvatar", bole.str("boleImage"));
                user.put("boleId", bole.str("boleId"));
                user.put("bolePosition", bole.str("identity"));
                user.put("recommendNumber", String.valueOf(BoleApi.recommended(store, bole)));
                user.put("type", 1);
            } else if (user == null) {
                Store.Row account = store.account(r.str("receiver"));
                if (account == null) {
                    return BackendServer.fail(1, "用户不存在");
                }
                user = new Store.Row();
                user.put("humanId", account.str("humanId"));
                user.put("humanName", account.str("humanName"));
                user.put("telephone", account.str("phone"));
                user.put("type", 2);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"humanId", "humanName", "humanAvatar", "boleId", "resumeId", "bolePosition", "postionName", "telephone", "recommendNumber"}) {
                data.put(key, user.str(key));
            }
            data.put("type", Integer.parseInt(user.str("type")));
            return BackendServer.ok(data);
        });

        server.on("/chatreport/report-list", r -> BackendServer.ok(store.table("reportTypes")));

        server.on("/chatreport/report-chat", r -> {
            if (store.find("reportTypes", "id", r.str("type")) == null) {
                return BackendServer.fail(1, "请选择举报类型");
            }
            if (r.str("content").trim().isEmpty()) {
                return BackendServer.fail(1, "请填写举报内容");
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("humanId", r.str("humanId"));
            report.put("complaintHumanId", r.str("complaintHumanId"));
            report.put("type", r.str("type"));
            report.put("content", r.str("content"));
            store.insert("chatReports", report);
            return BackendServer.ok(null);
        });

        // 搜索职位: the employer's (humanId) stored jobs whose name holds searchName, one page
        // (current from 1) of size
        server.on("/ali/live/login/search-position", r -> {
            Store.Row company = CompanyApi.enterprise(store, store.account(r.str("humanId")));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Store.Row job : store.where("jobs", "humanId", r.str("humanId"))) {
                Map<String, Object> d = PostApi.details(store, job);
                String name = job.str("jobPosition").isEmpty() ? String.valueOf(d.get("workFunctionName")) : job.str("jobPosition");
                if (name.contains(r.str("searchName"))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("positionId", job.str("jobWanfedId"));
                    m.put("positionName", name);
                    m.put("salary", d.get("fullPayStartName") + "-" + d.get("fullPayEndName"));
                    m.put("regionName", d.get("workArdessName"));
                    m.put("workYear", d.get("workJobLifeName"));
                    m.put("eduName", d.get("educationJobName"));
                    m.put("enterName", company == null ? "" : company.str("enterName"));
                    found.add(m);
                }
            }
            int size = Integer.parseInt(r.str("size"));
            int from = Math.min(found.size(), (Integer.parseInt(r.str("current")) - 1) * size);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", found.subList(from, Math.min(found.size(), from + size)));
            Map<String, Object> answer = BackendServer.ok(data);
            if (found.isEmpty()) {
                answer.put("msg", "没有找到相关职位");
            }
            return answer;
        });

        // 获取长链接建连Token: a fresh token pair for a known user on this device
        server.on("/ali/live/login/getToken", r -> {
            if (store.account(r.str("userId")) == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("userId", r.str("userId"));
            token.put("deviceId", r.str("deviceId"));
            token.put("accessToken", UUID.randomUUID().toString());
            token.put("refreshToken", UUID.randomUUID().toString());
            store.insert("liveTokens", token);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accessToken", token.get("accessToken"));
            data.put("refreshToken", token.get("refreshToken"));
            return BackendServer.ok(data);
        });

        // 创建直播间: the room of a user who holds a token
        server.on("/ali/live/login/createRoom", r -> {
            if (store.find("liveTokens", "userId", r.str("roomOwnerId")) == null) {
                return BackendServer.fail(1, "请先获取直播Token");
            }
            if (r.str("title").trim().isEmpty()) {
                return BackendServer.fail(1, "请输入直播标题");
            }
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("roomId", UUID.randomUUID().toString().replace("-", ""));
            room.put("title", r.str("title"));
            room.put("roomOwnerId", r.str("roomOwnerId"));
            room.put("templateId", r.str("templateId"));
            room.put("notice", r.str("notice"));
            room.put("positions", new ArrayList<String>());
            store.insert("liveRooms", room);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("roomId", room.get("roomId"));
            return BackendServer.ok(data);
        });

        // 保存职位: the room's positions. positionArr comes as a JSON array or, as Android's
        // org.json writes a List, as its text "[a, b]".
        server.on("/ali/live/login/save-position", r -> {
            Store.Row room = store.find("liveRooms", "roomId", r.str("roomId"));
            if (room == null) {
                return BackendServer.fail(1, "直播间不存在");
            }
            List<String> ids = new ArrayList<>();
            JsonElement arr = r.body.get("positionArr");
            if (arr != null && arr.isJsonArray()) {
                for (JsonElement e : (JsonArray) arr) {
                    ids.add(e.getAsString());
                }
            } else {
                for (String id : r.str("positionArr").replaceAll("[\\[\\]\\s]", "").split(",")) {
                    if (!id.isEmpty()) {
                        ids.add(id);
                    }
                }
            }
            for (String id : ids) {
                Store.Row job = store.find("jobs", "jobWanfedId", id);
                if (job == null || !job.str("humanId").equals(room.str("roomOwnerId"))) {
                    return BackendServer.fail(1, "职位不存在");
                }
            }
            if (ids.isEmpty()) {
                return BackendServer.fail(1, "请选择直播岗位");
            }
            room.put("positions", ids);
            return BackendServer.ok(null);
        });
    }
}
