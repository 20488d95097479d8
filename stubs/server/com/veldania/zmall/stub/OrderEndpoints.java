/*
 * The mall server stand-in's endpoints for the signed-in user's orders, returns and reviews (see MallServer).
 */
package com.veldania.zmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.veldania.zmall.stub.Shapes.id;
import static com.veldania.zmall.stub.Shapes.orders;
import static com.veldania.zmall.stub.Shapes.pageOrAll;
import static com.veldania.zmall.stub.Shapes.status;

class OrderEndpoints {
    private static final int FINISHED = 4;
    private static final String[] RETURN_STATES = {"等待卖家处理", "等待买家退货", "审核不通过", "买家已退货", "退款中", "退款中", "已退款"};

    static void register(MallServer s) {
        orderLists(s);
        returns(s);
        reviews(s);
    }

    // ---- orders: by age (3 months) and status, delete a finished one, progress of an order or a return
    private static void orderLists(MallServer s) {
        s.route("/orders/recent", c -> ordersWhere(s, c, o -> o.get("create_time").getAsLong() >= threeMonthsAgo()));
        s.route("/orders/old", c -> ordersWhere(s, c, o -> o.get("create_time").getAsLong() < threeMonthsAgo()));
        s.route("/orders/waitpay", c -> ordersWhere(s, c, o -> status(o) == 1));
        s.route("/orders/waitgoods", c -> ordersWhere(s, c, o -> status(o) == 2 || status(o) == 3));
        s.route("/orders/delete", c -> {
            JsonObject user = s.requireUser(c);
            String sn = Shapes.require(c, "order_sn", "订单号不能为空");
            for (JsonObject o : orders(s, user)) {
                if (o.get("order_sn").getAsString().equals(sn)) {
                    if (status(o) != FINISHED) {
                        throw new MallServer.Refusal(400, "只能删除已完成的订单");
                    }
                    s.list("orders").remove(o);
                    s.list("deleted_orders").add(o); // gone from the lists, still behind its returns
                    return "订单已删除";
                }
            }
            throw new MallServer.Refusal(404, "订单不存在");
        });
        s.route("/orders/progress", c -> {
            JsonObject user = s.requireUser(c);
            long id = id(c, "order_id");
            JsonObject body = new JsonObject();
            JsonObject order = userRecord(s, "orders", "order_id", id, user);
            JsonObject ret = order == null ? userRecord(s, "returns", "return_id", id, user) : null;
            if (order == null && ret == null) {
                throw new MallServer.Refusal(404, "订单不存在");
            }
            JsonObject record = order != null ? order : ret;
            List<JsonObject> flow = new ArrayList<>();
            record.getAsJsonArray("flow").forEach(e -> flow.add(e.getAsJsonObject()));
            flow.sort(Shapes.newestFirst("create_time"));
            body.add("order_flow", Shapes.array(flow));
            body.addProperty("cancle_reason", order != null ? text(order, "cancle_reason") : text(ret, "reason"));
            body.addProperty("cancle_status", order != null ? text(order, "cancle_status") : returnState(ret));
            return body;
        });
    }

    private static long threeMonthsAgo() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -3);
        return cal.getTimeInMillis();
    }

    private static JsonArray ordersWhere(MallServer s, MallServer.Call c, java.util.function.Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(s, s.requireUser(c))) {
            if (which.test(o)) {
                out.add(Shapes.order(s, o));
            }
        }
        return pageOrAll(c, out);
    }

    private static JsonObject userRecord(MallServer s, String list, String field, long id, JsonObject user) {
        for (JsonObject o : Shapes.ofUser(s, list, user)) {
            if (o.get(field).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    // ---- returns: returnable items of finished orders, apply, records, shipping the goods back, review result
    private static void returns(MallServer s) {
        s.route("/returns/goods", c -> {
            JsonObject user = s.requireUser(c);
            String orderId = c.get("order_id") == null ? "0" : c.get("order_id").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders(s, user)) {
                if (status(o) != FINISHED || !("0".equals(orderId) || o.get("order_id").getAsString().equals(orderId))) {
                    continue;
                }
                for (JsonElement e : o.getAsJsonArray("items")) {
                    int left = returnable(s, e.getAsJsonObject());
                    if (left > 0) {
                        out.add(Shapes.orderItem(s, o, e.getAsJsonObject(), left));
                    }
                }
            }
            return pageOrAll(c, out);
        });
        s.route("/returns/apply", c -> {
            JsonObject user = s.requireUser(c);
            JsonObject[] found = finishedItem(s, user, id(c, "item_id"));
            if (found == null) {
                throw new MallServer.Refusal(404, "该商品不可退货");
            }
            String reason = Shapes.require(c, "reason", "请填写退货原因");
            int num;
            try {
                num = Integer.parseInt(Shapes.require(c, "num", "请填写退货数量"));
            } catch (NumberFormatException e) {
                throw new MallServer.Refusal(400, "退货数量错误");
            }
            if (num < 1 || num > returnable(s, found[1])) {
                throw new MallServer.Refusal(400, "退货数量超出可退数量");
            }
            long now = System.currentTimeMillis();
            long returnId = Shapes.nextId(s, "returns", "return_id");
            JsonObject r = new JsonObject();
            r.addProperty("return_id", returnId);
            r.addProperty("return_sn", "TH2000" + returnId);
            r.addProperty("userName", Shapes.userName(user));
            r.addProperty("order_id", found[0].get("order_id").getAsLong());
            r.addProperty("item_id", found[1].get("item_id").getAsLong());
            r.addProperty("num", num);
            r.addProperty("status", 11);
            r.addProperty("reason", reason);
            r.addProperty("create_time", now);
            r.add("flow", new JsonArray());
            addFlow(r, "买家提交退货申请：" + reason, user.get("name").getAsString(), now);
            s.list("returns").add(r);
            return "退货申请已提交";
        });
        s.route("/returns", c -> {
            JsonObject user = s.requireUser(c);
            List<JsonObject> mine = Shapes.ofUser(s, "returns", user);
            mine.sort(Shapes.newestFirst("create_time"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : mine) {
                out.add(returnRecord(s, r));
            }
            return pageOrAll(c, out);
        });
        s.route("/returns/shipping", c -> {
            JsonObject user = s.requireUser(c);
            JsonObject r = userRecord(s, "returns", "return_id", id(c, "order_id"), user);
            if (r == null) {
                throw new MallServer.Refusal(404, "退货记录不存在");
            }
            if (r.get("status").getAsInt() != 12) {
                throw new MallServer.Refusal(400, "当前状态不能填写退货信息");
            }
            String shipName = Shapes.require(c, "shipName", "请填写物流公司");
            String invoiceNo = Shapes.require(c, "invoiceNo", "请填写运单号");
            String shipFee = Shapes.require(c, "shipFee", "请填写运费");
            try {
                if (Double.parseDouble(shipFee) < 0) {
                    throw new NumberFormatException(shipFee);
                }
            } catch (NumberFormatException e) {
                throw new MallServer.Refusal(400, "运费格式错误");
            }
            r.addProperty("shipName", shipName);
            r.addProperty("invoiceNo", invoiceNo);
            r.addProperty("shipFee", shipFee);
            r.addProperty("status", 14);
            addFlow(r, "买家已寄回：" + shipName + " " + invoiceNo, user.get("name").getAsString(), System.currentTimeMillis());
            return "退货信息已提交";
        });
        s.route("/returns/result", c -> {
            JsonObject r = userRecord(s, "returns", "return_id", id(c, "order_id"), s.requireUser(c));
            if (r == null) {
                throw new MallServer.Refusal(404, "退货记录不存在");
            }
            JsonObject body = new JsonObject();
            body.addProperty("refuse_reason", text(r, "refuse_reason"));
            body.addProperty("telephone", r.has("telephone") ? text(r, "telephone") : shopPhone(s, r));
            return body;
        });
    }

    /** The user's finished order and its item with this id, or null. */
    private static JsonObject[] finishedItem(MallServer s, JsonObject user, long itemId) {
        for (JsonObject o : orders(s, user)) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (status(o) == FINISHED && e.getAsJsonObject().get("item_id").getAsLong() == itemId) {
                    return new JsonObject[]{o, e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The item's quantity less what its returns (other than refused ones) take back. */
    private static int returnable(MallServer s, JsonObject item) {
        int left = item.get("num").getAsInt();
        for (JsonElement e : s.list("returns")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("item_id").getAsLong() == item.get("item_id").getAsLong() && r.get("status").getAsInt() != 13) {
                left -= r.get("num").getAsInt();
            }
        }
        return left;
    }

    /** A return as BackGoodsRecords: its own id and number, the status 11-17, the returned goods. */
    private static JsonObject returnRecord(MallServer s, JsonObject r) {
        JsonObject order = orderOfReturn(s, r);
        JsonObject item = null;
        for (JsonElement e : order.getAsJsonArray("items")) {
            item = e.getAsJsonObject().get("item_id").getAsLong() == r.get("item_id").getAsLong() ? e.getAsJsonObject() : item;
        }
        int num = r.get("num").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("order_id", r.get("return_id").getAsString());
        o.addProperty("order_sn", r.get("return_sn").getAsString());
        o.addProperty("total_amount", Shapes.money(Shapes.price(Shapes.goods(s, item.get("gd_id").getAsLong())) * num));
        o.addProperty("order_status", r.get("status").getAsString());
        o.addProperty("create_time", r.get("create_time").getAsLong());
        JsonArray items = new JsonArray();
        items.add(Shapes.orderItem(s, order, item, num));
        o.add("items", items);
        return o;
    }

    private static JsonObject orderOfReturn(MallServer s, JsonObject r) {
        JsonObject order = s.find("orders", "order_id", r.get("order_id").getAsString());
        return order != null ? order : s.find("deleted_orders", "order_id", r.get("order_id").getAsString());
    }

    private static String returnState(JsonObject r) {
        int st = r.get("status").getAsInt();
        return st >= 11 && st <= 17 ? RETURN_STATES[st - 11] : "";
    }

    private static String shopPhone(MallServer s, JsonObject r) {
        JsonObject order = orderOfReturn(s, r);
        for (JsonElement e : order.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("item_id").getAsLong() == r.get("item_id").getAsLong()) {
                long shopId = Shapes.goods(s, e.getAsJsonObject().get("gd_id").getAsLong()).get("shop_id").getAsLong();
                return Shapes.shop(s, shopId).get("telephone").getAsString();
            }
        }
        return "";
    }

    private static void addFlow(JsonObject record, String remark, String by, long time) {
        JsonObject step = new JsonObject();
        step.addProperty("remark", remark);
        step.addProperty("username", by);
        step.addProperty("create_time", time);
        record.getAsJsonArray("flow").add(step);
    }

    // ---- reviews: goods awaiting a review, submit one, a goods' reviews by tab, a review's replies
    private static void reviews(MallServer s) {
        s.route("/comments/wait", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : orders(s, s.requireUser(c))) {
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (status(o) == FINISHED && !item.get("commented").getAsBoolean()) {
                        JsonObject g = Shapes.goods(s, item.get("gd_id").getAsLong());
                        JsonObject w = new JsonObject();
                        w.addProperty("item_id", item.get("item_id").getAsString());
                        w.addProperty("gd_name", g.get("gd_name").getAsString());
                        w.addProperty("gd_img", Shapes.img(g, ""));
                        out.add(w);
                    }
                }
            }
            return pageOrAll(c, out);
        });
        s.route("/comments/submit", MallServer.reasonInBody(c -> {
            JsonObject user = s.requireUser(c);
            JsonObject[] found = finishedItem(s, user, id(c, "item_id"));
            if (found == null) {
                throw new MallServer.Refusal(404, "没有待评价的商品");
            }
            if (found[1].get("commented").getAsBoolean()) {
                throw new MallServer.Refusal(409, "该商品已评价");
            }
            int score;
            try {
                score = Integer.parseInt(Shapes.require(c, "score", "请选择评分"));
            } catch (NumberFormatException e) {
                score = 0;
            }
            if (score < 1 || score > 5) {
                throw new MallServer.Refusal(400, "评分应为1到5星");
            }
            String content = Shapes.require(c, "content", "评价内容不能为空");
            JsonObject g = Shapes.goods(s, found[1].get("gd_id").getAsLong());
            JsonObject review = new JsonObject();
            review.addProperty("comment_id", Shapes.nextId(s, "comments", "comment_id"));
            review.addProperty("gd_id", g.get("gd_id").getAsLong());
            review.addProperty("username", "1".equals(c.get("isAnonymous")) ? "匿名用户" : user.get("name").getAsString());
            review.addProperty("score", score);
            review.addProperty("content", content);
            review.addProperty("sku_info", g.get("saleAttrs").getAsString());
            review.addProperty("create_time", System.currentTimeMillis());
            review.add("replies", new JsonArray());
            s.list("comments").add(review);
            found[1].addProperty("commented", true);
            return "评价成功";
        }));
        s.route("/comments", c -> {
            long gdId = Shapes.goods(s, id(c, "gd_id")).get("gd_id").getAsLong();
            int type = c.getInt("type", 0);
            int good = 0, middle = 0, poor = 0;
            List<JsonObject> shown = new ArrayList<>();
            for (JsonElement e : s.list("comments")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("gd_id").getAsLong() != gdId) {
                    continue;
                }
                int score = r.get("score").getAsInt();
                int tab = score >= 4 ? 1 : score == 3 ? 2 : 3;
                good += tab == 1 ? 1 : 0;
                middle += tab == 2 ? 1 : 0;
                poor += tab == 3 ? 1 : 0;
                if (type == 0 || type == tab) {
                    shown.add(r);
                }
            }
            shown.sort(Shapes.newestFirst("create_time"));
            List<JsonObject> page = new ArrayList<>();
            shown.forEach(r -> page.add(Shapes.comment(r)));
            JsonObject body = new JsonObject();
            body.add("comments", MallServer.page(Shapes.array(page), c.getInt("pno", 1), 10));
            body.addProperty("total_num", good + middle + poor);
            body.addProperty("good_num", good);
            body.addProperty("middle_num", middle);
            body.addProperty("poor_num", poor);
            return body;
        });
        s.route("/comments/replies", c -> {
            for (JsonElement e : s.list("comments")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("comment_id").getAsLong() == id(c, "comment_id")
                        && (c.get("gd_id") == null || r.get("gd_id").getAsLong() == id(c, "gd_id"))) {
                    List<JsonObject> replies = new ArrayList<>();
                    r.getAsJsonArray("replies").forEach(x -> replies.add(Shapes.comment(x.getAsJsonObject())));
                    return MallServer.page(Shapes.array(replies), c.getInt("pno", 1), 10);
                }
            }
            throw new MallServer.Refusal(404, "评价不存在");
        });
    }
}
