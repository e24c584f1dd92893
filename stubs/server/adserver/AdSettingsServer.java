/*
 * Replacement for the app's ad-settings server (CommonActivity.UPDATE_AD_UNIT_API), which can't be
 * had here: it serves a settings JSON file over HTTP on this machine and prints each request it
 * gets, its method and its form fields. The file is read at each request, so it may change.
 *
 *   java stubs/server/adserver/AdSettingsServer.java <settings.json> [port] [path]
 */
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdSettingsServer {
    public static final String PATH = "/api/update_ad_unit/";

    private final HttpServer server;
    private final String path;
    /** Each request as printed: its method, then its form fields. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public AdSettingsServer(Path settings, int port, String path) throws IOException {
        this.path = path;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(path, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            String line = exchange.getRequestMethod() + " " + form(query == null ? body : query + "&" + body);
            requests.add(line);
            System.out.println("ad-settings server: " + line);
            byte[] reply = Files.readAllBytes(settings);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new TreeMap<>();
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The address to point CommonActivity.UPDATE_AD_UNIT_API at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 0) {
            System.err.println("usage: AdSettingsServer <settings.json> [port] [path]");
            System.exit(2);
        }
        AdSettingsServer server = new AdSettingsServer(Paths.get(args[0]),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080, args.length > 2 ? args[2] : PATH);
        System.out.println("ad-settings server: serving " + args[0] + " at " + server.url());
    }
}
