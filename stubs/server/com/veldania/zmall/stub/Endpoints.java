/*
 * The mall server stand-in's endpoints (see MallServer): each answers from the in-memory state and the request.
 */
package com.veldania.zmall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Endpoints {

    static void register(MallServer s) {
        Shapes.resolveTimes(s.data, System.currentTimeMillis());
        account(s);
        home(s);
        favourites(s);
        helpAndNotices(s);
        GoodsEndpoints.register(s);
        OrderEndpoints.register(s);
    }

    // ---- account: login, SMS codes, registration, password reset
    private static void account(MallServer s) {
        s.route("/login", c -> {
            JsonObject user = s.find("users", "userName", String.valueOf(c.get("userName")));
            if ("1".equals(c.get("loginType"))) {
                if (user == null) {
                    throw new MallServer.Refusal(404, "该手机号未注册");
                }
                s.checkSmsCode(c.get("userName"), c.get("passWord"));
            } else if (user == null || !md5(user.get("password").getAsString()).equals(c.get("passWord"))) {
                throw new MallServer.Refusal(401, "用户名或密码错误");
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", s.openSession(c, user));
            return body;
        });
        s.route("/user", c -> {
            String name = s.sessions.get(c.get("sid"));
            if (name == null) {
                throw new MallServer.Refusal(401, "登录已失效");
            }
            return publicUser(s.find("users", "userName", name));
        });
        // the SMS endpoints' callers (StatusMessage listeners) show the body of a refusal
        s.route("/sms/login", MallServer.reasonInBody(c -> {
            if (s.find("users", "userName", c.get("phone")) == null) {
                throw new MallServer.Refusal(404, "该手机号未注册");
            }
            s.newSmsCode(c.get("phone"));
            return "验证码已发送至" + c.get("phone");
        }));
        s.route("/sms/code", MallServer.reasonInBody(c -> {
            boolean registered = s.find("users", "userName", c.get("phone")) != null;
            if ("1".equals(c.get("type")) && registered) {
                throw new MallServer.Refusal(409, "该手机号已注册");
            }
            if ("2".equals(c.get("type")) && !registered) {
                throw new MallServer.Refusal(404, "该手机号未注册");
            }
            s.newSmsCode(c.get("phone"));
            return "验证码已发送至" + c.get("phone");
        }));
        s.route("/register", c -> {
            String phone = c.get("phone");
            if (s.find("users", "userName", phone) != null) {
                throw new MallServer.Refusal(409, "该手机号已注册");
            }
            s.checkSmsCode(phone, c.get("code"));
            JsonObject user = new JsonObject();
            user.addProperty("userId", String.valueOf(s.list("users").size() + 1));
            user.addProperty("userName", phone);
            user.addProperty("password", "");
            user.addProperty("name", c.get("nickname"));
            user.addProperty("image", "");
            user.addProperty("score", 0);
            s.list("users").add(user);
            s.openSession(c, user);
            return publicUser(user);
        });
        s.route("/password/reset", c -> {
            JsonObject user = s.find("users", "userName", c.get("phone"));
            if (user == null) {
                throw new MallServer.Refusal(404, "该手机号未注册");
            }
            s.checkSmsCode(c.get("phone"), c.get("code"));
            user.addProperty("password", c.get("password"));
            return publicUser(user);
        });
    }

    // ---- main screen and My tab
    private static void home(MallServer s) {
        s.route("/mall", c -> {
            JsonObject mall = s.data.getAsJsonObject("mall").deepCopy();
            mall.addProperty("mall_logo", Shapes.url(mall.get("mall_logo").getAsString()));
            return mall;
        });
        s.route("/hotwords", c -> s.data.get("hotWords"));
        s.route("/shelves", c -> {
            int parent = c.getInt("parent", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("shelves")) {
                if (e.getAsJsonObject().get("parent_id").getAsInt() == parent) {
                    JsonObject shelf = e.getAsJsonObject().deepCopy();
                    shelf.addProperty("shelf_img", Shapes.url(shelf.get("shelf_img").getAsString()));
                    out.add(shelf);
                }
            }
            return out;
        });
        s.route("/my/nums", c -> {
            JsonObject user = s.requireUser(c);
            long waitPay = 0, waitReceive = 0, waitComment = 0;
            for (JsonElement e : s.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("userName").getAsString().equals(user.get("userName").getAsString())) {
                    continue;
                }
                int status = o.get("order_status").getAsInt();
                waitPay += status == 1 ? 1 : 0;
                waitReceive += status == 2 || status == 3 ? 1 : 0;
                for (JsonElement item : o.getAsJsonArray("items")) {
                    waitComment += status == 4 && !item.getAsJsonObject().get("commented").getAsBoolean() ? 1 : 0;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("waitPay", waitPay);
            body.addProperty("waitRecevie", waitReceive);
            body.addProperty("waitComment", waitComment);
            return body;
        });
        s.route("/score", c -> {
            JsonObject user = s.requireUser(c);
            JsonObject zsb = new JsonObject();
            zsb.addProperty("type", "zsb");
            zsb.addProperty("num", user.get("score").getAsInt());
            JsonArray score = new JsonArray();
            score.add(zsb);
            JsonObject body = new JsonObject();
            body.add("score", score);
            return body;
        });
        s.route("/feedback", MallServer.reasonInBody(c -> {
            if (c.get("content") == null || c.get("content").isEmpty()) {
                throw new MallServer.Refusal(400, "反馈内容不能为空");
            }
            JsonObject f = new JsonObject();
            f.addProperty("content", c.get("content"));
            f.addProperty("contactWay", c.get("contactWay"));
            s.list("feedback").add(f);
            return "感谢您的反馈";
        }));
    }

    // ---- the user's favourite goods and shops (adding a shop is with the shop endpoints)
    private static void favourites(MallServer s) {
        s.route("/fav/goods", c -> {
            List<JsonObject> favs = Shapes.ofUser(s, "fav_goods", s.requireUser(c));
            favs.sort(Shapes.newestFirst("create_time"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : favs) {
                JsonObject g = Shapes.goodsShape(Shapes.goods(s, f.get("gd_id").getAsLong()));
                g.addProperty("create_time", f.get("create_time").getAsLong());
                out.add(g);
            }
            return Shapes.pageOrAll(c, out);
        });
        s.route("/fav/shops", c -> {
            JsonObject user = s.requireUser(c);
            List<JsonObject> favs = Shapes.ofUser(s, "fav_shops", user);
            favs.sort(Shapes.newestFirst("creat_time"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : favs) {
                out.add(Shapes.store(s, Shapes.shop(s, f.get("shop_id").getAsLong()), user));
            }
            return Shapes.pageOrAll(c, out);
        });
        s.route("/fav/goods/delete", c -> {
            JsonObject user = s.requireUser(c);
            s.list("fav_goods").remove(Shapes.favourite(s, "fav_goods", "gd_id", Shapes.id(c, "gd_id"), user));
            return "已取消收藏";
        });
    }

    // ---- help centre and mall news
    private static void helpAndNotices(MallServer s) {
        s.route("/help", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("help")) {
                JsonObject h = new JsonObject();
                h.add("id", e.getAsJsonObject().get("id"));
                h.add("title", e.getAsJsonObject().get("title"));
                out.add(h);
            }
            return Shapes.pageOrAll(c, out);
        });
        s.route("/notices", c -> {
            List<JsonObject> out = new ArrayList<>();
            s.list("notices").forEach(e -> out.add(e.getAsJsonObject()));
            out.sort(Comparator.comparingInt((JsonObject n) -> n.get("is_top").getAsInt()).reversed()
                    .thenComparing(Shapes.newestFirst("public_time")));
            return Shapes.pageOrAll(c, out);
        });
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.remove("score");
        u.addProperty("image", Shapes.url(u.get("image").getAsString()));
        return u;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
