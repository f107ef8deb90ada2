// Stand-in for Google Mobile Ads' signal query (obfuscated wn). An ad service is not rebuilt.
// Compile-level: only app/core and app/settings name it, and the app never reaches it. O answers
// the callback with nothing: there is no ad server.
package com.google.android.gms.internal.ads;

import adclient.QueryCallback;
import adformat.AdFormatType;
import android.content.Context;

public final class wn {
    public wn(Context context, AdFormatType format, Object request, Object extras, int kind) {
    }

    public void O(QueryCallback callback) {
    }
}
