/*
 * Restores from the tapped backup: closes the chooser, then starts MainActivity's restore thread
 * with the full path at the tapped index of MainActivity.filePaths.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;

class FileChoiceItemListener implements DialogInterface.OnClickListener {
    private final FileChoiceDialogListener owner;

    FileChoiceItemListener(FileChoiceDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        dialog.cancel();
        MainActivity.startRestoreThread((String) MainActivity.filePaths[which], owner.activity.context);
    }
}
