package com.ixleno.rclh.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Login and registration: verification codes (for every screen that asks for one),
 * code / password / one-key / DingTalk sign-in, sign-up, password reset, phone binding, the first
 * setup and the real name, the unit certification and its licence upload (multipart, or the OSS
 * SDK's path-style PUT /BUCKET/OBJECT) and parse.
 * Tables: "accounts" (Store.addAccount rows plus the account state isNot, nameAuthent,
 * enterCondition, isPrimaryAccount, isRelated, the first-setup fields and the real name: humanName,
 * humanCard, nameAudit "0" in review / "1" passed; the bound DingTalk unionId, openId, nickName),
 * "codes" (phone, code), CompanyApi's "enterprises" (the company the certification forms post,
 * owner humanId, enterId, submittedAt) and "files" (uploaded bytes by key, with url, name,
 * humanId), "sts" (issued upload credentials).
 * The nature and scale lists are PostApi's "basic" (data/company.json).
 */
class LoginApi {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The OSS bucket that /file/getSts hands out. */
    private static final String BUCKET = "rclh-files";

    /** Licence lines read by the parse ("label：value"), label -> field of the app's ParsingBean. */
    private static final String[][] LICENCE = {
            {"名称", "enterName"}, {"类型", "enterType"}, {"法定代表人", "enterLegalPerson"},
            {"统一社会信用代码", "creditCode"}, {"注册资本", "capital"}, {"住所", "address"},
            {"成立日期", "establishDate"}, {"经营范围", "business"}, {"营业期限", "validPeriod"}};

    static void register(BackendServer server) {
        Store store = server.store;

        // A fresh 6-digit code a phone, printed to the log; a new one replaces the last.
        BackendServer.Endpoint sendCode = r -> {
            String phone = r.str("userName");
            if (!MOBILE.matcher(phone).matches()) {
                return BackendServer.fail(1, "请输入正确的手机号");
            }
            if (r.path.equals("/password/code/get") && byPhone(store, phone) == null) {
                return BackendServer.fail(1, "该手机号未注册");
            }
            String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
            store.table("codes").removeIf(row -> row.str("phone").equals(phone));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", phone);
            row.put("code", code);
            store.insert("codes", row);
            BackendServer.log("verification code for " + phone + ": " + code);
            return done("验证码已发送");
        };
        server.on("/code/get", sendCode);
        server.on("/password/code/get", sendCode);

        // Code sign-in: a new phone is registered on the way; a DingTalk identity sent along
        // (BindPhoneNumber) is bound to the account.
        server.on("/enter/signin-verifycodeV2", r -> {
            String phone = r.str("userName");
            if (!takeCode(store, phone, r.str("verifyCode"))) {
                return BackendServer.fail(1, "验证码错误");
            }
            Store.Row account = byPhone(store, phone);
            if (account == null) {
                account = newAccount(store, phone, "");
            }
            for (String key : new String[]{"unionId", "openId", "nickName"}) {
                if (!r.str(key).isEmpty()) {
                    account.put(key, r.str(key));
                }
            }
            return signedIn(account);
        });

        BackendServer.Endpoint passwordSignIn = r -> {
            Store.Row account = byPhone(store, r.str("userName"));
            if (account == null || account.str("password").isEmpty() || !account.str("password").equals(r.str("password"))) {
                return BackendServer.fail(1, "账号或密码错误");
            }
            return signedIn(account);
        };
        server.on("/enter/signin-password", passwordSignIn);
        server.on("/signin", passwordSignIn);

        // One-key: the app's carrier stand-in hands over the device's number as the token
        // (URL-safe Base64); that phone signs in, or signs up, as with the code login.
        server.on("/enter/get-mobilev2", r -> {
            String phone = decode(r.str("accessToken"));
            if (!MOBILE.matcher(phone).matches()) {
                return BackendServer.fail(1, "本机号码认证失败，请使用验证码登录");
            }
            Store.Row account = byPhone(store, phone);
            return signedIn(account == null ? newAccount(store, phone, "") : account);
        });
        // DingTalk: the app's stand-in hands over the identity as the auth code (its JSON, URL-safe
        // Base64). An identity bound to an account (by BindPhoneNumber) signs it in; an unbound
        // one is answered without humanId, with the identity for the binding.
        server.on("/dingtalk/recruitapp/enter/app/login", r -> {
            com.google.gson.JsonObject identity;
            try {
                identity = com.google.gson.JsonParser.parseString(decode(r.str("authCode"))).getAsJsonObject();
            } catch (RuntimeException e) {
                return BackendServer.fail(1, "钉钉授权失败，请使用验证码登录");
            }
            String unionId = identity.has("unionId") ? identity.get("unionId").getAsString() : "";
            Store.Row account = unionId.isEmpty() ? null : store.find("accounts", "unionId", unionId);
            if (account != null) {
                return signedIn(account);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"nickName", "unionId", "openId"}) {
                data.put(key, identity.has(key) ? identity.get(key).getAsString() : "");
            }
            return BackendServer.ok(data);
        });

        server.on("/enterprise/signup", r -> {
            String phone = r.str("userName");
            if (byPhone(store, phone) != null) {
                return BackendServer.fail(1, "该手机号已注册");
            }
            if (r.str("password").isEmpty()) {
                return BackendServer.fail(1, "请输入密码");
            }
            if (!takeCode(store, phone, r.str("verifyCode"))) {
                return BackendServer.fail(1, "验证码错误");
            }
            newAccount(store, phone, r.str("password"));
            return done("注册成功");
        });

        server.on("/password/reset", r -> {
            Store.Row account = byPhone(store, r.str("userName"));
            if (account == null) {
                return BackendServer.fail(1, "该手机号未注册");
            }
            if (!takeCode(store, account.str("phone"), r.str("verifyCode"))) {
                return BackendServer.fail(1, "验证码错误");
            }
            account.put("password", r.str("password"));
            return done("密码重置成功");
        });

        server.on("/logout", r -> {
            Store.Row account = byToken(store, r.headers.get("basetokeninfo"));
            if (account != null) {
                account.put("token", UUID.randomUUID().toString());
            }
            return done("成功退出");
        });

        // First setup: name and sex, then head image, name and position.
        server.on("/loginuser/first/human", r -> {
            Store.Row account = account(store, r);
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            account.put("humanName", r.str("humanName"));
            account.put("humanSex", r.str("humanSex"));
            return done("保存成功");
        });
        server.on("/enterprise/first-fill-info", r -> {
            Store.Row account = account(store, r);
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            byte[] image = Base64.getMimeDecoder().decode(r.str("imageStr"));
            account.put("headImage", upload(server, account.str("humanId"), "head", r.str("imageName"), image).str("url"));
            account.put("humanName", r.str("humanName"));
            account.put("enterPosition", r.str("enterPosition"));
            account.put("isNot", "1");
            return done("保存成功");
        });
        server.on("/personal/certified/name", r -> {
            Store.Row account = account(store, r);
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            account.put("humanName", r.str("humanName"));
            account.put("humanCard", r.str("humanCard"));
            account.put("nameAuthent", "1");
            account.put("nameAudit", "0");
            return done("实名认证成功");
        });

        // A related account waits until the company's main account settles the relation.
        server.on("/enterprise/subAccount/refresh", r -> {
            Store.Row account = account(store, r);
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isRelated", state(account).str("isRelated"));
            return BackendServer.ok(data);
        });

        // The three certification forms: what they post is the company, now in review. The scale
        // id (enterNumber) and the licence (enterBusiness) are kept under the company's names.
        BackendServer.Endpoint certify = r -> {
            Store.Row account = account(store, r);
            if (account == null) {
                account = byPhone(store, r.str("userName"));
            }
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (r.str("enterName").isEmpty()) {
                return BackendServer.fail(1, "请输入单位名称");
            }
            Store.Row company = CompanyApi.enterprise(store, account);
            if (company == null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("humanId", account.str("humanId"));
                company = store.insert("enterprises", row);
                company.put("enterId", company.str("id"));
            }
            for (Map.Entry<String, com.google.gson.JsonElement> e : r.body.entrySet()) {
                String key = e.getKey().equals("enterNumber") ? "enterNumberId" : e.getKey().equals("enterBusiness") ? "enterBusimes" : e.getKey();
                if (!key.equals("humanId") && !key.equals("baseTokenInfo") && !key.equals("enterId")) {
                    company.put(key, r.str(e.getKey()));
                }
            }
            company.put("submittedAt", System.currentTimeMillis());
            account.put("enterCondition", "0");
            if (!r.str("enterPosition").isEmpty()) {
                account.put("enterPosition", r.str("enterPosition"));
            }
            return done("提交成功");
        };
        server.on("/enter/enter-basic", certify);
        server.on("/enterprise/authentication/renew-authen", certify);
        server.on("/enter/enter/basic-v2", certify);

        // progress: the account's enterCondition ("0" in review, "1" passed, "2" refused, "N" none);
        // the review is expected within three days of the submission.
        server.on("/enterprise/basic/get/audit-progress", r -> {
            Store.Row account = account(store, r);
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Store.Row company = CompanyApi.enterprise(store, account);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("progress", state(account).str("enterCondition"));
            if (company != null && company.get("submittedAt") != null) {
                long due = ((Number) company.get("submittedAt")).longValue() + 3L * 24 * 3600 * 1000;
                data.put("estimateDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(due)));
            }
            return BackendServer.ok(data);
        });

        // Uploads: the multipart "file" parts are stored; the answer is their address.
        server.on("/file/upload/business-license", r -> {
            List<Store.Row> files = uploads(server, r, "license");
            return files.isEmpty() ? BackendServer.fail(1, "请选择文件") : BackendServer.ok(files.get(0).str("url"));
        });
        server.on("/file/batch-upload", r -> {
            List<String> urls = new ArrayList<>();
            for (Store.Row file : uploads(server, r, "file")) {
                urls.add(file.str("url"));
            }
            return urls.isEmpty() ? BackendServer.fail(1, "请选择文件") : BackendServer.ok(urls);
        });
        server.on("/file/getSts", r -> {
            Store.Row account = byToken(store, r.headers.get("basetokeninfo"));
            Map<String, Object> sts = new LinkedHashMap<>();
            sts.put("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
            sts.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            sts.put("securityToken", UUID.randomUUID().toString());
            sts.put("bucketName", BUCKET);
            sts.put("objectName", "license/" + (account == null ? "anonymous" : account.str("humanId")) + "/" + System.currentTimeMillis());
            store.insert("sts", sts);
            return BackendServer.ok(sts);
        });
        // The OSS SDK against the server setting: path-style PUT (and GET) /BUCKET/OBJECT. The
        // object's bytes are kept under its name.
        server.on("/" + BUCKET + "/", r -> {
            String key = r.path.substring(BUCKET.length() + 2);
            if (r.method.equals("PUT")) {
                CompanyApi.keep(server, key, r.raw);
                return new byte[0];
            }
            Store.Row file = store.find("files", "key", key);
            return file == null ? BackendServer.fail(404, "文件不存在") : Base64.getDecoder().decode(file.str("bytes"));
        });

        // The licence parse reads the uploaded file's "label：value" lines; a label the file lacks
        // comes from what this account posted for its company, and a file that yields no name
        // can't be read.
        server.on("/basic/ocr/business-license", r -> {
            Store.Row file = store.find("files", "url", r.str("url"));
            if (file == null) {
                return BackendServer.fail(1, "营业执照不存在，请重新上传");
            }
            String text = new String(Base64.getDecoder().decode(file.str("bytes")), StandardCharsets.UTF_8);
            Store.Row company = CompanyApi.enterprise(store, store.account(r.str("humanId")));
            Map<String, Object> data = new LinkedHashMap<>();
            for (String[] label : LICENCE) {
                Matcher m = Pattern.compile("(?m)^\\s*" + label[0] + "\\s*[:：]\\s*(.+?)\\s*$").matcher(text);
                data.put(label[1], m.find() ? m.group(1) : company == null ? "" : company.str(label[1]));
            }
            if (data.get("enterName").toString().isEmpty()) {
                return BackendServer.fail(1, "营业执照识别失败，请上传清晰的营业执照");
            }
            data.put("enterBusiness", file.str("url"));
            return BackendServer.ok(data);
        });
    }

    private static Map<String, Object> done(String msg) {
        Map<String, Object> answer = BackendServer.ok(null);
        answer.put("msg", msg);
        return answer;
    }

    /** The account state that the screens route on, with the values of a new account. */
    static Store.Row state(Store.Row account) {
        account.putIfAbsent("isNot", "0");
        account.putIfAbsent("nameAuthent", "0");
        account.putIfAbsent("enterCondition", "N");
        account.putIfAbsent("isPrimaryAccount", "1");
        account.putIfAbsent("isRelated", "0");
        return account;
    }

    private static Map<String, Object> signedIn(Store.Row account) {
        state(account);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", account.str("token"));
        data.put("userName", account.str("phone"));
        Map<String, Object> answer = BackendServer.ok(data);
        answer.put("humanId", account.str("humanId"));
        for (String key : new String[]{"isNot", "nameAuthent", "enterCondition", "isPrimaryAccount", "isRelated"}) {
            answer.put(key, account.str(key));
        }
        return answer;
    }

    private static Store.Row newAccount(Store store, String phone, String password) {
        Store.Row account = state(store.addAccount(phone, password));
        BackendServer.log("account " + account.str("humanId") + " registered for " + phone);
        return account;
    }

    private static String decode(String token) {
        try {
            return new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** True when the code is the one last sent to the phone; it is used up. */
    static boolean takeCode(Store store, String phone, String code) {
        Store.Row sent = store.find("codes", "phone", phone);
        if (sent == null || code.isEmpty() || !sent.str("code").equals(code)) {
            return false;
        }
        store.table("codes").remove(sent);
        return true;
    }

    private static Store.Row byPhone(Store store, String phone) {
        return phone.isEmpty() ? null : store.find("accounts", "phone", phone);
    }

    private static Store.Row account(Store store, BackendServer.Request r) {
        String humanId = r.str("humanId");
        return humanId.isEmpty() ? null : store.account(humanId);
    }

    /** baseTokenInfo is {"token": ...} after a code sign-in and the bare token after a password one. */
    private static Store.Row byToken(Store store, String header) {
        if (header == null || header.isEmpty()) {
            return null;
        }
        Matcher m = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]*)\"").matcher(header);
        String token = m.find() ? m.group(1) : header;
        return token.isEmpty() ? null : store.find("accounts", "token", token);
    }

    private static Store.Row upload(BackendServer server, String humanId, String kind, String name, byte[] bytes) {
        String key = kind + "/" + (humanId.isEmpty() ? "anonymous" : humanId) + "/" + UUID.randomUUID().toString().substring(0, 8) + "-" + name;
        Store.Row file = CompanyApi.keep(server, key, bytes);
        file.put("humanId", humanId);
        file.put("name", name);
        return file;
    }

    /** The "file" parts of a multipart/form-data request, stored. */
    private static List<Store.Row> uploads(BackendServer server, BackendServer.Request r, String kind) {
        Store store = server.store;
        List<Store.Row> files = new ArrayList<>();
        String type = r.headers.getOrDefault("content-type", "");
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return files;
        }
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        int start = indexOf(raw, delimiter, 0);
        Store.Row account = byToken(store, r.headers.get("basetokeninfo"));
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(raw, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String head = new String(raw, partStart, headEnd - partStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find() && name.group(1).equals("file") && fileName.find()) {
                byte[] bytes = new byte[next - 2 - (headEnd + 4)];
                System.arraycopy(raw, headEnd + 4, bytes, 0, bytes.length);
                files.add(upload(server, account == null ? "" : account.str("humanId"), kind, fileName.group(1), bytes));
            }
            start = next;
        }
        return files;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
