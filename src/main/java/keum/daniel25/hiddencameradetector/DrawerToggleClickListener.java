/*
 * Handles a click with a drawer layout and a left rail view. Kind 0 passes both to
 * CompositeDetectorActivity.onDrawerToggleClick. Any other kind checks that both are non-null and
 * then calls n() on the layout with the rail.
 */
package keum.daniel25.hiddencameradetector;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;


public final class DrawerToggleClickListener implements View.OnClickListener {
    public final int kind;

    public final DrawerLayout drawerLayout;
    public final LinearLayout leftRail;

    public DrawerToggleClickListener(DrawerLayout drawerLayout, LinearLayout leftRail, int i) {
        this.kind=i;
        this.drawerLayout = drawerLayout;
        this.leftRail = leftRail;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout leftRL;
        DrawerLayout drawerLayout;
        switch (this.kind) {
            case 0:
                leftRL = this.leftRail;
                drawerLayout = this.drawerLayout;
                CompositeDetectorActivity.onDrawerToggleClick(drawerLayout, leftRL, view);
                break;
            default:
                leftRL = this.leftRail;
                drawerLayout = this.drawerLayout;
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                // Both Kotlin checks run before n(), so a null from the constructor throws an
                // exception naming that parameter instead of failing inside the drawer layout.
                Intrinsics.checkNotNullParameter(drawerLayout, "$drawerLayout");
                Intrinsics.checkNotNullParameter(leftRL, "$leftRL");
                drawerLayout.n(leftRL);
                break;
        }
    }
}
