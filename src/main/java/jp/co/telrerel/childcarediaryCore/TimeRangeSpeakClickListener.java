/*
 * Adds nothing to SpeakClickListener; clicks run its onClick with the same owner.
 */
package jp.co.telrerel.childcarediaryCore;

/**
 * The note's speech button of the bath and sleep sections (5 and 6); the same request 2 as the
 * other sections.
 */
class TimeRangeSpeakClickListener extends SpeakClickListener {

	TimeRangeSpeakClickListener(DiarySectionFragment owner) {
		super(owner);
	}
}
