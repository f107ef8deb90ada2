// Stand-in for AndroidX ContextCompat.checkSelfPermission under another name: points at permissions.PermissionCompat.
package compat;

import android.content.Context;

import permissions.PermissionCompat;

public final class ResourceHolder {
    private ResourceHolder() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return PermissionCompat.checkSelfPermission(context, permission);
    }
}
