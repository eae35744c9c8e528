// Stand-in for the mall back end's message server (not available): member <-> store chat over a web socket
// (?clientNo=<memberId>&type=1). The store side answers each message by a simple rule; history, unread list,
// read receipts, deleting a conversation and the recent-buyers ticker are computed from what is held.
package stubs.mall;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import static stubs.mall.MallServer.*;

class Chat extends WebSocketServer {
    final MallServer s;
    final Map<String, List<JsonObject>> conversations = new LinkedHashMap<>();
    final Map<WebSocket, String> clients = new ConcurrentHashMap<>();
    final CountDownLatch started = new CountDownLatch(1);

    Chat(MallServer s, InetSocketAddress address) { super(address); this.s = s; }

    void awaitStart() throws InterruptedException { started.await(); }

    int boundPort() { return getPort(); }

    @Override public void onStart() { started.countDown(); }

    @Override public void onError(WebSocket conn, Exception e) { if (conn == null) { e.printStackTrace(); started.countDown(); } }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { clients.remove(conn); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake hs) {
        String q = hs.getResourceDescriptor().contains("?") ? hs.getResourceDescriptor().replaceFirst(".*\\?", "") : "";
        String member = null;
        for (String kv : q.split("&")) if (kv.startsWith("clientNo=")) member = dec(kv.substring(9));
        synchronized (s) {
            if (member == null || !member.matches("\\d+") || !s.members.containsKey(Long.parseLong(member))) { conn.close(1008, "unknown client"); return; }
        }
        clients.put(conn, member);
        sendUnread(member);
    }

    static String key(String member, String store) { return member + "|" + store; }

    JsonObject body(JsonObject m) {
        return obj("code", "1001", "fromClientNo", str(m, "fromClientNo"), "toClientNo", str(m, "toClientNo"), "msg", str(m, "msg"),
                "msgType", num(m, "msgType"), "sendTime", lng(m, "sendTime"));
    }

    /** A conversation as the member sees it (MessageReceiveBody). */
    JsonObject receiveBody(String member, String store) {
        List<JsonObject> list = conversations.get(key(member, store));
        JsonObject st = Shop.store(s, Long.parseLong(store)), last = list.get(list.size() - 1);
        long unread = list.stream().filter(m -> str(m, "fromClientNo").equals(store) && !m.get("read").getAsBoolean()).count();
        return obj("clientNo", store, "headPic", "img/s" + store + ".png", "name", str(st, "name"), "noReadMsgNum", unread,
                "recentMsg", body(last), "recentSendTime", lng(last, "sendTime"), "type", "1");
    }

    void send(String member, Object o) {
        String text = GSON.toJson(o);
        clients.forEach((c, m) -> { if (m.equals(member) && c.isOpen()) c.send(text); });
    }

    void sendUnread(String member) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (s) {
            conversations.keySet().stream().filter(k -> k.startsWith(member + "|")).forEach(k -> list.add(receiveBody(member, k.substring(k.indexOf('|') + 1))));
        }
        list.sort(Comparator.comparingLong(b -> -lng(b, "recentSendTime")));
        send(member, obj("code", "2001", "body", list));
    }

    String reply(String store, JsonObject m) {
        String name = str(Shop.store(s, Long.parseLong(store)), "name");
        return switch (num(m, "msgType")) {
            case 1 -> "您咨询的商品「" + str(JsonParser.parseString(str(m, "msg")).getAsJsonObject(), "goodsName") + "」有货，欢迎下单。——" + name;
            case 2 -> "已收到您发送的图片，我们会尽快查看。——" + name;
            default -> "您好，" + name + "已收到您的消息「" + str(m, "msg") + "」，稍后为您处理。";
        };
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        String me = clients.get(conn);
        if (me == null) return;
        JsonObject in = JsonParser.parseString(text).getAsJsonObject();
        String code = str(in, "code"), store = str(in, "toClientNo");
        // a deleted conversation is named by its latest message, which the store may have sent
        if ("1004".equals(code) && me.equals(store)) store = str(in, "fromClientNo");
        else if (!me.equals(str(in, "fromClientNo")) && !"9001".equals(code)) return;
        synchronized (s) {
            switch (String.valueOf(code)) {
                case "1001" -> {
                    Shop.store(s, Long.parseLong(store));
                    List<JsonObject> list = conversations.computeIfAbsent(key(me, store), k -> new ArrayList<>());
                    long t = System.currentTimeMillis();
                    list.add(obj("fromClientNo", me, "toClientNo", store, "msg", str(in, "msg"), "msgType", num(in, "msgType"), "sendTime", t, "read", true));
                    // The store's answer is written here at once from reply(), stamped one
                    // millisecond after the member's message and left unread, so no store user
                    // takes part. It reaches the member only through the 1001 push below.
                    list.add(obj("fromClientNo", store, "toClientNo", me, "msg", reply(store, in), "msgType", 0, "sendTime", t + 1, "read", false));
                    send(me, obj("code", "1001", "body", receiveBody(me, store)));
                }
                case "1002" -> conversations.getOrDefault(key(me, store), List.of()).forEach(m -> m.addProperty("read", true));
                case "1003" -> {
                    List<JsonObject> list = new ArrayList<>(conversations.getOrDefault(key(me, store), List.of()));
                    Collections.reverse(list);
                    int from = Math.min(list.size(), Math.max(0, num(in, "page")));
                    send(me, obj("code", "1003", "messages", list.subList(from, Math.min(list.size(), from + 20)).stream().map(this::body).toList()));
                }
                case "1004" -> conversations.remove(key(me, store));
                case "9001" -> {
                    long product = lng(in, "productId");
                    List<JsonObject> buyers = new ArrayList<>();
                    for (JsonObject o : s.orders)
                        if (num(o, "status") != 12 && num(o, "status") != 15 && Orders.items(o).stream().anyMatch(i -> lng(i, "productId") == product) && buyers.size() < 10) {
                            MallServer.Member m = s.members.get(lng(o, "memberId"));
                            buyers.add(obj("icon", m.icon, "phone", m.phone.substring(0, 3) + "****" + m.phone.substring(7), "productId", product,
                                    "receiverCity", str(o, "receiverCity"), "receiverProvince", str(o, "receiverProvince")));
                        }
                    send(me, obj("code", "9002", "body", buyers));
                }
                default -> { return; }
            }
        }
        if (Set.of("1002", "1004").contains(code)) sendUnread(me);
    }
}
