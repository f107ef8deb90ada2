// Stand-in for AndroidX ContextCompat.getColor under another name: points at androidx.core.content.ContextCompat.
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
