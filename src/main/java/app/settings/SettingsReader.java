/*
 * Declares lookups of local and remote integer versions by key, given a Context.
 */
package app.settings;

import android.content.Context;

public interface SettingsReader {
    int getLocalVersion(Context context, String key);

    int getRemoteVersion(Context context, String key, boolean defValue);
}
