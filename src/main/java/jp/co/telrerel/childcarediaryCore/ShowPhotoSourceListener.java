/*
 * Click handler that sends a tap to the fragment's dialog 7, whose choice is then handled by
 * PhotoSourceListener.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;
import android.view.View.OnClickListener;

class ShowPhotoSourceListener implements OnClickListener
{
	final DiarySectionFragment fragment;
	ShowPhotoSourceListener(DiarySectionFragment fragment){ this.fragment = fragment; }
	/**
	 * Opens the fragment's dialog with id 7.
	 */
	public void onClick(View v){ fragment.createDialog(7); }
}
