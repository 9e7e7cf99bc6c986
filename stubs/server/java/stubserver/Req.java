package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend: one request (method, path, query, headers, form or JSON body)
 * and the reply a handler sets on it.
 */
final class Req {
    /** Ends a handler with an HTTP status; status 200 carries the app's 9000/9100 error body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final String method;
    final String path;
    final Map<String, String> query;
    final HttpExchange exchange;
    final String body;
    String[] params = new String[0];
    int status = 204;
    String contentType;
    byte[] out = new byte[0];
    String location;
    private Map<String, String> form;
    private Map<String, Object> json;

    Req(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.query = decode(exchange.getRequestURI().getRawQuery());
        this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static Fail fail(int status, String message) {
        return new Fail(status, String.valueOf(status), message);
    }

    /** The body the app reads as an expired iCase (9000) or sCase (9100): HTTP 200 with "error". */
    static Fail expired(String code, String message) {
        return new Fail(200, code, message);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String param(int index) {
        return params[index];
    }

    /** A form field, trimmed; null when absent. */
    String field(String name) {
        if (form == null) {
            form = decode(body);
        }
        String value = form.get(name);
        return value == null ? null : value.trim();
    }

    /** The JSON object body; 400 when there is none. */
    Map<String, Object> json() {
        if (json == null) {
            try {
                json = Json.map(Json.parse(body));
            } catch (IOException | RuntimeException e) {
                json = null;
            }
            if (json == null) {
                throw fail(400, "A JSON object body is required");
            }
        }
        return json;
    }

    String baseUrl() {
        String host = header("Host");
        return "https://" + (host == null ? "localhost" : host) + BackendServer.basePath;
    }

    void json(int status, Object value) {
        // "error" only ever appears inside JSON strings, so escaping its "e" keeps every value as
        // it is while no normal answer can look like the 9000/9100 convention.
        String text = Json.write(value).replace("error", "\\u0065rror");
        send(status, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void none() {
        send(204, null, new byte[0]);
    }

    void send(int status, String contentType, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.out = bytes;
    }

    void html(int status, String title, String bodyHtml) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h2>" + title
                + "</h2>" + bodyHtml + "</body></html>";
        send(status, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String target) {
        location = target;
        send(303, null, new byte[0]);
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
