package latency;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import app.speedtest.SpeedHostVerifier;

/**
 * Times one request for a speed-test server's latency.txt, the file beside its upload.php.
 */
public final class ServerLatency {

    /**
     * Returns how many milliseconds the server's round trip stays under limitMs, so a larger value
     * means a quicker server; a slower or unreachable server gives 0.
     */
    public static double latencyScore(String uploadUrl, int limitMs) {
        String latencyUrl = uploadUrl.substring(0, uploadUrl.lastIndexOf('/') + 1) + "latency.txt";
        long start = System.nanoTime();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(latencyUrl).openConnection();
            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setHostnameVerifier(new SpeedHostVerifier(1));
            }
            connection.setConnectTimeout(limitMs);
            connection.setReadTimeout(limitMs);
            connection.setUseCaches(false);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return 0.0d;
            }
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[256];
            while (in.read(buffer) != -1) {
            }
            in.close();
        } catch (Exception e) {
            return 0.0d;
        }
        double elapsedMs = (System.nanoTime() - start) / 1e6;
        return Math.max(0.0d, limitMs - elapsedMs);
    }
}
