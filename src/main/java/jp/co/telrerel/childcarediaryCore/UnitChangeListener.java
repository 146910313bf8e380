/*
 * Keeps a unit list's summary in step with its chosen value.
 */
package jp.co.telrerel.childcarediaryCore;

import android.preference.ListPreference;
import android.preference.Preference;

/**
 * Sets a unit list's summary to the entry shown for the chosen value.
 */
class UnitChangeListener implements Preference.OnPreferenceChangeListener {

	@Override
	public boolean onPreferenceChange(Preference preference, Object value) {
		// Cast without a check, so this listener may only be attached to ListPreference items.
		ListPreference listPreference = (ListPreference) preference;
		int index = listPreference.findIndexOfValue(value.toString());
		// A value that is not in the list leaves no summary.
		listPreference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
		// Returning true always accepts the change, so the new value is saved.
		return true;
	}
}
