package com.ixleno.rclh.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Settings and the rest: password update, phone change (old number checked, then the new one),
 * account closing, feedback and the PC login by QR code (a scanned token is recorded, then
 * confirmed). The verification codes they check are sent by LoginApi (/code/get,
 * /password/code/get; table "codes").
 */
class SettingsApi {

    static void register(BackendServer server) {
        Store store = server.store;

        server.on("/human/basic/password/update", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null || !account.str("phone").equals(r.str("userName"))) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (!LoginApi.takeCode(store, r.str("userName"), r.str("verifyCode"))) {
                return BackendServer.fail(2, "验证码错误");
            }
            account.put("password", r.str("password"));
            return done("密码修改成功");
        });

        // Step one of the phone change: the code sent to the current number.
        server.on("/personal/phone/checkCode", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null || !account.str("phone").equals(r.str("userName"))) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (!LoginApi.takeCode(store, r.str("userName"), r.str("verifyCode"))) {
                return BackendServer.fail(2, "验证码错误");
            }
            account.put("phoneChecked", true);
            return done("验证成功");
        });

        // Step two: the code sent to the new number; the session ends with a new token.
        server.on("/personal/phone/update", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (!Boolean.TRUE.equals(account.get("phoneChecked"))) {
                return BackendServer.fail(3, "请先验证原手机号");
            }
            String phone = r.str("userName");
            Store.Row other = store.find("accounts", "phone", phone);
            if (other != null && other != account) {
                return BackendServer.fail(4, "该手机号已注册");
            }
            if (!LoginApi.takeCode(store, phone, r.str("verifyCode"))) {
                return BackendServer.fail(2, "验证码错误");
            }
            account.put("phone", phone);
            account.remove("phoneChecked");
            account.put("token", UUID.randomUUID().toString());
            return done("手机号修改成功");
        });

        // Closing the account (type 1) removes it.
        server.on("/app-logout", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            store.table("accounts").remove(account);
            return done("注销成功");
        });

        server.on("/basic/feedback-v2", r -> {
            if (store.account(r.str("humanId")) == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (r.str("content").trim().isEmpty()) {
                return BackendServer.fail(2, "请填写您的意见或建议");
            }
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("humanId", r.str("humanId"));
            values.put("content", r.str("content"));
            values.put("createTime", System.currentTimeMillis());
            store.insert("feedback", values);
            return done("提交成功");
        });

        // PC login: the scanned token is recorded for the account, then confirmed once.
        server.on("/web/hr/scan/getInfo", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (r.str("token").isEmpty()) {
                return BackendServer.fail(2, "二维码无效");
            }
            Store.Row scan = store.find("pcLogins", "token", r.str("token"));
            if (scan != null && "confirmed".equals(scan.str("status"))) {
                return BackendServer.fail(3, "二维码已使用");
            }
            if (scan == null) {
                Map<String, Object> values = new LinkedHashMap<>();
                values.put("token", r.str("token"));
                scan = store.insert("pcLogins", values);
            }
            scan.put("humanId", r.str("humanId"));
            scan.put("status", "scanned");
            return done("扫码成功");
        });

        server.on("/web/hr/scan/confirm", r -> {
            Store.Row scan = store.find("pcLogins", "token", r.str("token"));
            if (scan == null || !scan.str("humanId").equals(r.str("humanId"))) {
                return BackendServer.fail(2, "二维码无效");
            }
            if (!"scanned".equals(scan.str("status"))) {
                return BackendServer.fail(3, "二维码已使用");
            }
            scan.put("status", "confirmed");
            scan.put("confirmTime", System.currentTimeMillis());
            return done("登录成功");
        });
    }

    /** Success (state 0) with the message the screens show. */
    private static Map<String, Object> done(String msg) {
        Map<String, Object> answer = BackendServer.ok(null);
        answer.put("msg", msg);
        return answer;
    }
}
