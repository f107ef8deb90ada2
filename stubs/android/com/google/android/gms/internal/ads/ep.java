// Stand-in for the Google Mobile Ads binder proxy of fp (obfuscated ep). An ad service is not
// rebuilt. Compile-level: only app/core and app/settings name it, and the app never reaches it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class ep extends ba implements fp {
    public ep(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
