// Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoaderCallback (type only; R8 moved it
// here). Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and
// the app never reaches it.
package androidx.camera.extensions.internal.sessionprocessor;

public abstract class d_2 {
}
