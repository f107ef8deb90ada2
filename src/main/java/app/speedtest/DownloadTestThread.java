package app.speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Downloads the server's test images (random350x350.jpg up to random4000x4000.jpg, in the
 * directory given) one after another and keeps the speed in Mbps up to date. It stops when
 * finished is set from outside, when it is interrupted, or when the last image is done; a
 * connection or read failure sets cancelled.
 */
public final class DownloadTestThread extends Thread {
    public static final int[] SIZES = {350, 500, 750, 1000, 1500, 2000, 2500, 3000, 3500, 4000};

    public volatile double speed;
    public volatile double speedMbps;
    public volatile boolean finished;
    public volatile boolean cancelled;
    public final String url;

    public DownloadTestThread(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        long startTime = System.currentTimeMillis();
        long bytes = 0;
        byte[] buffer = new byte[16384];
        try {
            for (int size : SIZES) {
                if (finished || isInterrupted()) {
                    break;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url + "random" + size + "x" + size + ".jpg").openConnection();
                if (connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setHostnameVerifier(new SpeedHostVerifier(0));
                }
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setUseCaches(false);
                InputStream in = connection.getInputStream();
                try {
                    int read;
                    while (!finished && !isInterrupted() && (read = in.read(buffer)) != -1) {
                        bytes += read;
                        double seconds = (System.currentTimeMillis() - startTime) / 1000.0d;
                        if (seconds > 0) {
                            // megabits per second since the start
                            speed = bytes * 8 / 1e6 / seconds;
                            speedMbps = speed;
                        }
                    }
                } finally {
                    in.close();
                    connection.disconnect();
                }
            }
            finished = true;
        } catch (IOException e) {
            cancelled = true;
        }
    }
}
