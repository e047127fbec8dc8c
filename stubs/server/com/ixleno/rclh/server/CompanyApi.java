package com.ixleno.rclh.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The company and its certification: the company record (names, scale, logo, profile, photos),
 * HR information, the unit and personal certifications, the urgent-hiring agreement and the
 * credit score. Tables: enterprises (one a company, keyed by enterId and its owner's humanId),
 * enterprisePhotos, personalCertifications, files (uploaded bytes under their key), mails;
 * evaluations (by candidates: enterId, score, labels) are read for the sincerity score.
 */
class CompanyApi {

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("company");

        // Dictionary lists by parent id: a JSON request gets the list, a form request a page.
        server.on("/basic/skill/list/basic", r -> {
            List<Map<String, Object>> items = children(store, r.str("id"));
            if (r.body.size() > 0) {
                return BackendServer.ok(items);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("content", items);
            page.put("totalElements", items.size());
            return BackendServer.ok(page);
        });

        // Industries by parent id; asked with the humanId alone it is the company information.
        server.on("/industry/function/list/basic", r -> {
            if (!r.str("id").isEmpty() || r.str("humanId").isEmpty()) {
                return BackendServer.ok(children(store, r.str("id")));
            }
            Store.Row e = store.find("enterprises", "humanId", r.str("humanId"));
            if (e == null) {
                return BackendServer.fail(4, "请先完成单位认证");
            }
            Map<String, Object> data = company(server, e);
            data.put("editPermissions", "0");
            data.put("enterArdess", e.str("enterArdess"));
            data.put("enterArdessDe", e.str("enterArdessDe"));
            data.put("enterImages", photos(store, e));
            data.put("lableList", labels(store, e, "labelNuber"));
            data.put("companyPass", passShare(store, e) + "%");
            return BackendServer.ok(data);
        });

        server.on("/enterprise/basic/get/humanid", r -> {
            Store.Row e = store.find("enterprises", "humanId", r.str("humanId"));
            if (e == null) {
                return BackendServer.fail(4, "请先完成单位认证");
            }
            Map<String, Object> data = company(server, e);
            data.put("enterArdess", e.str("enterArdess"));
            data.put("enterAddressDe", e.str("enterArdessDe"));
            data.put("enterImagesJson", photos(store, e));
            data.put("labelList", labels(store, e, "labelNumber"));
            data.put("companyPass", passShare(store, e));
            return BackendServer.ok(data);
        });

        server.on("/enterprise/basic/get/pre-query", r -> {
            Store.Row e = store.find("enterprises", "enterId", r.str("enterId"));
            return e == null ? BackendServer.fail(1, "单位不存在") : BackendServer.ok(company(server, e));
        });

        // 我的单位: the scale and, when a picture was picked, a new logo.
        server.on("/enterprise/basic/edit", r -> {
            Store.Row e = store.find("enterprises", "enterId", r.str("enterId"));
            if (e == null) {
                return BackendServer.fail(1, "单位不存在");
            }
            if (name(store, "25", r.str("enterNumberId")).isEmpty()) {
                return BackendServer.fail(1, "请选择公司规模");
            }
            e.put("enterNumberId", r.str("enterNumberId"));
            String logo = upload(server, "enterprise/" + e.str("enterId") + "/logo-" + r.str("imageName"), r.str("imageStr"));
            e.put("enterLogo", logo.isEmpty() ? r.str("image") : logo);
            return BackendServer.ok(null);
        });

        server.on("/enterprise/basic/get/enter-descride", r -> {
            Store.Row e = store.find("enterprises", "enterId", r.str("enterId"));
            if (e == null) {
                return BackendServer.fail(1, "单位不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("enterId", e.str("enterId"));
            data.put("enterDescride", e.str("enterDescride"));
            return BackendServer.ok(data);
        });

        server.on("/enterprise/basic/edit/enter-descride", r -> {
            Store.Row e = store.find("enterprises", "enterId", r.str("enterId"));
            if (e == null) {
                return BackendServer.fail(1, "单位不存在");
            }
            e.put("enterDescride", r.str("enterDescride"));
            return BackendServer.ok(null);
        });

        server.on("/enterprise/basic/upload-photo", r -> {
            Store.Row e = store.find("enterprises", "enterId", r.str("enterId"));
            if (e == null) {
                return BackendServer.fail(1, "单位不存在");
            }
            String url = upload(server, "enterprise/" + e.str("enterId") + "/photo-" + r.str("imageName"), r.str("imageStr"));
            if (url.isEmpty()) {
                return BackendServer.fail(1, "请选择图片");
            }
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("enterId", e.str("enterId"));
            photo.put("url", url);
            photo.put("createTime", System.currentTimeMillis());
            store.insert("enterprisePhotos", photo);
            Map<String, Object> answer = BackendServer.ok(url);
            answer.put("msg", "上传成功");
            return answer;
        });

        server.on("/enterprise/basic/delete-photo", r -> {
            Store.Row photo = store.find("enterprisePhotos", "id", r.str("id"));
            if (photo == null || !photo.str("enterId").equals(r.str("enterId"))) {
                return BackendServer.fail(1, "图片不存在");
            }
            store.table("enterprisePhotos").remove(photo);
            return BackendServer.ok(null);
        });

        server.on("/enterprise/hr/get/info", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avatar", account.str("humanImage"));
            data.put("humanName", account.str("humanName"));
            data.put("enterPosition", account.str("enterPosition"));
            data.put("humanPhone", account.str("phone"));
            return BackendServer.ok(data);
        });

        server.on("/enterprise/hr/update/info", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            account.put("humanName", r.str("humanName"));
            account.put("enterPosition", r.str("enterPosition"));
            return BackendServer.ok(null);
        });

        // 认证中心: the unit's certification ("0" in review, "1" passed) and the personal one
        // ("0" none, "认证中" in review, "1" passed).
        server.on("/enterprise/authentication/info", r -> {
            Store.Row e = store.find("enterprises", "humanId", r.str("humanId"));
            Store.Row person = store.find("personalCertifications", "humanId", r.str("humanId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("humanId", r.str("humanId"));
            data.put("enterId", e == null ? "" : e.str("enterId"));
            data.put("companyAuthentica", e == null ? "" : e.str("companyAuthentica"));
            data.put("companyName", e == null ? "" : e.str("enterName"));
            data.put("companyDataInfo", e == null ? "" : name(store, "11", e.str("enterNatureId")) + " | " + industry(store, e));
            String personState = person == null ? "0" : person.str("nameAuthent").equals("1") ? "1" : "认证中";
            data.put("personAuthentica", personState);
            data.put("personName", person == null ? "" : person.str("humanName"));
            data.put("personCode", person == null ? "" : person.str("humanCard"));
            return BackendServer.ok(data);
        });

        // 实名认证: kept for review (nameAuthent "0") until it is passed.
        server.on("/personal/certified/name", r -> {
            if (store.account(r.str("humanId")) == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Store.Row person = store.find("personalCertifications", "humanId", r.str("humanId"));
            if (person == null) {
                Map<String, Object> values = new LinkedHashMap<>();
                values.put("humanId", r.str("humanId"));
                person = store.insert("personalCertifications", values);
            }
            person.put("humanName", r.str("humanName"));
            person.put("humanCard", r.str("humanCard"));
            person.put("nameAuthent", "0");
            return BackendServer.ok(null);
        });

        server.on("/enter/basic/get/companyAuthentication", r -> {
            Store.Row e = store.find("enterprises", "humanId", r.str("humanId"));
            if (e == null) {
                return BackendServer.fail(1, "未提交单位认证");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("enterId", e.str("enterId"));
            data.put("enterName", e.str("enterName"));
            data.put("enterNatureId", e.str("enterNatureId"));
            data.put("enterNature", name(store, "11", e.str("enterNatureId")));
            data.put("enterIndustryId", e.str("enterIndustryId"));
            data.put("enterIndustry", industry(store, e));
            data.put("enterLegalPerson", e.str("enterLegalPerson"));
            data.put("enterBusimes", e.str("enterBusimes"));
            return BackendServer.ok(data);
        });

        // 单位认证: creates the company on a first submit; the licence goes to review ("0").
        server.on("/enter/basic/set/companyAuthentication", r -> {
            if (store.account(r.str("humanId")) == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Store.Row e = store.find("enterprises", "humanId", r.str("humanId"));
            if (e == null) {
                Map<String, Object> values = new LinkedHashMap<>();
                values.put("humanId", r.str("humanId"));
                e = store.insert("enterprises", values);
                e.put("enterId", e.str("id"));
            }
            String licence = upload(server, "enterprise/" + e.str("enterId") + "/licence-" + r.str("imageName"), r.str("imageStr"));
            e.put("enterBusimes", licence.isEmpty() ? r.str("image") : licence);
            e.put("enterName", r.str("enterName"));
            e.put("enterLegalPerson", r.str("enterLegalPerson"));
            e.put("enterNatureId", r.str("enterNatureId"));
            e.put("enterIndustryId", r.str("enterIndustryId"));
            e.put("companyAuthentica", "0");
            return BackendServer.ok(null);
        });

        // 急聘协议: the signed agreement's picture, kept for review.
        server.on("/enter/basic/get/getHelpWanted", r -> {
            Store.Row e = store.find("enterprises", "humanId", r.str("humanId"));
            if (e == null) {
                return BackendServer.fail(1, "请先完成单位认证");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agreementId", e.str("agreementId"));
            data.put("wantedURL", e.str("wantedURL"));
            return BackendServer.ok(data);
        });

        server.on("/enter/basic/set/setHelpWanted", r -> {
            Store.Row e = store.find("enterprises", "humanId", r.str("humanId"));
            if (e == null) {
                return BackendServer.fail(1, "请先完成单位认证");
            }
            String url = upload(server, "enterprise/" + e.str("enterId") + "/agreement-" + r.str("imageName"), r.str("imageStr"));
            e.put("wantedURL", url.isEmpty() ? r.str("image") : url);
            e.put("agreementId", "A" + e.str("enterId"));
            e.put("wantedState", "1");
            Map<String, Object> answer = BackendServer.ok(null);
            answer.put("msg", "急聘协议已提交审核");
            return answer;
        });

        // Sends the agreement to the mail box: kept in the outgoing mails.
        server.on("/enter/basic/sendEmil", r -> {
            Store.Row account = byToken(store, r.headers.get("basetokeninfo"));
            if (account == null) {
                return BackendServer.fail(30001, "登录已过期");
            }
            Map<String, Object> mail = new LinkedHashMap<>();
            mail.put("humanId", account.str("humanId"));
            mail.put("to", r.str("Emil"));
            mail.put("subject", "急聘协议");
            store.insert("mails", mail);
            return BackendServer.ok(null);
        });

        // 信用分: the company's stored score and whether the introduction was read.
        server.on("/enter/credit/get/understand-credit", r -> {
            Store.Row e = store.find("enterprises", "enterId", r.str("boleId"));
            if (e == null) {
                return BackendServer.fail(1, "单位不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("enterCredit", (int) number(e.get("enterCredit")));
            data.put("understandCredit", (int) number(e.get("understandCredit")));
            return BackendServer.ok(data);
        });

        server.on("/enter/credit/understand-credit", r -> {
            Store.Row e = store.find("enterprises", "enterId", r.str("boleId"));
            if (e == null) {
                return BackendServer.fail(1, "单位不存在");
            }
            e.put("understandCredit", 1);
            return BackendServer.ok(null);
        });
    }

    /** The fields every company answer has, names read from the dictionary. */
    private static Map<String, Object> company(BackendServer server, Store.Row e) {
        Store store = server.store;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("enterId", e.str("enterId"));
        data.put("enterName", e.str("enterName"));
        data.put("enterShortName", e.str("enterShortName"));
        data.put("enterLogo", e.str("enterLogo"));
        data.put("enterLegalPerson", e.str("enterLegalPerson"));
        data.put("enterNatureId", e.str("enterNatureId"));
        data.put("enterNature", name(store, "11", e.str("enterNatureId")));
        data.put("enterNumberId", e.str("enterNumberId"));
        data.put("enterNumber", name(store, "25", e.str("enterNumberId")));
        data.put("enterIndustryId", e.str("enterIndustryId"));
        data.put("enterIndustry", industry(store, e));
        data.put("enterDescride", e.str("enterDescride"));
        List<Store.Row> evaluations = store.where("evaluations", "enterId", e.str("enterId"));
        data.put("evaluateNumber", evaluations.size());
        data.put("enterSincerity", String.format("%.1f", sincerity(evaluations)));
        return data;
    }

    private static double sincerity(List<Store.Row> evaluations) {
        double sum = 0;
        for (Store.Row row : evaluations) {
            sum += number(row.get("score"));
        }
        return evaluations.isEmpty() ? 0 : sum / evaluations.size();
    }

    /** Share (percent) of the other companies whose sincerity is below this one's. */
    private static int passShare(Store store, Store.Row e) {
        double own = sincerity(store.where("evaluations", "enterId", e.str("enterId")));
        int others = 0;
        int below = 0;
        for (Store.Row other : store.table("enterprises")) {
            if (other != e) {
                others++;
                if (sincerity(store.where("evaluations", "enterId", other.str("enterId"))) < own) {
                    below++;
                }
            }
        }
        return others == 0 ? 0 : below * 100 / others;
    }

    /** The labels candidates gave the company, with how often each was given. */
    private static List<Map<String, Object>> labels(Store store, Store.Row e, String countKey) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.Row row : store.where("evaluations", "enterId", e.str("enterId"))) {
            Object labels = row.get("labels");
            if (labels instanceof List) {
                for (Object label : (List<?>) labels) {
                    counts.merge(String.valueOf(label), 1, Integer::sum);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("jobWeId", String.valueOf(list.size() + 1));
            m.put("jobWelfare", c.getKey());
            m.put(countKey, String.valueOf(c.getValue()));
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> photos(Store store, Store.Row e) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Row row : store.where("enterprisePhotos", "enterId", e.str("enterId"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.str("id"));
            m.put("url", row.str("url"));
            m.put("createTime", row.get("createTime"));
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> children(Store store, String parentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Store.Row> rows = store.where("dictionary", "parentId", parentId);
        // the posting forms' lists (education, work years, salary, welfare) are PostApi's "basic"
        rows.addAll(store.where("basic", "parentId", parentId));
        for (Store.Row row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.str("id"));
            m.put("name", row.str("name"));
            list.add(m);
        }
        return list;
    }

    private static String name(Store store, String parentId, String id) {
        for (Store.Row row : store.where("dictionary", "parentId", parentId)) {
            if (row.str("id").equals(id)) {
                return row.str("name");
            }
        }
        return "";
    }

    private static String industry(Store store, Store.Row e) {
        Store.Row row = store.find("dictionary", "id", e.str("enterIndustryId"));
        return row == null ? "" : row.str("name");
    }

    /**
     * Keeps the Base64 picture's bytes in the files table under the key and answers the address
     * it is served at ("" when nothing was sent).
     */
    static String upload(BackendServer server, String key, String base64) {
        if (base64 == null || base64.trim().isEmpty()) {
            return "";
        }
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        Store.Row file = server.store.find("files", "key", key);
        if (file == null) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("key", key);
            file = server.store.insert("files", values);
        }
        file.put("bytes", Base64.getEncoder().encodeToString(bytes));
        file.put("size", bytes.length);
        return server.base() + "/files/" + key;
    }

    private static Store.Row byToken(Store store, String baseTokenInfo) {
        if (baseTokenInfo == null) {
            return null;
        }
        for (Store.Row account : store.table("accounts")) {
            if (baseTokenInfo.contains("\"" + account.str("token") + "\"")) {
                return account;
            }
        }
        return null;
    }

    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value == null || String.valueOf(value).isEmpty() ? 0 : Double.parseDouble(String.valueOf(value));
    }
}
