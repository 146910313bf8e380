/*
 * Application subclass holding process-wide static state that screens share: the date, timestamp,
 * category and text of the entry being worked on, the chosen child, flags and unit strings, each
 * behind a plain getter or setter. Setters just overwrite the field and nothing is persisted, so
 * values last only while the process lives and start at their declared defaults. It also builds
 * Google Analytics trackers lazily, one per TrackerType, and caches them in the trackers map.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

public class DiaryApp extends Application {

	private static int recordId;
	private static String category;
	private static String subcategory;
	/**
	 * The date fields start at 0 and hold the last date stored, for example the picked date that
	 * DeleteConfirmListener copies here after a delete.
	 */
	private static int year = 0;
	private static String unitLabel;
	/**
	 * Month is 1-based, unlike MainActivity.dateMonth.
	 */
	private static int month = 0;
	private static String unitSymbol;
	private static int day = 0;
	private static String noteText;
	/**
	 * Timestamp of the current entry; DeleteConfirmListener deletes by this value and then resets
	 * it to 0.
	 */
	private static long timestamp = 0;
	private static int section = 0;
	private static String memo;
	private static String photoPath;
	// 子供のレコードID、子供の名前
	private static int babyId = 0;
	/**
	 * The name and unit strings below start empty rather than null.
	 */
	private static String babyName = "";
	private static int profileFlag = 0;
	private static int startFlag = 0;
	// 単位
	private static String drinkUnit = "";
	private static String foodUnit = "";
	private static String heightUnit = "";
	private static String weightUnit = "";
	private static String tempUnit = "";

	/** Tracking ID of Analytics. */
	private static String analyticsId = "UA-00000000-0";

	public static int trackerCount = 0;

	/** Analyticsのトラッカーを管理するマップ。 */
	HashMap trackers = new HashMap();

	/**
	 * 直近の記録IDを取得します。
	 *
	 * @return 記録ID
	 */
	public static int getRecordId() {
		return recordId;
	}

	/**
	 * 直近の記録IDを設定します。
	 *
	 * @param _recordId 記録ID
	 */
	public static void setRecordId(int _recordId) {
		recordId = _recordId;
	}

	/**
	 * 直近の記録TimeStampを設定します。
	 *
	 * @param _timestamp TimeStamp
	 */
	public static void setTimestamp(long _timestamp) {
		timestamp = _timestamp;
	}

	/**
	 * 直近の記録種別を設定します。
	 *
	 * @param _category
	 *            カテゴリー
	 */
	public static void setCategory(String _category) {
		category = _category;
	}

	/**
	 * 直近の記録種別を返します。
	 *
	 * @return カテゴリー
	 */
	public static String getCategory() {
		return category;
	}

	public static void setSubcategory(String _subcategory) {
		subcategory = _subcategory;
	}

	/**
	 * 直近の記録対象年を取得します。
	 *
	 * @return 年
	 */
	public static int getYear() {
		return year;
	}

	/**
	 * 直近の記録対象年を設定します。
	 *
	 * @param _year
	 *            年
	 */
	public static void setYear(int _year) {
		year = _year;
	}

	public static void setUnitLabel(String _unitLabel) {
		unitLabel = _unitLabel;
	}

	/**
	 * 直近の記録対象月を取得します。
	 *
	 * @return 月
	 */
	public static int getMonth() {
		return month;
	}

	/**
	 * 直近の記録対象月を設定します。
	 *
	 * @param _month
	 *            月
	 */
	public static void setMonth(int _month) {
		month = _month;
	}

	public static void setUnitSymbol(String _unitSymbol) {
		unitSymbol = _unitSymbol;
	}

	/**
	 * 直近の記録対象日を取得します。
	 *
	 * @return 日
	 */
	public static int getDay() {
		return day;
	}

	/**
	 * 直近の記録対象日を設定します。
	 *
	 * @param _day
	 *            日
	 */
	public static void setDay(int _day) {
		day = _day;
	}

	public static void setNoteText(String _noteText) {
		noteText = _noteText;
	}

	public static void setSection(int _section) {
		section = _section;
	}

	public static long getTimestamp() {
		return timestamp;
	}

	public static void setMemo(String _memo) {
		memo = _memo;
	}

	public static int getSection() {
		return section;
	}

	public static void setPhotoPath(String _photoPath) {
		photoPath = _photoPath;
	}

	public static String getUnitLabel() {
		return unitLabel;
	}

	public static String getUnitSymbol() {
		return unitSymbol;
	}

	public static String getNoteText() {
		return noteText;
	}

	public static String getMemo() {
		return memo;
	}

	public static String getPhotoPath() {
		return photoPath;
	}

	public static int getBabyId() {
		return babyId;
	}

	public static void setBabyId(int _babyId) {
		babyId = _babyId;
	}

	public static String getBabyName() {
		return babyName;
	}

	public static void setBabyName(String _babyName) {
		babyName = _babyName;
	}

	public static int getProfileFlag() {
		return profileFlag;
	}

	public static void setProfileFlag(int _profileFlag) {
		profileFlag = _profileFlag;
	}

	public static void setStartFlag(int _startFlag) {
		startFlag = _startFlag;
	}

	public static String getDrinkUnit() {
		return drinkUnit;
	}

	public static void setDrinkUnit(String _drinkUnit) {
		drinkUnit = _drinkUnit;
	}

	public static String getFoodUnit() {
		return foodUnit;
	}

	public static void setFoodUnit(String _foodUnit) {
		foodUnit = _foodUnit;
	}

	public static String getHeightUnit() {
		return heightUnit;
	}

	public static void setHeightUnit(String _heightUnit) {
		heightUnit = _heightUnit;
	}

	public static String getWeightUnit() {
		return weightUnit;
	}

	public static void setWeightUnit(String _weightUnit) {
		weightUnit = _weightUnit;
	}

	public static String getTempUnit() {
		return tempUnit;
	}

	public static void setTempUnit(String _tempUnit) {
		tempUnit = _tempUnit;
	}

	/**
	 * Google Analyticsのトラッカーを作成またはマップから取得する。 アプリケーションに紐づくトラッカーを取得する場合は、
	 * trackerTypeにTrackerType.APP_TRACKERを設定する。
	 * グローバルトラッカーを取得する場合は、trackerTypeにTrackerType.GLOBAL_TRACKERを設定する。
	 *
	 * @param trackerType
	 *            トラッカーの種別識別するEnum。
	 * @return Tracker
	 */
	public synchronized Tracker getTracker(TrackerType trackerType) {
		// Only the first request for a given type builds a tracker, and later calls return the
		// cached one. Because the method is synchronized, two threads can't both build a tracker
		// for the same type.
		if (!trackers.containsKey(trackerType)) {
			// 比較結果は使用していない
			getPackageName().equals(AppUtils.appPackage);
			// The shared Analytics instance's logger is set to verbose each time a new tracker is
			// built.
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			analytics.getLogger().setLogLevel(com.google.android.gms.analytics.Logger.LogLevel.VERBOSE);

			Tracker t;

			// APP_TRACKER uses the analyticsId string, GLOBAL_TRACKER the global_tracker XML
			// config, and any other value, null included, falls to the ecommerce_tracker config.
			if (trackerType == TrackerType.APP_TRACKER) {
				t = analytics.newTracker(analyticsId);
			} else if (trackerType == TrackerType.GLOBAL_TRACKER) {
				t = analytics.newTracker(R.xml.global_tracker);
			} else {
				t = analytics.newTracker(R.xml.ecommerce_tracker);
			}
			// Advertising ID collection is turned on once for each new tracker, before it is
			// cached.
			t.enableAdvertisingIdCollection(true);
			trackers.put(trackerType, t);

		}
		// The raw HashMap needs this cast; repeated calls with one type return the same Tracker
		// object.
		return (Tracker) trackers.get(trackerType);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}




}
