package rating;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import core.AppDialog;
import core.AppDialogParams;
import keum.daniel25.hiddencameradetector.DialogShowListener;
import keum.daniel25.hiddencameradetector.PreferencesClickListener;
import keum.daniel25.hiddencameradetector.R;
import keum.daniel25.hiddencameradetector.RateClickListener;
import util.AppUtils;

/**
 * The rate prompt, the same one MainActivity shows on the 7th and 12th counted resume, with the
 * same buttons and preferences ("apprater").
 */
public final class AppRater {

    /**
     * Shows the rate prompt. Unless forced, it shows only while it is due: the user has neither
     * rated nor declined, and the launch count in memory is 7 or 12.
     */
    public static void showRateDialog(Context context, boolean force) {
        SharedPreferences preferences = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (!force && (preferences.getBoolean("dont_show_again", false)
                || (AppUtils.launchCount != 7L && AppUtils.launchCount != 12L))) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        AlertDialog.Builder rateDialogBuilder = new AlertDialog.Builder(context);
        AppDialogParams rateParams = rateDialogBuilder.Q;
        rateParams.icon = R.mipmap.ic_launcher_round;
        rateParams.title = context.getText(R.string.request_review_title);
        rateParams.message = context.getText(R.string.request_review_message);
        rateDialogBuilder.l(R.string.rate_it, new RateClickListener(editor, context, 1));
        rateParams.negativeText = context.getText(R.string.later);
        rateParams.negativeListener = new PreferencesClickListener(editor, 2);
        rateDialogBuilder.j(R.string.no_thanks, new PreferencesClickListener(editor, 3));
        AppDialog rateDialog = rateDialogBuilder.g();
        rateDialog.setOnShowListener(new DialogShowListener(rateDialog));
        rateDialog.show();
    }
}
