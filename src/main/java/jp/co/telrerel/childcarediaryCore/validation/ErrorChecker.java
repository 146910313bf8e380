/*
 * Holds the settings for marking an empty required field. Screens set them once through the public
 * setters, and FieldValidator, in this package, reads them through the package-private getters
 * each time it shows an error.
 */
package jp.co.telrerel.childcarediaryCore.validation;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a required field shows when it is left empty: the message, the icon and the listener a tap
 * on the marked field runs. One checker is shared by every FieldValidator of a screen.
 */
public class ErrorChecker {

	private CharSequence message;
	private Drawable icon;
	/**
	 * If this is never set, FieldValidator gives the field a null listener.
	 */
	private View.OnClickListener clickListener;

	public void setMessage(CharSequence message) {
		this.message = message;
	}

	/**
	 * TextView.setError shows a drawable only when it has bounds, so they are set here.
	 */
	public void setIcon(Drawable icon) {
		icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
		this.icon = icon;
	}

	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	CharSequence getMessage() {
		return message;
	}

	Drawable getIcon() {
		return icon;
	}

	View.OnClickListener getClickListener() {
		return clickListener;
	}
}
