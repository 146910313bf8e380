/*
 * Click handler that opens a new DatePickerFragment through MainActivity's shared fragment manager
 * unless dateDialogShown says one is already open.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class ShowDatePickerListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	ShowDatePickerListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		if (!MainActivity.dateDialogShown) {
			// DateDialogを生成
			MainActivity.datePickerFragment = new DatePickerFragment();
			MainActivity.datePickerFragment.show(MainActivity.supportFragmentManager, "dialog");
		}
		// Set on every click; only DatePickerFragment.onDismiss clears it.
		MainActivity.dateDialogShown = true;
	}
}
