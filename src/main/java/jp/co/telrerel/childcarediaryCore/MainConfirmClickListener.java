package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;

/**
 * OK button of the confirmation dialog; all of the work is done in MainActivity.startExport.
 */
class MainConfirmClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    MainConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int whichButton) {
        /* OKボタン押下時の処理 */
        activity.startExport();
    }
}
