// Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoader (h = load). Compile-level: only
// app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package androidx.emoji2.text;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

public interface k_2 {
    void h(d_2 callback);
}
