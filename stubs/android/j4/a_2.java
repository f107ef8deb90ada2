// Stand-in for Play services' IObjectWrapper (obfuscated j4.a_2): a binder-backed wrapper.
// Compile-level: only app/core and app/settings name it, and the app never reaches it.
package j4;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
