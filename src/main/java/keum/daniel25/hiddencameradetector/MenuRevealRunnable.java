package keum.daniel25.hiddencameradetector;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runnable whose behaviour is chosen by kind: 5 ends MainActivity's loading screen, hiding the
 * loading layout and revealing the menu through the transition.
 */
public final class MenuRevealRunnable implements Runnable {
    public final int kind;
    public final ViewGroup sceneRoot;
    public final Transition transition;
    public final View content;
    public final View loading;

    public MenuRevealRunnable(ViewGroup sceneRoot, Transition transition, View content, View loading, int kind) {
        this.kind = kind;
        this.sceneRoot = sceneRoot;
        this.transition = transition;
        this.content = content;
        this.loading = loading;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 5:
                // The visibility changes below are animated by the transition: the menu appears
                // through it while the loading layout goes.
                TransitionManager.beginDelayedTransition(this.sceneRoot, this.transition);
                this.content.setVisibility(View.VISIBLE);
                this.loading.setVisibility(View.GONE);
                return;
        }
    }
}
