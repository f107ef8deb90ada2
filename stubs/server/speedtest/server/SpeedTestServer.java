// Stand-in for the public speed-test servers the speed-test screen talks to: a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver) that serves the client's details (speedtest-config.php),
// the server list (speedtest-servers-static.php, each server's upload address pointing back here),
// latency.txt, random<N>x<N>.jpg files to download and an upload.php that reads and counts what is
// posted. The app reads the list address from the system property "speedtest.serverList".
package speedtest.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpeedTestServer {
    // The app takes the ping host from the upload address by dropping ":8080", so the port is 8080.
    public static final int PORT = 8080;
    public static final String LIST_URL_PROPERTY = "speedtest.serverList";
    private static final Pattern IMAGE = Pattern.compile("/speedtest/random(\\d+)x\\d+\\.jpg");

    public final long bytesPerSecond;
    public final AtomicLong uploadedBytes = new AtomicLong();
    public final AtomicLong downloadedBytes = new AtomicLong();
    public final AtomicLong uploadRequests = new AtomicLong();
    public final AtomicLong downloadRequests = new AtomicLong();
    private final byte[] noise = new byte[65536];
    private HttpServer server;
    private ExecutorService executor;

    /** bytesPerSecond caps the transfer rate of each download and upload; 0 means no cap. */
    public SpeedTestServer(long bytesPerSecond) {
        this.bytesPerSecond = bytesPerSecond;
        new Random(1).nextBytes(noise);
    }

    public String listUrl() {
        return "http://127.0.0.1:" + PORT + "/speedtest-servers-static.php";
    }

    /** Starts serving and points the app's list setting at this server. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 16);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/speedtest-config.php", exchange -> send(exchange, "text/xml",
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n"
                        + "<client ip=\"127.0.0.1\" lat=\"37.50\" lon=\"127.00\" isp=\"Loopback ISP\" country=\"Local\"/>\n"
                        + "</settings>\n"));
        // Two servers: both are this one, reached as 127.0.0.1 and as localhost, at different distances.
        server.createContext("/speedtest-servers-static.php", exchange -> send(exchange, "text/xml",
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<servers>\n"
                        + "<server url=\"http://127.0.0.1:" + PORT + "/speedtest/upload.php\" lat=\"37.51\" lon=\"127.01\""
                        + " name=\"Loopback City\" country=\"Local\" sponsor=\"Stand-in Server A\" id=\"1\" host=\"127.0.0.1:" + PORT + "\"/>\n"
                        + "<server url=\"http://localhost:" + PORT + "/speedtest/upload.php\" lat=\"37.60\" lon=\"127.10\""
                        + " name=\"Localhost Town\" country=\"Local\" sponsor=\"Stand-in Server B\" id=\"2\" host=\"localhost:" + PORT + "\"/>\n"
                        + "</servers>\n</settings>\n"));
        server.createContext("/speedtest/latency.txt", exchange -> send(exchange, "text/plain", "test=test\n"));
        server.createContext("/speedtest/upload.php", this::upload);
        server.createContext("/speedtest/", this::download);
        server.start();
        System.setProperty(LIST_URL_PROPERTY, listUrl());
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // random<N>x<N>.jpg: N*N/16 bytes of noise
    private void download(HttpExchange exchange) throws IOException {
        Matcher matcher = IMAGE.matcher(exchange.getRequestURI().getPath());
        if (!matcher.matches()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        downloadRequests.incrementAndGet();
        long n = Long.parseLong(matcher.group(1));
        long length = n * n / 16;
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, length);
        try (OutputStream out = exchange.getResponseBody()) {
            long left = length;
            while (left > 0) {
                int chunk = (int) Math.min(16384, left);
                pace(chunk);
                out.write(noise, (int) (left % 4096), chunk);
                downloadedBytes.addAndGet(chunk);
                left -= chunk;
            }
        }
    }

    // upload.php: reads and counts the posted bytes, answers with their number
    private void upload(HttpExchange exchange) throws IOException {
        uploadRequests.incrementAndGet();
        long count = 0;
        byte[] buffer = new byte[16384];
        try (InputStream in = exchange.getRequestBody()) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                pace(read);
                count += read;
                uploadedBytes.addAndGet(read);
            }
        }
        send(exchange, "text/plain", "size=" + count);
    }

    // sleeps as long as the given bytes take at bytesPerSecond (no clock is read)
    private void pace(int bytes) throws IOException {
        if (bytesPerSecond <= 0) {
            return;
        }
        long waitNanos = bytes * 1_000_000_000L / bytesPerSecond;
        try {
            Thread.sleep(waitNanos / 1_000_000, (int) (waitNanos % 1_000_000));
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Runs the stand-in until the process is stopped; an optional argument caps bytes per second. */
    public static void main(String[] args) throws IOException {
        SpeedTestServer server = new SpeedTestServer(args.length > 0 ? Long.parseLong(args[0]) : 0);
        server.start();
        System.out.println("Speed-test stand-in at " + server.listUrl() + " (-D" + LIST_URL_PROPERTY + "=" + server.listUrl() + ")");
    }
}
