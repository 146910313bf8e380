/*
 * End-time counterpart of ShowTimePickerListener: it creates an EndTimeDialogFragment, keeps it in
 * MainActivity.endTimeDialog and shows it.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class ShowTimeToDialogClickListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	ShowTimeToDialogClickListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Same flag as the start-time picker, so a tap while the flag is set opens nothing.
		if (!MainActivity.timeDialogShown) {
			// TimeDialogを生成
			MainActivity.endTimeDialog = new EndTimeDialogFragment();
			MainActivity.endTimeDialog.show(MainActivity.supportFragmentManager, "dialog");
		}
		// Stays true after the tap until some other code resets it.
		MainActivity.timeDialogShown = true;
	}
}
