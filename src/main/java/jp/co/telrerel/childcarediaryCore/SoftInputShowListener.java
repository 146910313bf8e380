/*
 * When the dialog is shown, asks the input method manager to show the keyboard for the dialogEdit
 * field in MainActivity.dialogView. The owning fragment has to still be attached, because its
 * activity supplies that system service.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class SoftInputShowListener implements DialogInterface.OnShowListener {

	final DiarySectionFragment owner;

	SoftInputShowListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// フォーカス時にキーボードを表示状態にする。
		final EditText editText = (EditText) MainActivity.dialogView.findViewById(R.id.dialogEdit);
		final InputMethodManager inputMethodManager = (InputMethodManager) owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(editText, 0);
	}

}
