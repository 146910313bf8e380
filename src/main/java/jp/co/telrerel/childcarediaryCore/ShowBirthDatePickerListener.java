/*
 * Opens the birth date picker through MainActivity's support fragment manager, guarded by
 * MainActivity's shared dateDialogShown flag.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;
import android.view.View.OnClickListener;

class ShowBirthDatePickerListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	ShowBirthDatePickerListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onClick(View v) {
		// The shared flag stops repeated taps from stacking a second date picker.
		if(!MainActivity.dateDialogShown){
			MainActivity.datePickerFragment = new DatePickerFragment();
			MainActivity.datePickerFragment.show(MainActivity.supportFragmentManager,"dialog");
		}
		// Set on every tap, so other code must clear it before any picker can open again.
		MainActivity.dateDialogShown = true;
	}
}
