// Stand-in for the app's server: a small HTTP server on localhost that keeps its state in memory and
// answers the app's REST calls by doing the work.
package com.p97.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The server. Routes are registered per area by the {@code XxxRoutes.register(BackendServer)} methods listed in
 * {@link #AREAS}; each route is a method, a path pattern with {@code {name}} parameters and a {@link Handler}.
 */
public final class BackendServer {

    /** Every area's route file; a new area adds its {@code register} here. */
    private static final List<Consumer<BackendServer>> AREAS = List.of(
            I18nRoutes::register,
            IdentityRoutes::register,
            OffersRoutes::register,
            StationsRoutes::register,
            UserRoutes::register,
            PreferencesRoutes::register,
            SafetyNetRoutes::register,
            PasscodeRoutes::register,
            ProfileRoutes::register,
            TransactionsRoutes::register,
            WalletsRoutes::register,
            WalletCardsRoutes::register,
            WalletPagesRoutes::register,
            BimRoutes::register,
            ZiplineRoutes::register,
            HomeRoutes::register,
            OffersListRoutes::register,
            LoyaltyRoutes::register,
            ReferralRoutes::register,
            PaymentsRoutes::register,
            PremiumCardRoutes::register
    );

    public static final Gson GSON = new Gson();

    /** Answers one request. A thrown exception becomes an error envelope. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** Answers one request of a signed-in user; the route answers 401 without one. */
    public interface SignedInHandler {
        Reply handle(Request request, BackendState.User user) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        /** The path parameters when the path fits this route, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final BackendState state = new BackendState();
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    private BackendServer(HttpServer httpServer, ExecutorService executor) {
        this.httpServer = httpServer;
        this.executor = executor;
    }

    /** Starts a server with all areas' routes on localhost; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend-server");
                thread.setDaemon(true);
                return thread;
            });
            BackendServer server = new BackendServer(httpServer, executor);
            for (Consumer<BackendServer> area : AREAS) area.accept(server);
            httpServer.createContext("/", server::dispatch);
            httpServer.setExecutor(executor);
            httpServer.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("The backend server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        httpServer.stop(0);
        executor.shutdownNow();
    }

    public BackendState state() {
        return state;
    }

    /** Adds a route; {@code pathPattern} is relative to the base URL, e.g. {@code "stations/{storeId}"}. */
    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), split(pathPattern), handler));
    }

    /** Adds a route that needs a signed-in user ({@link BackendState#userFor(Request)}). */
    public void routeSignedIn(String method, String pathPattern, SignedInHandler handler) {
        route(method, pathPattern, request -> {
            BackendState.User user = state.userFor(request);
            if (user == null) return fail(401, "error_label_session_expired_title");
            return handler.handle(request, user);
        });
    }

    public static Reply ok(Object payload) {
        return new Reply(200, true, payload, null);
    }

    /** A refusal the app shows: HTTP 200 with {@code success: false} and the error's localization key. */
    public static Reply fail(String key) {
        return fail(200, key);
    }

    public static Reply fail(int status, String key) {
        return new Reply(status, false, null, new Reply.Error(key, null));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (JsonParseException e) {
            reply = new Reply(400, false, null, new Reply.Error("error_something_went_wrong", e.getMessage()));
        } catch (Exception e) {
            reply = new Reply(500, false, null, new Reply.Error("error_something_went_wrong", String.valueOf(e)));
        }
        byte[] bytes = reply.raw != null ? reply.raw : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType != null ? reply.contentType : "application/json; charset=utf-8");
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private Reply answer(HttpExchange exchange) throws Exception {
        String[] path = split(exchange.getRequestURI().getRawPath());
        for (int i = 0; i < path.length; i++) path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod().toUpperCase();
        // Of the routes that fit, the one with the fewest path parameters wins (a literal beats "{id}").
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (route.method.equals(method) && (best == null || params.size() < bestParams.size())) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) {
            return new Reply(pathKnown ? 405 : 404, false, null,
                    new Reply.Error("error_something_went_wrong", "No route for " + method + " " + String.join("/", path)));
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        Request request = new Request(method, String.join("/", path), bestParams,
                parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(),
                new String(body, StandardCharsets.UTF_8));
        return best.handler.handle(request);
    }

    private static String[] split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return segments.toArray(new String[0]);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Manual run: {@code BackendServer [port]}, else the system property {@code backend.port}, else 8097. */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8097"));
        BackendServer server = start(port);
        System.out.println("Backend server at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
