// Stand-in for the app's own servers (the config service and the ad service), which can't be reached from here.
// It does their work from a data folder (stubs/data), read anew on every request:
//   POST /api/config.php (packagename): {"success":1,"data":<config/packagename.json>}, or {"success":0}
//   POST /prank_adservice/getalladsnew.php (packagename): the promoted apps of apps.tsv other than the asking one
//   POST /prank_adservice/updatedownloadcount.php (clickedpackagename): adds one to its count, answers the new count
//   GET /<file>: a file of the data folder, such as the placeholder icon
// Alone: java -cp target/classes server.AppServer <port> [data folder]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {
    private final Path data;
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public AppServer(Path data) {
        this.data = data.toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws IOException {
        new AppServer(Paths.get(args.length > 1 ? args[1] : "stubs/data")).start(Integer.parseInt(args[0]));
    }

    public int start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        System.out.println("stub server: listening on 127.0.0.1:" + http.getAddress().getPort());
        return http.getAddress().getPort();
    }

    public int count(String packageName) {
        return counts.getOrDefault(packageName, 0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        System.out.println("stub server: " + exchange.getRequestMethod() + " " + path + " " + form);
        String type = "application/json";
        int status = 200;
        byte[] body;
        if (path.equals("/api/config.php")) {
            Path rows = data.resolve("config").resolve(form.get("packagename") + ".json");
            body = (Files.isRegularFile(rows) ? "{\"success\":1,\"data\":" + Files.readString(rows) + "}" : "{\"success\":0}").getBytes(UTF_8);
        } else if (path.equals("/prank_adservice/getalladsnew.php")) {
            URI base = URI.create("http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
            List<String> apps = new ArrayList<>();
            for (String line : Files.readAllLines(data.resolve("apps.tsv"))) {
                String[] app = line.split("\t");
                if (!line.startsWith("#") && app.length == 3 && !app[1].equals(form.get("packagename"))) {
                    apps.add("{\"app_name\":" + quote(app[0]) + ",\"package_name\":" + quote(app[1])
                            + ",\"app_icon\":" + quote(base.resolve(app[2]).toString()) + "}");
                }
            }
            body = ("{\"success\":1,\"data\":[" + String.join(",", apps) + "]}").getBytes(UTF_8);
        } else if (path.equals("/prank_adservice/updatedownloadcount.php")) {
            int count = counts.merge(String.valueOf(form.get("clickedpackagename")), 1, Integer::sum);
            body = ("{\"success\":1,\"count\":" + count + "}").getBytes(UTF_8);
        } else {
            Path file = data.resolve(path.substring(1)).normalize();
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                type = URLConnection.guessContentTypeFromName(file.toString());
                body = Files.readAllBytes(file);
            } else {
                type = "text/plain";
                status = 404;
                body = ("not found: " + path).getBytes(UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }
        return form;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
