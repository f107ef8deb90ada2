package common;

import android.content.DialogInterface;

/**
 * Dialog button handler. Kind 3 is the settings dialog's OK button, which only closes the dialog;
 * the settings were already stored as each control changed.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 3:
                dialog.dismiss();
                break;
        }
    }
}
