/*
 * Declares an empty final class with no fields or methods.
 */
package jp.co.telrerel.childcarediaryCore;

public final class EmptyRes {
}
