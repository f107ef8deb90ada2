// Stand-in for AndroidX ComponentActivity (with FragmentActivity's fragment manager), the base of
// app.core.BaseActivity: an android.app.Activity that owns its lifecycle, a back dispatcher (back goes to
// the last enabled callback, else the activity finishes), permission requests registered for a result, and
// the support fragment manager.
package androidx.activity;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);
    private final ArrayList<RequestPermission> resultContracts = new ArrayList<>();
    private final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();
    private FragmentManager supportFragmentManager;

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    public final FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(this);
        }
        return supportFragmentManager;
    }

    /** May be called while the activity is being constructed; the launcher is used later. */
    public final ActivityResultLauncher registerForActivityResult(RequestPermission contract, ActivityResultCallback callback) {
        resultContracts.add(contract);
        resultCallbacks.add(callback);
        return new ActivityResultLauncher(this, resultContracts.size() - 1);
    }

    /** Called by a launcher: answers at once when the result is already known, else asks the framework. */
    @SuppressWarnings("unchecked")
    public final void launchRequest(int requestCode, Object input) {
        RequestPermission contract = resultContracts.get(requestCode);
        Object known = contract.synchronousResult(this, input);
        if (known != null) {
            resultCallbacks.get(requestCode).onActivityResult(known);
            return;
        }
        requestPermissions(contract.permissions(input), requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode >= 0 && requestCode < resultContracts.size()) {
            resultCallbacks.get(requestCode).onActivityResult(resultContracts.get(requestCode).parseResult(grantResults));
        }
    }
}
