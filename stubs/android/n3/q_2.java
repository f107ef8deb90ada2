// Stand-in for Google Mobile Ads' flag registry (obfuscated n3.q_2): reads a flag's value.
package n3;

import com.google.android.gms.internal.ads.mf;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final Flags c = new Flags();

    public static final class Flags {
        /** The flag's value (nothing overrides the defaults here). */
        public Object a(mf flag) {
            return flag.l();
        }
    }
}
