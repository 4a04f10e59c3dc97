// Stand-in for the app's server: one HTTP request as the route handlers see it.
package com.p97.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.Map;

/** The method, the path (without leading slash), its {@code {name}} parameters, the query, the headers and the body. */
public final class Request {

    public final String method;
    public final String path;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final Map<String, List<String>> headers;
    public final String body;

    Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
            Map<String, List<String>> headers, String body) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    /** The value of {@code {name}} in the route's path pattern. */
    public String param(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** The first value of a header (any case), or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) return entry.getValue().get(0);
        }
        return null;
    }

    /** The token of an {@code Authorization: Bearer <token>} header, or null. */
    public String bearerToken() {
        String authorization = header("Authorization");
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String token = authorization.substring(7).trim();
        return token.isEmpty() ? null : token;
    }

    /** The JSON body read into {@code type} with Gson; null when there is no body. */
    public <T> T body(Class<T> type) {
        return body.isBlank() ? null : BackendServer.GSON.fromJson(body, type);
    }

    /** The JSON body as an object; empty when there is no body. */
    public JsonObject json() {
        if (body.isBlank()) return new JsonObject();
        JsonElement element = JsonParser.parseString(body);
        if (!element.isJsonObject()) throw new JsonParseException("The body is not a JSON object");
        return element.getAsJsonObject();
    }
}
