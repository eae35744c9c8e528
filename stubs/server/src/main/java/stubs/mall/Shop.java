// Stand-in for the mall back end (not available): catalogue, stores, activities, coupons, favourites, footprints,
// addresses and the cart, computed from seed.json and what each member did.
package stubs.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.mall.MallServer.*;

import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.mall.MallServer.*;

/**
 * Builds JSON response objects from the seed lists held by MallServer (products with their skus,
 * stores, themes, coupons and areas), and install registers each route handler that serves them.
 * Handlers leave the seed data as it is but change the calling member's own lists (footprints,
 * product and store favourites, received coupons, addresses, cart lines) and a shared search
 * counter. Whether an activity is running comes from comparing now() with a theme's time strings,
 * so a sku's promotionPrice is charged only from beginTime until endTime. Adding to the cart
 * merges lines that have the same skuId and checks the summed quantity against that sku's stock;
 * failures throw Fail with code 500.
 */
final class Shop {
    private Shop() {}

    static JsonObject product(MallServer s, long id) { return s.find(s.seedList("products"), "id", id, "商品"); }
    static JsonObject store(MallServer s, long id) { return s.find(s.seedList("stores"), "id", id, "店铺"); }

    static boolean onSale(JsonObject p) { return !p.has("publishStatus") || num(p, "publishStatus") != 0; }

    /** The products on sale. */
    static List<JsonObject> published(MallServer s) { return s.seedList("products").stream().filter(Shop::onSale).collect(Collectors.toList()); }

    static JsonObject sku(MallServer s, JsonObject p, long skuId) {
        for (JsonObject k : skus(p)) if (lng(k, "id") == skuId) return k;
        throw new Fail(500, "商品规格不存在");
    }

    static List<JsonObject> skus(JsonObject p) {
        List<JsonObject> r = new ArrayList<>();
        p.getAsJsonArray("skus").forEach(e -> r.add(e.getAsJsonObject()));
        return r;
    }

    static String pic(JsonObject p) { return "img/p" + lng(p, "id") + ".png"; }

    /** The product's running or coming activity, or null. */
    static JsonObject theme(MallServer s, JsonObject p) {
        for (JsonObject t : s.seedList("themes"))
            for (var e : t.getAsJsonArray("productIds")) if (e.getAsLong() == lng(p, "id") && now().compareTo(str(t, "endTime")) < 0) return t;
        return null;
    }

    static boolean inActivity(MallServer s, JsonObject p) {
        JsonObject t = theme(s, p);
        return t != null && now().compareTo(str(t, "beginTime")) >= 0;
    }

    static BigDecimal minPrice(JsonObject p) { return skus(p).stream().map(k -> dec(k, "price")).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO); }

    /** The price a buyer pays for this sku now. */
    static BigDecimal price(MallServer s, JsonObject p, JsonObject k) {
        return inActivity(s, p) && k.has("promotionPrice") ? dec(k, "promotionPrice") : dec(k, "price");
    }

    static int stock(JsonObject p) { return skus(p).stream().mapToInt(k -> num(k, "stock")).sum(); }

    static JsonObject info(MallServer s, JsonObject p) {
        JsonObject st = store(s, lng(p, "storeId"));
        JsonObject k = skus(p).get(0);
        boolean act = inActivity(s, p);
        BigDecimal price = minPrice(p);
        return obj("id", lng(p, "id"), "productId", lng(p, "id"), "pic", pic(p), "price", price, "promotionPrice", act ? dec(k, "promotionPrice") : null,
                "commission", money(price.multiply(dec(p, "commission")).divide(BigDecimal.valueOf(100))), "productSn", "P" + lng(p, "id"),
                "storeId", lng(st, "id"), "storeName", str(st, "name"), "name", str(p, "name"), "productName", str(p, "name"),
                "storeType", num(st, "storeType"), "promotion", act ? 1 : 0);
    }

    static List<JsonObject> infos(MallServer s, List<JsonObject> ps) { return ps.stream().map(p -> info(s, p)).collect(Collectors.toList()); }

    static JsonObject goodsTheme(JsonObject t) {
        return obj("id", lng(t, "id"), "themeCode", str(t, "themeCode"), "title", str(t, "title"), "beginTime", str(t, "beginTime"),
                "endTime", str(t, "endTime"), "type", 1, "model", now().compareTo(str(t, "beginTime")) >= 0 ? 1 : 2, "minPrice", BigDecimal.ZERO);
    }

    static JsonObject detail(MallServer s, JsonObject p, Member me) {
        JsonObject st = store(s, lng(p, "storeId"));
        JsonArray sk = new JsonArray();
        for (JsonObject k : skus(p))
            sk.add(obj("id", lng(k, "id"), "productId", lng(p, "id"), "productName", str(p, "name"), "skuCode", "SKU" + lng(k, "id"),
                    "price", dec(k, "price"), "promotionPrice", k.has("promotionPrice") ? dec(k, "promotionPrice") : null, "stock", num(k, "stock"),
                    "sp1", str(k, "sp1"), "sp2", str(k, "sp2"), "sp3", null, "pic", pic(p)));
        JsonObject t = theme(s, p);
        String html = "<p>" + str(p, "description") + "</p><img src=\"" + s.baseUrl() + "files/" + pic(p) + "\"/>";
        return obj("id", lng(p, "id"), "name", str(p, "name"), "publishStatus", onSale(p) ? 1 : 0,
                "albumPics", "img/p" + lng(p, "id") + "b.png", "description", str(p, "description"), "subTitle", str(p, "subTitle"),
                "minPrice", minPrice(p), "maxPrice", skus(p).stream().map(k -> dec(k, "price")).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO),
                "sale", num(p, "sale"), "transfee", dec(p, "transfee"), "collected", me != null && me.favs.stream().anyMatch(f -> lng(f, "goodsId") == lng(p, "id")),
                "detailHtml", html, "detailMobileHtml", html, "skuStockList", sk, "storeType", num(st, "storeType"), "pic", pic(p),
                "storeId", lng(st, "id"), "attrs", p.get("attrs"), "theme", t == null ? null : goodsTheme(t));
    }

    static JsonObject storeInfo(JsonObject st) {
        JsonObject o = obj("id", lng(st, "id"), "storeId", lng(st, "id"), "storeType", num(st, "storeType"), "type", num(st, "storeType"),
                "storeName", str(st, "name"), "name", str(st, "name"), "storeLogo", "img/s" + lng(st, "id") + ".png", "logo", "img/s" + lng(st, "id") + ".png",
                "storeIntroduction", str(st, "content"), "content", str(st, "content"), "status", 1);
        for (String k : List.of("companyName", "creditCode", "idName", "managementBegin", "managementEnd", "managementAddr", "provinceName", "cityName",
                "regionName", "streetName", "detailAddress", "managerName", "managerPhone", "category")) o.addProperty(k, str(st, k));
        return o;
    }

    static List<JsonObject> sortAndFilter(MallServer s, Req r) {
        String search = r.s("search") == null ? "" : r.s("search").trim();
        long cat = r.l("categoryId");
        List<JsonObject> ps = published(s).stream()
                .filter(p -> cat == 0 || lng(p, "categoryId") == cat)
                .filter(p -> search.isEmpty() || str(p, "name").contains(search) || String.valueOf(str(p, "subTitle")).contains(search))
                .collect(Collectors.toList());
        boolean asc = r.i("asc", 2) == 1;
        int type = r.i("type", 5);
        // popular and sales list the most sold first, newest the newest; asc orders the price tab
        Comparator<JsonObject> c = switch (type) {
            case 1, 2 -> Comparator.comparingInt(p -> -num(p, "sale"));
            case 3 -> Comparator.comparingLong(p -> -lng(p, "id"));
            case 4 -> Comparator.comparing(Shop::minPrice);
            default -> Comparator.comparingLong(p -> -lng(p, "id") - num(p, "sale") * 10L);
        };
        ps.sort(asc || type != 4 ? c : c.reversed());
        return ps;
    }

    static JsonObject coupon(MallServer s, JsonObject c, JsonObject mine) {
        JsonObject st = store(s, lng(c, "storeId"));
        int status = mine == null ? 1 : num(mine, "status") == 3 ? 3 : now().compareTo(str(c, "endTime")) > 0 ? 5 : 2;
        boolean product = num(c, "type") == 2;
        return obj("id", lng(c, "id"), "productId", lng(c, "productId"), "skuId", lng(c, "skuId"), "storeId", lng(c, "storeId"),
                "infoCode", str(c, "infoCode"), "couponName", str(c, "couponName"), "amount", dec(c, "minAmount"), "couponValue", dec(c, "amount"),
                "startTime", str(c, "startTime"), "endTime", str(c, "endTime"), "storeName", str(st, "name"), "range", product ? "指定商品可用" : "全店通用",
                "status", status, "statusName", new String[]{"已失效", "可领取", "已领取", "已使用", "不可用", "已过期"}[status],
                "description", str(c, "description"), "couponCode", mine == null ? "" : str(mine, "couponCode"), "couponScope", product ? str(product(s, lng(c, "productId")), "name") : str(st, "name"),
                "typeName", product ? "商品券" : "满减券", "useCondition", "满" + dec(c, "minAmount").stripTrailingZeros().toPlainString() + "可用",
                "type", num(c, "type"), "iemi", 0, "infoStatus", 0, "holdstatus", mine != null,
                "productList", product ? List.of(info(s, product(s, lng(c, "productId")))) : null);
    }

    static JsonObject mine(Member m, long couponId) {
        if (m == null) return null;
        return m.coupons.stream().filter(c -> lng(c, "couponId") == couponId).findFirst().orElse(null);
    }

    static JsonObject receive(MallServer s, Member m, JsonObject c) {
        if (now().compareTo(str(c, "endTime")) > 0) throw new Fail(500, "优惠券已过期");
        if (mine(m, lng(c, "id")) != null) return null;
        JsonObject mc = obj("couponId", lng(c, "id"), "couponCode", "C" + s.nextId(), "status", 2, "receiveTime", now());
        m.coupons.add(mc);
        return mc;
    }

    static List<JsonObject> storeCoupons(MallServer s, long storeId, Member m) {
        return s.seedList("coupons").stream().filter(c -> lng(c, "storeId") == storeId && now().compareTo(str(c, "endTime")) <= 0)
                .map(c -> coupon(s, c, mine(m, lng(c, "id")))).collect(Collectors.toList());
    }

    static JsonObject address(MallServer s, Member m, long id) { return s.find(m.addresses, "id", id, "收货地址"); }

    static String areaName(MallServer s, long id) {
        return s.seedList("areas").stream().filter(a -> lng(a, "areaId") == id).map(a -> str(a, "areaName")).findFirst().orElse("");
    }

    static JsonObject cartProduct(MallServer s, JsonObject c) {
        JsonObject p = product(s, lng(c, "productId")), k = sku(s, p, lng(c, "skuId")), st = store(s, lng(p, "storeId"));
        String type = !onSale(p) ? "2" : num(k, "stock") <= 0 ? "3" : "1";
        return obj("id", lng(c, "id"), "productId", lng(p, "id"), "skuId", lng(k, "id"), "type", type, "quantity", num(c, "quantity"),
                "name", str(p, "name"), "stock", num(k, "stock"), "price", price(s, p, k), "sp1", str(k, "sp1"), "sp2", str(k, "sp2"), "sp3", null,
                "pic", pic(p), "productAttr", attr(k), "storeId", lng(st, "id"), "storeName", str(st, "name"), "storeLogo", "img/s" + lng(st, "id") + ".png",
                "storeHasCoupon", storeCoupons(s, lng(st, "id"), null).isEmpty() ? 0 : 1, "shareMemberId", c.has("shareMemberId") ? lng(c, "shareMemberId") : -1);
    }

    static String attr(JsonObject k) { return String.join(" ", Arrays.asList(str(k, "sp1"), str(k, "sp2")).stream().filter(Objects::nonNull).toList()); }

    static void addCart(MallServer s, Member m, long productId, long skuId, int count, long share) {
        JsonObject p = product(s, productId), k = sku(s, p, skuId);
        if (count <= 0) throw new Fail(500, "数量不正确");
        if (!onSale(p)) throw new Fail(500, "商品已下架");
        JsonObject c = m.cart.stream().filter(x -> lng(x, "skuId") == skuId).findFirst().orElse(null);
        int total = count + (c == null ? 0 : num(c, "quantity"));
        if (total > num(k, "stock")) throw new Fail(500, "库存不足");
        if (c == null) m.cart.add(0, c = obj("id", s.nextId(), "productId", productId, "skuId", skuId, "shareMemberId", share));
        c.addProperty("quantity", total);
    }

    static JsonObject cartItem(MallServer s, Member m, long id) { return s.find(m.cart, "id", id, "购物车商品"); }

    static void install(MallServer s) {
        // home and catalogue
        s.route("api-goods/notAuth/app/goods/category", r -> s.seed.get("categories"));
        s.route("api-user/notAuth/sysuser/listSysDicts", r -> s.searches.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10)
                .map(e -> obj("keyname", e.getKey())).collect(Collectors.toList()));
        s.route("api-goods/notAuth/colorBlockIndex", r -> s.seed.get("menus"));
        s.route("api-goods/marking/SmsHomeAdvertise/app/list", r -> s.seedList("advertises").stream().filter(a -> "home".equals(str(a, "place"))).toList());
        s.route("sms-center/notAuth/green/advertise/list", r -> s.seedList("advertises").stream().filter(a -> "green".equals(str(a, "place"))).toList());
        s.route("api-sms/notAuth/smsPopupList", r -> s.seedList("popups").stream().filter(p -> now().compareTo(str(p, "endTime")) <= 0).toList());
        s.route("api-cms/notAuth/prefrence/list", r -> slice(s.seedList("notices"), r.pageNum(), r.pageSize()));
        s.route("api-goods/notAuth/hotProductIndex", r -> {
            List<JsonObject> ps = published(s);
            ps.sort(Comparator.comparingInt(p -> -num(p, "sale")));
            return infos(s, ps.subList(0, Math.min(10, ps.size())));
        });
        s.route("api-goods/notAuth/app/home/goods/list", r -> {
            String search = r.s("search");
            if (search != null && !search.isBlank()) s.searches.merge(search.trim(), 1, Integer::sum);
            return infos(s, slice(sortAndFilter(s, r), r.pageNum(), r.pageSize()));
        });
        s.route("sms-center/notAuth/green/product/list", r -> infos(s, slice(published(s).stream().filter(p -> p.has("green")).toList(), r.pageNum(), r.pageSize())));
        s.route("api-goods/notAuth/goods/detail", r -> {
            JsonObject p = product(s, r.l("productId"));
            Member me = r.member;
            if (me != null) {
                me.footprints.removeIf(f -> lng(f, "goodsId") == lng(p, "id"));
                me.footprints.add(0, obj("footprintId", s.nextId(), "goodsId", lng(p, "id"), "time", now()));
            }
            return detail(s, p, me);
        });
        s.route("api-goods/notAuth/app/goods/attribute", r -> product(s, r.l("id")).get("attrs"));
        s.route("api-goods/notAuth/calcFeightTemplete", r -> {
            BigDecimal fee = dec(product(s, r.l("goodsId")), "transfee");
            return obj("feightPrice", fee, "isFree", fee.signum() == 0 ? 1 : 0);
        });

        // stores and activities
        s.route("api-store/notAuth/store/getstoresimpleinfo", r -> storeInfo(store(s, r.l("id"))));
        s.route("api-user/sys/SysStoreInfo/app/detail", r -> {
            JsonObject st = store(s, r.b.has("id") ? r.l("id") : s.seedList("stores").get(0).get("id").getAsLong());
            return obj("id", lng(st, "id"), "name", str(st, "name"), "area", str(st, "provinceName") + str(st, "cityName"), "pic", "img/s" + lng(st, "id") + ".png",
                    "detailAddress", str(st, "detailAddress"), "phone", List.of(str(st, "managerPhone")), "content", str(st, "content"));
        });
        s.route("api-store/notAuth/store/getStoreQualificationsByStoreId", r -> {
            JsonObject st = store(s, r.l("id"));
            return obj("creditCode", str(st, "creditCode"), "idName", str(st, "idName"), "managementBegin", str(st, "managementBegin"),
                    "managementEnd", str(st, "managementEnd"), "companyName", str(st, "companyName"), "managementAddr", str(st, "managementAddr"),
                    "licensePic", "img/license" + lng(st, "id") + ".png");
        });
        s.route("api-store/notAuth/store/selectStoreBannerList", r -> s.seedList("advertises").stream().filter(a -> lng(a, "storeId") == r.l("storeId")).toList());
        s.route("api-goods/notAuth/app/store/goods/list", r -> infos(s, slice(published(s).stream()
                .filter(p -> lng(p, "storeId") == r.l("storeId")).toList(), r.pageNum(), r.pageSize())));
        s.route("api-store/notAuth/store/theme", r -> {
            JsonObject t = s.seedList("themes").stream().filter(x -> lng(x, "id") == r.l("themeId")).findFirst().orElse(null);
            if (t == null || now().compareTo(str(t, "endTime")) > 0) return obj("id", null);
            return obj("id", lng(t, "id"), "title", str(t, "title"), "bgColor", str(t, "bgColor"), "storeId", lng(t, "storeId"), "note", str(t, "note"), "files", List.of());
        });
        s.route("api-store/notAuth/store/theme/goods", r -> {
            JsonObject t = s.find(s.seedList("themes"), "id", r.l("themeId"), "活动");
            List<JsonObject> ps = new ArrayList<>();
            t.getAsJsonArray("productIds").forEach(e -> ps.add(product(s, e.getAsLong())));
            return infos(s, slice(ps, r.pageNum(), r.pageSize()));
        });
        s.route("api-sms/notAuth/active-theme-floor", r -> {
            JsonObject t = s.find(s.seedList("themes"), "id", r.l("themeId"), "活动");
            List<JsonObject> items = new ArrayList<>();
            t.getAsJsonArray("productIds").forEach(e -> {
                JsonObject p = product(s, e.getAsLong()), i = info(s, p);
                items.add(obj("themeId", lng(t, "id"), "floorId", lng(t, "id"), "picJumpUrl", "", "picUrl", pic(p), "id", lng(p, "id"), "name", str(p, "name"),
                        "price", dec(i, "price"), "promotionPrice", i.get("promotionPrice"), "pic", pic(p), "storeType", num(i, "storeType"),
                        "storeId", lng(p, "storeId"), "storeName", str(i, "storeName"), "promotion", num(i, "promotion")));
            });
            return obj("id", lng(t, "id"), "themeCode", str(t, "themeCode"), "title", str(t, "title"), "descr", str(t, "note"), "beginTime", str(t, "beginTime"),
                    "endTime", str(t, "endTime"), "bgColor", str(t, "bgColor"), "configId", 1,
                    "data", List.of(obj("id", lng(t, "id"), "themeId", lng(t, "id"), "configId", 1, "floorType", 1, "data", slice(items, r.pageNum(), r.pageSize()))));
        });

        // store favourites
        s.route("store-center/collect/check", r -> r.ids("storeId").stream().allMatch(r.me().stores::contains) ? "1" : "0");
        s.route("store-center/collect/add", r -> { r.ids("storeId").forEach(id -> { store(s, id); r.me().stores.add(id); }); return new Msg("收藏成功", null); });
        s.route("store-center/collect/delete", r -> { r.me().stores.removeAll(r.ids("storeId")); return new Msg("已取消收藏", null); });
        s.route("store-center/collect/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (long id : r.me().stores) {
                JsonObject st = store(s, id);
                List<JsonObject> goods = published(s).stream().filter(p -> lng(p, "storeId") == id).limit(3).map(p -> {
                    JsonObject i = info(s, p);
                    return obj("id", lng(p, "id"), "pic", pic(p), "name", str(p, "name"), "price", dec(i, "price"), "promotion", num(i, "promotion"), "promotionPrice", i.get("promotionPrice"));
                }).toList();
                list.add(0, obj("storeId", id, "storeName", str(st, "name"), "logo", "img/s" + id + ".png", "goods", goods));
            }
            return page(list, r.pageNum(), r.pageSize());
        });

        // product favourites and footprints
        s.route("api-goods/auth/goods/collect", r -> {
            for (long id : r.ids("productIds")) {
                product(s, id);
                if (!r.me().favs.removeIf(f -> lng(f, "goodsId") == id)) r.me().favs.add(0, obj("favoriteId", s.nextId(), "goodsId", id));
            }
            return null;
        });
        s.route("api-goods/pms/favorite/listPage", r -> page(r.me().favs.stream().map(f -> {
            JsonObject p = product(s, lng(f, "goodsId")), i = info(s, p);
            return obj("favoriteId", lng(f, "favoriteId"), "goodsId", lng(p, "id"), "skuId", lng(skus(p).get(0), "id"), "pic", pic(p), "name", str(p, "name"),
                    "price", dec(i, "price"), "goodsStatus", stock(p) > 0 ? "1" : "0", "publishStatus", onSale(p) ? 1 : 0,
                    "storeType", String.valueOf(num(i, "storeType")), "storeName", str(i, "storeName"), "storeId", lng(p, "storeId"), "stock", stock(p),
                    "promotion", num(i, "promotion"), "promotionPrice", i.get("promotionPrice"));
        }).toList(), r.pageNum(), r.pageSize()));
        s.route("api-goods/pms/favorite/delete", r -> { List<Long> ids = r.ids("ids"); r.me().favs.removeIf(f -> ids.contains(lng(f, "favoriteId"))); return new Msg("已取消收藏", null); });
        s.route("api-member/ums/footprint/listPage", r -> {
            Member me = r.me();
            JsonObject pg = page(me.footprints, r.pageNum(), r.pageSize());
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject f : slice(me.footprints, r.pageNum(), r.pageSize())) {
                JsonObject p = product(s, lng(f, "goodsId")), i = info(s, p);
                groups.computeIfAbsent(str(f, "time").substring(0, 10), d -> new JsonArray()).add(obj("footprintId", lng(f, "footprintId"),
                        "goodsId", lng(p, "id"), "skuId", lng(skus(p).get(0), "id"), "pic", pic(p), "name", str(p, "name"), "price", dec(i, "price"),
                        "goodsStatus", stock(p) > 0 ? "1" : "0", "collected", me.favs.stream().anyMatch(x -> lng(x, "goodsId") == lng(p, "id")) ? "1" : "0",
                        "storeType", String.valueOf(num(i, "storeType")), "storeName", str(i, "storeName"), "storeLogo", "img/s" + lng(p, "storeId") + ".png",
                        "publishStatus", onSale(p) ? 1 : 0, "stock", stock(p), "storeId", lng(p, "storeId"),
                        "promotion", num(i, "promotion"), "promotionPrice", i.get("promotionPrice")));
            }
            pg.add("records", GSON.toJsonTree(groups.entrySet().stream().map(e -> obj("dateTime", e.getKey(), "list", e.getValue())).toList()));
            return pg;
        });
        s.route("api-member/ums/footprint/deleteById", r -> { r.me().footprints.removeIf(f -> lng(f, "footprintId") == r.l("id")); return null; });
        s.route("api-member/ums/footprint/deleteByIds", r -> { List<Long> ids = r.ids("ids"); r.me().footprints.removeIf(f -> ids.contains(lng(f, "footprintId"))); return null; });

        // coupons
        for (String p : new String[]{"api-store/notAuth/coupon/app/store-coupon-list", "api-store/couponinfo/app/store-coupon-list"})
            s.route(p, r -> storeCoupons(s, r.l("id"), r.member));
        for (String p : new String[]{"api-store/notAuth/coupon/app/coupon-detail", "api-store/couponinfo/app/coupon-detail"})
            s.route(p, r -> coupon(s, s.find(s.seedList("coupons"), "id", r.l("id"), "优惠券"), mine(r.member, r.l("id"))));
        s.route("api-store/coupongenerate/receive-coupon", r -> {
            JsonObject c = s.find(s.seedList("coupons"), "id", r.l("id"), "优惠券"), mc = receive(s, r.me(), c);
            return mc == null ? obj("couponCode", null, "id", lng(c, "id"), "msg", "您已领取过该优惠券", "success", false)
                    : obj("couponCode", str(mc, "couponCode"), "id", lng(c, "id"), "msg", "领取成功", "success", true);
        });
        s.route("api-store/coupongenerate/receive-product-Coupon", r -> {
            JsonObject c = s.seedList("coupons").stream().filter(x -> Objects.equals(str(x, "infoCode"), r.s("infoCode"))).findFirst()
                    .orElseThrow(() -> new Fail(500, "券码无效"));
            boolean fresh = receive(s, r.me(), c) != null;
            return new Msg(fresh ? "领取成功" : "您已领取过该优惠券", obj("description", str(c, "description"), "goodsId", lng(c, "productId"), "id", lng(c, "id"),
                    "infoCode", str(c, "infoCode"), "priority", 1, "skuCodeId", lng(c, "skuId")));
        });
        s.route("api-store/coupongenerate/my-valid", r -> obj("data", slice(r.me().coupons.stream().map(mc -> coupon(s, s.find(s.seedList("coupons"), "id", lng(mc, "couponId"), "优惠券"), mc))
                .filter(c -> num(c, "status") == 2).toList(), r.pageNum(), r.pageSize())));
        s.route("api-store/coupongenerate/my-history", r -> obj("data", slice(r.me().coupons.stream().map(mc -> coupon(s, s.find(s.seedList("coupons"), "id", lng(mc, "couponId"), "优惠券"), mc))
                .filter(c -> num(c, "status") != 2).toList(), r.pageNum(), r.pageSize())));

        // addresses
        s.route("api-order/auth/getAreaList", r -> s.seedList("areas").stream().filter(a -> lng(a, "pid") == r.l("pid")).map(a -> obj("areaId", lng(a, "areaId"),
                "pid", lng(a, "pid"), "areaName", str(a, "areaName"))).toList());
        s.route("api-order/auth/saveAddress", r -> {
            Member me = r.me();
            for (String k : new String[]{"name", "phoneNumber", "detailAddress"})
                if (r.s(k) == null || r.s(k).isBlank()) throw new Fail(500, "请完整填写收货信息");
            JsonObject a = r.l("id") != 0 ? address(s, me, r.l("id")) : obj("id", s.nextId(), "memberId", me.id);
            boolean def = "1".equals(r.s("defaultStatus")) || me.addresses.isEmpty() || me.addresses.size() == 1 && me.addresses.contains(a);
            if (def) me.addresses.forEach(x -> x.addProperty("defaultStatus", 0));
            for (String k : new String[]{"name", "phoneNumber", "detailAddress", "postCode"}) a.addProperty(k, r.s(k));
            for (String k : new String[]{"province", "city", "region", "street"}) {
                a.addProperty(k + "Id", r.l(k + "Id"));
                a.addProperty(k, areaName(s, r.l(k + "Id")));
            }
            a.addProperty("defaultStatus", def ? 1 : 0);
            if (!me.addresses.contains(a)) me.addresses.add(a);
            return new Msg("保存成功", String.valueOf(lng(a, "id")));
        });
        s.route("api-order/auth/listAddress", r -> {
            List<JsonObject> list = new ArrayList<>(r.me().addresses);
            list.sort(Comparator.comparingInt(a -> -num(a, "defaultStatus")));
            return list;
        });
        s.route("api-order/auth/deleteAddress", r -> {
            Member me = r.me();
            JsonObject a = address(s, me, r.l("id"));
            me.addresses.remove(a);
            if (num(a, "defaultStatus") == 1 && !me.addresses.isEmpty()) me.addresses.get(0).addProperty("defaultStatus", 1);
            return new Msg("删除成功", String.valueOf(lng(a, "id")));
        });

        // cart
        s.route("api-order/auth/cart/count", r -> r.me().cart.stream().mapToInt(c -> num(c, "quantity")).sum());
        s.route("api-order/auth/cart/app/list", r -> r.me().cart.stream().map(c -> cartProduct(s, c)).toList());
        s.route("api-order/auth/cart/addCart", r -> { addCart(s, r.me(), r.l("goodsId"), r.l("skuId"), r.i("total", 1), -1); return new Msg("加入购物车成功", null); });
        s.route("api-order/auth/cart/select", r -> money(r.ids("cartIds").stream().map(id -> {
            JsonObject c = cartProduct(s, cartItem(s, r.me(), id));
            return dec(c, "price").multiply(BigDecimal.valueOf(num(c, "quantity")));
        }).reduce(BigDecimal.ZERO, BigDecimal::add)));
        s.route("api-order/auth/cart/update/quantity", r -> {
            JsonObject c = cartItem(s, r.me(), r.l("cartId"));
            int n = r.i("count", 0);
            if (n <= 0) throw new Fail(500, "数量不正确");
            if (n > num(sku(s, product(s, lng(c, "productId")), lng(c, "skuId")), "stock")) throw new Fail(500, "库存不足");
            c.addProperty("quantity", n);
            return null;
        });
        s.route("api-order/auth/cart/delete", r -> { List<Long> ids = r.ids("cartIds"); r.me().cart.removeIf(c -> ids.contains(lng(c, "id"))); return new Msg("删除成功", null); });
    }
}
