package jp.co.telrerel.childcarediaryCore;

import android.view.View;
import android.view.View.OnClickListener;

class ShowChoiceDialogClickListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	ShowChoiceDialogClickListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onClick(View v) {
		// The shared flag stops repeated taps from stacking a second date picker.
		if(!MainActivity.dateDialogShown){
			MainActivity.dateDialog = new DatePickerFragment();
			MainActivity.dateDialog.show(MainActivity.fragmentManager,"dialog");
		}
		MainActivity.dateDialogShown = true;
	}
}
