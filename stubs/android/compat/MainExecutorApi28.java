// Stand-in for AndroidX ContextCompat's API 28 getMainExecutor: hands on to the framework Context.
package compat;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MainExecutorApi28 {
    private MainExecutorApi28() {
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
