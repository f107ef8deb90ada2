package keum.daniel25.hiddencameradetector;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;
import speedtest.server.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SpeedTestShotTmp {
    static void shot(android.app.Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/st-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    static void idle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); }
    }
    @Test
    public void shots() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        SpeedTestServer server = new SpeedTestServer(2_000_000);
        server.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        main.findViewById(R.id.start_internet_speed_test_layout).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        InternetSpeedTestActivity a = Robolectric.buildActivity(InternetSpeedTestActivity.class, i).setup().get();
        idle(500);
        shot(a, "0-notice");
        ((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).dismiss();
        idle(3000);
        shot(a, "1-ready");
        a.binding.startButton.performClick();
        long t0 = System.currentTimeMillis();
        idle(1500); shot(a, "2-ping");
        idle(1800); shot(a, "3-download");
        idle(2500); shot(a, "4-upload");
        while (a.binding.restartButton.getVisibility() != View.VISIBLE && System.currentTimeMillis() - t0 < 40000) idle(200);
        System.out.println("RUN took " + (System.currentTimeMillis() - t0) + " ping=" + a.binding.pingTextView.getText() + " dl=" + a.binding.downloadTextView.getText() + " ul=" + a.binding.uploadTextView.getText() + " dlBytes=" + server.downloadedBytes + " ulBytes=" + server.uploadedBytes);
        idle(1500);
        shot(a, "5-result");
        a.binding.historyButton.performClick();
        idle(300);
        shot(a, "6-history");
        a.binding.recordShowCloseButton.performClick();
        a.binding.restartButton.performClick();
        idle(2500);
        shot(a, "7-restart");
        server.stop();
    }
}
