/*
 * On click, opens a DatePickerFragment unless MainActivity.dateDialogShown is already set, then
 * sets that flag. This way, repeated taps cannot stack a second date picker while one is flagged
 * open.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;
import android.view.View.OnClickListener;

class ShowInputDialogClickListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	ShowInputDialogClickListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onClick(View v) {
		if(!MainActivity.dateDialogShown){
			MainActivity.datePickerFragment = new DatePickerFragment();
			MainActivity.datePickerFragment.show(MainActivity.supportFragmentManager,"dialog");
		}
		MainActivity.dateDialogShown = true;
	}
}
