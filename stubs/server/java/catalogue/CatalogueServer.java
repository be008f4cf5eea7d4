package catalogue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the remote catalogue server. It serves its own catalogue (other entries than the
 * copy bundled in the app) at /minecraftskin/superhero/skin_craft.json on this machine's loopback,
 * at a free port; everything else is 404. The system property catalogue.url = url() points the
 * app at it.
 */
public class CatalogueServer {

    public static final String PATH = "/minecraftskin/superhero/skin_craft.json";

    /** What the server answers at PATH. */
    public volatile byte[] catalogue;
    /** How many requests reached the server. */
    public final AtomicInteger requests = new AtomicInteger();
    private final HttpServer server;

    public CatalogueServer() throws IOException {
        try (InputStream in = CatalogueServer.class.getResourceAsStream("skin_craft.json")) {
            catalogue = in.readAllBytes();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            if (PATH.equals(exchange.getRequestURI().getPath())) {
                byte[] body = catalogue;
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.getResponseHeaders().set("Cache-Control", "no-cache");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
