/*
 * Click handler that closes the AboutActivity it was built with by calling finish() on it.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {

	final AboutActivity activity;

	AboutCloseListener(AboutActivity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}
}
