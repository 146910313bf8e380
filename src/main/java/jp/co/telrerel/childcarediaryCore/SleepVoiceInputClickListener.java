/*
 * Starts a free-form speech recognizer from the owning fragment with request code 5 and shows a
 * long toast if that fails.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

class SleepVoiceInputClickListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	SleepVoiceInputClickListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		// Two nested tries: the inner one catches ActivityNotFoundException first, so only other
		// exceptions reach the outer handler.
		try {
			try {
				// Request code 5 here, unlike the 2 in SpeakClickListener, keeps the two results
				// distinct.
				final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

				// 言語モデルの指定
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

				// プロンプトの設定
				intent.putExtra(RecognizerIntent.EXTRA_PROMPT, owner.getString(R.string.app_name));

				// The recognized text comes back to the owner's onActivityResult with request code
				// 5.
				owner.startActivityForResult(intent, 5);
			} catch (ActivityNotFoundException e) {
				// This message appears when no speech recognizer is installed; any other exception
				// shows its own text.
				Toast.makeText(owner.getActivity(), R.string.dig_rec_exception, Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// String.valueOf gives the class name, then the message if there is one.
			Toast.makeText(owner.getActivity(), String.valueOf(e), Toast.LENGTH_LONG).show();

		}
	}
}
