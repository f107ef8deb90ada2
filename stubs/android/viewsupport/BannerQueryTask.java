// Stand-in for Google Mobile Ads' background banner query: runs the same query
// ContextDelegate.loadBanner issues directly. An ad service is not rebuilt. Compile-level: only
// app/core and app/settings name it, and the app never reaches it.
package viewsupport;

import adclient.QueryCallback;
import adformat.AdFormatType;
import adformat.AdRequestData;
import android.content.Context;
import com.google.android.gms.internal.ads.wn;

public final class BannerQueryTask implements Runnable {
    public final Context context;
    public final AdRequestData request;
    public final QueryCallback callback;

    public BannerQueryTask(Context context, AdRequestData request, QueryCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new wn(context, AdFormatType.BANNER, request.payload, null, 0).O(callback);
    }
}
