// Stands in for the shop's server (the REST API the app reaches through its ecapi base URL), which
// cannot be had here. It answers from in-memory state seeded by stubs/server/data/seed.json.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The HTTP server, the route table and the request log. Each area registers its endpoints in a
 * file of its own (StartEndpoints, ...) from the constructor below.
 *
 * In a test: {@code ShopServer s = ShopServer.start(0); ... s.baseUrl() ... s.stop();}
 * From the command line: {@code java -cp OUT:gson.jar stubs.server.ShopServer [port [seed.json]]}.
 */
public final class ShopServer {

    /** Answers one request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = Request.normalize(pattern).split("/");
            this.handler = handler;
        }

        /** Returns true and fills params when the path's segments match this route's pattern. */
        boolean matches(String[] path, java.util.Map<String, String> params) {
            if (path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final ShopState state;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Request> log = new CopyOnWriteArrayList<>();
    private final java.util.Map<String, CountDownLatch> held = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public ShopServer(ShopState state) {
        this.state = state;
        StartEndpoints.register(this);
        CartEndpoints.register(this);
        AccountEndpoints.register(this);
        LiveEndpoints.register(this);
        ShareEndpoints.register(this);
        FollowBuyEndpoints.register(this);
        OrderEndpoints.register(this);
        UpiEndpoints.register(this);
        PostEndpoints.register(this);
        PubNubEndpoints.register(this);
        LiveAgentEndpoints.register(this);
    }

    /** A long poll's hold: waits on lock, which the caller holds, until ready is true or ms have passed. */
    static void waitUntil(Object lock, BooleanSupplier ready, long ms) throws InterruptedException {
        long until = System.currentTimeMillis() + ms;
        for (long left = ms; !ready.getAsBoolean() && left > 0; left = until - System.currentTimeMillis()) {
            lock.wait(left);
        }
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. Seed from ShopState.loadDefault(). */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(ShopState.loadDefault());
        server.listen(port);
        return server;
    }

    public synchronized void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The value for the app's ecapi setting (BaseURLManager key "key_ecapi_url"): no trailing slash.
     * The payment SDK's server (the app's setting "key_upi_url") is under baseUrl() + UpiEndpoints.PREFIX ("/upi/").
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public ShopState state() {
        return state;
    }

    /** Registers a handler for a method and a path pattern such as "ec-mkt/website/updateImpressionNum/{obj_id}". */
    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), pattern, handler));
    }

    /** Every request served so far, as "METHOD /path" (query left out), oldest first. */
    public List<String> requests() {
        List<String> out = new ArrayList<>();
        for (Request r : log) {
            out.add(r.method() + " /" + r.path());
        }
        return out;
    }

    /** Every request served so far, with its query, headers and body. */
    public List<Request> requestLog() {
        return Collections.unmodifiableList(new ArrayList<>(log));
    }

    /** Keeps the next answer to "METHOD /path" back until the latch is counted down, as a slow network would. */
    public CountDownLatch hold(String methodAndPath) {
        CountDownLatch latch = new CountDownLatch(1);
        held.put(methodAndPath, latch);
        return latch;
    }

    public void clearRequests() {
        log.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange, readAll(exchange.getRequestBody()));
            log.add(request);
            CountDownLatch latch = held.remove(request.method() + " /" + request.path());
            if (latch != null) {
                latch.await(10, TimeUnit.SECONDS);
            }
            reply = dispatch(request);
        } catch (Exception e) {
            reply = Reply.error(500, "500", "Server error: " + e, "服务器错误");
        }
        byte[] bytes = reply.bytes();
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Request request) throws Exception {
        String[] path = request.segments().toArray(new String[0]);
        boolean pathKnown = false;
        for (Route route : routes) {
            java.util.Map<String, String> params = new java.util.HashMap<>();
            if (!route.matches(path, params)) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals(request.method())) {
                request.setPathParams(params);
                try {
                    return route.handler.handle(request);
                } catch (Request.BadRequest e) {
                    return Reply.error(400, "400", e.getMessage(), "请求参数错误");
                } catch (Reply.Refusal e) {
                    return e.reply;
                }
            }
        }
        if (pathKnown) {
            return Reply.error(405, "405", "Method " + request.method() + " not allowed on /" + request.path(), "请求方法不支持");
        }
        return Reply.error(404, "404", "No such endpoint: " + request.method() + " /" + request.path(), "接口不存在");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Arguments: [port [seed.json path]]; without a port a free one is picked. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopState state = args.length > 1 ? ShopState.load(java.nio.file.Paths.get(args[1])) : ShopState.loadDefault();
        ShopServer server = new ShopServer(state);
        server.listen(port);
        System.out.println("Shop server stand-in listening on " + server.baseUrl());
        // The worker threads are daemons, so keep the process alive until it is killed.
        Thread.currentThread().join();
    }
}
