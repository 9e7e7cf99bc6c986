package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend: a small HTTPS server on localhost that answers the app's
 * ApiClient paths from state kept in memory (see Store), seeded from seed.json.
 *
 * <p>Start: {@code java -cp <classes>:moshi-1.8.0.jar:okio-1.17.2.jar stubserver.BackendServer
 * [settings-file] [port]}. The settings file defaults to stubs/server/server.properties; any
 * setting can be overridden by the system property {@code stub.<key>} (e.g. -Dstub.port=9443).
 */
public final class BackendServer {
    /** A handler for one route. */
    interface Handler {
        void handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    static String basePath = "/";
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final HttpsServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);

    private BackendServer(Properties settings, Path dir) throws Exception {
        basePath = settings.getProperty("basePath", "/");
        store = new Store(settings, dir.resolve(settings.getProperty("seed", "seed.json")));
        new IdentityApi(store).routes(this);
        new AccountApi(store).routes(this);
        new BillingApi(store).routes(this);
        new CareApi(store).routes(this);
        new Pages(store).routes(this);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = settings.getProperty("keystorePassword", "changeit").toCharArray();
        try (InputStream in = Files.newInputStream(dir.resolve(settings.getProperty("keystore", "server.p12")))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);

        int port = Integer.parseInt(settings.getProperty("port", "8443"));
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::dispatch);
        server.setExecutor(pool);
        server.start();
        log("listening on https://localhost:" + port() + basePath + " (seed " + store.seedPath + ")");
    }

    /** Starts a server from a settings file; system properties stub.<key> override its values. */
    public static BackendServer start(Path settingsFile) throws Exception {
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(settingsFile)) {
            settings.load(in);
        }
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("stub.")) {
                settings.setProperty(name.substring(5), System.getProperty(name));
            }
        }
        Path dir = settingsFile.toAbsolutePath().getParent();
        return new BackendServer(settings, dir);
    }

    public static void main(String[] args) throws Exception {
        String file = args.length > 0 ? args[0] : System.getProperty("stub.settings", "stubs/server/server.properties");
        if (args.length > 1) {
            System.setProperty("stub.port", args[1]);
        }
        start(Paths.get(file));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        log("stopped");
    }

    static void log(String line) {
        System.out.println("[backend " + LocalTime.now().format(CLOCK) + "] " + line);
    }

    /** Adds a route; {name} in the path matches one segment, possibly empty. */
    void route(String method, String path, Handler handler) {
        String regex = Pattern.quote(basePath + path).replaceAll("\\{[a-zA-Z]+\\}", "\\\\E([^/]*)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex + "/?"), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Req r = new Req(exchange, exchange.getRequestURI().getRawPath());
            String line = r.method + " " + exchange.getRequestURI();
            try {
                Matcher found = null;
                Route route = null;
                boolean pathKnown = false;
                for (Route candidate : routes) {
                    Matcher m = candidate.pattern.matcher(r.path);
                    if (m.matches()) {
                        pathKnown = true;
                        if (candidate.method.equals(r.method)) {
                            found = m;
                            route = candidate;
                            break;
                        }
                    }
                }
                if (route == null) {
                    throw Req.fail(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such path");
                }
                r.params = new String[found.groupCount()];
                for (int i = 0; i < r.params.length; i++) {
                    r.params[i] = URLDecoder.decode(found.group(i + 1), StandardCharsets.UTF_8);
                }
                synchronized (store) {
                    route.handler.handle(r);
                }
            } catch (Req.Fail f) {
                if (f.status == 200) {
                    String text = Json.write(Json.obj("error", Json.obj("code", f.code, "message", f.getMessage())));
                    r.send(200, "application/json; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
                } else {
                    r.json(f.status, Json.obj("code", f.code, "message", f.getMessage()));
                }
                line += " (" + f.getMessage() + ")";
            } catch (Exception e) {
                r.json(500, Json.obj("code", "500", "message", String.valueOf(e)));
                line += " (" + e + ")";
                e.printStackTrace(System.out);
            }
            log(line + " -> " + r.status);
            reply(exchange, r);
        } finally {
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, Req r) throws IOException {
        if (r.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", r.contentType);
        }
        if (r.location != null) {
            exchange.getResponseHeaders().set("Location", r.location);
        }
        boolean empty = r.out.length == 0;
        exchange.sendResponseHeaders(r.status, empty ? -1 : r.out.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(r.out);
            }
        }
    }
}
