package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.EditText;

/**
 * Appends the chosen list item to voiceText and writes the whole text into the note field.
 */
class NoteAppendClickListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	NoteAppendClickListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onClick(DialogInterface dialog, int which){
		// voiceText grows with every click; which must be a valid index into voiceCandidates.
		MainActivity.voiceText = MainActivity.voiceText + MainActivity.voiceCandidates[which];
		MainActivity.editNote = (EditText)fragment.getActivity().findViewById(ViewIds.editNote);
		MainActivity.editNote.setText(MainActivity.voiceText);
	}
}
