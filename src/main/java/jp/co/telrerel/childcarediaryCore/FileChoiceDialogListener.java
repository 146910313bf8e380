/*
 * Lists backup files in the app's folder on external storage and shows them in a single-choice
 * dialog whose labels are the file names cut down to their date part. Full paths are kept in
 * MainActivity.filePaths in the same order as the labels, so FileChoiceItemListener maps a chosen
 * index back to its file.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

class FileChoiceDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    FileChoiceDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ファイル一覧取得
        String backupDirPath = Environment.getExternalStorageDirectory().getPath()
                + "/" + activity.getPackageName();

        // Stored statically so the item listener can read it after this method returns.
        MainActivity.filePaths = AppUtils.listBackupFiles(backupDirPath);
        String[] items = null;

        if (MainActivity.filePaths != null) {
            items = new String[MainActivity.filePaths.length];
            for (int i = 0; i < items.length; i++) {
                if (i <= items.length) {
                    // Each label drops the folder path, slashes, the text Diary, dots and then the
                    // backup suffix, in that order.
                    String item = ((String) MainActivity.filePaths[i]).replace(backupDirPath, "");
                    item = item.replace("/", "");
                    item = item.replace("Diary", "");
                    item = item.replace(".", "");
                    item = item.replace(AppUtils.backupSuffix, "");

                    if (!AppUtils.isBlank(item)) {
                        // Slashes go in after the fourth and sixth characters, so a remaining
                        // 12345678 becomes 1234/56/78.
                        item = item.substring(0, 4) + "/" + item.substring(4, 6) + "/" + item.substring(6);
                    }
                    items[i] = item;
                }
            }
        }

        // ラジオボタン付きテキストで表示
        MainActivity.dialogBuilder = new AlertDialog.Builder(activity.context);
        MainActivity.dialogBuilder.setTitle(R.string.select_item);
        MainActivity.dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        // -1 leaves no item checked when the dialog opens.
        MainActivity.dialogBuilder.setSingleChoiceItems(items, -1, new FileChoiceItemListener(this));
        MainActivity.dialogBuilder.setCancelable(true);
        final AlertDialog dialog2 = MainActivity.dialogBuilder.create();
        dialog2.show();
    }

}
