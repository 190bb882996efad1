// Stand-in for the shop back end, which can't be had here: a small HTTP server on 127.0.0.1 that
// serves the endpoints of ShopApi, JiaojiApi and CommentApi that the screens call. Its state lives
// in memory, loaded from seed.json beside this file; every answer is computed from that state and
// the request, in the BaseData shape that RetrofitCallback reads.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShopServer {
    static final String COOKIE = "SHOPSESSION";

    /** One request: its form or query fields, its JSON body, and the signed-in user if any. */
    public static class Req {
        public final Map<String, String> form = new HashMap<>();
        public JsonElement json;
        public JsonObject user;
        public String path;
        public String method;
        /** The parts of the path that a route's "*" segments stood for. */
        public final java.util.List<String> params = new java.util.ArrayList<>();
        public Map<String, String> headers = new HashMap<>();
        String session;

        public String get(String name) {
            return form.get(name);
        }

        public int getInt(String name, int defValue) {
            try {
                return Integer.parseInt(form.get(name));
            } catch (Exception e) {
                return defValue;
            }
        }
    }

    interface Route {
        Object handle(Req req);
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    JsonObject state;
    private final Gson gson = new Gson();
    /** Every request served since the last reset, oldest first. */
    public final List<Req> requests = new CopyOnWriteArrayList<>();

    private ShopServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        registerLogin();
        registerOrders();
        registerFinance();
        registerShop();
        registerComments();
        registerMessages();
        registerGroupons();
        registerGoods();
        registerRunOrders();
        registerApplications();
        registerGoodsEditing();
        http.start();
    }

    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data, with nobody signed in. */
    public synchronized void reset() {
        sessions.clear();
        requests.clear();
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        state = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : array("runOrders")) {
            JsonObject order = e.getAsJsonObject();
            order.addProperty("strAddDate", day(-order.get("daysAgo").getAsInt()) + " 10:00");
        }
    }

    /** The live state, for a test that looks at what a screen changed. */
    public synchronized JsonObject state() {
        return state;
    }

    static JsonObject ok(Object data) {
        JsonObject reply = envelope("0000", "成功");
        reply.addProperty("success", true);
        reply.add("data", new Gson().toJsonTree(data));
        return reply;
    }

    static JsonObject fail(String code, String description) {
        JsonObject reply = envelope(code, description);
        reply.addProperty("success", false);
        return reply;
    }

    private static JsonObject envelope(String code, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("stateCode", code);
        reply.addProperty("description", description);
        reply.addProperty("now", System.currentTimeMillis());
        return reply;
    }

    /** A route open to anybody. */
    void open(String path, Route route) {
        routes.put(path, route);
    }

    /** A route of the signed-in shop: without a session it answers 1002. */
    void shop(String path, Route route) {
        routes.put(path, req -> req.user == null ? fail("1002", "登录已过期，请重新登录") : route.handle(req));
    }

    JsonArray array(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    private void registerLogin() {
        open("api/login/login2", req -> {
            for (JsonElement e : array("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.get("phone").getAsString().equals(req.get("phone"))) {
                    if (!user.get("password").getAsString().equals(req.get("password"))) {
                        return fail("1001", "密码错误");
                    }
                    req.session = UUID.randomUUID().toString();
                    sessions.put(req.session, user.get("id").getAsString());
                    return ok(null);
                }
            }
            return fail("1001", "账号不存在");
        });
        shop("api/login/show.do", req -> {
            JsonObject user = req.user.deepCopy();
            user.remove("password");
            return ok(user);
        });
        shop("api/login/logout.do", req -> {
            sessions.remove(tokenOf(req.headers.get("cookie")));
            return ok(null);
        });
    }

    static final int PAGE_SIZE = 10;

    /** Page page (from 1) of items, PAGE_SIZE a page. */
    static JsonArray page(JsonArray items, int page) {
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < items.size() && i < page * PAGE_SIZE; i++) {
            result.add(items.get(i));
        }
        return result;
    }

    JsonObject findBy(String name, String field, String value) {
        for (JsonElement e : array(name)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void registerOrders() {
        shop("api/shop/order/listOrder.do", req -> {
            JsonArray matching = new JsonArray();
            String date = req.get("date");
            for (JsonElement e : array("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("status").getAsInt() == req.getInt("status", -1)
                        && (date == null || order.get("addDate").getAsString().startsWith(date))) {
                    matching.add(order);
                }
            }
            return ok(page(matching, req.getInt("page", 1)));
        });
        shop("api/shop/order/getOrder.do", req -> {
            JsonObject order = req.get("id") != null ? findBy("orders", "id", req.get("id"))
                    : findBy("orders", "num", req.get("num"));
            return order == null ? fail("2001", "订单不存在") : ok(order);
        });
        shop("api/shop/order/shopDealOrder.do", req -> {
            JsonObject order = findBy("orders", "id", req.get("orderId"));
            if (order == null) {
                return fail("2001", "订单不存在");
            }
            if (order.get("status").getAsInt() != 18) {
                return fail("2002", "订单已处理");
            }
            if (req.getInt("acceptFlag", 0) == 1) {
                order.addProperty("status", 6);
                order.addProperty("strStatus", "等待跑男取货");
            } else {
                String reason = req.get("rejectReason");
                if (reason == null || reason.trim().isEmpty()) {
                    return fail("2003", "请填写拒单原因");
                }
                order.addProperty("status", 19);
                order.addProperty("strStatus", "商户拒绝或超时");
                order.addProperty("rejectReason", reason);
            }
            return ok(null);
        });
        shop("api/shop/order/listFavor", req -> {
            JsonArray favors = new JsonArray();
            for (JsonElement e : array("favors")) {
                if (e.getAsJsonObject().get("orderId").getAsString().equals(req.get("orderId"))) {
                    favors.add(e);
                }
            }
            return ok(favors);
        });
    }

    static boolean inRange(String date, String from, String to) {
        String day = date.substring(0, 10);
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
    }

    /** The records of name whose date field lies in [from, to] and whose field key equals value (any when value is null). */
    JsonArray select(String name, String dateField, String from, String to, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement e : array(name)) {
            JsonObject o = e.getAsJsonObject();
            if (inRange(o.get(dateField).getAsString(), from, to)
                    && (value == null || o.get(key).getAsString().equals(value))) {
                result.add(o);
            }
        }
        return result;
    }

    static double sum(JsonArray records, String field) {
        double total = 0;
        for (JsonElement e : records) {
            total += Double.parseDouble(e.getAsJsonObject().get(field).getAsString());
        }
        return total;
    }

    private JsonArray unsettled(Req req, int type) {
        JsonArray result = new JsonArray();
        for (JsonElement e : select("unsettled", "addDate", req.get("from"), req.get("to"), "type", String.valueOf(type))) {
            if (!e.getAsJsonObject().get("settled").getAsBoolean()) {
                result.add(e);
            }
        }
        return result;
    }

    private void registerFinance() {
        shop("api/settle/getSettleDate.do", req -> ok(state.get("settleDate")));
        shop("api/shop/order/unsettle", req -> {
            JsonArray records = unsettled(req, req.getInt("type", 1));
            JsonObject stat = new JsonObject();
            stat.addProperty("cnt", records.size());
            stat.addProperty("income", String.format("%.2f", sum(records, "income")));
            return ok(stat);
        });
        shop("api/settle/listOrder", req -> ok(page(unsettled(req, req.getInt("type", 1)), req.getInt("page", 1))));
        shop("api/settle/listGrouponCoupon.do", req -> ok(page(unsettled(req, 2), req.getInt("page", 1))));
        shop("api/settle/settle.do", req -> {
            int type = req.getInt("type", 1);
            JsonArray records = type == 3 ? select("quickpays", "createDate", req.get("from"), req.get("to"), "settleStatus", "0")
                    : unsettled(req, type);
            if (records.size() == 0) {
                return fail("3001", "该时间段内没有可结算的记录");
            }
            for (JsonElement e : records) {
                if (type == 3) {
                    e.getAsJsonObject().addProperty("settleStatus", "1");
                } else {
                    e.getAsJsonObject().addProperty("settled", true);
                }
            }
            JsonObject settle = new JsonObject();
            settle.addProperty("id", "s" + (array("settlements").size() + 1));
            settle.addProperty("from", req.get("from"));
            settle.addProperty("to", req.get("to"));
            settle.addProperty("income", Math.round(sum(records, "income") * 100) / 100.0);
            settle.addProperty("status", "结算中");
            settle.addProperty("type", String.valueOf(type));
            settle.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            array("settlements").add(settle);
            return ok(null);
        });
        shop("api/settle/getTotalIncome.do", req -> ok(sum(array("settlements"), "income")));
        shop("api/settle/listSettle.do", req -> {
            JsonArray newestFirst = new JsonArray();
            for (int i = array("settlements").size() - 1; i >= 0; i--) {
                newestFirst.add(array("settlements").get(i));
            }
            return ok(page(newestFirst, req.getInt("page", 1)));
        });
        shop("api/settle/listSettleCycle.do", req -> ok(page(array("settleCycles"), req.getInt("page", 1))));
        shop("api/quickpay/list.do", req -> {
            JsonArray newestFirst = new JsonArray();
            JsonArray matching = select("quickpays", "createDate", req.get("from"), req.get("to"), "settleStatus", req.get("type"));
            for (int i = matching.size() - 1; i >= 0; i--) {
                newestFirst.add(matching.get(i));
            }
            return ok(page(newestFirst, req.getInt("page", 1)));
        });
        shop("api/quickpay/stat.do", req -> {
            JsonArray records = select("quickpays", "createDate", req.get("from"), req.get("to"), "settleStatus", req.get("type"));
            JsonObject stat = new JsonObject();
            stat.addProperty("cnt", records.size());
            stat.addProperty("totalPrice", String.format("%.2f", sum(records, "realPayPrice") / 100));
            stat.addProperty("income", String.format("%.2f", sum(records, "income")));
            return ok(stat);
        });
        shop("api/quickpay/find.do", req -> {
            JsonObject order = req.get("orderNumber") != null ? findBy("quickpays", "orderNum", req.get("orderNumber"))
                    : findBy("quickpays", "quickPayOrderId", req.get("orderId") != null ? req.get("orderId") : req.get("quickPayOrderId"));
            return order == null ? fail("4001", "订单不存在") : ok(order);
        });
    }

    /** Refuses a period that does not close after it opens, or that overlaps another of its type. */
    private JsonObject checkPeriod(int type, long open, long close, int exceptId) {
        if (close <= open) {
            return fail("5001", "结束时间须晚于开始时间");
        }
        for (JsonElement e : array("hours")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("type").getAsInt() == type && other.get("id").getAsInt() != exceptId
                    && open < other.get("close").getAsLong() && other.get("open").getAsLong() < close) {
                return fail("5002", "营业时间段重叠");
            }
        }
        return null;
    }

    private void registerShop() {
        shop("api/shop/getSwitch", req -> ok(findBy("switches", "type", req.get("shopType"))));
        shop("api/shop/saveShopSwitch", req -> {
            JsonObject sw = findBy("switches", "switchId", req.get("id"));
            if (sw == null) {
                return fail("5003", "店铺开关不存在");
            }
            sw.addProperty("status", req.getInt("status", 0));
            return ok(null);
        });
        shop("api/shop/businessHours/list", req -> ok(select("hours", "type", req.get("type"))));
        shop("api/shop/businessHours/insert", req -> {
            int type = req.getInt("type", 1);
            long open = Long.parseLong(req.get("open"));
            long close = Long.parseLong(req.get("close"));
            JsonObject refused = checkPeriod(type, open, close, -1);
            if (refused != null) {
                return refused;
            }
            int id = 1;
            for (JsonElement e : array("hours")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject period = new JsonObject();
            period.addProperty("id", id);
            period.addProperty("type", type);
            period.addProperty("open", open);
            period.addProperty("close", close);
            array("hours").add(period);
            return ok(null);
        });
        shop("api/shop/businessHours/update", req -> {
            JsonObject period = findBy("hours", "id", req.get("id"));
            if (period == null) {
                return fail("5004", "营业时间不存在");
            }
            long open = Long.parseLong(req.get("open"));
            long close = Long.parseLong(req.get("close"));
            JsonObject refused = checkPeriod(period.get("type").getAsInt(), open, close, period.get("id").getAsInt());
            if (refused != null) {
                return refused;
            }
            period.addProperty("open", open);
            period.addProperty("close", close);
            return ok(null);
        });
        shop("api/shop/businessHours/delete", req -> {
            JsonObject period = findBy("hours", "id", req.get("id"));
            return period != null && array("hours").remove(period) ? ok(null) : fail("5004", "营业时间不存在");
        });
    }

    /** The records of name whose field equals value. */
    JsonArray select(String name, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement e : array(name)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                result.add(e);
            }
        }
        return result;
    }

    /** Score bands of a comment (score 0 to 10): 1 good from 8, 3 bad to 4, 2 mid between. */
    static int band(JsonObject comment) {
        int score = comment.get("score").getAsInt();
        return score >= 8 ? 1 : score <= 4 ? 3 : 2;
    }

    private void registerComments() {
        shop("comment/cnt", req -> {
            int[] bands = new int[4];
            double scores = 0;
            for (JsonElement e : array("comments")) {
                bands[band(e.getAsJsonObject())]++;
                scores += e.getAsJsonObject().get("score").getAsInt();
            }
            int all = array("comments").size();
            JsonObject cnt = new JsonObject();
            cnt.addProperty("allCount", String.valueOf(all));
            cnt.addProperty("goodCount", String.valueOf(bands[1]));
            cnt.addProperty("midCount", String.valueOf(bands[2]));
            cnt.addProperty("badCount", String.valueOf(bands[3]));
            cnt.addProperty("avgCount", String.format("%.1f", all == 0 ? 0 : scores / all / 2));
            return ok(cnt);
        });
        shop("comment/mcl", req -> {
            int scoreFilter = req.getInt("scoreFilter", 0);
            int type = req.getInt("commentType", 0);
            boolean images = req.getInt("hasImage", 0) == 1;
            JsonArray matching = new JsonArray();
            for (JsonElement e : array("comments")) {
                JsonObject c = e.getAsJsonObject();
                if ((scoreFilter == 0 || band(c) == scoreFilter)
                        && (type == 0 || c.get("commentType").getAsInt() == type)
                        && (!images || c.getAsJsonArray("images").size() > 0)) {
                    matching.add(c);
                }
            }
            int size = req.getInt("pageSize", PAGE_SIZE);
            int from = (req.getInt("pageIndex", 1) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = Math.max(from, 0); i < matching.size() && i < from + size; i++) {
                list.add(matching.get(i));
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", matching.size());
            page.add("list", list);
            return ok(page);
        });
        shop("comment/mrc", req -> {
            JsonObject body = req.json.getAsJsonObject();
            JsonObject comment = findBy("comments", "id", body.get("commentId").getAsString());
            if (comment == null) {
                return fail("6001", "评价不存在");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", comment.get("id").getAsString() + "-r" + comment.getAsJsonArray("replies").size());
            reply.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            reply.addProperty("content", body.get("content").getAsString());
            reply.addProperty("userType", 2);
            reply.addProperty("userName", req.user.get("shopName").getAsString());
            comment.getAsJsonArray("replies").add(reply);
            return ok("回复成功");
        });
        shop("comment/crl", req -> {
            JsonObject comment = findBy("comments", "id", req.get("cId"));
            return comment == null ? fail("6001", "评价不存在")
                    : ok(page(comment.getAsJsonArray("replies"), req.getInt("currentPage", 1)));
        });
        shop("comment/getReply", req -> {
            for (JsonElement e : array("comments")) {
                for (JsonElement r : e.getAsJsonObject().getAsJsonArray("replies")) {
                    if (r.getAsJsonObject().get("id").getAsString().equals(req.get("commentReplyId"))) {
                        return ok(r);
                    }
                }
            }
            return fail("6002", "回复不存在");
        });
        shop("comment/addReport", req -> {
            JsonObject comment = findBy("comments", "id", req.json.getAsJsonObject().get("orderCommentId").getAsString());
            if (comment == null) {
                return fail("6001", "评价不存在");
            }
            if ("1".equals(comment.get("isReport").getAsString())) {
                return fail("6003", "该评价已举报，请勿重复举报");
            }
            comment.addProperty("isReport", "1");
            return ok(null);
        });
    }

    private void registerMessages() {
        shop("api/message/getReceipt", req -> {
            JsonObject receipt = new JsonObject();
            receipt.addProperty("uid", req.get("uid"));
            receipt.addProperty("shopId", req.get("shopId"));
            array("receipts").add(receipt);
            return ok(null);
        });
        shop("api/announcement/listAnno", req -> {
            int type = req.getInt("annoType", 0);
            JsonArray matching = new JsonArray();
            for (JsonElement e : array("annos")) {
                JsonObject anno = e.getAsJsonObject();
                int annoType = anno.get("annoType").getAsInt();
                if ((annoType == type || annoType <= 0) && anno.get("siteId").getAsString().equals(req.get("siteId"))) {
                    matching.add(anno);
                }
            }
            return ok(page(matching, req.getInt("page", 1)));
        });
        shop("api/announcement/getAnnoInfo", req -> {
            JsonObject anno = findBy("annos", "id", req.get("id"));
            return anno == null ? fail("7001", "公告不存在") : ok(anno);
        });
    }

    private void registerGroupons() {
        shop("api/groupon/listGroupon.do", req -> {
            JsonArray groupons = new JsonArray();
            for (JsonElement e : select("groupons", "expireType", req.get("expireType"))) {
                JsonObject groupon = e.getAsJsonObject().deepCopy();
                int[] states = new int[9];
                double amount = 0;
                for (JsonElement c : select("coupons", "grouponInfoId", groupon.get("grouponInfoId").getAsString())) {
                    int state = c.getAsJsonObject().get("couponCodeUseType").getAsInt();
                    states[state]++;
                    if (state == 8) {
                        amount += c.getAsJsonObject().get("price").getAsInt();
                    }
                }
                groupon.addProperty("unusedCount", String.valueOf(states[2]));
                groupon.addProperty("usedCount", String.valueOf(states[8]));
                groupon.addProperty("refundCount", String.valueOf(states[4]));
                groupon.addProperty("amount", amount);
                groupons.add(groupon);
            }
            return ok(page(groupons, req.getInt("page", 1)));
        });
        shop("api/groupon/listCoupon.do", req -> {
            JsonObject groupon = findBy("groupons", "grouponInfoId", req.get("grouponInfoId"));
            if (groupon == null) {
                return fail("8001", "团购不存在");
            }
            int type = req.getInt("type", 0);
            JsonArray coupons = new JsonArray();
            for (JsonElement e : select("coupons", "grouponInfoId", req.get("grouponInfoId"))) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                if (type == 0 || coupon.get("couponCodeUseType").getAsInt() == type) {
                    coupon.add("grouponBean", groupon);
                    coupons.add(coupon);
                }
            }
            return ok(page(coupons, req.getInt("page", 1)));
        });
    }

    /** The spec of any goods with this id. */
    JsonObject spec(String id) {
        for (JsonElement g : array("goods")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("been")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void registerGoods() {
        shop("api/good/cascade/v2", req -> {
            JsonArray cates = new JsonArray();
            for (JsonElement e : array("goodCates")) {
                JsonObject cate = e.getAsJsonObject().deepCopy();
                cate.add("been", select("goods", "cateId", cate.get("id").getAsString()));
                cates.add(cate);
            }
            return ok(cates);
        });
        shop("api/good/updateGoodInfo", req -> {
            JsonObject spec = spec(req.get("id"));
            if (spec == null) {
                return fail("9001", "规格不存在");
            }
            try {
                int remain = Integer.parseInt(req.get("remain"));
                double price = Double.parseDouble(req.get("price"));
                double discount = Double.parseDouble(req.get("priceDiscount"));
                if (discount > price) {
                    return fail("9003", "折扣价不能高于原价");
                }
                spec.addProperty("countRemain", remain);
                spec.addProperty("price", String.format("%.2f", price));
                spec.addProperty("priceDiscount", String.format("%.2f", discount));
                spec.addProperty("maxCountOrder", Integer.parseInt(req.get("maxCountOrder")));
            } catch (NumberFormatException e) {
                return fail("9004", "请填写正确的数字");
            }
            return ok(null);
        });
        shop("api/shop/sort/", req -> {
            if (req.json.getAsJsonArray().size() > 0 && !req.json.getAsJsonArray().get(0).getAsJsonObject().has("shopGoods")) {
                JsonArray cates = new JsonArray();
                for (JsonElement e : req.json.getAsJsonArray()) {
                    cates.add(findBy("goodCates", "id", e.getAsJsonObject().get("id").getAsString()));
                }
                state.add("goodCates", cates);
                return ok(cates);
            }
            JsonArray cates = new JsonArray();
            JsonArray goods = new JsonArray();
            for (JsonElement e : req.json.getAsJsonArray()) {
                String cateId = e.getAsJsonObject().get("id").getAsString();
                cates.add(findBy("goodCates", "id", cateId));
                for (JsonElement g : e.getAsJsonObject().getAsJsonArray("shopGoods")) {
                    JsonObject item = findBy("goods", "id", g.getAsJsonObject().get("id").getAsString());
                    item.addProperty("cateId", cateId);
                    goods.add(item);
                }
            }
            state.add("goodCates", cates);
            state.add("goods", goods);
            return ok(null);
        });
    }

    /** Today moved by offset days, as yyyy-MM-dd. */
    static String day(int offset) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.DAY_OF_MONTH, offset);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    static final String[][] RUN_STATUS = {{"0", "已取消"}, {"1", "已下单"}, {"3", "支付成功"}, {"10", "已完成"}, {"11", "请求退款"}};

    /** Moves order to status (a negative one keeps it) when its status is one of from; otherwise the refusal. */
    private JsonObject moveRunOrder(Req req, String idField, int[] from, int status, String refusal) {
        JsonObject order = findBy("runOrders", "id", req.get(idField));
        if (order == null) {
            return fail("10001", "订单不存在");
        }
        for (int allowed : from) {
            if (order.get("status").getAsInt() == allowed && status < 0) {
                return ok(null);
            } else if (order.get("status").getAsInt() == allowed) {
                order.addProperty("status", status);
                for (String[] label : RUN_STATUS) {
                    if (label[0].equals(String.valueOf(status))) {
                        order.addProperty("strStatus", label[1]);
                    }
                }
                return ok(null);
            }
        }
        return fail("10002", refusal);
    }

    /** Delivery fee for a distance in metres: 5 yuan up to 3 km, then 2 yuan a km. */
    static double runPrice(double meters) {
        return Math.round((5 + Math.max(0, meters / 1000 - 3) * 2) * 100) / 100.0;
    }

    /** Great-circle distance in metres between the positions held in o's fields lat1/lng1 and lat2/lng2. */
    static double meters(JsonObject o, String lat1, String lng1, String lat2, String lng2) {
        return meters(o.get(lat1).getAsDouble(), o.get(lng1).getAsDouble(), o.get(lat2).getAsDouble(), o.get(lng2).getAsDouble());
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private void registerRunOrders() {
        shop("api/shop/getShop", req -> ok(findBy("shops", "id", req.get("shopId"))));
        open("api/run/getRunGood", req -> {
            JsonArray goods = select("runGoods", "type", req.get("type"));
            return goods.size() == 0 ? fail("10003", "暂无物品类型") : ok(goods.get(0));
        });
        open("api/shop/getWorkTimeRun", req -> ok(state.get("workTimeRun")));
        open("api/order/calculatePrice", req -> {
            JsonObject cal = req.json.getAsJsonObject();
            double distance = meters(cal, "fromLat", "fromLng", "toLat", "toLng");
            JsonObject price = new JsonObject();
            price.addProperty("distance", (int) distance);
            price.addProperty("priceSend", String.format("%.2f", runPrice(distance)));
            price.addProperty("priceActual", runPrice(distance));
            price.addProperty("priceTotal", String.format("%.2f", runPrice(distance)));
            return ok(price);
        });
        open("api/order/addOrder", req -> {
            JsonObject order = req.json.getAsJsonObject().deepCopy();
            double price = runPrice(meters(order, "goodOwnLat", "goodOwnLng", "toLat", "toLng"));
            String id = "r" + (array("runOrders").size() + 1);
            order.addProperty("id", id);
            order.addProperty("num", "RUN" + System.currentTimeMillis());
            order.addProperty("status", 1);
            order.addProperty("strStatus", "已下单");
            order.addProperty("strPayMethod", "余额支付");
            order.addProperty("strAddDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            order.addProperty("priceSend", String.format("%.2f", price));
            order.addProperty("priceActual", String.format("%.2f", price));
            order.addProperty("isDel", 0);
            JsonArray orders = new JsonArray();
            orders.add(order);
            orders.addAll(array("runOrders"));
            state.add("runOrders", orders);
            return ok(id);
        });
        shop("api/run/listRunOrder", req -> {
            JsonArray matching = new JsonArray();
            int status = req.getInt("status", -1);
            for (JsonElement e : select("runOrders", "strAddDate", req.get("beginDate"), req.get("endDate"), "goodOwnId", req.get("shopId"))) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("isDel").getAsInt() == 0 && (status == -1 || order.get("status").getAsInt() == status)) {
                    matching.add(order);
                }
            }
            return ok(page(matching, req.getInt("page", 1)));
        });
        shop("api/run/getRunOrder", req -> {
            JsonObject order = findBy("runOrders", "id", req.get("orderId"));
            return order == null ? fail("10001", "订单不存在") : ok(order);
        });
        open("api/pay/pay", req -> {
            JsonObject order = findBy("runOrders", "id", req.get("orderId"));
            if (order == null || order.get("status").getAsInt() != 1) {
                return fail("10002", "订单状态不允许支付");
            }
            JsonObject shop = findBy("shops", "id", order.get("goodOwnId").getAsString());
            double price = order.get("priceActual").getAsDouble();
            if (shop.get("balance").getAsDouble() < price) {
                return fail("10004", "余额不足");
            }
            shop.addProperty("balance", Math.round((shop.get("balance").getAsDouble() - price) * 100) / 100.0);
            return moveRunOrder(req, "orderId", new int[]{1}, 3, "订单状态不允许支付");
        });
        open("api/order/cancelOrder", req -> {
            JsonObject moved = moveRunOrder(req, "id", new int[]{1}, 0, "该订单不能取消");
            if (moved.get("success").getAsBoolean()) {
                findBy("runOrders", "id", req.get("id")).addProperty("cancelReason", req.get("cancelReason"));
            }
            return moved;
        });
        open("api/order/confirmReceive", req ->
                moveRunOrder(req, "id", new int[]{3, 4, 5, 6, 7, 9, 18, 19, 20}, 10, "该订单不能确认收货"));
        open("api/order/applyRefund", req -> {
            JsonObject order = findBy("runOrders", "id", req.get("id"));
            if (order != null && !order.get("strAddDate").getAsString().startsWith(day(0))) {
                return fail("10002", "只能申请当天订单的退款");
            }
            return moveRunOrder(req, "id", new int[]{10}, 11, "该订单不能退款");
        });
        open("api/order/deleteOrder", req -> {
            JsonObject moved = moveRunOrder(req, "id", new int[]{0, 2, 8, 10, 12, 15}, -1, "该订单不能删除");
            if (moved.get("success").getAsBoolean()) {
                findBy("runOrders", "id", req.get("id")).addProperty("isDel", 1);
            }
            return moved;
        });
    }

    static final double SITE_RANGE_METERS = 100000;

    private void registerApplications() {
        open("api/shop/siteList", req -> {
            double lat = Double.parseDouble(req.get("lat"));
            double lng = Double.parseDouble(req.get("lng"));
            java.util.List<JsonObject> near = new java.util.ArrayList<>();
            for (JsonElement e : array("sites")) {
                JsonObject site = e.getAsJsonObject().deepCopy();
                double distance = meters(lat, lng, site.get("lat").getAsDouble(), site.get("lng").getAsDouble());
                site.addProperty("distance", distance);
                if (distance <= SITE_RANGE_METERS) {
                    near.add(site);
                }
            }
            near.sort(java.util.Comparator.comparingDouble(site -> site.get("distance").getAsDouble()));
            JsonArray result = new JsonArray();
            near.forEach(result::add);
            return ok(result);
        });
        open("api/shop/saveShopApproval", req -> {
            if (findBy("users", "phone", req.get("phone")) != null) {
                return fail("11001", "该手机号已注册");
            }
            if (findBy("applications", "phone", req.get("phone")) != null) {
                return fail("11002", "该手机号已提交过申请，请等待审核");
            }
            array("applications").add(new Gson().toJsonTree(req.form));
            JsonObject reply = ok(null);
            reply.addProperty("description", "申请已提交，请等待审核");
            return reply;
        });
    }

    private int nextId(Iterable<JsonElement> records, int from) {
        int id = from;
        for (JsonElement e : records) {
            id = Math.max(id, Integer.parseInt(e.getAsJsonObject().get("id").getAsString().replaceAll("\\D", "")) + 1);
        }
        return id;
    }

    private JsonArray allSpecs() {
        JsonArray specs = new JsonArray();
        for (JsonElement g : array("goods")) {
            specs.addAll(g.getAsJsonObject().getAsJsonArray("been"));
        }
        return specs;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            if (from.has(field) && !from.get(field).isJsonNull()) {
                to.add(field, from.get(field));
            }
        }
    }

    private static final String[] SPEC_FIELDS = {"name", "price", "priceDiscount", "pricePackage", "countRemain", "maxCountOrder"};

    private void registerGoodsEditing() {
        shop("api/good/listGoodCateByShopId", req -> ok(state.get("goodCates")));
        shop("api/good/addGoodCate/", req -> {
            JsonObject cate = new JsonObject();
            cate.addProperty("id", "c" + nextId(array("goodCates"), 1));
            cate.add("name", req.json.getAsJsonObject().get("name"));
            array("goodCates").add(cate);
            return ok(null);
        });
        shop("api/good/goodCate/*", req -> {
            JsonObject cate = findBy("goodCates", "id", req.params.get(0));
            if (cate == null) {
                return fail("12001", "分类不存在");
            }
            cate.add("name", req.json.getAsJsonObject().get("name"));
            return ok(null);
        });
        shop("api/good/deleteGoodCate/*", req -> {
            if (select("goods", "cateId", req.params.get(0)).size() > 0) {
                return fail("12002", "该分类下还有商品，不能删除");
            }
            return array("goodCates").remove(findBy("goodCates", "id", req.params.get(0))) ? ok(null) : fail("12001", "分类不存在");
        });
        shop("api/good/brief/", req -> {
            JsonObject goods = new JsonObject();
            goods.addProperty("id", String.valueOf(nextId(array("goods"), 101)));
            copy(req.json.getAsJsonObject(), goods, "name", "cateId", "iconServerUrl", "iconPathUrl");
            goods.add("been", new JsonArray());
            array("goods").add(goods);
            return ok(goods);
        });
        shop("api/good/brief/*", req -> {
            JsonObject goods = findBy("goods", "id", req.params.get(0));
            if (goods == null) {
                return fail("12003", "商品不存在");
            }
            if (req.method.equals("DELETE")) {
                array("goods").remove(goods);
                return ok(null);
            }
            copy(req.json.getAsJsonObject(), goods, "name", "cateId");
            return ok(goods);
        });
        shop("api/good/addShopGood", req -> {
            JsonObject body = req.json.getAsJsonObject();
            JsonObject goods = findBy("goods", "id", body.get("briefId").getAsString());
            if (goods == null) {
                return fail("12003", "商品不存在");
            }
            JsonObject spec = new JsonObject();
            spec.addProperty("id", String.valueOf(nextId(allSpecs(), 1001)));
            spec.addProperty("status", "1");
            spec.addProperty("briefId", goods.get("id").getAsString());
            copy(body, spec, SPEC_FIELDS);
            goods.getAsJsonArray("been").add(spec);
            return ok(null);
        });
        shop("api/good/shopGoodPutOnOff/*/*", req -> {
            JsonObject spec = spec(req.params.get(0));
            if (spec == null) {
                return fail("9001", "规格不存在");
            }
            spec.addProperty("status", req.params.get(1));
            JsonObject status = new JsonObject();
            status.addProperty("id", req.params.get(0));
            status.addProperty("status", req.params.get(1));
            return ok(status);
        });
        shop("api/good/*", req -> {
            JsonObject spec = spec(req.params.get(0));
            if (spec == null) {
                return fail("9001", "规格不存在");
            }
            if (req.method.equals("DELETE")) {
                for (JsonElement g : array("goods")) {
                    g.getAsJsonObject().getAsJsonArray("been").remove(spec);
                }
                return ok(null);
            }
            copy(req.json.getAsJsonObject(), spec, SPEC_FIELDS);
            return ok(null);
        });
    }

    private JsonObject userById(String id) {
        for (JsonElement e : array("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Req req = new Req();
        req.path = path;
        req.method = exchange.getRequestMethod();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            req.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        requests.add(req);
        parseForm(exchange.getRequestURI().getRawQuery(), req.form);
        String body = readBody(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json")) {
            req.json = new JsonParser().parse(body);
        } else {
            parseForm(body, req.form);
        }
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        JsonObject reply;
        Route route = routes.get(path);
        for (Map.Entry<String, Route> pattern : routes.entrySet()) {
            if (route == null && pattern.getKey().contains("*") && matches(pattern.getKey(), path, req.params)) {
                route = pattern.getValue();
            }
        }
        synchronized (this) {
            String token = tokenOf(cookies);
            req.user = token == null ? null : userById(sessions.get(token));
            reply = route == null ? null : gson.toJsonTree(route.handle(req)).getAsJsonObject();
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (req.session != null) {
            exchange.getResponseHeaders().add("Set-Cookie",
                    COOKIE + "=" + req.session + "; Path=/; Max-Age=2592000");
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether path fits pattern segment by segment, "*" standing for any one segment. */
    private static boolean matches(String pattern, String path, java.util.List<String> params) {
        String[] want = pattern.split("/", -1);
        String[] have = path.split("/", -1);
        params.clear();
        if (want.length != have.length) {
            return false;
        }
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) {
                params.add(have[i]);
            } else if (!want[i].equals(have[i])) {
                return false;
            }
        }
        return true;
    }

    private static String tokenOf(String cookies) {
        if (cookies == null) {
            return null;
        }
        for (String part : cookies.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(COOKIE)) {
                return pair[1];
            }
        }
        return null;
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
