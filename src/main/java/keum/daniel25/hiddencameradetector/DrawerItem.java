/*
 * Immutable drawer entry: an icon resource id, a key that DrawerItemClickListener matches on, and
 * a display label.
 */
package keum.daniel25.hiddencameradetector;

public final class DrawerItem {
    public final String key;
    public final int iconRes;
    public final String label;

    public DrawerItem(int iconRes, String key, String label) {
        this.key = key;
        this.iconRes = iconRes;
        this.label = label;
    }
}
