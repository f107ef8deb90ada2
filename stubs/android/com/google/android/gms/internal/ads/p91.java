// Stand-in for kotlin-stdlib's Intrinsics (and CameraX's Logger members folded into the same class) under
// an obfuscated name: each member hands on to kotlin.jvm.internal.Intrinsics, kotlin-stdlib or android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class p91 {
    private p91() {
    }

    /** checkNotNullParameter. */
    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue. */
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull. */
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException: always throws. */
    public static void H(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual. */
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** getProgressionLastElement. */
    public static int q(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** Error log. */
    public static void m(String tag, String message) {
        Log.e(tag, message);
    }

    /** Error log with a cause. */
    public static void n(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    /** Warning log with a cause. */
    public static void K(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
