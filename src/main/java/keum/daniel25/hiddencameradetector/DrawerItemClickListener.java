package keum.daniel25.hiddencameradetector;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.p91;

import java.util.ArrayList;

/**
 * Handles drawer row taps. items must match the adapter rows in order, because position indexes it
 * directly.
 */
public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList items;
    public final EmfDetectorActivity activity;

    public DrawerItemClickListener(ArrayList arrayList, EmfDetectorActivity emfDetectorActivity) {
        this.items = arrayList;
        this.activity = emfDetectorActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int i2 = EmfDetectorActivity.INITIAL_STATE;
        ArrayList items = this.items;
        p91.i(items, "$itemArrayList");
        EmfDetectorActivity activity = this.activity;
        p91.i(activity, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        // A position outside items throws IndexOutOfBoundsException.
        String key = ((DrawerItem) items.get(position)).key;
        // "usage" and "calibration" make the same drawerLayout call. Every other key does nothing.
        if (p91.e(key, "usage")) {
            DrawerLayout drawerLayout = activity.drawerLayout;
            if (drawerLayout != null) {
                drawerLayout.c();
                return;
            } else {
                p91.H("drawerLayout");
                throw null;
            }
        } else if (!p91.e(key, "calibration")) {
            return;
        } else {
            DrawerLayout drawerLayout2 = activity.drawerLayout;
            if (drawerLayout2 != null) {
                drawerLayout2.c();
            } else {
                p91.H("drawerLayout");
                throw null;
            }
        }
    }
}
