package adsbackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's ads backend, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers getallads.php from apps.tsv beside this file, serves the icons in icons/, and
 * counts downloads per package for downloadcount.php. Both take the form field packagename.
 */
public class AdsBackend {

    private static final File DIR = new File("stubs/backend/adsbackend");

    private final HttpServer server;
    private final List<String[]> apps = new ArrayList<>();
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    public AdsBackend() throws IOException {
        for (String line : Files.readAllLines(new File(DIR, "apps.tsv").toPath())) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) {
                apps.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/appmanage/getallads.php", exchange -> {
            String packagename = packagename(exchange);
            if (packagename != null) {
                send(exchange, 200, allAds(packagename).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/appmanage/downloadcount.php", exchange -> {
            String packagename = packagename(exchange);
            if (packagename != null) {
                send(exchange, 200, String.valueOf(downloads.merge(packagename, 1, Integer::sum)).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/icons/", exchange -> {
            File icon = new File(DIR, exchange.getRequestURI().getPath().substring(1));
            if (icon.isFile()) {
                send(exchange, 200, Files.readAllBytes(icon.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
    }

    /** The address to put in AppDetail.ads_backend. */
    public String base() {
        return host() + "/appmanage/";
    }

    /** How many downloads have been counted for the package. */
    public int downloads(String packagename) {
        return downloads.getOrDefault(packagename, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private String host() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Every app in the data file but the one whose package asks. */
    private String allAds(String packagename) {
        try {
            JSONArray data = new JSONArray();
            for (String[] app : apps) {
                if (!app[0].equals(packagename)) {
                    data.put(new JSONObject().put("package_name", app[0]).put("app_name", app[1])
                            .put("app_icon", host() + "/icons/" + app[2]));
                }
            }
            return new JSONObject().put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The POSTed form field packagename; without it the request is answered with 400 and null is returned. */
    private static String packagename(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && field[0].equals("packagename") && exchange.getRequestMethod().equals("POST")) {
                return URLDecoder.decode(field[1], "UTF-8");
            }
        }
        send(exchange, 400, "packagename is missing".getBytes(StandardCharsets.UTF_8));
        return null;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
