package keum.daniel25.hiddencameradetector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class EmfShotTmpTest {
    static void shot(View v, String name) throws Exception {
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        try (FileOutputStream o = new FileOutputStream("/tmp/" + name + ".png")) { bm.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void shots() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        EmfDetectorActivity a = Robolectric.buildActivity(EmfDetectorActivity.class, new Intent(app, EmfDetectorActivity.class)).setup().get();
        for (int i = 0; i < 40; i++) shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{70f, 0f, 0f}).build());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shot(a.getWindow().getDecorView(), "emf1");
        a.binding.gaugeChangeButton.performClick();
        for (int i = 0; i < 40; i++) shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{120f, 0f, 0f}).build());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shot(a.getWindow().getDecorView(), "emf2");
        a.findViewById(R.id.infoButton).performClick();
        ShadowLooper.idleMainLooper();
        shot(a.getWindow().getDecorView(), "emf3");
        a.findViewById(R.id.close_button_drawer).performClick();
        a.binding.settingsButton.performClick();
        ShadowLooper.idleMainLooper();
        shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "emf4");
    }
}
