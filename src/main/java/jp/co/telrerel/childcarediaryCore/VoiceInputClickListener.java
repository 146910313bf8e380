/*
 * Starts the platform speech recognizer for the diary fragment, with a free-form language model
 * and the app name as the prompt. It asks for result code 5, so the fragment's onActivityResult
 * receives 5 as requestCode. If no recognizer activity exists, it shows the dig_rec_exception
 * message; any other exception appears as its string in a long toast.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class VoiceInputClickListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	VoiceInputClickListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	public void onClick(View v) {
		try{
			try{
				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
					fragment.getString(StringRes.app_name));
				fragment.startActivityForResult(intent,5);
			}catch(ActivityNotFoundException e){
				Toast.makeText(fragment.getActivity(), StringRes.dig_rec_exception, Toast.LENGTH_LONG).show();
			}
		}catch(Exception e){
			Toast.makeText(fragment.getActivity(), String.valueOf(e), Toast.LENGTH_LONG).show();
		}
	}
}
