/*
 * The mall server stand-in's goods endpoints (see MallServer): search with sort and filters, a shop's goods, shops and
 * their favourites, flash sales, one goods.
 */
package com.veldania.zmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.veldania.zmall.stub.Shapes.array;
import static com.veldania.zmall.stub.Shapes.commodity;
import static com.veldania.zmall.stub.Shapes.id;
import static com.veldania.zmall.stub.Shapes.price;

class GoodsEndpoints {
    private static final int PAGE = 10;

    static void register(MallServer s) {
        search(s);
        shops(s);
        flashSale(s);
        s.route("/goods", c -> Shapes.goodsShape(Shapes.goods(s, id(c, "gd_id"))));
    }

    // ---- search: keyword and shelf, then in-stock and the filter groups; sorted and paged
    private static void search(MallServer s) {
        s.route("/goods/search", c -> {
            List<JsonObject> base = base(s, c);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : base) {
                if (passesFilters(s, c, g)) {
                    found.add(g);
                }
            }
            JsonObject body = new JsonObject();
            body.add("commodityList", commodities(s, sorted(s, found, c.getInt("sort", 1)), c.getInt("pno", 1)));
            body.add("filterList", filters(s, base));
            body.addProperty("remainderTime", 0);
            return body;
        });
        s.route("/goods/filters", c -> filters(s, base(s, c)));
        s.route("/shop/goods", c -> {
            long shopId = Shapes.shop(s, id(c, "shop_id")).get("shop_id").getAsLong();
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : s.list("goods")) {
                if (e.getAsJsonObject().get("shop_id").getAsLong() == shopId) {
                    goods.add(e.getAsJsonObject());
                }
            }
            return commodities(s, sorted(s, goods, c.getInt("sort", 1)), c.getInt("pno", 1));
        });
    }

    /** Goods whose name holds every word of the keyword, of the shelf (or its sub-shelves) when shelfId is given. */
    private static List<JsonObject> base(MallServer s, MallServer.Call c) {
        String keyword = c.get("keyword") == null ? "" : c.get("keyword").trim().toLowerCase(Locale.ROOT);
        int shelfId = c.getInt("shelfId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            String name = g.get("gd_name").getAsString().toLowerCase(Locale.ROOT);
            boolean match = true;
            for (String word : keyword.split("\\s+")) {
                match &= name.contains(word);
            }
            if (match && (shelfId == 0 || inShelf(s, g.get("shelf_id").getAsInt(), shelfId))) {
                out.add(g);
            }
        }
        return out;
    }

    private static boolean inShelf(MallServer s, int shelf, int wanted) {
        for (int id = shelf; id != 0; ) {
            if (id == wanted) {
                return true;
            }
            JsonObject o = s.find("shelves", "shelf_id", String.valueOf(id));
            id = o == null ? 0 : o.get("parent_id").getAsInt();
        }
        return false;
    }

    /** inStock "1" = stock > 0; per group type a JSON array of attr_val_ids (any of a group's values, every group), price "low-high". */
    private static boolean passesFilters(MallServer s, MallServer.Call c, JsonObject g) {
        if ("1".equals(c.get("inStock")) && g.get("stock").getAsInt() <= 0) {
            return false;
        }
        List<String> ranges = values(c.get("price"));
        if (!ranges.isEmpty() && ranges.stream().noneMatch(r -> inRange(price(g), r))) {
            return false;
        }
        Map<Long, Set<Long>> wantedByAttr = new HashMap<>();
        Set<String> types = new HashSet<>();
        for (JsonElement a : s.list("attributes")) {
            types.add(a.getAsJsonObject().get("type").getAsString());
        }
        for (String type : types) {
            for (String v : values(c.get(type))) {
                long valId = Long.parseLong(v.trim());
                JsonObject attr = attributeOf(s, valId);
                if (attr != null) {
                    wantedByAttr.computeIfAbsent(attr.get("attr_id").getAsLong(), k -> new HashSet<>()).add(valId);
                }
            }
        }
        Set<Long> has = new HashSet<>();
        g.getAsJsonArray("attrs").forEach(v -> has.add(v.getAsLong()));
        for (Set<Long> wanted : wantedByAttr.values()) {
            if (wanted.stream().noneMatch(has::contains)) {
                return false;
            }
        }
        return true;
    }

    /** A filter param: a JSON array of values, or one value / values split by commas. */
    private static List<String> values(String param) {
        List<String> out = new ArrayList<>();
        if (param == null || param.trim().isEmpty()) {
            return out;
        }
        if (param.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(param).getAsJsonArray()) {
                out.add(e.getAsString());
            }
        } else {
            for (String v : param.split(",")) {
                out.add(v);
            }
        }
        return out;
    }

    /** "low-high" in yuan; an empty or 0 high bound is open. */
    private static boolean inRange(double price, String range) {
        String[] parts = range.split("-", -1);
        double low = parts[0].trim().isEmpty() ? 0 : Double.parseDouble(parts[0].trim());
        double high = parts.length < 2 || parts[1].trim().isEmpty() ? 0 : Double.parseDouble(parts[1].trim());
        return price >= low && (high <= 0 || price <= high);
    }

    private static JsonObject attributeOf(MallServer s, long valId) {
        for (JsonElement a : s.list("attributes")) {
            for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values")) {
                if (v.getAsJsonObject().get("attr_val_id").getAsLong() == valId) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The filter groups that fit the goods: the price ranges they fall in (plus a free range) and the values they have. */
    private static JsonArray filters(MallServer s, List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        if (goods.isEmpty()) {
            return out;
        }
        JsonArray priceItems = new JsonArray();
        for (JsonElement r : s.list("price_ranges")) {
            int low = r.getAsJsonArray().get(0).getAsInt(), high = r.getAsJsonArray().get(1).getAsInt();
            String range = low + "-" + (high > 0 ? high : "");
            if (goods.stream().anyMatch(g -> inRange(price(g), range))) {
                priceItems.add(filterItem(0, high > 0 ? low + "-" + high + "元" : low + "元以上", low, high));
            }
        }
        priceItems.add(filterItem(0, "", 0, 0));
        out.add(filter(0, "价格", "price", false, priceItems));
        for (JsonElement e : s.list("attributes")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement v : a.getAsJsonArray("values")) {
                long valId = v.getAsJsonObject().get("attr_val_id").getAsLong();
                if (goods.stream().anyMatch(g -> g.getAsJsonArray("attrs").contains(v.getAsJsonObject().get("attr_val_id")))) {
                    items.add(filterItem(valId, v.getAsJsonObject().get("attr_val_name").getAsString(), 0, 0));
                }
            }
            if (items.size() > 0) {
                out.add(filter(a.get("attr_id").getAsLong(), a.get("attr_name").getAsString(), a.get("type").getAsString(),
                        a.get("multiChoice").getAsBoolean(), items));
            }
        }
        return out;
    }

    private static JsonObject filter(long attrId, String name, String type, boolean multiChoice, JsonArray items) {
        JsonObject f = new JsonObject();
        f.addProperty("attr_id", attrId);
        f.addProperty("attr_name", name);
        f.addProperty("type", type);
        f.addProperty("multiChoice", multiChoice);
        f.add("filterItems", items);
        return f;
    }

    private static JsonObject filterItem(long valId, String name, int lowPrice, int highPrice) {
        JsonObject i = new JsonObject();
        i.addProperty("attr_val_id", valId);
        i.addProperty("attr_val_name", name);
        i.addProperty("lowPrice", lowPrice);
        i.addProperty("hightPrice", highPrice);
        return i;
    }

    /** sort 1 default (seed order), 2 price up, 3 price down, 4 sales, 5 comments. */
    private static List<JsonObject> sorted(MallServer s, List<JsonObject> goods, int sort) {
        Comparator<JsonObject> byId = Comparator.comparingLong(g -> g.get("gd_id").getAsLong());
        Comparator<JsonObject> order;
        switch (sort) {
            case 2:
                order = Comparator.comparingDouble(Shapes::price);
                break;
            case 3:
                order = Comparator.comparingDouble((JsonObject g) -> price(g)).reversed();
                break;
            case 4:
                order = Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed();
                break;
            case 5:
                order = Comparator.comparingInt((JsonObject g) -> Shapes.commentCount(s, g)).reversed();
                break;
            default:
                order = byId;
        }
        List<JsonObject> out = new ArrayList<>(goods);
        out.sort(order.thenComparing(byId));
        return out;
    }

    private static JsonArray commodities(MallServer s, List<JsonObject> goods, int pno) {
        JsonArray all = new JsonArray();
        goods.forEach(g -> all.add(commodity(s, g)));
        return MallServer.page(all, pno, PAGE);
    }

    // ---- shops and the user's favourite shops
    private static void shops(MallServer s) {
        s.route("/shop", c -> {
            JsonObject shop = Shapes.shop(s, id(c, "shop_id"));
            JsonObject user = decodeUser(s, c.get("user"));
            user = user != null ? user : c.user;
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : s.list("goods")) {
                if (e.getAsJsonObject().get("shop_id").getAsLong() == shop.get("shop_id").getAsLong()) {
                    goods.add(e.getAsJsonObject());
                }
            }
            goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
            JsonArray shown = new JsonArray();
            goods.stream().limit(8).forEach(g -> shown.add(Shapes.goodsShape(g)));
            JsonObject body = new JsonObject();
            body.add("shop", Shapes.store(s, shop, user));
            body.add("goods", shown);
            return body;
        });
        s.route("/shops", c -> {
            List<JsonObject> stores = new ArrayList<>();
            s.list("shops").forEach(e -> stores.add(Shapes.store(s, e.getAsJsonObject(), c.user)));
            return MallServer.page(array(stores), c.getInt("pno", 1), PAGE);
        });
        s.route("/fav/shops/add", c -> {
            JsonObject user = s.requireUser(c);
            long shopId = Shapes.shop(s, id(c, "shop_id")).get("shop_id").getAsLong();
            if (Shapes.favourite(s, "fav_shops", "shop_id", shopId, user) == null) {
                JsonObject fav = new JsonObject();
                fav.addProperty("userName", Shapes.userName(user));
                fav.addProperty("shop_id", shopId);
                fav.addProperty("creat_time", System.currentTimeMillis());
                s.list("fav_shops").add(fav);
            }
            return "收藏成功";
        });
        s.route("/fav/shops/delete", c -> {
            JsonObject user = s.requireUser(c);
            s.list("fav_shops").remove(Shapes.favourite(s, "fav_shops", "shop_id", id(c, "shop_id"), user));
            return "已取消收藏";
        });
    }

    /** The user named by the shop page's user param: EncryptUtils.encrypt((Object) userName), Base64 of the name as JSON; or the plain name. */
    static JsonObject decodeUser(MallServer s, String param) {
        if (param == null || param.trim().isEmpty()) {
            return null;
        }
        String text = param.trim().replace(' ', '+');
        try {
            String name = new String(Base64.getMimeDecoder().decode(text.replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8);
            JsonObject user = s.find("users", "userName", name.trim().replaceAll("^\"|\"$", ""));
            if (user != null) {
                return user;
            }
        } catch (IllegalArgumentException notBase64) {
            // fall through to the plain name
        }
        return s.find("users", "userName", param.trim());
    }

    // ---- flash sales: type 0 running, 1 upcoming; remainderTime = ms to the first end (running) or start (upcoming)
    private static void flashSale(MallServer s) {
        s.route("/scarebuy", c -> {
            long now = System.currentTimeMillis();
            boolean running = c.getInt("type", 0) == 0;
            String due = running ? "end_time" : "start_time";
            List<JsonObject> sales = new ArrayList<>();
            for (JsonElement e : s.list("scarebuy")) {
                JsonObject sale = e.getAsJsonObject();
                long start = sale.get("start_time").getAsLong(), end = sale.get("end_time").getAsLong();
                if (running ? start <= now && now < end : start > now) {
                    sales.add(sale);
                }
            }
            sales.sort(Comparator.comparingLong(o -> o.get(due).getAsLong()));
            JsonArray all = new JsonArray();
            for (JsonObject sale : sales) {
                JsonObject cell = commodity(s, Shapes.goods(s, sale.get("gd_id").getAsLong()));
                cell.addProperty("in_act", true);
                cell.addProperty("act_price", sale.get("act_price").getAsDouble());
                all.add(cell);
            }
            JsonObject body = new JsonObject();
            body.add("commodityList", MallServer.page(all, c.getInt("pno", 1), PAGE));
            body.add("filterList", new JsonArray());
            body.addProperty("remainderTime", sales.isEmpty() ? 0 : sales.get(0).get(due).getAsLong() - now);
            return body;
        });
    }
}
