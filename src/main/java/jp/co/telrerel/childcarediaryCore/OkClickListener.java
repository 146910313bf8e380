/*
 * OK button handler with an empty body; AlertDialog closes itself after a button click, which is
 * all that is needed.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
    private final ProgressDoneRunnable owner;

    OkClickListener(ProgressDoneRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
    }
}
