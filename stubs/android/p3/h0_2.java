// Stand-in for Google Mobile Ads' client logger (obfuscated p3.h0_2): writes to the Android log.
package p3;

import android.util.Log;

public final class h0_2 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message) {
        Log.i(TAG, message);
    }
}
