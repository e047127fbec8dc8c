/*
 * Serves the shop, membership and wallet requests from rows of the in-memory Store, and no payment
 * service is ever called. Cart, order and account rows link the steps: an order made for WeChat or
 * Alipay stays unpaid until pay() marks it paid and applies its effect, and buyMembership,
 * upgradeMembership and renewalMembership each use up one paid membership order of the same level.
 */
package com.ixleno.rclh.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Shop, membership and wallet: the resume cart and its checkout, the invoiceable orders, the
 * membership levels (data/shop.json: price, sub-accounts and job limit a level) and the
 * membership of the account, the balance recharge, refund and withdrawal, the wallet's change
 * records and the voucher.
 *
 * Payment is a billing service that is not rebuilt here: the WeChat and Alipay calls only make an
 * order (state "unpaid") and answer what the SDKs need to start; nothing the app sends marks an
 * order paid. Only {@link #pay} (a test's own call) does, and only then is the order's effect
 * applied: a recharge raises the balance, a resume order buys its cart rows, a membership order
 * can be taken by buyMembership/renewalMembership/upgradeMembership. Paying from the balance or
 * the voucher takes the amount from what is stored; members get the cart's resumes free.
 *
 * Account fields read and written (as the main screen reads them): memberId ("99" none),
 * dueTime, balance, humanName, headImage; the enterId is the company's (CompanyApi). Tables: cart
 * (humanId, wanfedId, the resume and bole shown, commission, state "cart"/"bought"; filled by the
 * candidates' join/shopping), orders, walletRecords, withdrawals, refunds, memberRequests,
 * vouchers (humanId, amount, maturityTime), wechatBindings (walletId, weChatName, headimgurl),
 * memberLevels (also the job limit, recruitNumber, that MainApi reads; "99" is no membership).
 */
public class ShopApi {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(BackendServer server) {
        Store store = server.store;
        store.seed("shop");

        // ---- account, balance and membership as the shop screens read them ----

        server.on("/enterprise/hr/get", r -> {
            Store.Row a = store.account(r.str("humanId"));
            if (a == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Store.Row e = CompanyApi.enterprise(store, a);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("enterId", e == null ? "" : e.str("enterId"));
            d.put("name", a.str("humanName"));
            d.put("avatar", a.str("headImage"));
            d.put("memberId", member(a));
            d.put("dueTime", a.str("dueTime"));
            d.put("balance", money(balance(a)));
            d.put("isFirst", a.str("humanName").isEmpty() ? "0" : "1");
            return BackendServer.ok(d);
        });

        server.on("/enterprise/hr/getEnterId", r -> {
            Store.Row a = store.account(r.str("humanId"));
            Store.Row e = CompanyApi.enterprise(store, a);
            return a == null ? BackendServer.fail(1, "用户不存在") : BackendServer.ok(e == null ? "" : e.str("enterId"));
        });

        server.on("/enterprise/wallet/info", r -> {
            Store.Row a = store.account(r.str("humanId"));
            if (a == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("walletID", walletId(a));
            d.put("balance", money(balance(a)));
            return BackendServer.ok(d);
        });

        server.on("/enterprise/membership/getEnterRole", r -> {
            Store.Row a = store.account(r.str("humanId"));
            return a == null ? BackendServer.fail(1, "用户不存在") : BackendServer.ok(member(a));
        });

        server.on("/enterprise/membership/getRole", r -> {
            Store.Row level = store.find("memberLevels", "memberId", r.str("memberId"));
            if (level == null) {
                return BackendServer.fail(1, "会员等级不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            for (String key : new String[]{"price", "discount", "discountPrice", "childNumber", "recruitNumber"}) {
                d.put(key, level.str(key));
            }
            return BackendServer.ok(d);
        });

        // A membership changes only by a paid membership order of that level (see pay).
        server.on("/enterprise/membership/buyMembership", r -> takeMembership(store, r.str("humanId"), r.str("memberId")));
        server.on("/enterprise/membership/upgradeMembership", r -> takeMembership(store, r.str("humanId"), r.str("memberId")));
        server.on("/enterprise/membership/renewalMembership", r -> {
            Store.Row a = store.account(r.str("humanId"));
            return a == null ? BackendServer.fail(1, "用户不存在") : takeMembership(store, r.str("humanId"), member(a));
        });

        // 开通会员: the contact that the sales side calls back.
        server.on("/enterprise/membership/contact-open-member", r -> {
            if (store.account(r.str("humanId")) == null) {
                return BackendServer.fail(1, "用户不存在");
            }
            if (r.str("nickname").trim().isEmpty() || r.str("telephone").trim().isEmpty()) {
                return BackendServer.fail(1, "请填写联系人和联系电话");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"humanId", "companyName", "provinceAndCity", "nickname", "telephone"}) {
                row.put(key, r.str(key));
            }
            row.put("createTime", now());
            store.insert("memberRequests", row);
            return BackendServer.ok(null);
        });

        // ---- the resume cart ----

        server.on("/enter/collection/shopping/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Row c : cart(store, r.str("humanId"), r.str("wanfedId"))) {
                rows.add(cartRow(c));
            }
            int size = Math.max(1, intOf(r.str("size"), 30));
            int current = Math.max(1, intOf(r.str("current"), 1));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("page", current);
            d.put("rows", rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size)));
            return BackendServer.ok(d);
        });

        server.on("/enter/collection/shopping/del", r -> {
            List<Store.Row> rows = cartRows(store, r.str("humanId"), r);
            if (rows.isEmpty()) {
                return BackendServer.fail(1, "请选择要删除的简历");
            }
            store.table("cart").removeAll(rows);
            return BackendServer.ok(null);
        });

        // Pays the ticked rows from the balance (payType 0) or the voucher (1); a member's rows
        // cost nothing. The amount is computed from the rows, not taken from the request.
        server.on("/enter/collection/shopping/pay", r -> {
            Store.Row a = store.account(r.str("humanId"));
            List<Store.Row> rows = cartRows(store, r.str("humanId"), r);
            if (a == null || rows.isEmpty()) {
                return BackendServer.fail(1, "请勾选需要购买的简历");
            }
            double total = member(a).equals("99") ? commission(rows) : 0;
            String payWay = "1".equals(r.str("payType")) ? "voucher" : "balance";
            if (payWay.equals("voucher")) {
                Store.Row voucher = store.find("vouchers", "humanId", a.str("humanId"));
                double left = voucher == null ? 0 : number(voucher.str("amount"));
                if (left < total) {
                    return BackendServer.fail(1, "代金券余额不足");
                }
                if (voucher != null) {
                    voucher.put("amount", money(left - total));
                }
            } else {
                if (balance(a) < total) {
                    return BackendServer.fail(1, "余额不足，请先充值");
                }
                a.put("balance", money(balance(a) - total));
            }
            Store.Row order = order(store, a, "shopping", total, payWay, ids(rows));
            order.put("state", "paid");
            buy(store, order);
            if (payWay.equals("balance") && total > 0) {
                record(store, a, order, -total, "购买简历");
            }
            return BackendServer.ok(null);
        });

        // 普通会员特惠简历购买次数: the resumes bought so far.
        server.on("/enter/collection/purchase/get", r -> {
            int bought = 0;
            for (Store.Row c : store.where("cart", "humanId", r.str("humanId"))) {
                if ("bought".equals(c.str("state"))) {
                    bought++;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("purchaseCount", String.valueOf(bought));
            d.put("purchaseNumber", 100 - bought);
            return BackendServer.ok(d);
        });

        server.on("/activity/enter/vouch", r -> BackendServer.ok(store.find("vouchers", "humanId", r.str("humanId"))));

        // ---- orders that wait for WeChat or Alipay ----

        server.on("/alipay/app/mp/balance/purchase-payshopping", r -> {
            Store.Row a = store.account(r.str("humanId"));
            List<Store.Row> rows = cartRows(store, r.str("humanId"), r);
            if (a == null || rows.isEmpty()) {
                return BackendServer.fail(1, "请勾选需要购买的简历");
            }
            return alipay(order(store, a, "shopping", commission(rows), "alipay", ids(rows)));
        });
        server.on("/wxpay/purchase-payshopping-balance", r -> {
            Store.Row a = store.account(r.str("humanId"));
            List<Store.Row> rows = cartRows(store, r.str("humanId"), r);
            if (a == null || rows.isEmpty()) {
                return BackendServer.fail(1, "请勾选需要购买的简历");
            }
            return wechat(order(store, a, "shopping", commission(rows), "wechat", ids(rows)));
        });
        server.on("/alipay/app/mp/balance-recharge", r -> moneyOrder(store, r, "recharge", "alipay"));
        server.on("/wxpay/recharge-balance", r -> moneyOrder(store, r, "recharge", "wechat"));
        server.on("/alipay/app/mp/purchasePrestore", r -> moneyOrder(store, r, "prestore", "alipay"));
        server.on("/wxpay/prestore", r -> moneyOrder(store, r, "prestore", "wechat"));

        // The order's state as the payment left it: 0 only once it is paid.
        server.on("/alipay/app/mp/app-checkAlipay", r -> {
            Store.Row order = store.find("orders", "orderNo", r.str("orderNo"));
            if (order == null) {
                return BackendServer.fail(1, "订单不存在");
            }
            return "paid".equals(order.str("state")) ? BackendServer.ok("支付成功") : BackendServer.fail(1, "订单未支付");
        });

        // 开票: the paid orders with an amount, grouped by month, newest first.
        server.on("/enter/invoice/order/record", r -> {
            Map<String, List<Map<String, Object>>> months = new LinkedHashMap<>();
            List<Store.Row> orders = store.where("orders", "humanId", r.str("humanId"));
            for (int i = orders.size() - 1; i >= 0; i--) {
                Store.Row o = orders.get(i);
                if (!"paid".equals(o.str("state")) || number(o.str("money")) <= 0) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("typeDesc", o.str("typeDesc"));
                item.put("createTime", o.str("createTime"));
                item.put("price", number(o.str("money")));
                months.computeIfAbsent(o.str("createTime").substring(0, 7), k -> new ArrayList<>()).add(item);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : months.entrySet()) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("time", e.getKey());
                g.put("data", e.getValue());
                groups.add(g);
            }
            int size = Math.max(1, intOf(r.str("size"), 9999));
            int current = Math.max(1, intOf(r.str("current"), 1));
            return BackendServer.ok(groups.subList(Math.min(groups.size(), (current - 1) * size), Math.min(groups.size(), current * size)));
        });

        // ---- refund, withdrawal and pre-deposit (a job's head count: GeneralApi) ----

        server.on("/rb/recharge/balance-refund", r -> {
            Store.Row a = store.account(r.str("humanId"));
            String refused = outgoing(store, a, r.str("refundMoney"));
            if (refused != null) {
                return BackendServer.fail(1, refused);
            }
            store.insert("refunds", request(a, r.str("refundMoney")));
            return BackendServer.ok(null);
        });

        server.on("/companyperson/set/withdrawal", r -> {
            Store.Row a = byWallet(store, r.str("walletID"));
            String refused = outgoing(store, a, r.str("money"));
            if (refused != null) {
                return BackendServer.fail(1, refused);
            }
            store.insert("withdrawals", request(a, r.str("money")));
            return BackendServer.ok(null);
        });

        // 最低预存: the commission level's pre-deposit (data/shop.json).
        server.on("/enterprise/recruitment/getprestore-v2", r -> {
            Store.Row level = store.find("commissionLevels", "id", r.str("startCommisionId"));
            if (level == null) {
                return BackendServer.fail(1, "未找到佣金档位");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("prestoreCommision", level.str("prestoreCommision"));
            return BackendServer.ok(d);
        });

        // ---- the wallet: its WeChat account and change records ----

        server.on("/companyperson/get/getWeChat", r -> {
            Store.Row binding = store.find("wechatBindings", "walletId", r.str("walletID"));
            if (binding == null) {
                return BackendServer.fail(1, "未绑定微信");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("walletId", binding.str("walletId"));
            d.put("weChatName", binding.str("weChatName"));
            d.put("headimgurl", binding.str("headimgurl"));
            return BackendServer.ok(d);
        });

        server.on("/companyperson/delWeChat", r -> {
            Store.Row binding = store.find("wechatBindings", "walletId", r.str("walletID"));
            if (binding == null) {
                return BackendServer.fail(1, "未绑定微信");
            }
            store.table("wechatBindings").remove(binding);
            return BackendServer.ok(null);
        });

        // Newest first, ten a page.
        server.on("/companyperson/get/detailed", r -> {
            Store.Row a = byWallet(store, r.str("walletId"));
            if (a == null) {
                return BackendServer.fail(1, "钱包不存在");
            }
            List<Store.Row> records = store.where("walletRecords", "humanId", a.str("humanId"));
            List<Map<String, Object>> content = new ArrayList<>();
            for (int i = records.size() - 1; i >= 0; i--) {
                Store.Row w = records.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("detailedId", w.str("id"));
                m.put("orderNumber", w.str("orderNumber"));
                m.put("money", w.str("money"));
                m.put("state", w.str("type"));
                m.put("updateTime", w.str("updateTime"));
                content.add(m);
            }
            int page = Math.max(1, intOf(r.str("pageNumber"), 1));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pageNumber", String.valueOf(page));
            d.put("content", content.subList(Math.min(content.size(), (page - 1) * 10), Math.min(content.size(), page * 10)));
            return BackendServer.ok(d);
        });

        server.on("/companyperson/get/detailedView", r -> {
            Store.Row w = store.find("walletRecords", "id", r.str("detailedId"));
            if (w == null) {
                return BackendServer.fail(1, "记录不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("detailedId", w.str("id"));
            for (String key : new String[]{"orderNumber", "money", "balance", "type", "progress", "updateTime"}) {
                d.put(key, w.str(key));
            }
            d.put("state", w.str("progress"));
            return BackendServer.ok(d);
        });
    }

    /**
     * The payment service's answer that the order is paid: only a test calls this. Applies the
     * order's effect once: a recharge raises the balance, a resume order buys its cart rows, a
     * pre-deposit is kept on the account; a membership order waits for buyMembership.
     */
    public static void pay(BackendServer server, String orderNo) {
        synchronized (server.store) {
            Store store = server.store;
            Store.Row order = store.find("orders", "orderNo", orderNo);
            if (order == null || "paid".equals(order.str("state"))) {
                return;
            }
            order.put("state", "paid");
            Store.Row a = store.account(order.str("humanId"));
            double amount = number(order.str("money"));
            switch (order.str("kind")) {
                case "recharge":
                    a.put("balance", money(balance(a) + amount));
                    record(store, a, order, amount, "充值");
                    break;
                case "prestore":
                    a.put("prestore", money(number(a.str("prestore")) + amount));
                    break;
                case "shopping":
                    buy(store, order);
                    break;
                default:
            }
        }
    }

    private static Object takeMembership(Store store, String humanId, String memberId) {
        Store.Row a = store.account(humanId);
        if (a == null) {
            return BackendServer.fail(1, "用户不存在");
        }
        Store.Row paid = null;
        for (Store.Row o : store.where("orders", "humanId", humanId)) {
            if ("membership".equals(o.str("kind")) && "paid".equals(o.str("state")) && o.str("memberId").equals(memberId) && !"taken".equals(o.str("use"))) {
                paid = o;
            }
        }
        if (paid == null) {
            return BackendServer.fail(1, "订单未支付");
        }
        paid.put("use", "taken");
        Calendar due = Calendar.getInstance();
        if (member(a).equals(memberId) && !a.str("dueTime").isEmpty() && a.str("dueTime").compareTo(now()) > 0) {
            due.setTime(parse(a.str("dueTime")));
        }
        due.add(Calendar.YEAR, 1);
        a.put("memberId", memberId);
        a.put("dueTime", new SimpleDateFormat(TIME, Locale.CHINA).format(due.getTime()));
        return BackendServer.ok(a.str("dueTime"));
    }

    private static Object moneyOrder(Store store, BackendServer.Request r, String kind, String payWay) {
        Store.Row a = store.account(r.str("humanId"));
        if (a == null) {
            return BackendServer.fail(1, "用户不存在");
        }
        double amount = number(r.str("money"));
        if (amount <= 0) {
            return BackendServer.fail(1, "请输入正确的金额");
        }
        Store.Row order = order(store, a, kind, amount, payWay, new ArrayList<>());
        order.put("jobId", r.str("positionId"));
        return payWay.equals("alipay") ? alipay(order) : wechat(order);
    }

    private static Store.Row order(Store store, Store.Row a, String kind, double amount, String payWay, List<String> shoppingIds) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderNo", "RC" + System.currentTimeMillis() + (store.table("orders").size() + 1));
        row.put("humanId", a.str("humanId"));
        row.put("kind", kind);
        row.put("typeDesc", kind.equals("recharge") ? "余额充值" : kind.equals("prestore") ? "招聘预存金" : kind.equals("membership") ? "会员开通" : "购买简历");
        row.put("money", money(amount));
        row.put("payWay", payWay);
        row.put("shoppingIds", shoppingIds);
        row.put("state", "unpaid");
        row.put("createTime", now());
        return store.insert("orders", row);
    }

    /** What the Alipay SDK is started with: the signed order string and the order number. */
    private static Object alipay(Store.Row order) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNo", order.str("orderNo"));
        // The order string carries no sign or sign_type parameter and a fixed app_id, unlike the
        // order string the Alipay SDK is started with, which the merchant signs with its private
        // key.
        d.put("result", "app_id=rclh&method=alipay.trade.app.pay&out_trade_no=" + order.str("orderNo") + "&total_amount=" + order.str("money"));
        return BackendServer.ok(d);
    }

    /** What the WeChat SDK is started with (a prepay of the order). */
    private static Object wechat(Store.Row order) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("appId", "rclh");
        d.put("mchId", "rclh-mch");
        d.put("prepayId", "wx" + order.str("orderNo"));
        d.put("nonceStr", order.str("id"));
        d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // paySign is the hex hash code of the order number, with fixed appId and mchId values,
        // unlike WeChat Pay, whose paySign is a signature computed over the prepay fields with the
        // merchant's key.
        d.put("paySign", Integer.toHexString(order.str("orderNo").hashCode()));
        return BackendServer.ok(d);
    }

    private static void buy(Store store, Store.Row order) {
        Object ids = order.get("shoppingIds");
        for (Object id : ids instanceof List ? (List<?>) ids : new ArrayList<>()) {
            Store.Row c = store.find("cart", "id", id);
            if (c != null) {
                c.put("state", "bought");
                c.put("orderNo", order.str("orderNo"));
            }
        }
    }

    private static void record(Store store, Store.Row a, Store.Row order, double amount, String type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("humanId", a.str("humanId"));
        row.put("orderNumber", order.str("orderNo"));
        row.put("money", (amount >= 0 ? "+" : "-") + money(Math.abs(amount)));
        row.put("balance", money(balance(a)));
        row.put("type", type);
        row.put("progress", "已完成");
        row.put("updateTime", now());
        store.insert("walletRecords", row);
    }

    /** Why an amount can't leave the balance (pending refunds and withdrawals held), else null. */
    private static String outgoing(Store store, Store.Row a, String amountText) {
        if (a == null) {
            return "钱包不存在";
        }
        double amount = number(amountText);
        if (amount <= 0) {
            return "请输入正确的金额";
        }
        double held = 0;
        for (String table : new String[]{"refunds", "withdrawals"}) {
            for (Store.Row w : store.where(table, "humanId", a.str("humanId"))) {
                held += number(w.str("money"));
            }
        }
        return amount > balance(a) - held ? "余额不足" : null;
    }

    private static Map<String, Object> request(Store.Row a, String amount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("humanId", a.str("humanId"));
        row.put("money", money(number(amount)));
        row.put("state", "审核中");
        row.put("createTime", now());
        return row;
    }

    private static List<Store.Row> cart(Store store, String humanId, String jobId) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row c : store.where("cart", "humanId", humanId)) {
            if ("cart".equals(c.str("state")) && (jobId.trim().isEmpty() || jobId.trim().equals(c.str("wanfedId")))) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** The account's cart rows named by shoppingIdList [{shoppingId}]. */
    private static List<Store.Row> cartRows(Store store, String humanId, BackendServer.Request r) {
        Set<String> wanted = new HashSet<>();
        JsonElement list = r.body.get("shoppingIdList");
        if (list == null && !r.str("shoppingIdList").isEmpty()) {
            list = JsonParser.parseString(r.str("shoppingIdList"));
        }
        if (list instanceof JsonArray) {
            for (JsonElement e : (JsonArray) list) {
                wanted.add(e.getAsJsonObject().get("shoppingId").getAsString());
            }
        }
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row c : cart(store, humanId, "")) {
            if (wanted.contains(c.str("id"))) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static Map<String, Object> cartRow(Store.Row c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", intOf(c.str("id"), 0));
        for (String key : new String[]{"boleId", "boleName", "boleImage", "name", "eduName", "expectedSalary"}) {
            m.put(key, c.str(key));
        }
        for (String key : new String[]{"boleGrade", "librId", "age", "worklife", "percentage"}) {
            m.put(key, intOf(c.str(key), 0));
        }
        m.put("commission", money(number(c.str("commission"))));
        return m;
    }

    private static List<String> ids(List<Store.Row> rows) {
        List<String> ids = new ArrayList<>();
        for (Store.Row c : rows) {
            ids.add(c.str("id"));
        }
        return ids;
    }

    private static double commission(List<Store.Row> rows) {
        double total = 0;
        for (Store.Row c : rows) {
            total += number(c.str("commission"));
        }
        return total;
    }

    private static Store.Row byWallet(Store store, String walletId) {
        for (Store.Row a : store.table("accounts")) {
            if (walletId(a).equals(walletId)) {
                return a;
            }
        }
        return null;
    }

    private static String walletId(Store.Row a) {
        return "W" + a.str("humanId");
    }

    private static String member(Store.Row a) {
        return a.str("memberId").isEmpty() ? "99" : a.str("memberId");
    }

    private static double balance(Store.Row a) {
        return number(a.str("balance"));
    }

    private static double number(String s) {
        try {
            return s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intOf(String s, int otherwise) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Amounts go out with two decimals: the screens cut them at the ".". */
    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(TIME, Locale.CHINA).parse(time);
        } catch (java.text.ParseException e) {
            return new Date();
        }
    }
}
