/*
 * Exposes three int constants that code can refer to by name instead of by value.
 */
package jp.co.telrerel.childcarediaryCore;

/**
 * Menu resource ids.
 */
public final class MenuRes {
	
	public static final int daily=2131689472;
	public static final int diary_billing=2131689473;
	public static final int facebook_login=2131689474;
}
