/*
 * Helpers of the mall server stand-in's endpoints: seed times, lookups, the user's records, and the projections of
 * the seed's records into the shapes the app's beans read (Commodity, Goods, Store, BackGoodsRecords, Comments).
 */
package com.veldania.zmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Shapes {
    static final long MINUTE = 60_000L;
    static final long DAY = 86_400_000L;

    private Shapes() {
    }

    // ---- seed times: "<key>_days_ago" -> <key> = now - days, "<key>_in_minutes" -> <key> = now + minutes (ms)
    static void resolveTimes(JsonElement e, long now) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                resolveTimes(x, now);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                if (key.endsWith("_days_ago")) {
                    o.addProperty(key.substring(0, key.length() - 9), now - (long) (o.remove(key).getAsDouble() * DAY));
                } else if (key.endsWith("_in_minutes")) {
                    o.addProperty(key.substring(0, key.length() - 11), now + (long) (o.remove(key).getAsDouble() * MINUTE));
                } else {
                    resolveTimes(o.get(key), now);
                }
            }
        }
    }

    /** Absolute URL of a stand-in image path (/ptmall/img/...), on the stand-in's own host. */
    static String url(String path) {
        return path != null && path.startsWith("/") ? System.getProperty("zmall.host", "") + path : path;
    }

    // ---- lookups
    static JsonObject goods(MallServer s, long gdId) {
        JsonObject g = s.find("goods", "gd_id", String.valueOf(gdId));
        if (g == null) {
            throw new MallServer.Refusal(404, "商品不存在");
        }
        return g;
    }

    static JsonObject shop(MallServer s, long shopId) {
        JsonObject shop = s.find("shops", "shop_id", String.valueOf(shopId));
        if (shop == null) {
            throw new MallServer.Refusal(404, "店铺不存在");
        }
        return shop;
    }

    static long id(MallServer.Call c, String name) {
        String v = c.get(name);
        try {
            return Long.parseLong(v.trim());
        } catch (RuntimeException e) {
            throw new MallServer.Refusal(400, "参数错误: " + name);
        }
    }

    static String userName(JsonObject user) {
        return user.get("userName").getAsString();
    }

    static boolean mine(JsonObject record, JsonObject user) {
        return record.get("userName").getAsString().equals(userName(user));
    }

    /** Records of the list that belong to the user, in seed order. */
    static List<JsonObject> ofUser(MallServer s, String list, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            if (mine(e.getAsJsonObject(), user)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The user's orders, newest first. */
    static List<JsonObject> orders(MallServer s, JsonObject user) {
        List<JsonObject> out = ofUser(s, "orders", user);
        out.sort(newestFirst("create_time"));
        return out;
    }

    static int status(JsonObject o) {
        return o.get("order_status").getAsInt();
    }

    static Comparator<JsonObject> newestFirst(String timeField) {
        return Comparator.comparingLong((JsonObject o) -> o.get(timeField).getAsLong()).reversed();
    }

    static long nextId(MallServer s, String list, String field) {
        long max = 0;
        for (JsonElement e : s.list(list)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
        }
        return max + 1;
    }

    static String require(MallServer.Call c, String name, String message) {
        String v = c.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new MallServer.Refusal(400, message);
        }
        return v.trim();
    }

    /** Page pno (from 1, 10 a page) when pno is given, else the whole list. */
    static JsonArray pageOrAll(MallServer.Call c, Collection<JsonObject> all) {
        JsonArray a = array(all);
        return c.get("pno") == null ? a : MallServer.page(a, c.getInt("pno", 1), 10);
    }

    static JsonArray array(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    // ---- goods projections
    /** The goods' price, the one every list shows and sorts by (a promotion adds its badge and act_price). */
    static double price(JsonObject g) {
        return g.get("gd_price").getAsDouble();
    }

    static String img(JsonObject g, String variant) {
        return url("/ptmall/img/goods/" + g.get("gd_id").getAsInt() + variant + ".png");
    }

    static int commentCount(MallServer s, JsonObject g) {
        int n = 0;
        for (JsonElement e : s.list("comments")) {
            n += e.getAsJsonObject().get("gd_id").getAsLong() == g.get("gd_id").getAsLong() ? 1 : 0;
        }
        return n;
    }

    /** Commodity: a goods cell of search, shop and flash-sale lists. */
    static JsonObject commodity(MallServer s, JsonObject g) {
        JsonObject c = new JsonObject();
        c.addProperty("gd_id", g.get("gd_id").getAsInt());
        c.addProperty("gd_name", g.get("gd_name").getAsString());
        c.addProperty("gd_img", img(g, ""));
        c.addProperty("gd_img_big", img(g, "-big"));
        c.addProperty("gd_img_small", img(g, "-small"));
        c.addProperty("in_act", g.get("in_act").getAsBoolean());
        c.addProperty("gd_price", g.get("gd_price").getAsDouble());
        c.addProperty("act_price", g.get("act_price").getAsDouble());
        c.add("mk_price", g.get("mk_price"));
        c.addProperty("stock", g.get("stock").getAsInt());
        c.addProperty("comment_num", String.valueOf(commentCount(s, g)));
        return c;
    }

    /** Goods: gd_id, sku_id, name, picture, price (as text) and sale attributes. */
    static JsonObject goodsShape(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("gd_id", g.get("gd_id").getAsString());
        o.addProperty("sku_id", g.get("sku_id").getAsString());
        o.addProperty("gd_img", img(g, ""));
        o.addProperty("gd_name", g.get("gd_name").getAsString());
        o.addProperty("gd_price", money(price(g)));
        o.addProperty("saleAttrs", g.get("saleAttrs").getAsString());
        return o;
    }

    /** Goods of an order item: the goods plus the order's number, time, quantity and the shop's phone. */
    static JsonObject orderItem(MallServer s, JsonObject order, JsonObject item, int num) {
        JsonObject g = goods(s, item.get("gd_id").getAsLong());
        JsonObject o = goodsShape(g);
        o.addProperty("telephone", shop(s, g.get("shop_id").getAsLong()).get("telephone").getAsString());
        o.addProperty("create_time", order.get("create_time").getAsLong());
        o.addProperty("item_id", item.get("item_id").getAsLong());
        o.addProperty("order_id", order.get("order_id").getAsLong());
        o.addProperty("gd_num", num);
        o.addProperty("order_sn", order.get("order_sn").getAsString());
        return o;
    }

    static double total(MallServer s, JsonObject order) {
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            sum += price(goods(s, item.get("gd_id").getAsLong())) * item.get("num").getAsInt();
        }
        return sum;
    }

    /** An order as BackGoodsRecords / WaitPay: ids as text, items as Goods. */
    static JsonObject order(MallServer s, JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", order.get("order_id").getAsString());
        o.addProperty("order_sn", order.get("order_sn").getAsString());
        o.addProperty("total_amount", money(total(s, order)));
        o.addProperty("order_status", order.get("order_status").getAsString());
        o.addProperty("create_time", order.get("create_time").getAsLong());
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            items.add(orderItem(s, order, e.getAsJsonObject(), e.getAsJsonObject().get("num").getAsInt()));
        }
        o.add("items", items);
        return o;
    }

    /** Store, with whether this user (may be null) favours it and since when. */
    static JsonObject store(MallServer s, JsonObject shop, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"shop_name", "shop_propaganda"}) {
            o.add(f, shop.get(f));
        }
        o.addProperty("shop_id", shop.get("shop_id").getAsInt());
        o.addProperty("shop_logo", url(shop.get("shop_logo").getAsString()));
        o.addProperty("shop_bg_img_url", url(shop.get("shop_bg_img_url").getAsString()));
        JsonObject fav = user == null ? null : favourite(s, "fav_shops", "shop_id", shop.get("shop_id").getAsLong(), user);
        o.addProperty("creat_time", fav == null ? 0 : fav.get("creat_time").getAsLong());
        o.addProperty("favorite", fav != null);
        return o;
    }

    static JsonObject favourite(MallServer s, String list, String field, long id, JsonObject user) {
        for (JsonObject f : ofUser(s, list, user)) {
            if (f.get(field).getAsLong() == id) {
                return f;
            }
        }
        return null;
    }

    /** Comments: a review or a reply; times as text of the ms, score as text. */
    static JsonObject comment(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", c.get("comment_id").getAsString());
        o.addProperty("username", c.get("username").getAsString());
        o.addProperty("content", c.get("content").getAsString());
        o.addProperty("sku_info", c.has("sku_info") ? c.get("sku_info").getAsString() : "");
        o.addProperty("create_time", c.get("create_time").getAsString());
        o.addProperty("score", c.has("score") ? c.get("score").getAsString() : "0");
        o.addProperty("reply_num", c.has("replies") ? c.getAsJsonArray("replies").size() : 0);
        return o;
    }
}
