// Stands in for the shop's server: one parsed HTTP request (path, query, headers, JSON body).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {

    /** Thrown by handlers for a missing or malformed parameter; answered with HTTP 400. */
    public static final class BadRequest extends RuntimeException {
        public BadRequest(String message) {
            super(message);
        }
    }

    private final String method;
    private final String path;
    private final List<String> segments;
    private final String rawQuery;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final Map<String, String> headers = new HashMap<>();
    private final byte[] bytes;
    private final String body;
    private Map<String, String> pathParams = Collections.emptyMap();

    Request(HttpExchange exchange, byte[] bodyBytes) {
        this.method = exchange.getRequestMethod().toUpperCase();
        this.segments = segments(rawPathOf(exchange.getRequestURI()));
        this.path = String.join("/", segments);
        this.rawQuery = exchange.getRequestURI().getRawQuery();
        parseQuery(rawQuery, query);
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            if (!e.getValue().isEmpty()) {
                headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
        }
        this.bytes = bodyBytes;
        this.body = new String(bodyBytes, StandardCharsets.UTF_8);
    }

    /**
     * The path as sent. A request line "GET //ec-customer/zipcode" (the app appends "/" to its
     * stored base URL) parses as a URI whose authority is "ec-customer", so it is put back.
     */
    private static String rawPathOf(URI uri) {
        String rawPath = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            return "/" + uri.getRawAuthority() + rawPath;
        }
        return rawPath;
    }

    /**
     * Decodes the path and drops empty segments, so "//ec-customer/zipcode/" (the app appends "/"
     * to its stored base URL) reads as "ec-customer/zipcode".
     */
    static String normalize(String rawPath) {
        return String.join("/", segments(rawPath));
    }

    /** The path's non-empty segments, each decoded on its own (one may hold an encoded "/"). */
    static List<String> segments(String rawPath) {
        List<String> out = new ArrayList<>();
        for (String segment : (rawPath == null ? "" : rawPath).split("/")) {
            if (!segment.isEmpty()) {
                out.add(decode(segment));
            }
        }
        return out;
    }

    private static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String method() {
        return method;
    }

    /** The path without leading/trailing slashes, e.g. "ec-customer/users/get_token". */
    public String path() {
        return path;
    }

    /** The path's decoded segments ("ec-customer", "zipcode"). */
    List<String> segments() {
        return segments;
    }

    /** First value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** First value of a query parameter; BadRequest when it is missing or blank. */
    public String requireQuery(String name) {
        String value = query(name);
        if (value == null || value.trim().isEmpty()) {
            throw new BadRequest("Missing query parameter '" + name + "'");
        }
        return value;
    }

    /** A {name} segment of the route pattern. */
    public String param(String name) {
        return pathParams.get(name);
    }

    void setPathParams(Map<String, String> params) {
        this.pathParams = params;
    }

    /** A request header (case-insensitive), or null. */
    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The body as sent (a multipart upload's files are not text). */
    public byte[] bytes() {
        return bytes.clone();
    }

    /** The body parsed as JSON (JsonNull when empty); BadRequest when it is not JSON. */
    public JsonElement json() {
        if (body.trim().isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw new BadRequest("Body is not JSON: " + e.getMessage());
        }
    }

    /** The app sends its token both as the "token" header and as the "token" query parameter. */
    public String token() {
        String token = header("token");
        if (token == null || token.isEmpty()) {
            token = query("token");
        }
        return token == null ? "" : token;
    }

    /** The app's language as sent in the "y_language" header (e.g. "en_US", "zh_CN", "fr"). */
    public String language() {
        String lang = header("y_language");
        return lang == null || lang.isEmpty() ? "en_US" : lang;
    }

    /** The site as sent in the "site_code" header ("us" or "ca"), lower case. */
    public String siteCode() {
        String site = header("site_code");
        return site == null || site.isEmpty() ? "us" : site.toLowerCase();
    }

    @Override
    public String toString() {
        return method + " /" + path + (rawQuery == null ? "" : "?" + rawQuery);
    }
}
