/*
 * Dialog button handler that does nothing, so the dialog just closes.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
	}
}
