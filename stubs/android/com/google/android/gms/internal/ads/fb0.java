// Stand-in for a Google Mobile Ads event reporter (obfuscated fb0), a gb0. An ad service is not
// rebuilt. Compile-level: only SpeedTestRunnable cases 4-9 name it, and the app never reaches it.
package com.google.android.gms.internal.ads;

public class fb0 extends gb0 {
}
