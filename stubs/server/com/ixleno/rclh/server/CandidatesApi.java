/*
 * Registers the candidate routes once, after seeding the store from the candidates data. Each
 * handler reads request fields, looks up rows in the store's tables and answers with a map ready
 * for JSON. All state is shared through the store. Adding to the cart, passing screening, paying
 * and inviting insert or change rows there, and the matched-résumé and résumé views read those
 * same rows back to set their cart, screening and phone flags. Payment orders are only recorded as
 * unpaid rows. The balance, changed through pay, and the voucher row's amount are the only funds
 * this code changes.
 */
package com.ixleno.rclh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Candidates: the résumés of the talent library (table "resumes" from
 * data/candidates.json: the person, the wanted job as functionId, regionId, eduId, workYear, the
 * bole who holds the résumé, and its skills, education, work, projects and certificates), matched
 * to a stored job (PostApi's "jobs") by its function and filtered by region, age, education and
 * experience; the whole region table; the HR's 加入购物车 (ShopApi's "cart": state "cart") and its
 * count; 筛选通过 of a matched résumé (table "screenings", paid from the balance or the voucher
 * unless the account is a member) and its WeChat/Alipay orders (unpaid, kind "screen"); the
 * résumés delivered to a job (table "deliveries", rows the job seekers' app posts: centreId,
 * jobWanfedId, resumeId, status as the delivered list reads it: 0 delivered, 2 invited, 5 not
 * suitable, 6 screening passed) and the candidates boles recommend (BoleApi's "recommendations"),
 * listed by job and by tab, and the paid invitation of a delivered résumé.
 */
class CandidatesApi {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("candidates");

        // 地区列表(省市县所有数据)
        server.on("/basic/list-region-all", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Row region : store.table("regions")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("regionId", num(region.str("id")));
                m.put("regionName", region.str("name"));
                m.put("parentId", num(region.str("parentId")));
                list.add(m);
            }
            return BackendServer.ok(list);
        });

        // 职位匹配简历: the résumés of the job's function, filtered, best match first, a page at a time
        server.on("/enterprise/recruitment/position/twoMatching-multiple", r -> {
            Store.Row account = account(store, r);
            Store.Row job = store.find("jobs", "jobWanfedId", r.str("jobWanfedId"));
            if (account == null || job == null || !job.str("humanId").equals(account.str("humanId"))) {
                return BackendServer.fail(1, "职位不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Row resume : store.where("resumes", "functionId", job.str("workFunction"))) {
                if (within(store, resume.str("regionId"), r.str("regionId"))
                        && picked(r, "age", ageBand(num(resume.str("humanAge"))))
                        && picked(r, "eduId", resume.str("eduId"))
                        && picked(r, "worklife", yearBand(num(resume.str("workYear"))))) {
                    rows.add(matched(store, account, job, resume));
                }
            }
            rows.sort(Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("percentage")).reversed());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("page", Math.max(1, num(r.str("current"))));
            d.put("rows", new ArrayList<>(page(rows, num(r.str("current")), num(r.str("size")))));
            return BackendServer.ok(d);
        });

        // 职位匹配简历详情 (ResumeActivity) and 简历 of a job seeker (NewResumeActivity); a centreId
        // names the delivery whose résumé it is (NewResumeActivity's 已推荐/已投递)
        server.on("/job/wanfed/person/matching/details", r -> {
            Store.Row delivery = r.str("centreId").isEmpty() ? null : store.find("deliveries", "centreId", r.str("centreId"));
            Store.Row resume = store.find("resumes", "id", delivery == null ? r.str("personJobId") : delivery.str("resumeId"));
            Store.Row account = account(store, r);
            if (resume == null || account == null) {
                return state("1", "简历不存在");
            }
            Map<String, Object> d = resume(store, account, resume);
            d.put("jobWanfedId", delivery == null ? r.str("jobWanfedId") : delivery.str("jobWanfedId"));
            return state("0", d);
        });
        server.on("/job/wanfed/look/peson", r -> {
            Store.Row resume = store.find("resumes", "id", r.str("personJobId"));
            Store.Row account = account(store, r);
            if (resume == null || account == null) {
                return state("1", "简历不存在");
            }
            return state("0", resume(store, account, resume));
        });

        // 购物车数量: the account's résumés waiting in the cart, of the job when one is named
        server.on("/enter/collection/nmber/get", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("number", String.valueOf(cart(store, r.str("humanId"), r.str("jobId")).size()));
            return BackendServer.ok(d);
        });

        // HR添加匹配简历到购物车中
        server.on("/enter/collection/join/shopping", r -> {
            Store.Row account = store.account(r.str("humanId"));
            Store.Row resume = store.find("resumes", "id", r.str("id"));
            Store.Row job = store.find("jobs", "jobWanfedId", r.str("wanfedId"));
            if (account == null || resume == null || job == null) {
                return BackendServer.fail(1, "简历不存在");
            }
            if (inCart(store, account, job, resume) != null) {
                return BackendServer.fail(1, "该简历已在购物车中");
            }
            Map<String, Object> m = matched(store, account, job, resume);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("humanId", account.str("humanId"));
            row.put("wanfedId", job.str("jobWanfedId"));
            row.put("librId", resume.str("id"));
            row.put("resumeType", resume.str("resumeType"));
            for (String key : new String[]{"name", "eduName", "expectedSalary", "boleId", "boleName", "boleImage", "boleGrade", "age", "worklife", "percentage"}) {
                row.put(key, String.valueOf(m.get(key)));
            }
            row.put("commission", money(number(r.str("commission"))));
            row.put("state", "cart");
            store.insert("cart", row);
            return BackendServer.ok(null);
        });

        // 职位匹配简历通过筛选: method 0 pays from the balance, 1 from the voucher; members pay nothing
        server.on("/recruit/quick/matching/screen-adopt/change-three", r -> {
            Store.Row account = store.account(r.str("humanId"));
            Store.Row resume = store.find("resumes", "id", r.str("id"));
            Store.Row job = store.find("jobs", "jobWanfedId", r.str("wanfedId"));
            if (account == null || resume == null || job == null) {
                return BackendServer.fail(1, "简历不存在");
            }
            if (screening(store, job, resume) != null) {
                return BackendServer.fail(1, "该简历已通过筛选");
            }
            double price = member(account) ? 0 : number(r.str("commission"));
            if ("1".equals(r.str("method"))) {
                Store.Row voucher = store.find("vouchers", "humanId", account.str("humanId"));
                double left = voucher == null ? 0 : number(voucher.str("amount"));
                if (left < price) {
                    return BackendServer.fail(1, "代金券余额不足");
                }
                if (voucher != null) {
                    voucher.put("amount", money(left - price));
                }
            } else {
                if (number(account.str("balance")) < price) {
                    return BackendServer.fail(1, "余额不足，请先充值");
                }
                pay(store, account, price, "购买简历");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("humanId", account.str("humanId"));
            row.put("jobWanfedId", job.str("jobWanfedId"));
            row.put("resumeId", resume.str("id"));
            row.put("price", money(price));
            row.put("createTime", now());
            store.insert("screenings", row);
            return BackendServer.ok(null);
        });

        // 智能匹配筛选通过购买: an unpaid order for WeChat or Alipay; nothing here marks it paid
        server.on("/wxpay/purchase-intellect-balance", r -> {
            Store.Row order = screenOrder(store, r, "wechat");
            if (order == null) {
                return BackendServer.fail(1, "简历不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("appId", "rclh");
            d.put("mchId", "rclh-mch");
            // No WeChat Pay request is made here: the prepay id and signature are built locally
            // from the order number. WeChat Pay issues prepay ids itself and expects a signature
            // computed with the merchant key.
            d.put("prepayId", "wx" + order.str("orderNo"));
            d.put("nonceStr", order.str("id"));
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.put("paySign", Integer.toHexString(order.str("orderNo").hashCode()));
            return BackendServer.ok(d);
        });
        server.on("/alipay/app/mp/balance/purchase-intellect", r -> {
            Store.Row order = screenOrder(store, r, "alipay");
            if (order == null) {
                return BackendServer.fail(1, "简历不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderNo", order.str("orderNo"));
            // The order string is built locally, with no sign or sign_type fields and no call to
            // Alipay. A real alipay.trade.app.pay order string must be signed by the merchant
            // before the Alipay SDK accepts it.
            d.put("result", "app_id=rclh&method=alipay.trade.app.pay&out_trade_no=" + order.str("orderNo") + "&total_amount=" + order.str("money"));
            return BackendServer.ok(d);
        });

        // 已投递 (wanfedType 0) / 已推荐 (wanfedType 1) of one job, and 招聘反馈 of all the HR's jobs
        server.on("/recruit/news/position/news/list", r -> {
            Store.Row account = store.account(r.str("humanId"));
            Store.Row job = store.find("jobs", "jobWanfedId", r.str("jobWanfedId"));
            if (account == null || job == null || !job.str("humanId").equals(account.str("humanId"))) {
                return BackendServer.fail(1, "职位不存在");
            }
            List<Map<String, Object>> rows = "1".equals(r.str("wanfedType")) ? recommended(store, job) : delivered(store, job);
            return news(rows, r);
        });
        server.on("/recruit/news/obtain/list", r -> {
            Store.Row account = store.account(r.str("humanId"));
            if (account == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Row job : store.where("jobs", "humanId", account.str("humanId"))) {
                rows.addAll(delivered(store, job));
                rows.addAll(recommended(store, job));
            }
            return news(rows, r);
        });

        // 职位投递简历面试邀请 (普聘): the job's commission leaves the balance, the résumé passes
        // screening; state 20 when the balance is short
        server.on("/recruit/relation/invite/interview", r -> {
            Store.Row account = store.account(r.str("humanId"));
            Store.Row delivery = store.find("deliveries", "centreId", r.str("centreId"));
            Store.Row job = delivery == null ? null : store.find("jobs", "jobWanfedId", delivery.str("jobWanfedId"));
            if (account == null || job == null || !job.str("humanId").equals(account.str("humanId"))) {
                return state("1", "投递不存在");
            }
            if (!pending(delivery.str("status"))) {
                return state("1", "该投递已处理");
            }
            double price = number(job.str("commission"));
            if (number(account.str("balance")) < price) {
                return state("20", "余额不足，请先充值");
            }
            pay(store, account, price, "简历筛选");
            delivery.put("status", "6");
            delivery.put("updateTime", now());
            return state("0", "操作成功");
        });
    }

    // ---- résumés ----

    /** A résumé as the matched list reads it (MatchingBasicReq.DataBean.RowsBean). */
    private static Map<String, Object> matched(Store store, Store.Row account, Store.Row job, Store.Row resume) {
        Store.Row bole = store.find("boles", "boleId", resume.str("boleId"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", num(resume.str("id")));
        m.put("resumeType", num(resume.str("resumeType")));
        m.put("name", resume.str("humanName"));
        m.put("gender", num(resume.str("humanSex")));
        m.put("age", num(resume.str("humanAge")));
        m.put("eduName", resume.str("diplomaName"));
        m.put("worklife", num(resume.str("workYear")));
        m.put("expectedSalary", resume.str("perPayStName"));
        m.put("positionName", resume.str("personJobName"));
        m.put("selfEvaluation", resume.str("selfEvaluation"));
        m.put("percentage", percentage(store, job, resume));
        m.put("boleId", resume.str("boleId"));
        m.put("boleHumanId", bole == null ? "" : bole.str("boleHumanId"));
        m.put("boleName", bole == null ? "" : bole.str("boleName"));
        m.put("boleImage", bole == null ? "" : bole.str("boleImage"));
        m.put("boleGrade", bole == null ? 0 : num(bole.str("boleGrade")));
        m.put("isNotShopping", inCart(store, account, job, resume) == null ? "0" : "1");
        m.put("notInvite", screening(store, job, resume) == null ? 0 : 1);
        List<Map<String, Object>> edu = new ArrayList<>();
        for (Map<?, ?> e : entries(resume, "education")) {
            edu.add(pick(e, "institutionName", "institutionName", "educationField", "educationField", "eduLevel", "eduLevel"));
        }
        m.put("resumeEduExperienceList", edu);
        List<Map<String, Object>> work = new ArrayList<>();
        for (Map<?, ?> w : entries(resume, "work")) {
            work.add(pick(w, "companyName", "companyName", "jobTitle", "jobTitle", "startTime", "startTime", "endTime", "endTime"));
        }
        m.put("resumeWorkExperienceList", work);
        m.put("resumeProjectExperienceList", new ArrayList<>());
        return m;
    }

    /** 60, +20 when the résumé lies in the job's work region, +20 when it meets the job's education. */
    private static int percentage(Store store, Store.Row job, Store.Row resume) {
        int p = 60;
        if (job.str("workAddress").isEmpty() || within(store, resume.str("regionId"), job.str("workAddress"))) {
            p += 20;
        }
        Store.Row education = store.find("basic", "id", job.str("educationJob"));
        if (education == null || "不限".equals(education.str("name")) || education.str("name").equals(resume.str("diplomaName"))) {
            p += 20;
        }
        return p;
    }

    /** A résumé as the résumé screens read it (DataYiTuiJianBeanRes / DeliveryRecommendationsBeanRes). */
    private static Map<String, Object> resume(Store store, Store.Row account, Store.Row resume) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String key : new String[]{"humanName", "humanImage", "humanSex", "humanAge", "humanPhone", "humanWechat", "humanEmail",
                "diplomaName", "personJobName", "perPayStName", "perWorkArName", "reportStart", "reportEnd", "personToggle"}) {
            d.put(key, resume.str(key));
        }
        d.put("personJobId", resume.str("id"));
        d.put("jobWorkYear", resume.str("workYear"));
        d.put("isNotPhone", reachable(store, account, resume) ? "1" : "0");
        List<Map<String, Object>> skills = new ArrayList<>();
        for (Map<?, ?> s : entries(resume, "skills")) {
            skills.add(pick(s, "skillsName", "skillsName", "skillsValue", "skillsValue"));
        }
        d.put("skillList", skills);
        List<Map<String, Object>> train = new ArrayList<>();
        for (Map<?, ?> e : entries(resume, "education")) {
            train.add(pick(e, "trainName", "institutionName", "trainMajor", "educationField", "trainEducation", "eduLevel",
                    "trainStart", "startTime", "trainEnd", "endTime"));
        }
        d.put("trainList", train);
        List<Map<String, Object>> work = new ArrayList<>();
        for (Map<?, ?> w : entries(resume, "work")) {
            work.add(pick(w, "resumeName", "companyName", "resumePosition", "jobTitle", "resumeDescribe", "description",
                    "startDate", "startTime", "endDate", "endTime"));
        }
        d.put("resumeList", work);
        List<Map<String, Object>> projects = new ArrayList<>();
        for (Map<?, ?> p : entries(resume, "projects")) {
            projects.add(pick(p, "projectName", "projectName", "projectPost", "projectPost", "projectDescribe", "description",
                    "projectStart", "startTime", "projectEnd", "endTime"));
        }
        d.put("projiectList", projects);
        List<Map<String, Object>> certificates = new ArrayList<>();
        for (Map<?, ?> c : entries(resume, "certificates")) {
            certificates.add(pick(c, "certificateName", "certificateName", "certificateDate", "certificateDate"));
        }
        d.put("certificateList", certificates);
        return d;
    }

    /** The phone may be called once the candidate is invited or passed for one of the HR's jobs, or bought. */
    private static boolean reachable(Store store, Store.Row account, Store.Row resume) {
        for (Store.Row d : store.where("deliveries", "resumeId", resume.str("id"))) {
            Store.Row job = store.find("jobs", "jobWanfedId", d.str("jobWanfedId"));
            if (job != null && job.str("humanId").equals(account.str("humanId")) && ("2".equals(d.str("status")) || "6".equals(d.str("status")))) {
                return true;
            }
        }
        for (Store.Row c : store.where("cart", "librId", resume.str("id"))) {
            if (c.str("humanId").equals(account.str("humanId")) && "bought".equals(c.str("state"))) {
                return true;
            }
        }
        return false;
    }

    // ---- delivered and recommended candidates ----

    private static List<Map<String, Object>> delivered(Store store, Store.Row job) {
        Map<String, Object> details = PostApi.details(store, job);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Row d : store.where("deliveries", "jobWanfedId", job.str("jobWanfedId"))) {
            Store.Row resume = store.find("resumes", "id", d.str("resumeId"));
            if (resume == null) {
                continue;
            }
            String status = d.str("status");
            Map<String, Object> m = row(job, details, d.str("updateTime"));
            m.put("isNotInvite", "0");
            m.put("centreId", d.str("centreId"));
            m.put("centerAudition", status);
            m.put("status", status);
            m.put("personJobId", resume.str("id"));
            m.put("humanId", resume.str("id"));
            m.put("humanName", resume.str("humanName"));
            m.put("humanImage", resume.str("humanImage"));
            m.put("phone", "2".equals(status) || "6".equals(status) ? resume.str("humanPhone") : "");
            m.put("tab", tab(pending(status), among(status, "2"), among(status, "3"), among(status, "7"),
                    among(status, "4", "5", "6", "8", "9", "10")));
            rows.add(m);
        }
        return rows;
    }

    private static List<Map<String, Object>> recommended(Store store, Store.Row job) {
        Map<String, Object> details = PostApi.details(store, job);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Row help : store.where("helps", "jobWanfedId", job.str("jobWanfedId"))) {
            Store.Row bole = store.find("boles", "boleId", help.str("boleId"));
            for (Store.Row rec : store.where("recommendations", "boleHelpId", help.str("id"))) {
                String status = rec.str("status");
                Map<String, Object> m = row(job, details, rec.str("updateTime"));
                m.put("isNotInvite", "1");
                m.put("boleHelpListId", rec.str("id"));
                m.put("libraryId", rec.str("id"));
                m.put("status", status);
                m.put("centerAudition", status);
                m.put("boleId", help.str("boleId"));
                m.put("boleName", bole == null ? "" : bole.str("boleName"));
                m.put("boleImage", bole == null ? "" : bole.str("boleImage"));
                m.put("boleGrade", bole == null ? "" : bole.str("boleGrade"));
                for (String key : new String[]{"name", "sex", "age", "diplomaName", "workYearName", "phone", "filePath"}) {
                    m.put(key, rec.str(key));
                }
                if (!rec.str("timingTime").isEmpty()) {
                    m.put("timingTime", rec.str("timingTime"));
                }
                m.put("tab", tab(among(status, "0"), among(status, "2"), among(status, "3"), among(status, "5"),
                        among(status, "1", "4", "6", "7", "8", "9", "10")));
                rows.add(m);
            }
        }
        return rows;
    }

    /** What a row of either kind carries about the job and its times. */
    private static Map<String, Object> row(Store.Row job, Map<String, Object> details, String updateTime) {
        String time = updateTime.isEmpty() ? now() : updateTime;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("jobWanfedId", job.str("jobWanfedId"));
        m.put("jobAttribute", job.str("jobAttribute"));
        m.put("personJobName", details.get("workFunctionName"));
        m.put("fullPayStartName", details.get("fullPayStartName"));
        m.put("fullPayEndName", details.get("fullPayEndName"));
        m.put("commission", money(number(job.str("commission"))));
        m.put("pushType", "0");
        m.put("keyInvite", "");
        m.put("updateTime", time);
        m.put("serverDate", now());
        m.put("timingTime", deadline(time));
        m.put("keyExpireTime", deadline(time));
        return m;
    }

    /**
     * Tabs: 5 all, 0 pending, 1 invited, 2 interview to come, 3 interviewing (where 如约面试 leads),
     * 4 ended (where the result leads, passed or not).
     */
    private static String tab(boolean pending, boolean invited, boolean accepted, boolean interviewing, boolean ended) {
        return (pending ? "0" : "") + (invited ? "1" : "") + (accepted ? "2" : "") + (interviewing ? "3" : "") + (ended ? "4" : "") + "5";
    }

    /** The rows of the tab asked for (newsType), newest first, a page at a time. */
    private static Object news(List<Map<String, Object>> rows, BackendServer.Request r) {
        String tab = r.str("newsType").isEmpty() ? "5" : r.str("newsType");
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> m : rows) {
            if (((String) m.remove("tab")).contains(tab)) {
                kept.add(m);
            }
        }
        kept.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("updateTime")).reversed());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("page", Math.max(1, num(r.str("current"))));
        d.put("rows", new ArrayList<>(page(kept, num(r.str("current")), num(r.str("size")))));
        return BackendServer.ok(d);
    }

    private static boolean pending(String status) {
        return status.isEmpty() || among(status, "0", "1");
    }

    private static boolean among(String status, String... statuses) {
        return java.util.Arrays.asList(statuses).contains(status);
    }

    // ---- cart, screening and payment ----

    private static List<Store.Row> cart(Store store, String humanId, String jobId) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row c : store.where("cart", "humanId", humanId)) {
            if ("cart".equals(c.str("state")) && (jobId.trim().isEmpty() || jobId.trim().equals(c.str("wanfedId")))) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static Store.Row inCart(Store store, Store.Row account, Store.Row job, Store.Row resume) {
        for (Store.Row c : store.where("cart", "humanId", account.str("humanId"))) {
            if (c.str("wanfedId").equals(job.str("jobWanfedId")) && c.str("librId").equals(resume.str("id"))) {
                return c;
            }
        }
        return null;
    }

    private static Store.Row screening(Store store, Store.Row job, Store.Row resume) {
        for (Store.Row s : store.where("screenings", "jobWanfedId", job.str("jobWanfedId"))) {
            if (s.str("resumeId").equals(resume.str("id"))) {
                return s;
            }
        }
        return null;
    }

    private static Store.Row screenOrder(Store store, BackendServer.Request r, String payWay) {
        Store.Row account = store.account(r.str("humanId"));
        Store.Row resume = store.find("resumes", "id", r.str("id"));
        Store.Row job = store.find("jobs", "jobWanfedId", r.str("wanfedId"));
        if (account == null || resume == null || job == null) {
            return null;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderNo", "RC" + System.currentTimeMillis() + (store.table("orders").size() + 1));
        row.put("humanId", account.str("humanId"));
        row.put("kind", "screen");
        row.put("typeDesc", "购买简历");
        row.put("money", money(number(r.str("money"))));
        row.put("payWay", payWay);
        row.put("jobWanfedId", job.str("jobWanfedId"));
        row.put("resumeId", resume.str("id"));
        row.put("state", "unpaid");
        row.put("createTime", now());
        return store.insert("orders", row);
    }

    /** Takes the amount from the balance and writes the wallet's change record. */
    private static void pay(Store store, Store.Row account, double amount, String type) {
        if (amount <= 0) {
            return;
        }
        account.put("balance", money(number(account.str("balance")) - amount));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("humanId", account.str("humanId"));
        row.put("orderNumber", "RC" + System.currentTimeMillis());
        row.put("money", "-" + money(amount));
        row.put("balance", account.str("balance"));
        row.put("type", type);
        row.put("progress", "已完成");
        row.put("updateTime", now());
        store.insert("walletRecords", row);
    }

    private static boolean member(Store.Row account) {
        String level = account.str("memberId").isEmpty() ? account.str("vipLevel") : account.str("memberId");
        return !level.isEmpty() && !"99".equals(level);
    }

    // ---- filters ----

    /** Whether the region is the one asked for or lies within it. */
    private static boolean within(Store store, String regionId, String wanted) {
        for (int depth = 0; depth < 4 && !regionId.isEmpty(); depth++) {
            if (regionId.equals(wanted)) {
                return true;
            }
            Store.Row region = store.find("regions", "id", regionId);
            regionId = region == null ? "" : region.str("parentId");
        }
        return false;
    }

    /** Whether the value is among the ids of the request's list; an absent or empty list keeps all. */
    private static boolean picked(BackendServer.Request r, String key, String value) {
        JsonElement list = r.body.get(key);
        if (!(list instanceof JsonArray) || ((JsonArray) list).size() == 0) {
            return true;
        }
        for (JsonElement e : (JsonArray) list) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** 1: 16-20, 2: 21-25, 3: 26-30, 4: 31-35, 5: 36-40, 6: over 40. */
    private static String ageBand(int age) {
        return age <= 20 ? "1" : age <= 25 ? "2" : age <= 30 ? "3" : age <= 35 ? "4" : age <= 40 ? "5" : "6";
    }

    /** 1: 1-2 years, 2: 2-4, 3: 4-6, 4: 6-8, 5: 8-10, 6: over 10. */
    private static String yearBand(int years) {
        return years <= 2 ? "1" : years <= 4 ? "2" : years <= 6 ? "3" : years <= 8 ? "4" : years <= 10 ? "5" : "6";
    }

    // ---- helpers ----

    /** The account of the request: its humanId, else the token in baseTokenInfo (body or header). */
    private static Store.Row account(Store store, BackendServer.Request r) {
        if (!r.str("humanId").isEmpty()) {
            return store.account(r.str("humanId"));
        }
        String info = r.str("baseTokenInfo").isEmpty() ? r.headers.getOrDefault("basetokeninfo", "") : r.str("baseTokenInfo");
        if (info.startsWith("{")) {
            JsonElement token = JsonParser.parseString(info).getAsJsonObject().get("token");
            if (token != null && !token.isJsonNull()) {
                return store.find("accounts", "token", token.getAsString());
            }
        }
        return null;
    }

    /** The envelope of the beans that read state as a String. */
    private static Map<String, Object> state(String state, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("msg", data instanceof String ? data : "成功");
        m.put("data", data instanceof String ? null : data);
        return m;
    }

    private static List<Map<?, ?>> entries(Store.Row row, String key) {
        List<Map<?, ?>> list = new ArrayList<>();
        Object v = row.get(key);
        if (v instanceof List) {
            for (Object o : (List<?>) v) {
                list.add((Map<?, ?>) o);
            }
        }
        return list;
    }

    /** A map of (name, key in the source) pairs taken from the source entry. */
    private static Map<String, Object> pick(Map<?, ?> from, String... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = from.get(pairs[i + 1]);
            m.put(pairs[i], v == null ? "" : String.valueOf(v));
        }
        return m;
    }

    private static <T> List<T> page(List<T> rows, int current, int size) {
        current = Math.max(current, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min(rows.size(), (current - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double number(String s) {
        try {
            return s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }

    /** Three days after the time: how long the HR has to handle the candidate. */
    private static String deadline(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME, Locale.CHINA);
            return format.format(new Date(format.parse(time).getTime() + 3L * 24 * 3600 * 1000));
        } catch (java.text.ParseException e) {
            return now();
        }
    }
}
