/*
 * Ends a backup run on screen: closes MainActivity's progress dialog, then shows an info alert
 * built with the shared static dialogBuilder, whose OK button only closes it.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.AlertDialog;

class ProgressDoneRunnable implements Runnable {
    private final BackupThread owner;

    ProgressDoneRunnable(BackupThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 処理終了アラートダイアログ表示
        MainActivity.progressDialog.dismiss();
        // A fresh builder replaces the shared one, so settings from an earlier dialog do not carry
        // over.
        MainActivity.dialogBuilder = new AlertDialog.Builder(owner.activity.context);
        MainActivity.dialogBuilder.setTitle(R.string.app_name);
        MainActivity.dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
        MainActivity.dialogBuilder.setMessage(R.string.dig_result_ok);
        MainActivity.dialogBuilder.setPositiveButton(owner.activity.getString(R.string.ok), new OkClickListener(this));
        final AlertDialog alertDialog = MainActivity.dialogBuilder.create();
        alertDialog.show();
    }
}
