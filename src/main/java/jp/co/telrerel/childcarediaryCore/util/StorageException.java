/*
 * A checked exception that carries an optional message and no other state.
 */
package jp.co.telrerel.childcarediaryCore.util;

public class StorageException extends Exception {
	public StorageException() {
		super();
	}
	public StorageException( String str) {
		super(str);
	}
}
