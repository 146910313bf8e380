/*
 * Hooked to a dialog's show event. It looks up the edit field in MainActivity.dialogView and
 * requests the soft keyboard for it through InputMethodManager.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnShowListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens the soft keyboard once the dialog is on screen, so typing can start at once.
 */
class SleepSoftInputShowListener implements OnShowListener
{
	final DiarySectionFragment fragment;
	SleepSoftInputShowListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onShow(DialogInterface dialog) {
		// The field is looked up in MainActivity.dialogView, which must hold this dialog's
		// content.
		EditText editText =(EditText)MainActivity.dialogView.findViewById(ViewIds.dialogEdit);
		// The service comes from the fragment's activity, so the fragment must still be attached
		// when the dialog shows.
		InputMethodManager inputMethodManager = (InputMethodManager)
			fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flags of 0 mean neither SHOW_IMPLICIT nor SHOW_FORCED is passed.
		inputMethodManager.showSoftInput(editText,0);
	}
}
