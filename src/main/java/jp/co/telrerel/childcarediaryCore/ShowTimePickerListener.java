/*
 * Opens the start time picker as a StartTimeDialogFragment through MainActivity's shared fragment
 * manager and keeps the instance in MainActivity.startTimeDialog.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class ShowTimePickerListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	ShowTimePickerListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Shares timeDialogShown with the end-time picker, so only one time picker opens while the
		// flag is set.
		if (!MainActivity.timeDialogShown) {
			// TimeDialogを生成
			MainActivity.startTimeDialog = new StartTimeDialogFragment();
			MainActivity.startTimeDialog.show(MainActivity.supportFragmentManager, "dialog");
		}
		// Set even when no dialog opened, so it stays true until other code clears it.
		MainActivity.timeDialogShown = true;
	}
}
