/*
 * Static and instance helpers for a diary app: date and time arithmetic and formatting,
 * downsampled bitmap decoding, package and preference lookups, and listing backup files, plus
 * shared constants. Dates pass as year, month and day ints. formatDate, dateToLong and
 * addDaysToDate take a zero-based month and add one, while dateDifference compares its month
 * against the one-based month of a "yyyy/MM/dd" string from todayDateString. Time strings come
 * back as "HH:mm" built with the shared twoDigitFormat. BackupExporter calls milkKeyForMonth and
 * nullToEmpty from here.
 */
package jp.co.telrerel.childcarediaryCore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import jp.co.telrerel.childcarediaryCore.FlagRes;
import jp.co.telrerel.childcarediaryCore.StringRes;

public class AppUtils {

	public String reportExtension = "send";
	public String supportEmail = "support@company.example";
	public int maxBackupCount = 3;
	public long[] sessionTimes = {0, 20};
	/**
	 * Pads to at least two digits, so 7 gives "07", while a four-digit year passes through whole;
	 * that is why it also builds the year parts below.
	 */
	static final DecimalFormat twoDigitFormat = new DecimalFormat("00");
	/**
	 * formatDate picks its format by these values; any other value, dateStyleShort included, falls
	 * through to the device's default date format.
	 */
	public static int dateStyleLong = 1;
	public static int dateStyleMedium = 2;
	public static int dateStyleShort = 3;
	/**
	 * Values repeat across groups (statusNone and statusInactive are both 0), so compare a status
	 * only against constants of its own group.
	 */
	public static int statusNone = 0;
	public static int statusActive = 1;
	public static int statusInactive = 0;
	public static int statusPending = 1;
	public static int statusDone = 2;
	public static int statusDefault = 1;
	public static String emptyMarker = "-";
	public static String zeroText = "0";
	public static int defaultCount = 0;
	public static String backupSuffix = "backup";
	public static String siteUrl = "http://maker-site.example/";
	public static String storeUrl = "https://play.google.com/store/apps/details?id=";
	public static String hashtag = "#exampleCompany";
	public static String languageCode = "ja";
	public static String appPackage = "com.janime.penelopeDiary";
	public static String babyIdKey = "babyid";
	public static String babyNameKey = "babyname";
	public static String drinkUnitKey = "drink_unit";
	public static String foodUnitKey = "food_unit";
	public static String heightUnitKey = "height_unit";
	public static String weightUnitKey = "weight_unit";
	public static String tempUnitKey = "temp_unit";
	public static int option1 = 1;
	public static int option2 = 2;
	public static int categoryNursing = 1;
	public static int categoryMilk = 2;
	public static int categoryDiaper = 3;
	public static int categoryFood = 4;
	public static int categoryBath = 5;
	public static int categorySleep = 6;
	public static int categoryVaccination = 7;
	public static int categoryHealth = 8;
	public static int categoryGrowth = 9;
	public static int thumbnailSize = 150;
	
	public AppUtils(){
	}
	/*
	0123456789012345678
	YYYY/mm/dd hh:mm:ss
	*/

	public static Bitmap decodeScaledBitmap(File bitmapFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight and allocates no pixels, so the size
        // is known before any real decoding.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(bitmapFile.getAbsolutePath(), options);

        // Ratios are measured against a 500-pixel target side.
        float widthRatio = (float) options.outWidth / 500;
        float heightRatio = (float) options.outHeight / 500;

        Bitmap bitmap = null;

        // Downsampling happens only when both sides exceed 1000 pixels; otherwise the file is
        // decoded at full size.
        if( widthRatio > 2 && heightRatio > 2 ) {
            options = new BitmapFactory.Options();

            double smallerRatio = (widthRatio > heightRatio) ? heightRatio : widthRatio;

            smallerRatio = Math.floor(smallerRatio);

            // Leaves inSampleSize at the largest power of two, from 2 up, that is below the
            // floored smaller ratio: 3000x2200 gives ratios 6 and 4.4, floor 4, so the loop sets 2
            // and stops, decoding 1500x1100. With a floored ratio of 2 the loop never runs and the
            // default sample size of one decodes at full size.
            for( int i = 2; i < smallerRatio; i *= 2 ) {
                options.inSampleSize = i;
            }

            bitmap = BitmapFactory.decodeFile(bitmapFile.getAbsolutePath(), options);
        } else {
            bitmap = BitmapFactory.decodeFile(bitmapFile.getAbsolutePath());
        }

        return bitmap;
    }

	/**
	 * Maps a zero-based month to a key, so 0 gives "milks01" and 11 gives "milks12";
	 * BackupExporter queries these as table names for months 0 to 11.
	 */
	public static String milkKeyForMonth(int month){
		month +=1;
		DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.JAPAN);
		decimalFormat.applyPattern("00");
		String milksMonth = decimalFormat.format(month);
		return "milks"+milksMonth;
	}
	/**
	 * Returns an empty string when the package lookup fails.
	 */
	public static String getAppVersion(Context context){
		PackageManager packageManager = context.getPackageManager();
		String appVersion = "";
		try{
			appVersion = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e1){
			e1.printStackTrace();
		}
		return appVersion;
	}
	public static String formatDate(Context context, int year, int month, int day, int format){
		String dateString = "";
		
		// A year or day of 0 counts as an unset date and yields an empty string.
		if (year != 0 && day != 0){
			java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
			if(format == dateStyleLong){
				dateFormat = android.text.format.DateFormat.getLongDateFormat(context);
			} else if (format == dateStyleMedium){
				dateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
			}
			// Adds one because the Date string constructor reads a one-based month; month 0 is
			// written as 1.
			String date_text = String.valueOf(year) + "/" + String.valueOf(month+1) + "/" + String.valueOf(day);
			Date date = new Date(date_text);
			dateString = dateFormat.format(date);
		}
		
		return dateString;
	}
	/**
	 * Only the time part is formatted, in the device's time format; the date parts just make the
	 * string parseable, and seconds are not used.
	 */
	public static String formatDateTime(Context context, int year, int month, int day, int hour, int minute, int seconds){
		java.text.DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);

		String date_text = String.valueOf(year) + "/" + String.valueOf(month+1) + "/" + String.valueOf(day);
		date_text =date_text + " " + String.valueOf(hour) + ":" + String.valueOf(minute);
		Date date = new Date(date_text);
		String dateString = dateFormat.format(date);

		return dateString;
	}
	public static String nullToEmpty(String string){
		if (string == null){
			return "";
		} else {
			return string;
		}
	}
	/**
	 * Duration is decimal hours with a required dot, so "1.5" splits into 1 hour and 0.5 times 60
	 * = 30 minutes; a duration without a dot has no second part and throws.
	 */
	public static String addDuration(Context context, String baseTimeStr, String duration, int mode){
		String newTimeStr = "";
		// baseTimeStr is the time shown on screen, so it is read with the format formatDateTime
		// wrote it in, which follows the device's 12/24-hour setting.
		DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
		Date today = null;
		Calendar calendar;
		String[] dSplit;
		int hours;
		int minutes;
		try {
			// A string that doesn't parse leaves today null, and setTime below then throws.
			today = dateFormat.parse(baseTimeStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		calendar = Calendar.getInstance();
		calendar.setTime(today);
		dSplit = duration.split("\\.");
		hours = Integer.valueOf(dSplit[0]).intValue();
		minutes = (int)(60*Float.valueOf("0."+dSplit[1]).floatValue());
		// Mode 1 adds hours and minutes; any other mode adds only the fractional minutes, so "1.5"
		// adds 30 minutes.
		if (mode == 1){
			calendar.add(Calendar.HOUR_OF_DAY, hours);
			calendar.add(Calendar.MINUTE, minutes);
		} else {
			calendar.add(Calendar.MINUTE, minutes);
		}
		// The parsed Date carries only a time of day, so adding wraps past midnight: "23:30" plus
		// 1.0 gives "00:30", always in 24-hour form.
		hours = calendar.get(Calendar.HOUR_OF_DAY);
		minutes = calendar.get(Calendar.MINUTE);
		
		newTimeStr += twoDigitFormat.format(hours) + ":";
		newTimeStr += twoDigitFormat.format(minutes);
		return newTimeStr;
	}
	/**
	 * Same flow as addDuration with a whole number: mode 1 adds hours, any other mode adds
	 * minutes, and negative values go back in time.
	 */
	public static String addToTime(Context context, String baseTimeStr, int value, int mode){
		String newTimeStr = "";
		DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
		Date today = null;
		Calendar calendar;
		int hours;
		int minutes;
		try {
			today = dateFormat.parse(baseTimeStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		calendar = Calendar.getInstance();
		calendar.setTime(today);
		if (mode == 1){
			calendar.add(Calendar.HOUR_OF_DAY, value);
		} else {
			calendar.add(Calendar.MINUTE, value);
		}
		hours = calendar.get(Calendar.HOUR_OF_DAY);
		minutes = calendar.get(Calendar.MINUTE);
		
		newTimeStr += twoDigitFormat.format(hours) + ":";
		newTimeStr += twoDigitFormat.format(minutes);
		return newTimeStr;
	}
	public static boolean isPurchased(Context context, String activityXml){
		PackageManager packageManager = context.getPackageManager();
        ApplicationInfo appInfo = null;
		try {
			appInfo = packageManager.getApplicationInfo( context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
        int val = appInfo.flags;
		// The result rests only on the stored purchase preference being 1; a missing key reads as
		// 0 and gives false.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		String pref_purchase = context.getString(StringRes.pref_purchase_val);
		int purchase = pref.getInt(pref_purchase, 0);
        return purchase == 1;
	}
	public static int[] currentDate(){
		int[] ynd = {0,0,0};
		Calendar calendar = Calendar.getInstance();
		ynd[0] = calendar.get(Calendar.YEAR);
		// Calendar months are zero-based, so this slot holds 0 to 11.
		ynd[1] = calendar.get(Calendar.MONTH);
		ynd[2] = calendar.get(Calendar.DAY_OF_MONTH);
		return ynd;
	}
	/**
	 * Returns {years, months, days} from the given date up to baseDate, or up to today when
	 * baseDate is blank; month here is one-based and baseDate must be zero-padded "yyyy/MM/dd".
	 */
	public static int[] dateDifference(int year, int month, int day, String baseDate){
		int yearDiff = 0;
		int monthDiff = 0;
		int dayDiff = 0;
		String todayDate = todayDateString();
		if (isBlank(baseDate)!= true){
			todayDate = baseDate;
		}
		// The deprecated constructor's year offset is consistent here, since startDate is read
		// back only through getYear, getMonth and getDate and compared with a Date built the same
		// way.
		Date startDate = new Date(year, month-1, day);
		Calendar calendar = Calendar.getInstance();
		yearDiff = calendar.get(Calendar.YEAR);
		monthDiff = calendar.get(Calendar.MONTH) + 1;
		dayDiff = calendar.get(Calendar.DAY_OF_MONTH);
		if (isBlank(todayDate)!= true){
			// Fixed positions 0-4, 5-7 and 8 onward read the year, month and day, so the string
			// must be zero-padded.
			yearDiff = Integer.parseInt(todayDate.substring(0, 4));
			monthDiff = Integer.parseInt(todayDate.substring(5, 7));
			dayDiff = Integer.parseInt(todayDate.substring(8));
		}
		int currentDay = dayDiff;
		yearDiff = (yearDiff - year);
		
		// Borrows a year when the current month is before the start month: start month 10 and
		// current month 3 give one year fewer and (3-10+12)%12 = 5 months.
		if ((monthDiff-month)<0){
			yearDiff -= 1;
		}
		monthDiff = (monthDiff-month+12)%12;
		dayDiff = (dayDiff - day);
		// A negative day count borrows a month: days left in the start month plus the current day.
		// Start day 25 of a 30-day month, with 12 months gone and current day 5, gives day 5+5 =
		// 10, then month 0 borrows a year, giving {0, 11, 10}.
		if (dayDiff < 0){

		    Calendar mycal = Calendar.getInstance();

		    // Borrow a month: days left in the start month plus the current day of month
		    mycal.set(startDate.getYear(), startDate.getMonth(), startDate.getDate());

			Date startMonthEnd = new Date(startDate.getYear(), startDate.getMonth(), mycal.getActualMaximum(Calendar.DAY_OF_MONTH));

			long diff = startMonthEnd.getTime() - startDate.getTime();
			// Rounding absorbs an hour gained or lost to a daylight-saving change inside the span.
			dayDiff = (int)Math.round(diff / (1000.0 * 60 * 60 * 24)) + currentDay;
			if (monthDiff <= 0){
				yearDiff -= 1;
			}
			monthDiff = (monthDiff+12-1)%12;
		}
		
		int[] difference = {0,0,0};
		difference[0] = yearDiff;
		difference[1] = monthDiff;
		difference[2] = dayDiff;
		return difference;
	}
	public static String[] splitTokens(String targetStr, String tokens){
		// StringTokenizer skips empty tokens, so "1::2" gives two entries, and the array is sized
		// exactly by countTokens.
		StringTokenizer st = new StringTokenizer(targetStr, tokens);
		String[] tokenArray = new String[st.countTokens()];
		int i = 0;
		while (st.hasMoreTokens()){
			tokenArray[i] = st.nextToken();
			i++;
		}
		return tokenArray;

	}
	public static Boolean isBlank(String target){
		// True for null or "" only; a string of spaces is not blank.
		if (TextUtils.isEmpty(target)){
			return true;
		} else {
			return false;
		}
	}
	public static boolean isTablet(Context context) {
	    // The boolean resource can differ by resource qualifiers, so the answer follows the
	    // device's configuration.
	    return context.getResources().getBoolean(FlagRes.isTablet);
	}
	public static int[] currentHourMinute(){
		int[] hourMinute = {0,0};
		Calendar calendar = Calendar.getInstance();
		hourMinute[0] = calendar.get(Calendar.HOUR_OF_DAY);
		hourMinute[1] = calendar.get(Calendar.MINUTE);
		return hourMinute;
	}
	public static int[] timeAfterMinutes(int minutes){
		int[] hourMinute = {0,0};
		Calendar calendar = Calendar.getInstance();
		// Negative minutes go back, and the hour wraps across midnight.
		calendar.add(Calendar.MINUTE, minutes);
		hourMinute[0] = calendar.get(Calendar.HOUR_OF_DAY);
		hourMinute[1] = calendar.get(Calendar.MINUTE);
		return hourMinute;
	}
    public static boolean isDebuggable( Context ctx ) {
        PackageManager packageMgr = ctx.getPackageManager();
        ApplicationInfo appInfo = null;
		try {
			appInfo = packageMgr.getApplicationInfo( ctx.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Tests the FLAG_DEBUGGABLE bit of the application flags.
		boolean debuggable =  ( 0 != ( appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE ) );
        return debuggable;
    }
	public static int[] parseTime(String timeText){
		int[] time = {0, 0};
		// Blank input yields {0, 0}; text without a minute part throws on the missing index, and
		// non-numeric parts throw NumberFormatException.
		if (isBlank(timeText)!= true){
			String[] tSplit = splitTokens(timeText, ":");
			time[0] = Integer.valueOf(tSplit[0]);
			time[1] = Integer.valueOf(tSplit[1]);
		}
		return time;
	}
	/**
	 * Returns full paths of the plain files whose names end with backupSuffix, or null when the
	 * directory can't be listed or nothing matches.
	 */
	public static Object[] listBackupFiles(String saveDir){
		List<String> fileNames = new ArrayList<String>();

		File pathfile = new File(saveDir);
		String[] files = pathfile.list();
		if (files != null){
			for (int i=0; files.length>i; i++){
				File file = new File(pathfile.getPath() + "/" + files[i]);
				if (file.isDirectory()!= true){
					if (file.getName().endsWith(backupSuffix))
					fileNames.add(pathfile.getPath() + "/" + files[i]);
				}
			}

			if (fileNames.isEmpty()!= true){
				Object[] backupFiles = fileNames.toArray();
				// Strings sort lexicographically, so "a10" comes before "a9".
				Arrays.sort(backupFiles);

				return backupFiles;
			}
		}
		return null;
	}
	/**
	 * Builds zero-padded "yyyy/MM/dd", the layout dateDifference reads by fixed position.
	 */
	public static String todayDateString(){
		String string = "";
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		month += 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		string += twoDigitFormat.format(year);
		string += "/";
		string += twoDigitFormat.format(month);
		string += "/";
		string += twoDigitFormat.format(day);
		return string;
	}
	/**
	 * Concatenates to a yyyyMMdd number, so for four-digit years larger values are later dates;
	 * the zero-based month gets one added.
	 */
	public long dateToLong(int year, int month, int day){
		String string = "";
		string += twoDigitFormat.format(year);
		string += twoDigitFormat.format(month+1);
		string += twoDigitFormat.format(day);
		return Long.parseLong(string);
	}
	/**
	 * Builds a yyyyMMddHHmmss number; unlike dateToLong the month is written as passed, with no
	 * one added.
	 */
	public long dateTimeToLong(int year, int month, int day, int hour, int minute, int second){
		String string = "";
		// A second of 0 is replaced by the clock's current second, read back by parsing today's
		// date and time string.
		if (second == 0){
			String timeString = nowTimeString();
			String date_text = todayDateString() + " " + timeString;
			Date date = new Date(date_text);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			second = calendar.get(Calendar.SECOND);
		}
		string += twoDigitFormat.format(year);
		string += twoDigitFormat.format(month);
		string += twoDigitFormat.format(day);
		string += twoDigitFormat.format(hour);
		string += twoDigitFormat.format(minute);
		string += twoDigitFormat.format(second);
		return Long.parseLong(string);
	}
	/**
	 * Zero-based month in and out; a year or day of 0 returns {0, 0, 0}. Calendar carries the
	 * overflow, so day 31 of month 0 plus one day gives day 1 of month 1.
	 */
	public int[] addDaysToDate(int year, int month, int day, int days){
        String date_text;
		int[] result = {0, 0, 0};
		if (year != 0 && day != 0){
			date_text = String.valueOf(year) + "/" + String.valueOf(month+1) + "/" + String.valueOf(day);
			Date date = new Date(date_text);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.add(Calendar.DAY_OF_MONTH, days);
			result[0] = calendar.get(Calendar.YEAR);
			result[1] = calendar.get(Calendar.MONTH);
			result[2] = calendar.get(Calendar.DAY_OF_MONTH);
		}
		return result;
	}
	/**
	 * Today in the same yyyyMMdd form as dateToLong, so the two compare directly.
	 */
	public long todayAsLong(){
		String string = "";
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		string += twoDigitFormat.format(year);
		string += twoDigitFormat.format(month+1);
		string += twoDigitFormat.format(day);
		return Long.parseLong(string);
	}

	/**
	 * Round-trips through a Date on today's date, then writes the hour unpadded and the minute
	 * padded: 9 and 5 give "9:05".
	 */
	public String formatTime(int hour, int minute){
		String string = "";
		String date_text = String.valueOf(hour) + ":" + String.valueOf(minute);
		date_text = todayDateString() + " " + date_text;
		Date date = new Date(date_text);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
		string += String.valueOf(hour) + ":";
		string += twoDigitFormat.format(minute);
		return string;
	}
	/**
	 * Current time as zero-padded 24-hour "HH:mm:ss", as dateTimeToLong parses it.
	 */
	public String nowTimeString(){
		String string = "";
		Calendar calendar = Calendar.getInstance();
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		string += twoDigitFormat.format(hour) + ":";
		string += twoDigitFormat.format(minute) + ":";
		string += twoDigitFormat.format(second);
		return string;
	}
}
