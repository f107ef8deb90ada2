// Stand-in for AppCompat's AlertController.AlertParams (also named app.core.AlertParams, a Kotlin type
// alias of this class): what a dialog builder has gathered. The getter/setter pairs a, c, e, g, j and k are
// the obfuscated field names that Kotlin callers use as properties.
package core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AppDialogParams {
    public final Context context;
    public int icon;
    public CharSequence title;
    public CharSequence message;
    public View customView;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public AppDialogParams(Context context) {
        this.context = context;
    }

    /** a: the context. */
    public Context getA() {
        return context;
    }

    /** c: the icon resource id. */
    public int getC() {
        return icon;
    }

    public void setC(int icon) {
        this.icon = icon;
    }

    /** e: the title. */
    public CharSequence getE() {
        return title;
    }

    public void setE(CharSequence title) {
        this.title = title;
    }

    /** g: the message. */
    public CharSequence getG() {
        return message;
    }

    public void setG(CharSequence message) {
        this.message = message;
    }

    /** j: the negative button's text. */
    public CharSequence getJ() {
        return negativeText;
    }

    public void setJ(CharSequence text) {
        this.negativeText = text;
    }

    /** k: the negative button's listener. */
    public DialogInterface.OnClickListener getK() {
        return negativeListener;
    }

    public void setK(DialogInterface.OnClickListener listener) {
        this.negativeListener = listener;
    }
}
