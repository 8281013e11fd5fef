/*
 * Stand-in for the app's game server, which can't be had here. It answers every path of network.ApiService
 * from data.json beside it, looks a posted market_id up in that region's markets, and serves the images that
 * the data names. Run from the project: java -cp <gson jar> stubs/server/StubServer.java [port]
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StubServer {
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        JsonObject data = JsonParser.parseString(Files.readString(folder.resolve("data.json")).replace("{base}", base))
                .getAsJsonObject();
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] body = null;
            String type = "application/json";
            if (name.endsWith("_result")) {
                JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement market : data.getAsJsonObject(name.replace("_result", "_markets")).getAsJsonArray("data")) {
                    if (market.getAsJsonObject().get("market_id").equals(request.get("market_id"))) {
                        body = market.toString().getBytes(StandardCharsets.UTF_8);
                    }
                }
            } else if (data.has(name)) {
                body = data.get(name).toString().getBytes(StandardCharsets.UTF_8);
            } else if (name.matches("\\w+\\.(png|svg)")) {
                body = Files.readAllBytes(folder.resolve(name));
                type = name.endsWith(".png") ? "image/png" : "image/svg+xml";
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of("stubs"));
    }
}
