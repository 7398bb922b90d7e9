// Stand-in for the app's backend server (which can't be had here), written from the app's HTTP
// contract; the README names it. This file: the HTTP side (routing, parameters, reply envelope,
// session cookie) and the entry points.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Serves the app's endpoints under any path ending in /api/, from in-memory state seeded by /seed.json. */
public class BackendServer {
    /** One endpoint: returns the reply's data, or throws Fail for a code -1 reply. */
    interface Api {
        Object call(Req r) throws Fail;
    }

    /** A refused request; its message goes to the client. */
    static class Fail extends Exception {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message, null, false, false);
        }
    }

    /** One request: merged query and form parameters, the session, and the success message. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Store st;
        final String sid;
        String msg = "";
        String newSid;

        Req(Store st, String sid) {
            this.st = st;
            this.sid = sid;
        }

        String p(String k) {
            return params.get(k);
        }

        String s(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        double d(String k) {
            return Store.number(s(k));
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The session user, or null. */
        String user() {
            return sid == null ? null : st.sessions.get(sid);
        }

        /** The session user, else the given parameter ("" when absent). */
        String user(String param) {
            return user() != null ? user() : s(param);
        }

        String needUser() throws Fail {
            if (user() == null) {
                throw new Fail("未登录");
            }
            return user();
        }
    }

    private final Store st;
    private final Map<String, Api> routes = new HashMap<>();
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        st = new Store();
        new CommonApi(st).routes(routes);
        new VoucherApi(st).routes(routes);
        new TransferApi(st).routes(routes);
        new GroundingApi(st).routes(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1:port (0 = a free port), loads a fresh seed and starts serving. */
    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer(port);
        b.http.start();
        return b;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("http://127.0.0.1:" + b.getPort() + "/api/");
    }

    // ---- read-only accessors for tests

    /** On-hand stock of an item in a warehouse, summed over batches and free items; cposcode null or "" = all of it. */
    public double stock(String cinvcode, String cwhcode, String cposcode) {
        synchronized (st) {
            return st.stockOf(cwhcode, cinvcode).stream()
                    .filter(f -> cposcode == null || cposcode.isEmpty() || f[1].equals(cposcode))
                    .mapToDouble(f -> st.qty(String.join("\t", f))).sum();
        }
    }

    /** Quantity received, issued or transferred so far on a voucher line (voucher code, line autoid). */
    public double done(String ccode, String autoid) {
        synchronized (st) {
            try {
                return Store.done(Store.line(st.voucher(null, ccode), autoid));
            } catch (Fail f) {
                throw new IllegalArgumentException(f.getMessage());
            }
        }
    }

    /** Number of staged rows waiting in "purchase", "materialOut", "trans" or "grounding". */
    public int tempRows(String area) {
        synchronized (st) {
            return Map.of("purchase", st.inTemps, "materialOut", st.outTemps, "trans", st.transTemps,
                    "grounding", st.groundTemps).get(area).size();
        }
    }

    // ---- HTTP

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String sid = null, cookies = ex.getRequestHeaders().getFirst("Cookie");
        for (String c : cookies == null ? new String[0] : cookies.split(";")) {
            if (c.trim().startsWith("JSESSIONID=")) {
                sid = c.trim().substring(11);
            }
        }
        Req r = new Req(st, sid);
        JSONObject reply;
        try {
            parse(ex.getRequestURI().getRawQuery(), r.params);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r.params);
            String path = ex.getRequestURI().getPath();
            int at = path.lastIndexOf("/api/");
            Api api = at < 0 ? null : routes.get(path.substring(at + 5));
            if (api == null) {
                throw new Fail("接口不存在");
            }
            Object data;
            synchronized (st) {
                data = api.call(r);
            }
            reply = Store.obj("code", 0, "message", r.msg, "data", data);
        } catch (Fail f) {
            reply = Store.obj("code", -1, "message", f.getMessage(), "data", new JSONObject());
        } catch (RuntimeException e) {
            reply = Store.obj("code", -1, "message", "服务器错误：" + e, "data", new JSONObject());
        }
        byte[] body = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        if (r.newSid != null) {
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + r.newSid + "; Path=/; HttpOnly");
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
