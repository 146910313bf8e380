package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Appends the chosen item to voiceText and shows the accumulated text in dialogEditText.
 */
class TextAppendClickListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	TextAppendClickListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onClick(DialogInterface dialog, int which){
		MainActivity.voiceText = MainActivity.voiceText + MainActivity.voiceCandidates[which];
		MainActivity.dialogEditText.setText(MainActivity.voiceText);
	}
}
