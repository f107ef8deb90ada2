/*
 * Handles a click tied to a drawer layout. Kind 0 delegates to
 * CompositeDetectorActivity.onDrawerCloseClick, and any other kind checks that the layout is
 * non-null and then calls its c() method directly.
 */
package keum.daniel25.hiddencameradetector;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;


public final class DrawerCloseClickListener implements View.OnClickListener {
    public final int kind;

    public final DrawerLayout drawerLayout;

    public DrawerCloseClickListener(DrawerLayout drawerLayout, int i) {
        this.kind=i;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout;
        switch (this.kind) {
            case 0:
                drawerLayout = this.drawerLayout;
                CompositeDetectorActivity.onDrawerCloseClick(drawerLayout, view);
                break;
            default:
                drawerLayout = this.drawerLayout;
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                // Throws with the captured variable's name if the constructor was given a null
                // layout, before c() is reached.
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                drawerLayout.c();
                break;
        }
    }
}
