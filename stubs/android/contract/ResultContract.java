// Stand-in for AndroidX ActivityResultContracts, merged by kind (also named d.c_2, a Kotlin type alias of
// this class). Kind 0, the only one constructed, is RequestPermission: the input is a permission name and
// the result is a Boolean, true when it was granted.
package contract;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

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
