package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class ShowTypeOneListener implements View.OnClickListener {

	final DiarySectionFragment owner;

	ShowTypeOneListener(DiarySectionFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Requests dialog kind 3; ShowTypeTwoListener requests 4.
		owner.createDialog(3);
	}
}
