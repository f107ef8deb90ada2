// Stand-in for Google Mobile Ads' background initialisation task (obfuscated n3.g2_2, kinds 0 and 1).
package n3;

import android.content.Context;

public final class g2_2 implements Runnable {
    public final i2_2 manager;
    public final Context context;
    public final int kind;

    public g2_2(i2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
            case 1:
                this.manager.g(this.context);
                return;
        }
    }
}
