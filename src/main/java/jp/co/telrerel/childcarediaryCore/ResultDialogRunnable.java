/*
 * Runnable that swaps the progress dialog for a result message: it dismisses
 * MainActivity.progressDialog, builds an alert in the shared MainActivity.dialogBuilder and shows
 * it. Because it touches UI, it has to run on the UI thread.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.AlertDialog;
import android.content.Context;

class ResultDialogRunnable implements Runnable {

	final RestoreThread owner;
	private final Context context;

	ResultDialogRunnable(RestoreThread owner, Context _context) {
		super();
		this.owner = owner;
		context = _context;
	}

	@Override
	public void run() {
		MainActivity.progressDialog.dismiss();

		MainActivity.dialogBuilder = new AlertDialog.Builder(context);
		MainActivity.dialogBuilder.setTitle(R.string.app_name);
		MainActivity.dialogBuilder.setMessage(R.string.dig_result_ok);
		MainActivity.dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);

		MainActivity.dialogBuilder.setPositiveButton(context.getString(R.string.ok), new ResultDialogOkListener(this, context));

		// Back can't close the dialog, so the OK button is the only way out.
		MainActivity.dialogBuilder.setCancelable(false);
		AlertDialog dialog = MainActivity.dialogBuilder.create();
		dialog.show();
	}
}
