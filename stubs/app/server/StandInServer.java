/*
 * Stand-in for the outside servers that the library talks to: the OBFCM upload server and the ad
 * server, which can't be had here. A small HTTP server on loopback (the JDK's httpserver) that
 * answers from what it gets:
 * - POST /obfcm/upload takes a JSON record, keeps it and answers {"received": record}; a body that
 *   is no JSON object gets 400.
 * - GET /files/NAME serves the file NAME from the folder it was given (404 when missing).
 * - GET /displayevent?viewid=ID and /clickevent?viewid=ID keep the event and answer
 *   {"viewid": ID}; without a viewid they get 400.
 */
package app.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandInServer {

    public final HttpServer server;
    public final File files;
    /** The records posted to /obfcm/upload, as received. */
    public final List<String> uploads = Collections.synchronizedList(new ArrayList<>());
    /** The ad events received, as "display ID" or "click ID". */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /** Listens on the loopback port given (0 picks a free one) and serves files from the folder. */
    public StandInServer(int port, File files) throws IOException {
        this.files = files;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/obfcm/upload", this::upload);
        server.createContext("/files/", this::file);
        server.createContext("/displayevent", exchange -> event(exchange, "display"));
        server.createContext("/clickevent", exchange -> event(exchange, "click"));
        server.start();
    }

    /** The server's address, such as http://127.0.0.1:18480 */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void upload(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            JSONObject record = new JSONObject(body);
            uploads.add(body);
            answer(exchange, 200, new JSONObject().put("received", record).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            answer(exchange, 400, e.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(files, name);
        if (!file.isFile()) {
            answer(exchange, 404, new byte[0]);
        } else {
            answer(exchange, 200, Files.readAllBytes(file.toPath()));
        }
    }

    private void event(HttpExchange exchange, String kind) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String viewId = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("viewid=")) {
                    viewId = pair.substring("viewid=".length());
                }
            }
        }
        if (viewId == null || viewId.isEmpty()) {
            answer(exchange, 400, "no viewid".getBytes(StandardCharsets.UTF_8));
            return;
        }
        events.add(kind + " " + viewId);
        try {
            answer(exchange, 200, new JSONObject().put("viewid", viewId).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            answer(exchange, 500, new byte[0]);
        }
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
