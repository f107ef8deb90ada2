// Stand-in for AndroidX ActivityResultContracts: RequestPermission, the one contract the app registers. Its
// input is a permission name and its result a Boolean, true when the permission was granted.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class RequestPermission {
        /** The permissions the framework is asked for. */
        public String[] permissions(Object input) {
            return new String[]{(String) input};
        }

        /** A result known without asking (the permission is already held), else null. */
        public Object synchronousResult(Context context, Object input) {
            return context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
        }

        /** The framework's grant results turned into the callback's Boolean. */
        public Object parseResult(int[] grantResults) {
            return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }
}
