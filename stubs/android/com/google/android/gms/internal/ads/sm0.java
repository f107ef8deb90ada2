// Stand-in for AppCompat's AlertDialog.Builder under its obfuscated name: the one builder
// dialog.AlertDialogBuilder (l is setPositiveButton, j setNeutralButton, g create, Q the params).
package com.google.android.gms.internal.ads;

import android.content.Context;

import dialog.AlertDialogBuilder;

public final class sm0 extends AlertDialogBuilder {
    public sm0(Context context) {
        super(context);
    }

    public sm0(Context context, int theme) {
        super(context, theme);
    }
}
