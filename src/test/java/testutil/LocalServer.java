/*
 * Serves fixed bodies from memory over HTTP on a loopback port that the OS picks. serve registers
 * a body and content type under a path and returns its full URL. One handler answers every path:
 * 404 for unregistered ones, a Range start when one is given, and only the length for HEAD. The
 * maps are concurrent because serve runs on the test thread while requests are handled on the
 * server's thread.
 */
package testutil;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A local HTTP server on 127.0.0.1: fixed bodies per path, byte ranges, HEAD, 404 for the rest. */
public final class LocalServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();
    /**
     * Every Range header received, in arrival order.
     */
    public final List<String> ranges = new CopyOnWriteArrayList<>();

    public LocalServer() throws IOException {
        // Port 0 lets the OS pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = bodies.get(path);
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = 0;
            int code = 200;
            if (range != null) {
                ranges.add(range);
                // Only the first number is used: bytes=5- becomes 5, and the reply runs from byte
                // 5 to the end with code 206.
                from = Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
                code = 206;
            }
            exchange.getResponseHeaders().set("Content-Type", types.get(path));
            if ("HEAD".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                // -1 sends no body, while Content-Length still reports the full size.
                exchange.sendResponseHeaders(code, -1);
            } else {
                exchange.sendResponseHeaders(code, body.length - from);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body, from, body.length - from);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public String serve(String path, String type, byte[] body) {
        bodies.put(path, body);
        types.put(path, type);
        return url(path);
    }

    public String serve(String path, String type, String body) {
        return serve(path, type, body.getBytes(StandardCharsets.UTF_8));
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }
}
