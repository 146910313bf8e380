/*
 * Click handler that asks the owning DiarySectionFragment to open one of its numbered dialogs.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class ShowBathInputListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	ShowBathInputListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Requests dialog kind 3; ShowSleepInputListener requests 4.
		owner.createDialog(3);
	}
}
