/*
 * On API 33 and above, runs a one-time copy of the app's stored locales into the platform locale
 * service. It does this only when the locales metadata holder component is not enabled and no
 * application locales are set yet. It then enables that component, so later runs skip the work.
 * The synced flag is set on every run.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import common.ResourceHelper;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import locales.LocaleListWrapper;
import locales.PlatformLocaleList;

import versions.BuildVersions;

public final class LocaleMetadataSyncTask implements Runnable {

    public final Context context;

    public LocaleMetadataSyncTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= 33) {
            Context context = this.context;
            ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED; once the component is enabled
            // at the end, this block is skipped.
            if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                LocaleListWrapper appLocales;
                if (BuildVersions.isAtLeastT()) {
                    // Only the first live listener that has a context is asked for the locale service.
                    Object localeManager = null;
                    // Entries are weak references, so cleared ones and listeners without a context
                    // are skipped.
                    Iterator it = ButtonClickListener.activeListeners.iterator();
                    while (it.hasNext()) {
                        ButtonClickListener listener = (ButtonClickListener) ((WeakReference) it.next()).get();
                        if (listener != null) {
                            Context listenerContext = ((ButtonClickListenerImpl) listener).context;
                            if (listenerContext != null) {
                                localeManager = listenerContext.getSystemService("locale");
                                break;
                            }
                        }
                    }
                    if (localeManager != null) {
                        LocaleList localeList = LocaleManagerApi.getApplicationLocales(localeManager);
                        appLocales = new LocaleListWrapper(new PlatformLocaleList(localeList));
                    } else {
                        appLocales = LocaleListWrapper.EMPTY;
                    }
                } else {
                    // Otherwise the cached requested locales are used, or the empty list when none
                    // are cached.
                    appLocales = ButtonClickListener.requestedLocales;
                    if (appLocales == null) {
                        appLocales = LocaleListWrapper.EMPTY;
                    }
                }
                // Stored locales are written only when no application locales are set, so an
                // existing choice is not overwritten.
                if (((PlatformLocaleList) appLocales.impl).locales.isEmpty()) {
                    String storedLocales = ResourceHelper.readStoredLocales(context);
                    Object systemService = context.getSystemService("locale");
                    if (systemService != null) {
                        LocaleManagerApi.setApplicationLocales(systemService, LocaleListApi.forLanguageTags(storedLocales));
                    }
                }
                // Flag 1 is PackageManager.DONT_KILL_APP, so enabling the component does not stop
                // the running app.
                context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
            }
        }
        ButtonClickListener.localesSynced = true;
    }
}
