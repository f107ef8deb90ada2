package app.speedtest;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;

/**
 * One of DownloadSpeedThread's upload workers: posts blocks of random bytes to the server's
 * upload.php until the upload is cancelled or the worker is interrupted, adding each block sent, in
 * kilobytes, to DownloadSpeedThread.uploadedKilobytes. A failed post ends the worker.
 */
public final class UploadSpeedTask implements Runnable {
    public static final int UNUSED_INDEX = 0;
    public static final int BLOCK_SIZE = 250000;
    public final URL url;

    public UploadSpeedTask(URL url) {
        this.url = url;
    }

    @Override
    public final void run() {
        byte[] block = new byte[BLOCK_SIZE];
        new Random().nextBytes(block);
        byte[] reply = new byte[256];
        try {
            while (!DownloadSpeedThread.cancelled && !Thread.currentThread().isInterrupted()) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                if (connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setHostnameVerifier(new SpeedHostVerifier(2));
                }
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setFixedLengthStreamingMode(block.length);
                OutputStream out = connection.getOutputStream();
                out.write(block);
                out.close();
                InputStream in = connection.getInputStream();
                while (in.read(reply) != -1) {
                }
                in.close();
                synchronized (DownloadSpeedThread.class) {
                    DownloadSpeedThread.uploadedKilobytes += block.length / 1000;
                }
            }
        } catch (Exception e) {
            // the pool drops a failed worker; the others go on
        }
    }
}
