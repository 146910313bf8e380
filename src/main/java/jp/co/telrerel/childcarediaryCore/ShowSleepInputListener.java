/*
 * Forwards a click to the owning fragment's createDialog; the fragment decides what that kind
 * number builds.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class ShowSleepInputListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	ShowSleepInputListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Requests dialog kind 4; ShowBathInputListener requests 3.
		owner.createDialog(4);
	}
}
