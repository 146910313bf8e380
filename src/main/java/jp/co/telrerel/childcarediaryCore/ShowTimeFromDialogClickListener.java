/*
 * On click, opens a StartTimeDialogFragment unless timeDialogShown is set, then sets it. The flag
 * is shared with EndTimeDialogFragment, so an open end-time picker also blocks this one.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;
import android.view.View.OnClickListener;

class ShowTimeFromDialogClickListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	ShowTimeFromDialogClickListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onClick(View v) {
		if(!MainActivity.timeDialogShown){
			MainActivity.startTimeDialog = new StartTimeDialogFragment();
			MainActivity.startTimeDialog.show(MainActivity.supportFragmentManager,"dialog");
		}
		MainActivity.timeDialogShown = true;
	}
}
