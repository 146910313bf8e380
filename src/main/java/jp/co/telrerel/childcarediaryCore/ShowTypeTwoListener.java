package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class ShowTypeTwoListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	ShowTypeTwoListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Requests dialog kind 4; ShowTypeOneListener requests 3.
		owner.createDialog(4);
	}
}
