/*
 * Builds a free-form recognizer intent prompted with the app name and starts it from the owning
 * fragment. If no recognizer is installed, a long toast is shown instead.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

/**
 * Starts speech recognition for the note. The result comes back to the fragment's
 * onActivityResult with request code 2, which appends it to editNote.
 */
class SpeakClickListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	SpeakClickListener(DiarySectionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, owner.getString(StringRes.app_name));
			owner.startActivityForResult(intent, 2);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(owner.getActivity(), StringRes.dig_rec_exception, Toast.LENGTH_LONG).show();
		}
	}
}
