/*
 * Holds one int and a mode code fixed at construction, and the mode decides how the int is
 * reported or delivered. getMappedValue translates the int only in mode 1. The version methods
 * report the int as the local version and zero as the remote one. f hands the int to an object
 * whose expected type depends on the mode.
 */
package app.settings;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ba;
import com.google.android.gms.internal.ads.ep;
import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.ho0;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.mw0;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.gms.internal.ads.v30;
import com.google.android.gms.internal.ads.xp;

public final class ValueHolder implements SettingsReader, l40, v30, ho0, mw0 {
    /**
     * Each constructor fixes this once, to 8, 12 or 9, or to a code the caller gives.
     */
    public final int mode;

    public int value;

    public ValueHolder() {
        this.mode = 8;
        value = 2;
    }

    public ValueHolder(int value) {
        this.mode = 12;
        this.value = value;
    }

    public ValueHolder(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    public ValueHolder(int value, int alternativeValue, int mode) {
        this.mode = mode;
        // Only mode 1 stores the alternative: (3, 7, 1) keeps 7, while (3, 7, 2) keeps 3.
        if (mode != 1) {
            this.value = value;
        } else {
            this.value = alternativeValue;
        }
    }

    public ValueHolder(ValueHolder valueHolder) {
        this.mode = 9;
        this.value = valueHolder.value;
    }

    @Override
    public final Object a_4() {
        switch (this.mode) {
            case 10:
                return Integer.valueOf(this.value);
            default:
                return Integer.valueOf(this.value);
        }
    }

    public final int getMappedValue() {
        switch (this.mode) {
            case 1:
                int i = this.value;
                if (i != 2) {
                    if (i != 5) {
                        // In mode 1, 2 gives 10, 5 gives 11, 29 gives 12, 42 gives 16, 22 gives
                        // 1073741824 and 23 gives 15; any other value gives 0.
                        return i != 29 ? i != 42 ? i != 22 ? i != 23 ? 0 : 15 : 1073741824 : 16 : 12;
                    }
                    return 11;
                }
                return 10;
            default:
                return this.value;
        }
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return this.value;
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public final void f(Object obj) {
        // The cast is picked by mode, so an object of the wrong type for the mode throws
        // ClassCastException. Modes other than 3 to 6 write the int into a parcel and send it with
        // code 7.
        switch (this.mode) {
            case 3:
                int i = this.value;
                ((o3.i_2) obj).Q2(i);
                return;
            case 4:
                int i2 = this.value;
                ((tn0) obj).Q2(i2);
                return;
            case 5:
                int i3 = this.value;
                ((o3.i_2) obj).Q2(i3);
                return;
            case 6:
                int i4 = this.value;
                ((xp) obj).H(i4);
                return;
            default:
                int i7 = this.value;
                ba proxy = (ep) ((fp) obj);
                Parcel parcel = proxy.c0();
                parcel.writeInt(i7);
                proxy.H1(parcel, 7);
                return;
        }
    }
}
