package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Appends the chosen item to appendText and shows the accumulated text in inputEdit.
 */
class TextAppendClickListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	TextAppendClickListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onClick(DialogInterface dialog, int which){
		MainActivity.appendText = MainActivity.appendText + MainActivity.choiceItems[which];
		MainActivity.inputEdit.setText(MainActivity.appendText);
	}
}
