// Stand-in for Google Mobile Ads AdLoader: a = loadAd, through the loader service it was built with.
package com.google.android.gms.ads;

import android.content.Context;

import n3.AdLoaderService;

public final class AdLoader {
    public final Context context;
    public final AdLoaderService service;

    public AdLoader(Context context, AdLoaderService service) {
        this.context = context;
        this.service = service;
    }

    public void a(AdRequest request) {
        this.service.load(request.internalRequest);
    }
}
