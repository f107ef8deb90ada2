// Stand-in for AndroidX ActivityResultLauncher: launch(input) starts the request it was registered for.
package androidx.activity.result;

import androidx.activity.ComponentActivity;

public final class ActivityResultLauncher {
    private final ComponentActivity activity;
    private final int requestCode;

    public ActivityResultLauncher(ComponentActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        activity.launchRequest(requestCode, input);
    }
}
