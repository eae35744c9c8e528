// Stand-in for the mall back end (not available): poverty-relief vouchers (cards, top-up, sending), account flows,
// recharge (unpaid until a test calls MallServer.markPaid), the promotion centre (commissions, fans, withdrawals)
// and the member's message centre.
package stubs.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.mall.MallServer.*;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static stubs.mall.MallServer.*;

final class Money {
    private Money() {}

    static BigDecimal balance(Member m) { return m.cards.stream().map(c -> dec(c, "balance")).reduce(BigDecimal.ZERO, BigDecimal::add); }

    static void flow(MallServer s, Member m, BigDecimal amount, String type, String remark) {
        m.flows.add(0, obj("flowId", s.nextId(), "memberId", m.id, "orgId", 0, "tradeMoney", money(amount), "accountMoney", money(balance(m)),
                "accountFrozenMoney", BigDecimal.ZERO, "type", type, "busyId", s.seq.get(), "remark", remark, "createTime", now()));
    }

    static JsonObject card(MallServer s, JsonObject from, BigDecimal amount, int sourceType) {
        return obj("detailId", s.nextId(), "cardId", lng(from, "cardId"), "cardNo", str(from, "cardNo"), "cardBatch", str(from, "cardBatch"),
                "typeName", str(from, "typeName"), "type", num(from, "type"), "balance", amount, "cardMoney", amount, "scope", from.get("scope"),
                "scopeName", str(from, "scopeName"), "createTime", now(), "endTime", str(from, "endTime"), "sourceType", sourceType, "status", 1);
    }

    static boolean covers(JsonObject card, long storeId) {
        if (num(card, "type") == 0) return true;
        for (var e : card.getAsJsonArray("scope")) if (e.getAsJsonObject().get("storeId").getAsLong() == storeId) return true;
        return false;
    }

    /** The member's cards that may pay for some of these stores' goods (store -> amount due), as CountryCoupon with what each can pay now. */
    static List<JsonObject> usableCards(MallServer s, Member m, Map<Long, BigDecimal> due) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : m.cards) {
            BigDecimal can = due.entrySet().stream().filter(e -> covers(c, e.getKey())).map(Map.Entry::getValue).reduce(BigDecimal.ZERO, BigDecimal::add).min(dec(c, "balance"));
            if (can.signum() <= 0 || now().compareTo(str(c, "endTime")) > 0) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("receiverMemberId", m.id);
            o.addProperty("storeNames", str(c, "scopeName"));
            o.addProperty("canUseAmount", money(can));
            r.add(o);
        }
        return r;
    }

    /** Pays (or, negative, gives back) an amount from a card. */
    static void spend(MallServer s, Member m, long detailId, BigDecimal amount, String remark) {
        JsonObject c = s.find(m.cards, "detailId", detailId, "扶贫券");
        if (dec(c, "balance").compareTo(amount) < 0) throw new Fail(500, "扶贫券余额不足");
        c.addProperty("balance", money(dec(c, "balance").subtract(amount)));
        flow(s, m, amount.negate(), "4", remark);
    }

    /** A paid recharge: goes onto the member's platform card. */
    static void credit(MallServer s, Member m, BigDecimal amount, String paySn) {
        JsonObject c = m.cards.stream().filter(x -> num(x, "type") == 0 && num(x, "sourceType") == 3).findFirst().orElse(null);
        if (c == null) {
            c = card(s, obj("cardId", 0, "cardNo", "", "cardBatch", "充值", "typeName", "平台券", "type", 0, "scope", new JsonArray(), "scopeName", "全平台通用",
                    "endTime", "2099-12-31 23:59:59"), BigDecimal.ZERO, 3);
            m.cards.add(c);
        }
        c.addProperty("balance", money(dec(c, "balance").add(amount)));
        c.addProperty("cardMoney", money(dec(c, "cardMoney").add(amount)));
        flow(s, m, amount, "1", "充值 " + paySn);
    }

    /** Order items this member shared that others bought: the promotion commissions (status: the order's; dmsStatus 1 pending, 2 settled, 3 refunded). */
    static List<JsonObject> shared(MallServer s, Member m) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : s.orders)
            for (JsonObject i : Orders.items(o))
                if (lng(i, "shareMemberId") == m.id && lng(o, "memberId") != m.id && num(o, "status") != 12 && num(o, "status") != 15) {
                    int st = Set.of(12, 24).contains(num(i, "afterSaleStatus")) ? 3 : num(o, "status") >= 4 ? 2 : 1;
                    JsonObject k = Shop.sku(s, Shop.product(s, lng(i, "productId")), lng(i, "productSkuId"));
                    Member buyer = s.members.get(lng(o, "memberId"));
                    BigDecimal pct = dec(Shop.product(s, lng(i, "productId")), "commission");
                    r.add(obj("createTime", str(o, "createTime"), "orderSn", str(o, "orderSn"), "storeId", lng(o, "storeId"), "storeLogo", str(o, "storeLogo"),
                            "storeName", str(o, "storeName"), "goodsPic", str(i, "productPic"), "goodsName", str(i, "productName"), "skuName", Shop.attr(k),
                            "price", dec(i, "productPrice"), "count", num(i, "productQuantity"), "dmsTipsPercent", pct.movePointLeft(2).stripTrailingZeros().toPlainString(),
                            "discountAmount", dec(i, "couponAmount"), "status", num(o, "status"), "dmsStatus", st, "statusDesc", new String[]{"", "待结算", "已结算", "已退款"}[st],
                            "dmsTipsFee", dec(i, "commission"), "memberId", buyer.id, "memberName", buyer.nickname, "productId", lng(i, "productId"),
                            "orderPayAmount", dec(o, "payAmount"), "orderTotalAmount", dec(o, "totalAmount"), "receiveTime", str(o, "receiveTime")));
                }
        return r;
    }

    static BigDecimal sum(List<JsonObject> list, String key) { return list.stream().map(x -> dec(x, key)).reduce(BigDecimal.ZERO, BigDecimal::add); }

    /** {cashOut withdrawable, sumCashOut withdrawn, frozenIn not yet settled}, computed from commissions and withdrawals. */
    static JsonObject cash(MallServer s, Member m) {
        List<JsonObject> sh = shared(s, m);
        BigDecimal settled = sum(sh.stream().filter(x -> num(x, "dmsStatus") == 2).toList(), "dmsTipsFee");
        BigDecimal frozen = sum(sh.stream().filter(x -> num(x, "dmsStatus") == 1).toList(), "dmsTipsFee");
        BigDecimal applied = sum(m.withdrawals.stream().filter(w -> num(w, "status") != 2).toList(), "amount");
        BigDecimal paidOut = sum(m.withdrawals.stream().filter(w -> num(w, "status") == 3).toList(), "amount");
        return obj("cashOut", money(settled.subtract(applied)), "sumCashOut", money(paidOut), "frozenIn", money(frozen));
    }

    static boolean between(String time, String from, String to) {
        return (from == null || from.isEmpty() || time.compareTo(from) >= 0) && (to == null || to.isEmpty() || time.compareTo(to.length() == 10 ? to + " 23:59:59" : to) <= 0);
    }

    static List<JsonObject> parseReceivers(byte[] bytes) {
        List<JsonObject> r = new ArrayList<>();
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\\R")) {
            String[] f = line.trim().split("[,\t;]");
            if (f.length >= 3 && f[0].trim().matches("1\\d{10}"))
                r.add(obj("receiverPhone", f[0].trim(), "receiverName", f[1].trim(), "vouAmount", new BigDecimal(f[2].trim())));
        }
        return r;
    }

    static void install(MallServer s) {
        // vouchers
        s.route("api-member/vouchercard/member/topup", r -> {
            JsonObject c = s.seedList("voucherCards").stream().filter(x -> str(x, "cardNo").equals(String.valueOf(r.s("cardNo")).trim())).findFirst()
                    .orElseThrow(() -> new Fail(500, "卡号无效"));
            if (c.has("usedBy")) throw new Fail(500, "该卡已被使用");
            c.addProperty("usedBy", r.me().id);
            r.me().cards.add(card(s, c, dec(c, "amount"), 1));
            flow(s, r.me(), dec(c, "amount"), "1", "充值卡 " + str(c, "cardNo"));
            return new Msg("充值成功", null);
        });
        s.route("api-member/voucherticket/voucher-balance-list", r -> obj("totalBalance", money(balance(r.me())), "detailVOList", r.me().cards));
        s.route("api-member/voucherticket/voucher-list", r -> r.me().cards.stream().filter(c -> dec(c, "balance").signum() > 0).toList());
        s.route("api-member/memberaccount/list", r -> page(r.me().flows.stream().filter(f -> between(str(f, "createTime"), r.s("dateStart"), r.s("dateEnd"))).toList(),
                r.pageNum(), r.pageSize()));
        s.route("api-member/voucherticket/send", r -> {
            Member me = r.me();
            JsonObject c = s.find(me.cards, "detailId", r.l("detailId"), "扶贫券");
            List<JsonObject> to = Orders.list(r.a("receiverList"));
            if (to.isEmpty()) throw new Fail(500, "请添加接收人");
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject t : to) {
                Member m = s.byPhone(str(t, "receiverPhone"));
                if (m == null) throw new Fail(500, str(t, "receiverPhone") + " 未注册");
                if (m == me) throw new Fail(500, "不能发送给自己");
                if (dec(t, "vouAmount").signum() <= 0) throw new Fail(500, "金额不正确");
                total = total.add(dec(t, "vouAmount"));
            }
            if (total.compareTo(dec(c, "balance")) > 0) throw new Fail(500, "余额不足");
            c.addProperty("balance", money(dec(c, "balance").subtract(total)));
            for (JsonObject t : to) {
                Member m = s.byPhone(str(t, "receiverPhone"));
                m.cards.add(card(s, c, dec(t, "vouAmount"), 2));
                flow(s, m, dec(t, "vouAmount"), "1", "收到 " + me.nickname + " 赠送");
            }
            flow(s, me, total.negate(), "5", "赠送" + to.size() + "人");
            me.sends.add(0, obj("id", s.nextId(), "memberId", me.id, "orgId", 0, "cardBatch", str(c, "cardBatch"), "cardNum", to.size(), "cardAmount", money(total),
                    "createTime", now(), "list", to));
            return "发送成功，共" + to.size() + "人，" + money(total) + "元";
        });
        s.route("api-member/voucherticket/list", r -> page(r.me().sends.stream().filter(x -> between(str(x, "createTime"), r.s("dateStart"), r.s("dateEnd"))).toList(),
                r.pageNum(), r.pageSize()));
        s.route("api-member/voucherticket/detail", r -> obj("voucherList", page(Orders.list(s.find(r.me().sends, "id", r.l("vouId"), "发放记录").getAsJsonArray("list")),
                r.pageNum(), r.pageSize())));
        s.route("api-member/voucherticket/template/read", r -> {
            Part p = r.parts.get("voucherFile");
            if (p == null) throw new Fail(500, "请选择文件");
            List<JsonObject> list = parseReceivers(p.bytes());
            if (list.isEmpty()) throw new Fail(500, "文件中没有可用的接收人");
            return list;
        });
        s.route("api-member/notAuth/voucherticket/template/download", r ->
                new Raw("手机号,姓名,金额\n13800000000,张三,10\n".getBytes(StandardCharsets.UTF_8), "application/vnd.ms-excel"));
        s.route("api-member/deposit/app-deposit", r -> {
            BigDecimal amount = r.d("amount");
            if (amount.signum() <= 0) throw new Fail(500, "请输入充值金额");
            String paySn = "R" + s.nextId();
            s.recharges.put(paySn, obj("memberId", r.me().id, "amount", money(amount)));
            // The order string has no sign or sign_type field, unlike an Alipay order string, so
            // it only imitates what the app passes on. The recharge stays unpaid until
            // MallServer.markPaid is called with this paySn.
            return obj("orderInfo", "app_id=mall-stub&method=alipay.trade.app.pay&out_trade_no=" + paySn + "&total_amount=" + money(amount).toPlainString()
                    + "&channel=" + r.s("channelid"));
        });

        // promotion centre
        s.route("api-member/promotionCenter/findCashInfo", r -> cash(s, r.me()));
        s.route("api-member/promotionCenter/myFansList", r -> {
            Map<Long, JsonObject> fans = new LinkedHashMap<>();
            for (JsonObject x : shared(s, r.me())) {
                Member m = s.members.get(lng(x, "memberId"));
                fans.putIfAbsent(m.id, obj("nickname", m.nickname, "phone", m.phone.substring(0, 3) + "****" + m.phone.substring(7), "icon", m.icon, "createTime", str(x, "createTime")));
            }
            return page(new ArrayList<>(fans.values()), r.pageNum(), r.pageSize());
        });
        s.route("api-order/buyer/order/dmsorderpagelist", r -> {
            int st = r.i("status", 0);
            return page(shared(s, r.me()).stream().filter(x -> st == 0 || num(x, "dmsStatus") == st).toList(), r.pageNum(), r.pageSize());
        });
        s.route("api-goods/distribute/product-list", r -> {
            String name = r.s("productName") == null ? "" : r.s("productName");
            long store = r.l("storeId");
            return page(Shop.infos(s, Shop.published(s).stream().filter(p -> dec(p, "commission").signum() > 0 && str(p, "name").contains(name)
                    && (store == 0 || lng(p, "storeId") == store)).toList()), r.pageNum(), r.pageSize());
        });
        // The picture is a solid square coloured from the scene, with the scene text drawn on it.
        // It is not an encoded QR code, so scanning it yields nothing.
        s.route("api-goods/distribute/product-qrcode", r -> new Raw(png("qr" + r.s("scene"), Math.max(80, r.i("width", 280)), r.s("scene")), "image/png"));
        s.route("api-goods/distribute/distribute-qrcode", r -> new Raw(png("qr" + r.s("scene"), Math.max(80, r.i("width", 280)), r.s("scene")), "image/png"));
        s.route("api-member/promotionCenter/getNewSmsInWithdrawalApply", r -> s.sendSms(r.me().phone, "withdraw"));
        s.route("api-member/promotionCenter/withdrawalApply", r -> {
            Member me = r.me();
            BigDecimal amount = r.d("amount");
            for (String k : new String[]{"accountName", "bank", "cardNum"}) if (r.s(k) == null || r.s(k).isBlank()) throw new Fail(500, "请完整填写提现信息");
            if (amount.signum() <= 0) throw new Fail(500, "请输入提现金额");
            if (amount.compareTo(dec(cash(s, me), "cashOut")) > 0) throw new Fail(500, "可提现金额不足");
            s.checkSms(me.phone, "withdraw", r.s("verificateCode"), true);
            long id = s.nextId();
            JsonArray files = new JsonArray();
            for (String k : new String[]{"idPicHeadPic", "idPicNoHeadPic", "bankCardPic"})
                if (r.s(k) != null && !r.s(k).isEmpty()) {
                    String url = r.s(k), file = url.substring(url.lastIndexOf('/') + 1);
                    files.add(obj("id", s.nextId(), "storeId", 0, "category", 1, "type", "image", "fileTitle", Optional.ofNullable(s.files.get(url)).map(MallServer.Part::filename).orElse(file), "fileName", file,
                            "fileExt", file.contains(".") ? file.substring(file.lastIndexOf('.') + 1) : "", "fileUrl", url, "createTime", now()));
                }
            me.withdrawals.add(0, obj("id", id, "sn", sn("TX", id), "username", me.nickname, "amount", money(amount), "wxPaymentNo", "", "alipayNo", "",
                    "status", 0, "createrTime", now(), "bank", r.s("bank"), "subBank", r.s("subBank"), "cardNum", r.s("cardNum"), "accountName", r.s("accountName"),
                    "fileList", files, "applyLogList", List.of(obj("status", 0, "dealComments", "提交申请", "createTime", now()))));
            return new Msg("提现申请已提交", null);
        });
        s.route("api-member/promotionCenter/app/apply/list", r -> page(r.me().withdrawals.stream().filter(w -> between(str(w, "createrTime"), r.s("beginTime"), r.s("endTime")))
                .toList(), r.pageNum(), r.pageSize()));
        s.route("api-member/promotionCenter/apply/detail", r -> {
            JsonObject w = s.find(r.me().withdrawals, "id", r.l("id"), "提现记录").deepCopy();
            w.addProperty("id", String.valueOf(lng(w, "id")));
            return w;
        });

        // message centre
        s.route("api-member/ums/account/listMyMessageIndex", r -> {
            Map<Integer, List<JsonObject>> byType = new TreeMap<>();
            for (JsonObject m : r.me().messages) byType.computeIfAbsent(num(m, "type"), t -> new ArrayList<>()).add(m);
            List<JsonObject> index = byType.entrySet().stream().map(e -> obj("type", e.getKey(), "title", str(e.getValue().get(0), "title"),
                    "content", str(e.getValue().get(0), "content"), "pic", str(e.getValue().get(0), "pic"), "receiptTime", str(e.getValue().get(0), "receiptTime"),
                    "unreadCount", e.getValue().stream().filter(m -> !m.get("read").getAsBoolean()).count())).toList();
            return page(index, r.pageNum(), r.pageSize());
        });
        s.route("api-member/ums/account/listMyMessagePage", r -> {
            int type = r.i("type", 0);
            List<JsonObject> list = r.me().messages.stream().filter(m -> type == 0 || num(m, "type") == type).toList();
            JsonObject pg = page(list, r.pageNum(), r.pageSize());
            slice(list, r.pageNum(), r.pageSize()).forEach(m -> m.addProperty("read", true));
            return pg;
        });
    }
}
