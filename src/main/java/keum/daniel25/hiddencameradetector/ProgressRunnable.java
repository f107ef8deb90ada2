/*
 * Animates a LinearProgressIndicator from a shared counter. The two constructors differ only in
 * argument order: (bar, index) gives kind 1, and (index, bar) gives kind 0. A kind-0 runnable runs
 * the counting loop and posts a kind-1 runnable to the main looper after each step. Both share the
 * same Ref.IntRef.
 */
package keum.daniel25.hiddencameradetector;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final LinearProgressIndicator progressBar;
    public final Ref.IntRef counter;

    public ProgressRunnable(LinearProgressIndicator linearProgressIndicator, Ref.IntRef index) {
        this.kind = 1;
        this.progressBar = linearProgressIndicator;
        this.counter = index;
    }

    public ProgressRunnable(Ref.IntRef index, LinearProgressIndicator linearProgressIndicator) {
        this.kind = 0;
        this.counter = index;
        this.progressBar = linearProgressIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        LinearProgressIndicator linearProgressIndicator = this.progressBar;
        Ref.IntRef index = this.counter;
        // kind 0 counts up to 100 off the main thread; kind 1 shows the current value on the bar
        switch (kind) {
            case 0:
                int mainFlag = MainActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(index, "$index");
                Intrinsics.checkNotNullParameter(linearProgressIndicator, "$progressBar");
                while (true) {
                    int progress = index.element;
                    // The counter is both the loop state and the stop test. Starting at 0, it
                    // takes 100 steps with about 8 ms sleep each, so at least about 800 ms; a
                    // value of 100 or more returns at once with nothing posted.
                    if (progress >= 100) {
                        return;
                    }
                    index.element = progress + 1;
                    new Handler(Looper.getMainLooper()).post(new ProgressRunnable(linearProgressIndicator, index));
                    try {
                        Thread.sleep(8L);
                    } catch (InterruptedException e) {
                        // An interrupt does not stop the loop; the stack trace is printed and
                        // counting goes on.
                        e.printStackTrace();
                    }
                }
            default:
                int mainFlag2 = MainActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(linearProgressIndicator, "$progressBar");
                Intrinsics.checkNotNullParameter(index, "$index");
                // The value shown is the counter when this runnable runs, not when it was posted,
                // so a busy main thread can skip or repeat values.
                linearProgressIndicator.b(index.element, true);
                return;
        }
    }
}
