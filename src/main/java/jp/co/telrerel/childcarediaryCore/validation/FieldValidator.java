/*
 * Each validator wraps one field and reads its shared ErrorChecker only when showError runs, so a
 * change to the checker shows on the next error.
 */
package jp.co.telrerel.childcarediaryCore.validation;

import android.widget.TextView;

/**
 * Marks one required input field (an EditText or a CheckBox) in error with its ErrorChecker.
 */
public class FieldValidator {

	private final TextView field;
	private ErrorChecker errorChecker;

	public FieldValidator(TextView field) {
		this.field = field;
	}

	/**
	 * Must be called before showError, which reads the checker without a null check.
	 */
	public void setErrorChecker(ErrorChecker errorChecker) {
		this.errorChecker = errorChecker;
	}

	/**
	 * Shows the checker's message and icon on the field. A field that already opens something on
	 * a tap (the bath and sleep value opens its input dialog) keeps its own listener; any other
	 * field gets the checker's.
	 */
	public void showError() {
		field.setError(errorChecker.getMessage(), errorChecker.getIcon());
		if (!field.hasOnClickListeners()) {
			field.setOnClickListener(errorChecker.getClickListener());
		}
	}
}
