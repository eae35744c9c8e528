// Stand-in for the mall back end (not available): settling, orders, payment (WeChat pay / Alipay always answer unpaid
// until a test calls MallServer.markPaid), shipping, express routes, after-sales and reviews.
package stubs.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.mall.MallServer.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.mall.MallServer.*;

/**
 * Keeps the mall's order life cycle in memory on the MallServer. settle groups the chosen goods by
 * store and prices each store with its highest item freight, at most one chosen coupon and an
 * optional poverty voucher. The create route reruns settle, writes one order per store under a
 * shared paySn, lowers stock and marks the coupon used. Order status goes from 12 to 2 through
 * paid, or at once when nothing is due, then to 3 through ship, 4 on confirmed receipt, 5 after a
 * review and 15 on cancel; setStatus copies each code to the items and posts a member message.
 * After-sales start at type times ten and move through storeHandle and the member routes via
 * afterSaleStatus, which logs each step and shows it on the order and its items.
 */
final class Orders {
    private Orders() {}

    static final Map<Integer, String> STATUS = Map.of(12, "待付款", 2, "待发货", 3, "待收货", 4, "待评价", 5, "已完成", 15, "已关闭");
    static final Map<Integer, String> AFTER_SALE = new HashMap<>();
    static {
        String[] names = {"10待商家审核", "11商家已同意", "12已退款", "13商家已拒绝", "14已撤销", "20待商家审核", "21待买家退货", "22待商家收货", "23商家已同意",
                "24已退款", "25商家收货后拒绝", "26商家已拒绝", "27已撤销", "30待商家审核", "31待买家退货", "32待商家收货", "33商家收货后拒绝",
                "34待商家发货", "35待买家收货", "36换货完成", "37商家已拒绝", "38已撤销"};
        for (String n : names) AFTER_SALE.put(Integer.parseInt(n.substring(0, 2)), n.substring(2));
    }

    /** Prices, freight, coupons and the poverty voucher of the goods given, as SureOrderNew. */
    static JsonObject settle(MallServer s, Member m, List<JsonObject> vos, Collection<String> couponCodes, long addressId, boolean usePoverty, long povertyId) {
        if (vos.isEmpty()) throw new Fail(500, "请选择商品");
        Map<Long, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject vo : vos) {
            JsonObject p = Shop.product(s, lng(vo, "productId")), k = Shop.sku(s, p, lng(vo, "skuId"));
            int count = num(vo, "count");
            if (count <= 0) throw new Fail(500, "数量不正确");
            if (count > num(k, "stock")) throw new Fail(500, str(p, "name") + " 库存不足");
            if (!Shop.onSale(p)) throw new Fail(500, str(p, "name") + " 已下架");
            BigDecimal price = Shop.price(s, p, k);
            long share = vo.has("shareMemberId") && !vo.get("shareMemberId").isJsonNull() ? lng(vo, "shareMemberId") : -1;
            byStore.computeIfAbsent(lng(p, "storeId"), x -> new ArrayList<>()).add(obj("cartId", lng(vo, "cartId"), "productId", lng(p, "id"),
                    "skuId", lng(k, "id"), "name", str(p, "name"), "pic", Shop.pic(p), "count", count, "price", price,
                    "totalPrice", money(price.multiply(BigDecimal.valueOf(count))), "sp1", str(k, "sp1"), "sp2", str(k, "sp2"), "sp3", null,
                    "storeId", lng(p, "storeId"), "freightAmount", dec(p, "transfee"), "shareMemberId", share));
        }
        BigDecimal goods = BigDecimal.ZERO, freight = BigDecimal.ZERO, coupons = BigDecimal.ZERO;
        JsonArray stores = new JsonArray();
        for (var e : byStore.entrySet()) {
            JsonObject st = Shop.store(s, e.getKey());
            BigDecimal g = e.getValue().stream().map(x -> dec(x, "totalPrice")).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal f = e.getValue().stream().map(x -> dec(x, "freightAmount")).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
            List<JsonObject> usable = new ArrayList<>();
            for (JsonObject mc : m.coupons) {
                JsonObject c = Shop.coupon(s, s.find(s.seedList("coupons"), "id", lng(mc, "couponId"), "优惠券"), mc);
                boolean fits = lng(c, "storeId") == e.getKey() && num(c, "status") == 2 && dec(s.find(s.seedList("coupons"), "id", lng(c, "id"), "优惠券"), "minAmount").compareTo(g) <= 0
                        && (num(c, "type") != 2 || e.getValue().stream().anyMatch(x -> lng(x, "productId") == lng(c, "productId")));
                if (fits) usable.add(c);
            }
            JsonObject chosen = usable.stream().filter(c -> couponCodes.contains(str(c, "couponCode"))).findFirst().orElse(null);
            BigDecimal c = chosen == null ? BigDecimal.ZERO : dec(chosen, "couponValue").min(g);
            stores.add(obj("storeId", e.getKey(), "storeName", str(st, "name"), "storeLogo", "img/s" + e.getKey() + ".png", "couponInfos", usable,
                    "couponCode", chosen == null ? null : str(chosen, "couponCode"), "storeGoodsAmount", money(g), "storeFreightAmount", money(f),
                    "storeCouponAmount", money(c), "storeNeedPayAmount", money(g.add(f).subtract(c)), "goodsList", e.getValue()));
            goods = goods.add(g); freight = freight.add(f); coupons = coupons.add(c);
        }
        BigDecimal total = goods.add(freight).subtract(coupons), poverty = BigDecimal.ZERO;
        Map<Long, BigDecimal> due = new LinkedHashMap<>();
        stores.forEach(e -> due.put(lng(e.getAsJsonObject(), "storeId"), dec(e.getAsJsonObject(), "storeNeedPayAmount")));
        List<JsonObject> cards = Money.usableCards(s, m, due);
        if (usePoverty) {
            JsonObject card = m.cards.stream().filter(x -> lng(x, "detailId") == povertyId).findFirst().orElse(null);
            if (card == null || cards.stream().noneMatch(x -> lng(x, "detailId") == povertyId)) throw new Fail(500, "扶贫券不可用");
            BigDecimal left = dec(card, "balance");
            for (var e : stores) {
                JsonObject st = e.getAsJsonObject();
                BigDecimal share = Money.covers(card, lng(st, "storeId")) ? left.min(dec(st, "storeNeedPayAmount")) : BigDecimal.ZERO;
                st.addProperty("storePovertyAmount", money(share));
                left = left.subtract(share);
                poverty = poverty.add(share);
            }
        }
        List<JsonObject> addresses = new ArrayList<>(m.addresses);
        addresses.sort(Comparator.comparingInt(a -> -num(a, "defaultStatus")));
        long selected = addressId != 0 ? addressId : addresses.isEmpty() ? 0 : lng(addresses.get(0), "id");
        return obj("totalGoodsAmount", money(goods), "totalFreightAmount", money(freight), "totalCouponAmount", money(coupons), "freightAmount", money(freight),
                "needPayAmount", money(total.subtract(poverty)), "totalPovertyAmount", money(poverty), "povertyAmount", money(poverty), "isUsePoverty", usePoverty ? 1 : 0,
                "povertyId", usePoverty ? povertyId : 0, "addresses", addresses, "storeGoodsList", stores, "povertyList", cards, "selectedAdressId", selected,
                "shareMemberId", vos.stream().mapToLong(v -> v.has("shareMemberId") && !v.get("shareMemberId").isJsonNull() ? lng(v, "shareMemberId") : -1).max().orElse(-1));
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        a.forEach(e -> r.add(e.getAsJsonObject()));
        return r;
    }

    static JsonObject order(MallServer s, Member m, long id) {
        for (JsonObject o : s.orders) if (lng(o, "id") == id && lng(o, "memberId") == m.id && num(o, "deleteStatus") == 0) return o;
        throw new Fail(500, "订单不存在");
    }

    static List<JsonObject> items(JsonObject o) { return list(o.getAsJsonArray("orderItemList")); }

    static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.add("orderItems", v.get("orderItemList"));
        v.addProperty("orderId", lng(o, "id"));
        return v;
    }

    static JsonObject payInfo(MallServer s, String paySn) {
        List<JsonObject> os = s.orders.stream().filter(o -> paySn.equals(str(o, "paySn"))).toList();
        if (os.isEmpty()) throw new Fail(500, "支付单不存在");
        BigDecimal pay = os.stream().map(o -> dec(o, "payAmount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal poverty = os.stream().map(o -> dec(o, "povertyAmt")).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject o = os.get(0);
        return obj("send_pay_request", pay.signum() > 0 && num(o, "status") == 12 ? 1 : 0, "paySn", paySn, "orderId", lng(o, "id"),
                "normalOrderOvertime", num(o, "normalOrderOvertime"), "payAmount", money(pay), "payPovertyAmount", money(poverty), "totalPayAmount", money(pay.add(poverty)),
                "receiveAddressVO", obj("username", str(o, "receiverName"), "phoneNumber", str(o, "receiverPhone"), "province", str(o, "receiverProvince"),
                        "city", str(o, "receiverCity"), "region", str(o, "receiverRegion"), "receiverStreet", str(o, "receiverStreet"), "detailAddress", str(o, "receiverDetailAddress")),
                "orderSnList", os.stream().map(x -> str(x, "orderSn")).toList());
    }

    /** An order notice: the title names the event (the app matches "Shipped" and "Received"), the content reads "[order no.]text". */
    static void message(MallServer s, long memberId, JsonObject o, String title, String content) {
        Member m = s.members.get(memberId);
        if (m == null) return;
        m.messages.add(0, obj("id", s.nextId(), "type", 1, "title", title, "content", "[订单" + str(o, "orderSn") + "]" + content,
                "pic", str(items(o).get(0), "productPic"), "receiptTime", now(), "url", String.valueOf(lng(o, "id")), "read", false));
    }

    static void setStatus(MallServer s, JsonObject o, int status, String content) {
        o.addProperty("status", status);
        o.addProperty("modifyTime", now());
        items(o).forEach(i -> i.addProperty("status", status));
        message(s, lng(o, "memberId"), o, Map.of(2, "Paid", 3, "Shipped", 4, "Received", 5, "Reviewed", 15, "Cancelled").get(status), content);
    }

    static void paid(MallServer s, String paySn) {
        JsonObject recharge = s.recharges.remove(paySn);
        if (recharge != null) { Money.credit(s, s.members.get(lng(recharge, "memberId")), dec(recharge, "amount"), paySn); return; }
        for (JsonObject o : s.orders)
            if (paySn.equals(str(o, "paySn")) && num(o, "status") == 12) {
                o.addProperty("paymentTime", now());
                o.addProperty("payType", 1);
                setStatus(s, o, 2, "已支付，等待商家发货");
            }
    }

    static void ship(MallServer s, long orderId) {
        JsonObject o = s.orders.stream().filter(x -> lng(x, "id") == orderId).findFirst().orElseThrow(() -> new Fail(500, "订单不存在"));
        if (num(o, "status") != 2) throw new Fail(500, "订单不是待发货状态");
        o.addProperty("deliveryCompany", "顺丰速运");
        o.addProperty("deliveryCompanyCode", "SF");
        o.addProperty("deliverySn", "SF" + orderId);
        o.addProperty("deliveryTime", now());
        o.addProperty("autoConfirmDay", 7);
        setStatus(s, o, 3, "已发货");
    }

    static JsonObject afterSale(MallServer s, Member m, long id) {
        for (JsonObject a : s.afterSales) if (lng(a, "id") == id && lng(a, "memberId") == m.id) return a;
        throw new Fail(500, "售后单不存在");
    }

    /** Moves an after-sale to a new state, logs it and shows it on the order and its items. */
    static void afterSaleStatus(MallServer s, JsonObject a, int status, String who, JsonObject extra) {
        a.addProperty("status", status);
        JsonObject o = s.orders.stream().filter(x -> lng(x, "id") == lng(a, "orderId")).findFirst().orElseThrow();
        int orderStatus = status % 10 == 0 || status == 21 || status == 22 || status == 31 || status == 32 || status == 34 || status == 35 ? 0
                : status == 14 || status == 27 || status == 38 ? 1 : status == 12 || status == 24 || status == 36 ? 2 : status == 11 || status == 23 ? 0 : 3;
        o.addProperty("afterSalesStatus", orderStatus);
        List<Long> ids = new ArrayList<>();
        a.getAsJsonArray("itemIds").forEach(e -> ids.add(e.getAsLong()));
        for (JsonObject i : items(o))
            if (ids.contains(lng(i, "id"))) {
                i.addProperty("afterSaleStatus", status); i.addProperty("afterSaleId", lng(a, "id")); i.addProperty("afterSaleStatusName", AFTER_SALE.get(status));
            }
        JsonObject log = obj("createTime", now(), "status", status, "statusName", AFTER_SALE.get(status), "createUser", who);
        if (extra != null) extra.entrySet().forEach(e -> log.add(e.getKey(), e.getValue()));
        a.getAsJsonArray("log").add(log);
        message(s, lng(a, "memberId"), o, "After-sale", "售后单" + str(a, "afterSalesSn") + "：" + AFTER_SALE.get(status));
    }

    static void storeHandle(MallServer s, long id, boolean agree) {
        JsonObject a = s.afterSales.stream().filter(x -> lng(x, "id") == id).findFirst().orElseThrow(() -> new Fail(500, "售后单不存在"));
        int st = num(a, "status");
        int next = switch (st) {
            case 10 -> agree ? 12 : 13;
            case 20 -> agree ? 21 : 26;
            case 22 -> agree ? 24 : 25;
            case 30 -> agree ? 31 : 37;
            case 32 -> agree ? 34 : 33;
            case 34 -> 35;
            default -> throw new Fail(500, "售后单当前状态不能处理");
        };
        afterSaleStatus(s, a, next, "商家", null);
    }

    static JsonObject refundDetail(MallServer s, JsonObject a) {
        JsonObject o = s.orders.stream().filter(x -> lng(x, "id") == lng(a, "orderId")).findFirst().orElseThrow();
        long first = a.getAsJsonArray("itemIds").get(0).getAsLong();
        JsonObject i = items(o).stream().filter(x -> lng(x, "id") == first).findFirst().orElseThrow();
        return obj("id", lng(a, "id"), "orderSn", str(o, "orderSn"), "orderId", lng(o, "id"), "storeLogo", str(o, "storeLogo"), "orderCreateTime", str(o, "createTime"),
                "afterSalesSn", str(a, "afterSalesSn"), "afterSaleCreateTime", str(a, "createTime"), "storeName", str(o, "storeName"), "storeId", lng(o, "storeId"),
                "itemId", first, "afterSaleStatus", num(a, "status"), "afterSaleStatusName", AFTER_SALE.get(num(a, "status")), "userAccount", str(o, "memberUsername"),
                "receiverPhone", str(o, "receiverPhone"), "price", dec(i, "productPrice"), "pic", str(i, "productPic"), "productSku", str(i, "productAttr"),
                "productSn", str(i, "productSn"), "productName", str(i, "productName"), "quantity", a.getAsJsonArray("itemIds").size() == 1 ? num(i, "productQuantity") : a.getAsJsonArray("itemIds").size(),
                "deliveryCompany", str(a, "deliveryCompany"), "deliverySn", str(a, "deliverySn"), "deliveryCompanyCode", str(a, "deliveryCode"), "orderStatus", num(o, "status"));
    }

    static String hex(String text) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes())) b.append(String.format("%02x", x));
        return b.toString();
    }

    static JsonObject byPaySn(MallServer s, Member m, String paySn) {
        return s.orders.stream().filter(o -> Objects.equals(paySn, str(o, "paySn")) && lng(o, "memberId") == m.id).findFirst().orElseThrow(() -> new Fail(500, "支付单不存在"));
    }

    static void install(MallServer s) {
        s.route("order-center/buyer/cart/settle", r -> {
            List<String> codes = new ArrayList<>();
            r.a("couponCodes").forEach(e -> codes.add(e.getAsString()));
            return settle(s, r.me(), list(r.a("productVos")), codes, r.l("reciveAddressId"), r.i("isSelected", 0) == 1, r.l("poveryId"));
        });
        s.route("order-center/buyer/order/create", r -> {
            Member me = r.me();
            List<JsonObject> vos = new ArrayList<>();
            Map<Long, String> notes = new HashMap<>();
            List<String> codes = new ArrayList<>();
            for (JsonObject sg : list(r.a("storeGoodsList"))) {
                vos.addAll(list(sg.getAsJsonArray("orderItemList")));
                if (str(sg, "couponCode") != null) codes.add(str(sg, "couponCode"));
                notes.put(lng(sg, "storeId"), str(sg, "orderNoted"));
            }
            JsonObject addr = Shop.address(s, me, r.l("reciveAdressId"));
            boolean poverty = r.d("povertyAmount").signum() > 0 && r.l("poveryId") != 0;
            JsonObject sure = settle(s, me, vos, codes, lng(addr, "id"), poverty, r.l("poveryId"));
            if (r.b.has("needPayAmount") && r.d("needPayAmount").compareTo(dec(sure, "needPayAmount")) != 0) throw new Fail(500, "订单金额已变化，请重新确认");
            String paySn = "P" + s.nextId();
            for (JsonObject sg : list(sure.getAsJsonArray("storeGoodsList"))) {
                long id = s.nextId();
                String orderSn = sn("", id);
                BigDecimal need = dec(sg, "storeNeedPayAmount"), pov = dec(sg, "storePovertyAmount"), goods = dec(sg, "storeGoodsAmount"), coupon = dec(sg, "storeCouponAmount");
                JsonArray items = new JsonArray();
                for (JsonObject g : list(sg.getAsJsonArray("goodsList"))) {
                    JsonObject p = Shop.product(s, lng(g, "productId")), k = Shop.sku(s, p, lng(g, "skuId"));
                    k.addProperty("stock", num(k, "stock") - num(g, "count"));
                    BigDecimal share = goods.signum() == 0 ? BigDecimal.ZERO : coupon.multiply(dec(g, "totalPrice")).divide(goods, 2, RoundingMode.HALF_UP);
                    long itemId = s.nextId();
                    items.add(obj("id", itemId, "orderItemId", itemId, "orderId", id, "orderSn", orderSn, "productId", lng(p, "id"), "productPic", Shop.pic(p),
                            "productName", str(p, "name"), "productBrand", "", "productSn", "P" + lng(p, "id"), "productPrice", dec(g, "price"), "promotionPrice", dec(g, "price"),
                            "productQuantity", num(g, "count"), "productSkuId", lng(k, "id"), "productSkuCode", "SKU" + lng(k, "id"), "productCategoryId", lng(p, "categoryId"),
                            "createTime", now(), "sp1", str(k, "sp1"), "sp2", str(k, "sp2"), "sp3", null, "promotionName", "", "promotionAmount", BigDecimal.ZERO,
                            "couponAmount", share, "integrationAmount", BigDecimal.ZERO, "realAmount", dec(g, "totalPrice").subtract(share), "productAttr", Shop.attr(k),
                            "status", 12, "type", 0, "afterSaleStatus", null, "afterSaleId", null, "afterSaleStatusName", null, "shareMemberId", lng(g, "shareMemberId"),
                            "commission", money(dec(g, "totalPrice").subtract(share).multiply(dec(p, "commission")).divide(BigDecimal.valueOf(100)))));
                    if (lng(g, "cartId") != 0) me.cart.removeIf(c -> lng(c, "id") == lng(g, "cartId"));
                }
                if (str(sg, "couponCode") != null)
                    me.coupons.stream().filter(c -> str(sg, "couponCode").equals(str(c, "couponCode"))).forEach(c -> { c.addProperty("status", 3); c.addProperty("orderId", id); });
                JsonObject o = obj("id", id, "memberId", me.id, "orderSn", orderSn, "paySn", paySn, "createTime", now(), "memberUsername", me.phone,
                        "totalAmount", goods, "payAmount", need.subtract(pov), "freightAmount", dec(sg, "storeFreightAmount"),
                        "promotionAmount", BigDecimal.ZERO, "integrationAmount", BigDecimal.ZERO, "couponAmount", coupon, "discountAmount", BigDecimal.ZERO, "blance", BigDecimal.ZERO,
                        "couponCode", str(sg, "couponCode"), "povertyAmt", pov, "povertyId", poverty ? r.l("poveryId") : 0, "payType", 0, "sourceType", 1, "status", 12,
                        "orderType", 0, "receiverName", str(addr, "name"), "receiverPhone", str(addr, "phoneNumber"), "receiverId", lng(addr, "id"), "receiverPostCode", str(addr, "postCode"),
                        "receiverProvince", str(addr, "province"), "receiverCity", str(addr, "city"), "receiverRegion", str(addr, "region"), "receiverStreet", str(addr, "street"),
                        "receiverDetailAddress", str(addr, "detailAddress"), "note", notes.get(lng(sg, "storeId")), "confirmStatus", 0, "deleteStatus", 0, "isComment", 0,
                        "normalOrderOvertime", 30, "autoConfirmDay", 7, "storeId", lng(sg, "storeId"), "storeName", str(sg, "storeName"), "logo", str(sg, "storeLogo"),
                        "storeLogo", str(sg, "storeLogo"), "merchantTelephone", str(Shop.store(s, lng(sg, "storeId")), "managerPhone"), "orderItemList", items);
                s.orders.add(0, o);
                if (pov.signum() > 0) Money.spend(s, me, r.l("poveryId"), pov, "订单" + orderSn);
            }
            for (JsonObject o : s.orders) if (paySn.equals(str(o, "paySn")) && dec(o, "payAmount").signum() == 0) setStatus(s, o, 2, "已支付，等待商家发货");
            s.orders.stream().filter(o -> paySn.equals(str(o, "paySn")) && num(o, "status") == 12).forEach(o -> message(s, me.id, o, "Submitted", "已提交，请尽快付款"));
            return payInfo(s, paySn);
        });

        // the member's orders
        s.route("api-order/auth/order/list", r -> {
            int status = r.i("status", 0);
            return page(s.orders.stream().filter(o -> lng(o, "memberId") == r.me().id && num(o, "deleteStatus") == 0 && (status == 0 || num(o, "status") == status))
                    .map(Orders::view).toList(), r.pageNum(), r.pageSize());
        });
        s.route("api-order/auth/detail", r -> {
            JsonObject v = view(order(s, r.me(), r.l("id")));
            // the order's latest after-sale application, as the detail shows it
            s.afterSales.stream().filter(a -> lng(a, "orderId") == lng(v, "id")).findFirst().ifPresent(a ->
                    v.add("refundApplication", obj("reason", str(a, "reason"), "description", str(a, "description"), "proofPics", "".equals(str(a, "proofPics")) ? null : str(a, "proofPics"))));
            return v;
        });
        s.route("api-order/order/afterSales/pending", r -> {
            List<JsonObject> mine = s.orders.stream().filter(o -> lng(o, "memberId") == r.me().id && num(o, "deleteStatus") == 0).toList();
            Map<Integer, Long> n = mine.stream().collect(Collectors.groupingBy(o -> num(o, "status"), Collectors.counting()));
            long handling = s.afterSales.stream().filter(a -> lng(a, "memberId") == r.me().id && Set.of(10, 11, 20, 21, 22, 23, 30, 31, 32, 34, 35).contains(num(a, "status"))).count();
            return obj("all", mine.size(), "saleHandle", handling, "waitComment", n.getOrDefault(4, 0L), "waitDelivery", n.getOrDefault(2, 0L),
                    "waitPay", n.getOrDefault(12, 0L), "waitRecive", n.getOrDefault(3, 0L));
        });
        s.route("api-order/oms/OmsOrder/update/close", r -> {
            JsonObject o = order(s, r.me(), r.l("orderId"));
            if (num(o, "status") != 12) throw new Fail(500, "只有待付款的订单可以取消");
            for (JsonObject i : items(o)) {
                JsonObject k = Shop.sku(s, Shop.product(s, lng(i, "productId")), lng(i, "productSkuId"));
                k.addProperty("stock", num(k, "stock") + num(i, "productQuantity"));
            }
            r.me().coupons.stream().filter(c -> lng(c, "orderId") == lng(o, "id")).forEach(c -> { c.addProperty("status", 2); c.remove("orderId"); });
            if (dec(o, "povertyAmt").signum() > 0) Money.spend(s, r.me(), lng(o, "povertyId"), dec(o, "povertyAmt").negate(), "订单取消退回" + str(o, "orderSn"));
            setStatus(s, o, 15, "已取消");
            return new Msg("订单已取消", null);
        });
        s.route("api-order/oms/OmsOrder/delete", r -> {
            JsonObject o = order(s, r.me(), r.l("id"));
            if (!Set.of(4, 5, 15).contains(num(o, "status"))) throw new Fail(500, "该订单不能删除");
            o.addProperty("deleteStatus", 1);
            return new Msg("订单已删除", null);
        });
        s.route("api-order/auth/confimDelivery", r -> {
            JsonObject o = order(s, r.me(), r.l("id"));
            if (num(o, "status") != 3) throw new Fail(500, "订单不是待收货状态");
            o.addProperty("receiveTime", now());
            o.addProperty("confirmStatus", 1);
            setStatus(s, o, 4, "已确认收货");
            return new Msg("已确认收货", null);
        });
        s.route("api-order/oms/OmsOrder/queryextendtime", r -> 3);
        s.route("api-order/oms/OmsOrder/updateExtendTime", r -> {
            JsonObject o = order(s, r.me(), r.l("orderId"));
            if (num(o, "status") != 3) throw new Fail(500, "订单不是待收货状态");
            if (o.has("extendTime")) throw new Fail(500, "每笔订单只能延长一次");
            o.addProperty("extendTime", 3);
            o.addProperty("extendConfirmDay", 3);
            o.addProperty("autoConfirmDay", num(o, "autoConfirmDay") + 3);
            return new Msg("已延长收货3天", null);
        });
        s.route("api-order/auth/cart/buyagain", r -> {
            JsonObject o = order(s, r.me(), r.l("orderId"));
            for (JsonObject i : items(o)) Shop.addCart(s, r.me(), lng(i, "productId"), lng(i, "productSkuId"), num(i, "productQuantity"), -1);
            return new Msg("已加入购物车", null);
        });
        s.route("api-order/order/information/delivery-info", r -> {
            JsonObject o = order(s, r.me(), r.l("id"));
            return obj("delieveryInfo", str(o, "deliverySn") == null ? List.of() : List.of(obj("deliveryCode", str(o, "deliveryCompanyCode"),
                    "deliveryCompany", str(o, "deliveryCompany"), "deliverySn", str(o, "deliverySn"), "receiverPhone", str(o, "receiverPhone"))));
        });
        s.route("api-express/express/query/companies", r -> s.seed.get("expressCompanies"));
        s.route("api-express/express/query/route", r -> {
            String bill = String.valueOf(r.s("billNo"));
            List<JsonObject> route = new ArrayList<>();
            for (JsonObject o : s.orders)
                if (bill.equals(str(o, "deliverySn"))) {
                    route.add(obj("processinfo", "【" + str(o, "deliveryCompany") + "】已揽收", "upload_time", str(o, "deliveryTime")));
                    route.add(obj("processinfo", "运输中，发往" + str(o, "receiverCity"), "upload_time", str(o, "deliveryTime")));
                    if (o.has("receiveTime")) route.add(obj("processinfo", "已签收，签收人：" + str(o, "receiverName"), "upload_time", str(o, "receiveTime")));
                }
            for (JsonObject a : s.afterSales)
                if (bill.equals(str(a, "deliverySn")))
                    route.add(obj("processinfo", "退货已寄出：" + str(a, "deliveryCompany"), "upload_time", str(a, "deliveryTime")));
            return route;
        });

        // payment: the providers never report payment by themselves
        s.route("api-order/buyer/order/gotoapybutton", r -> {
            JsonObject o = order(s, r.me(), r.l("orderId"));
            if (num(o, "status") != 12) throw new Fail(500, "订单不是待付款状态");
            o.addProperty("paySn", "P" + s.nextId());
            return payInfo(s, str(o, "paySn"));
        });
        // The returned order string has no sign or sign_type field, unlike a real Alipay app-pay
        // order string, which is signed with the merchant's key.
        s.route("api-order/buyerorder/yinshipay/appPay", r -> {
            String paySn = String.valueOf(r.s("paySn"));
            BigDecimal amount = s.recharges.containsKey(paySn) ? dec(s.recharges.get(paySn), "amount") : dec(payInfo(s, byPaySn(s, r.me(), paySn).get("paySn").getAsString()), "payAmount");
            return "app_id=mall-stub&method=alipay.trade.app.pay&out_trade_no=" + paySn + "&total_amount=" + money(amount).toPlainString() + "&channel=" + r.i("channelId", 6);
        });
        s.route("api-order/api/wxpay/apppay", r -> {
            List<String> sns = new ArrayList<>();
            r.a("orderSns").forEach(e -> sns.add(e.getAsString()));
            JsonObject o = s.orders.stream().filter(x -> sns.contains(str(x, "orderSn")) && lng(x, "memberId") == r.me().id).findFirst().orElseThrow(() -> new Fail(500, "订单不存在"));
            // The prepay id is built locally from the paySn rather than taken from WeChat Pay's
            // unified order. The sign is the first 32 hex digits of a SHA-256 over the prepay id,
            // nonce, timestamp and count, in upper case. WeChat Pay instead signs the request
            // fields with the merchant's key.
            String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + str(o, "paySn");
            return obj("appId", "mall-stub-app", "partnerId", "mall-stub", "prepayId", prepay, "nonceStr", nonce, "packAge", "Sign=WXPay", "timeStamp", ts,
                    "sign", hex(prepay + nonce + ts + r.d("count")).substring(0, 32).toUpperCase());
        });
        s.route("api-order/buyer/order/payedresult", r -> {
            String paySn = r.s("paySn") != null ? r.s("paySn") : r.s("id");
            JsonObject o = byPaySn(s, r.me(), paySn);
            int st = num(o, "status");
            int code = st == 12 ? 1 : st == 15 ? 4 : st == 4 || st == 5 ? 5 : 2;
            return obj("code", code, "msg", code == 1 ? "未支付" : code == 4 ? "已关闭" : "支付成功", "data", payInfo(s, paySn));
        });
        s.route("api-order/api/wxpay/query/result/", r -> {
            String sn = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject o = s.orders.stream().filter(x -> sn.equals(str(x, "orderSn")) && lng(x, "memberId") == r.me().id).findFirst().orElseThrow(() -> new Fail(500, "订单不存在"));
            return obj("result", num(o, "status") != 12 && num(o, "status") != 15, "paySn", str(o, "paySn"));
        });
        s.route("api-order/buyer/order/list/bypaysn", r -> {
            byPaySn(s, r.me(), r.s("paySn"));
            List<JsonObject> os = s.orders.stream().filter(o -> r.s("paySn").equals(str(o, "paySn"))).map(Orders::view).toList();
            return obj("data", obj("records", os, "current", 1, "pages", 1, "orderInfoDtos", os));
        });

        // after-sales
        s.route("api-order/oms/order/return/reason/listReturnReason", r -> s.seedList("returnReasons").stream().filter(x -> num(x, "type") == r.i("type", 1)).toList());
        s.route("api-order/order/afterSales/orderAfterSaleInfo", r -> {
            JsonObject o = order(s, r.me(), r.l("orderId"));
            List<Long> ids = r.ids("orderItemList");
            List<JsonObject> chosen = items(o).stream().filter(i -> ids.isEmpty() || ids.contains(lng(i, "id"))).toList();
            BigDecimal amount = chosen.stream().map(i -> dec(i, "realAmount")).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (chosen.size() == items(o).size()) amount = amount.add(dec(o, "freightAmount"));
            return obj("orderItemList", chosen, "orderId", lng(o, "id"), "orderSn", str(o, "orderSn"), "refundAmount", money(amount.min(dec(o, "payAmount").add(dec(o, "povertyAmt")))),
                    "deliveryStatus", num(o, "status") == 2 ? 0 : 1, "storeLogo", str(o, "storeLogo"), "storeName", str(o, "storeName"), "storeId", lng(o, "storeId"), "createTime", str(o, "createTime"));
        });
        s.route("api-order/auth/applyRefund", r -> {
            JsonObject o = order(s, r.me(), r.l("orderId"));
            int type = r.i("type", 1), st = num(o, "status");
            if (type < 1 || type > 3) throw new Fail(500, "售后类型不正确");
            if (!(st == 2 && type == 1 || st == 3 || st == 4 || st == 5)) throw new Fail(500, "该订单不能申请售后");
            if (r.s("reason") == null || r.s("reason").isBlank()) throw new Fail(500, "请选择售后原因");
            List<Long> ids = r.ids("orderItemIdList");
            List<JsonObject> chosen = items(o).stream().filter(i -> ids.contains(lng(i, "id")) || ids.contains(lng(i, "orderItemId"))).toList();
            if (chosen.isEmpty()) throw new Fail(500, "请选择售后商品");
            for (JsonObject i : chosen)
                if (i.has("afterSaleStatus") && !i.get("afterSaleStatus").isJsonNull() && !Set.of(13, 14, 25, 26, 27, 33, 37, 38).contains(num(i, "afterSaleStatus")))
                    throw new Fail(500, "该商品已在售后中");
            BigDecimal max = chosen.stream().map(i -> dec(i, "realAmount")).reduce(BigDecimal.ZERO, BigDecimal::add).add(chosen.size() == items(o).size() ? dec(o, "freightAmount") : BigDecimal.ZERO);
            if (r.d("refundAmount").compareTo(max) > 0 || r.d("refundAmount").signum() < 0) throw new Fail(500, "退款金额不能超过" + money(max));
            long id = s.nextId();
            JsonObject a = obj("id", id, "memberId", r.me().id, "orderId", lng(o, "id"), "afterSalesSn", sn("AS", id), "type", type, "reason", r.s("reason"),
                    "description", r.s("description"), "proofPics", r.s("proofPics"), "refundAmount", r.d("refundAmount"), "createTime", now(),
                    "itemIds", chosen.stream().map(i -> lng(i, "id")).toList(), "log", new JsonArray());
            s.afterSales.add(0, a);
            afterSaleStatus(s, a, type * 10, r.me().nickname, obj("reason", r.s("reason"), "description", r.s("description"), "proofPics", r.s("proofPics"), "refundAmount", r.d("refundAmount")));
            return new Msg("申请已提交，等待商家审核", null);
        });
        s.route("api-order/order/afterSales/afterSale-page", r -> {
            int status = r.i("status", 0);
            return page(s.afterSales.stream().filter(a -> lng(a, "memberId") == r.me().id && (status == 0 || num(a, "status") == status))
                    .map(a -> refundDetail(s, a)).toList(), r.pageNum(), r.pageSize());
        });
        s.route("api-order/order/afterSales/aftersaleDetail", r -> refundDetail(s, afterSale(s, r.me(), r.l("id"))));
        s.route("api-order/order/afterSales/aftersale-process", r -> {
            JsonObject a = afterSale(s, r.me(), r.l("id"));
            JsonObject o = s.orders.stream().filter(x -> lng(x, "id") == lng(a, "orderId")).findFirst().orElseThrow();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject log : list(a.getAsJsonArray("log"))) {
                JsonObject e = obj("storeName", str(o, "storeName"), "storeLogo", str(o, "storeLogo"), "memberPic", r.me().icon, "typeName", new String[]{"", "仅退款", "退货退款", "换货"}[num(a, "type")],
                        "refundAmount", dec(a, "refundAmount"), "reason", str(a, "reason"), "description", str(a, "description"), "receiverPhone", str(o, "receiverPhone"),
                        "address", str(o, "receiverProvince") + str(o, "receiverCity") + str(o, "receiverRegion") + str(o, "receiverDetailAddress"), "storeId", lng(o, "storeId"), "proofPics", null);
                log.entrySet().forEach(x -> e.add(x.getKey(), x.getValue()));
                out.add(0, e);
            }
            return out;
        });
        s.route("api-order/auth/revokeOrder", r -> {
            JsonObject a = afterSale(s, r.me(), r.l("id"));
            int next = switch (num(a, "status")) { case 10 -> 14; case 20, 21 -> 27; case 30, 31 -> 38; default -> throw new Fail(500, "当前状态不能撤销"); };
            afterSaleStatus(s, a, next, r.me().nickname, null);
            return new Msg("已撤销申请", null);
        });
        s.route("api-order/order/afterSales/aftersale-delivery", r -> {
            JsonObject a = afterSale(s, r.me(), r.l("afterSaleId"));
            int st = num(a, "status");
            if (!Set.of(21, 22, 31, 32).contains(st)) throw new Fail(500, "当前状态不能填写物流");
            if (r.s("deliverySn") == null || r.s("deliveryCode") == null || r.s("deliveryCode").isBlank()) throw new Fail(500, "请填写物流信息");
            for (String k : new String[]{"deliveryCode", "deliveryCompany", "deliverySn"}) a.addProperty(k, r.s(k));
            a.addProperty("deliveryTime", now());
            afterSaleStatus(s, a, st == 21 || st == 31 ? st + 1 : st, r.me().nickname, obj("deliveryCode", r.s("deliveryCode"), "deliveryCompany", r.s("deliveryCompany"), "deliverySn", r.s("deliverySn")));
            return new Msg("物流信息已提交", null);
        });
        s.route("api-order/order/afterSales/aftersale-receipt", r -> {
            JsonObject a = afterSale(s, r.me(), r.l("id"));
            if (num(a, "status") != 35) throw new Fail(500, "当前状态不能确认收货");
            afterSaleStatus(s, a, 36, r.me().nickname, null);
            return new Msg("已确认收货", null);
        });

        // reviews
        s.route("api-order/auth/orderevaluate", r -> {
            JsonObject o = order(s, r.me(), Long.parseLong(String.valueOf(r.s("orderId"))));
            if (num(o, "status") != 4) throw new Fail(500, "该订单不能评价");
            JsonElement parsed = JsonParser.parseString(String.valueOf(r.s("items")));
            List<JsonObject> given = parsed.isJsonArray() ? list(parsed.getAsJsonArray()) : List.of();
            if (given.isEmpty()) throw new Fail(500, "请填写评价");
            for (JsonObject g : given) {
                int score = num(g, "score");
                if (score < 1 || score > 3) throw new Fail(500, "请选择评分");
                JsonObject p = Shop.product(s, lng(g, "goodsId"));
                boolean anon = num(g, "isanonymous") == 1;
                String phone = r.me().phone;
                s.reviews.add(0, obj("phone", phone.substring(0, 3) + "****" + phone.substring(7), "goodsId", lng(p, "id"), "goodsName", str(p, "name"), "orderId", lng(o, "id"),
                        "memberId", r.me().id, "nickname", anon ? "匿名用户" : r.me().nickname, "orderSn", str(o, "orderSn"), "pic", r.me().icon, "orderCreateTime", str(o, "createTime"),
                        "consultContent", str(g, "textarea"), "consultAddtime", now(), "consultPic", str(g, "images"), "consultReply", null, "consultReplyTime", null,
                        "isanonymous", anon, "stars", score, "productId", lng(p, "id"), "productPic", Shop.pic(p), "skuId", lng(g, "skuId")));
            }
            o.addProperty("isComment", 1);
            o.addProperty("commentTime", now());
            setStatus(s, o, 5, "已评价");
            return new Msg("评价成功", "评价成功");
        });
        s.route("api-goods/notAuth/consult/list", r -> {
            List<JsonObject> all = s.reviews.stream().filter(x -> lng(x, "goodsId") == r.l("goodsId")).toList();
            long good = all.stream().filter(x -> num(x, "stars") == 3).count(), mid = all.stream().filter(x -> num(x, "stars") == 2).count();
            long bad = all.stream().filter(x -> num(x, "stars") == 1).count(), pics = all.stream().filter(x -> str(x, "consultPic") != null && !str(x, "consultPic").isEmpty()).count();
            return obj("count", obj("all", all.size(), "goods", good, "general", mid, "bad", bad, "other", pics,
                    "persent", all.isEmpty() ? BigDecimal.valueOf(100) : BigDecimal.valueOf(good * 100).divide(BigDecimal.valueOf(all.size()), 0, RoundingMode.HALF_UP)),
                    "list", page(all, r.pageNum(), r.pageSize()));
        });
        s.route("api-goods/auth/consultOrder", r -> s.reviews.stream().filter(x -> lng(x, "memberId") == r.me().id && lng(x, "orderId") == r.l("orderId")).toList());
    }
}
