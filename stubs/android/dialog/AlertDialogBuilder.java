// Stand-in for AppCompat's AlertDialog.Builder and Material's MaterialAlertDialogBuilder (also named
// dialogs.AlertDialogBuilder and MaterialAlertDialogBuilder, Kotlin type aliases of this class, and
// androidx.appcompat.app.AlertDialog.Builder, a subclass): gathers the parts in params (also read as Q) and
// creates a framework AlertDialog whose buttons call the given listeners. The one-letter methods are the
// obfuscated names the callers use.
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import keum.daniel25.hiddencameradetector.R;

import core.AppDialog;
import core.AppDialogParams;

public class AlertDialogBuilder {
    public final AppDialogParams params;
    /** params under its obfuscated name. */
    public final AppDialogParams Q;
    private final int theme;

    public AlertDialogBuilder(Context context) {
        // Theme 0 is passed on unresolved here, whereas AppCompat's Builder(Context) resolves it
        // to the context's alertDialogTheme attribute.
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int theme) {
        this.params = new AppDialogParams(context);
        this.Q = params;
        this.theme = theme;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        params.neutralText = params.context.getText(textId);
        params.neutralListener = listener;
        return this;
    }

    /** The negative button with the "don't show again" label. */
    public AlertDialogBuilder setDontShowAgainButton(DialogInterface.OnClickListener listener) {
        return setNegativeButton(R.string.dont_show_again, listener);
    }

    /**
     * Builds a plain dialog from params alone; MaterialAlertDialogBuilder's create also sets its
     * Material background drawable with insets, which this stub does not.
     */
    public AppDialog create() {
        AppDialog dialog = new AppDialog(params.context, theme);
        if (params.icon != 0) {
            dialog.setIcon(params.icon);
        }
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.customView != null) {
            dialog.setView(params.customView);
        }
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        if (params.neutralText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralText, params.neutralListener);
        }
        return dialog;
    }

    /** setTitle(int). */
    public AlertDialogBuilder D(int titleId) {
        return setTitle(titleId);
    }

    /** setTitle(CharSequence). */
    public AlertDialogBuilder C(CharSequence title) {
        return setTitle(title);
    }

    /** setMessage(int). */
    public AlertDialogBuilder z(int messageId) {
        return setMessage(messageId);
    }

    /** setPositiveButton. */
    public AlertDialogBuilder B(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    /** setPositiveButton. */
    public AlertDialogBuilder l(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    /** setNeutralButton. */
    public AlertDialogBuilder j(int textId, DialogInterface.OnClickListener listener) {
        return setNeutralButton(textId, listener);
    }

    /** setDontShowAgainButton. */
    public AlertDialogBuilder A(DialogInterface.OnClickListener listener) {
        return setDontShowAgainButton(listener);
    }

    /** create. */
    public AppDialog g() {
        return create();
    }
}
