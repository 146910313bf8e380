package jp.co.telrerel.childcarediaryCore;

/**
 * Three consecutive values, 2131689472 to 2131689474, clear of both other classes' ranges.
 */
public final class IdRes {
	
	public static final int daily=2131689472;
	public static final int diary_billing=2131689473;
	public static final int facebook_login=2131689474;
}
