/*
 * OK-button handler for the dialog built by ResultDialogRunnable: it starts MainActivity and
 * finishes the calling screen, so context must be an Activity.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

class ResultDialogOkListener implements DialogInterface.OnClickListener {

	final ResultDialogRunnable owner;
	private final Context context;

	ResultDialogOkListener(ResultDialogRunnable owner, Context _context) {
		super();
		this.owner = owner;
		context = _context;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent(context, MainActivity.class);
		context.startActivity(intent);
		((Activity) context).finish();

	}
}
