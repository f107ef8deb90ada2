// Stand-in for a Play services request parcelable (a Parcelable). Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package connection;

import android.os.Parcelable;

public abstract class RequestParcel implements Parcelable {
}
