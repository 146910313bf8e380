/*
 * Dialog button handler that cancels the dialog, which, unlike dismiss, also runs any cancel
 * listener set on it.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    CancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int whichButton) {
        /* CANCELボタン押下時の処理 */
        dialog.cancel();
    }
}
