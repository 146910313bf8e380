/*
 * Builds and fills the entry form for one diary section. The section number is the fragment's
 * "section_number" argument unless DiaryApp holds a nonzero saved section, which wins;
 * onCreateView, onActivityCreated and onDestroy each repeat that choice so they agree.
 * onCreateView inflates the section's layout. onActivityCreated then restores the working date,
 * sets up a banner for users who have not purchased, loads the stored record into the fields and
 * wires the date, time and voice controls. Views, dialog builders, the chosen date and times,
 * previous values and the edit flag live in static fields of MainActivity, so dialogs and listener
 * classes read and write them there. onActivityResult takes back image, camera and speech results,
 * and onStart sends the user to BillingActivity when a pending item is not owned.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Locale;

import jp.co.telrerel.childcarediaryCore.imagestore.ImageStore;
import jp.co.telrerel.childcarediaryCore.util.AppUtils;

/**
 * Fragment showing the input form of one diary section.
 */
public class DiarySectionFragment extends Fragment {

	/**
	 * Year, 0-based month and day of the form, seeded with today's date when the fragment object
	 * is built and overwritten by a loaded record. onActivityCreated passes its three entries to
	 * the set*Text methods.
	 */
	int[] date = AppUtils.currentDate();
	/**
	 * Hour and minute for the start-time field, taken when the fragment object is built.
	 */
	int[] startTime = AppUtils.currentHourMinute();
	/**
	 * Hour and minute for the end-time field. onCreateView replaces this default for the bath and
	 * sleep sections before onActivityCreated reads it, and only those two sections load a stored
	 * end time.
	 */
	int[] endTime = AppUtils.timeAfterMinutes(480);



	/**
	 * Only id 6 builds a dialog: a delete confirmation whose OK button hands type and context to
	 * DeleteConfirmListener and whose cancel button does nothing. The builder and dialog are kept
	 * in MainActivity's static fields, and the dialog is already shown when the method returns.
	 * For any other id nothing is built, and the method returns whatever MainActivity.alertDialog
	 * held from an earlier call.
	 */
	protected static Dialog createAlertDialog(Context c, int id, int type) {
		switch (id) {
		case 6:
			MainActivity.dialogBuilder = new AlertDialog.Builder(c);
			MainActivity.dialogBuilder.setTitle(StringRes.app_name);
			MainActivity.dialogBuilder.setMessage(StringRes.dig_delete);
			MainActivity.dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
			MainActivity.dialogBuilder.setPositiveButton(c.getString(StringRes.ok),
					new DeleteConfirmListener(type, c));

			MainActivity.dialogBuilder.setNegativeButton(c.getString(StringRes.cancel), new NoOpClickListener());

			MainActivity.dialogBuilder.setCancelable(true);
			MainActivity.alertDialog = MainActivity.dialogBuilder.create();
			MainActivity.alertDialog.show();
			break;
		}
		return MainActivity.alertDialog;

	}

	/**
	 * Formats the date in the medium style and writes it into the shared editDate field. It leaves
	 * MainActivity.dateYear, dateMonth and dateDay untouched.
	 */
	final void setDateText(int year, int month, int day) {
		String pickedDateText = AppUtils.formatDate(getActivity(), year,
				month, day,
				AppUtils.dateStyleMedium);
		MainActivity.editDate.setText(pickedDateText);
	}

	/**
	 * Shows date and time in the short style in editTime and records hour and minute as the start
	 * time, so the text shown and MainActivity.startHour/startMinute stay equal.
	 */
	final void setTimeText(int year, int month, int day, int hour, int minute) {
		String pickedTimeText = AppUtils.formatDateTime(getActivity(),
				year, month, day, hour, minute,
				AppUtils.dateStyleShort);
		MainActivity.editTime.setText(pickedTimeText);
		MainActivity.startHour = hour;
		MainActivity.startMinute = minute;
	}

	/**
	 * Same as setDateText, but writes editDateB, the date field that the bath and sleep forms wire
	 * up.
	 */
	final void setStartDateText(int year, int month, int day) {
		String pickedDateText = AppUtils.formatDate(getActivity(), year,
				month, day,
				AppUtils.dateStyleMedium);
		MainActivity.editDateB.setText(pickedDateText);
	}

	/**
	 * Like setTimeText, but writes editTimeFrom. Both methods store into the same startHour and
	 * startMinute.
	 */
	final void setStartTimeText(int year, int month, int day, int hour,
			int minute) {
		String pickedTimeText = AppUtils.formatDateTime(getActivity(),
				year, month, day, hour, minute,
				AppUtils.dateStyleShort);
		MainActivity.editTimeFrom.setText(pickedTimeText);
		MainActivity.startHour = hour;
		MainActivity.startMinute = minute;
	}

	/**
	 * Writes the formatted birth date into editBirth of the profile form. The month is 0-based, as
	 * in the date field.
	 */
	final void setBirthText(int year, int month, int day) {
		String pickedDateText = AppUtils.formatDate(getActivity(), year,
				month, day,
				AppUtils.dateStyleMedium);
		MainActivity.editBirth.setText(pickedDateText);
	}

	/**
	 * Writes editTimeTo and the end hour and minute. The year, month and day only feed the
	 * formatting.
	 */
	final void setEndTimeText(int year, int month, int day, int hour, int minute) {

		String pickedTimeText = AppUtils.formatDateTime(getActivity(),
				year, month, day, hour, minute,
				AppUtils.dateStyleShort);
		MainActivity.editTimeTo.setText(pickedTimeText);
		MainActivity.endHour = hour;
		MainActivity.endMinute = minute;
	}

	/**
	 * Builds and shows one of three dialogs chosen by id: 7 the photo source list, 3 the bath
	 * input in minutes, 4 the sleep input in hours. Case 7 returns its own dialog. Cases 3 and 4
	 * and unknown ids return MainActivity.alertDialog, which this method does not assign, so those
	 * callers get whatever dialog an earlier createAlertDialog call stored.
	 */
	protected Dialog createDialog(int id) {
		Dialog di;

		switch (id) {

		case 7:
			// both choices are offered whether or not a photo is already set
			final String[] items = !AppUtils.isBlank(MainActivity.photoPath) ? new String[] {
					getString(StringRes.camera), getString(StringRes.gallery) }
					: new String[] { getString(StringRes.camera),
							getString(StringRes.gallery) };

			MainActivity.dialogBuilder = new AlertDialog.Builder(getActivity());
			MainActivity.dialogBuilder.setTitle(StringRes.upload_file);
			MainActivity.dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
			// PhotoSourceListener receives the tapped index in the order of items: 0 for the
			// camera entry, 1 for the gallery entry.
			MainActivity.dialogBuilder.setItems(items, new PhotoSourceListener(this));

			MainActivity.dialogBuilder.setCancelable(true);
			di = MainActivity.dialogBuilder.create();
			di.show();
			return di;

		case 3:
			// The dialog view, its text field and its unit label are stored in MainActivity. This
			// lets the voice result handled in onActivityResult under request code 5 write into
			// the dialog's field after this method returns.
			MainActivity.layoutInflater = LayoutInflater.from(getActivity());
			MainActivity.dialogView = MainActivity.layoutInflater.inflate(LayoutRes.dialog_input,
					null);
			MainActivity.dialogEditText = (EditText) MainActivity.dialogView
					.findViewById(ViewIds.dialogEdit);
			MainActivity.dialogUnitText = (TextView) MainActivity.dialogView
					.findViewById(ViewIds.txtUnit);
			ImageView bathVoiceButton = (ImageView) MainActivity.dialogView.findViewById(ViewIds.imgVoice);
			bathVoiceButton.setOnClickListener(new VoiceInputClickListener(this));

			// Pre-fills the dialog with the form's current value, so editing starts from what is
			// shown. findViewById on the activity must find editVal here, or the getText call
			// fails.
			MainActivity.editValue = (EditText) getActivity().findViewById(
					ViewIds.editVal);
			MainActivity.dialogEditText.setText(MainActivity.editValue.getText().toString());

			// Bath amounts are entered in minutes.
			MainActivity.dialogUnitText.setText(StringRes.unit_min);

			// A fresh builder is used, so this dialog is never stored in MainActivity.alertDialog.
			final AlertDialog bathInputDialog = new AlertDialog.Builder(getActivity())
					.create();
			bathInputDialog.setTitle(StringRes.label_bath);
			bathInputDialog.setIcon(android.R.drawable.ic_dialog_info);
			bathInputDialog.setView(MainActivity.dialogView);
			bathInputDialog.setButton(getString(StringRes.ok),
					new TimeInputConfirmListener(this));
			bathInputDialog.setOnShowListener(new SoftInputShowListener(this));
			bathInputDialog.show();
			break;

		// Same steps as case 3, with the sleep voice, OK and show listeners and an hours unit. The
		// field is pre-filled from editVal in the same way.
		case 4:
			MainActivity.layoutInflater = LayoutInflater.from(getActivity());
			MainActivity.dialogView = MainActivity.layoutInflater.inflate(LayoutRes.dialog_input,
					null);
			MainActivity.dialogEditText = (EditText) MainActivity.dialogView
					.findViewById(ViewIds.dialogEdit);
			MainActivity.dialogUnitText = (TextView) MainActivity.dialogView
					.findViewById(ViewIds.txtUnit);
			ImageView sleepVoiceButton = (ImageView) MainActivity.dialogView.findViewById(ViewIds.imgVoice);
			sleepVoiceButton.setOnClickListener(new SleepVoiceInputClickListener(this));

			MainActivity.editValue = (EditText) getActivity().findViewById(
					ViewIds.editVal);
			MainActivity.dialogEditText.setText(MainActivity.editValue.getText().toString());

			MainActivity.dialogUnitText.setText(StringRes.unit_h);

			final AlertDialog sleepInputDialog = new AlertDialog.Builder(getActivity())
					.create();
			sleepInputDialog.setTitle(StringRes.label_sleep);
			sleepInputDialog.setIcon(android.R.drawable.ic_dialog_info);
			sleepInputDialog.setView(MainActivity.dialogView);
			sleepInputDialog.setButton(getString(StringRes.ok),
					new SleepInputConfirmListener(this));
			sleepInputDialog.setOnShowListener(new SleepSoftInputShowListener(this));
			sleepInputDialog.show();
			break;

		default:
			break;
		}

		return MainActivity.alertDialog;
	}



	/**
	 * Runs after onCreateView has inflated the section layout, so every findViewById here searches
	 * that layout. The order of steps matters: restore the date, seed the times, prepare the
	 * shared dialog and camera file, pick the section, set up ads, reset previous values, load the
	 * stored record, and only then wire the date and time fields with the values the load may have
	 * changed.
	 */
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        //設定情報の呼び出し

        int savedYear = DiaryApp.getYear();
        int savedMonth = DiaryApp.getMonth();
        int savedDay = DiaryApp.getDay();

        // A saved value of zero means nothing was saved, so today's date is used. The month is
        // 0-based, so January's 0 is a saved month: it falls back only with the year.
        if(savedYear == 0){
        	MainActivity.dateYear = date[0];
        } else {
        	MainActivity.dateYear = savedYear;
        }
        if(savedYear == 0){
        	MainActivity.dateMonth = date[1];
        } else {
        	MainActivity.dateMonth = savedMonth;
        }
        if(savedDay == 0){
        	MainActivity.dateDay = date[2];
        } else {
        	MainActivity.dateDay = savedDay;
        }

        // Times start from the values taken at construction, with endTime as set by onCreateView.
        // A loaded record replaces them below.
        MainActivity.startHour = startTime[0];
        MainActivity.startMinute = startTime[1];
        MainActivity.endHour = endTime[0];
        MainActivity.endMinute = endTime[1];

        // One shared, non-cancelable spinner progress dialog is built for each form. This method
        // only configures it and does not show it.
        MainActivity.progressDialog = new ProgressDialog(getActivity());
        MainActivity.progressDialog.setMessage(getString(StringRes.dig_wait));
        MainActivity.progressDialog.setIndeterminate(false);
        MainActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        MainActivity.progressDialog.setMax(100);
        MainActivity.progressDialog.incrementProgressBy(30);
        MainActivity.progressDialog.incrementSecondaryProgressBy(70);
        MainActivity.progressDialog.setCancelable(false);

        // Camera shots are written to a fixed file in the external storage root, named by the
        // package name plus MainActivity.tempPhotoName. Request code 9 in onActivityResult reads
        // it back through photoUri.
        MainActivity.photoFile = new File(Environment.getExternalStorageDirectory(), getActivity().getPackageName() + MainActivity.tempPhotoName);
		MainActivity.photoUri = Uri.fromFile(MainActivity.photoFile);

        // A nonzero saved section overrides the argument. For example, argument 2 with saved
        // section 6 opens the sleep form, so the inflated layout, the fields wired here and the ad
        // cleanup all match.
        int clickPosition = getArguments().getInt("section_number");
        int savedPosition = DiaryApp.getSection();
        final int position = (savedPosition == 0) ? clickPosition : savedPosition;
	    // Cleared so that onStart, which follows this on first start, skips the purchase check
	    // until billingItemId is set again.
	    MainActivity.billingItemId = null;

        //広告読み込み
        switch(position){
			// The profile form (10) never gets a banner. Every other section checks item_id_008
			// and then item_id_001, and shows ads only when neither is purchased.
			case 10:
				break;
			default:
				MainActivity.purchased = AppUtils.isPurchased(getActivity(), getActivity().getString(StringRes.item_id_008));

				if(!MainActivity.purchased){
					MainActivity.purchased = AppUtils.isPurchased(getActivity(), getActivity().getString(StringRes.item_id_001));
				}
				if(!MainActivity.purchased){
					MainActivity.adView = new AdView(getActivity());
					Locale locale = Locale.getDefault();
					// Only the exact Japanese locale (ja_JP) gets fixed-size banners: full banner
					// on tablets, standard banner otherwise. Any other locale uses a smart banner.
					if(locale.equals(Locale.JAPAN)){
						if(AppUtils.isTablet(getActivity())){
							MainActivity.adView.setAdSize(AdSize.FULL_BANNER);
						} else {
							MainActivity.adView.setAdSize(AdSize.BANNER);
						}
					} else {
						MainActivity.adView.setAdSize(AdSize.SMART_BANNER);
					}
					MainActivity.adView.setAdUnitId(getString(StringRes.admob_unit_id));

					// The AdView is held in a static field. onDestroy detaches and destroys this
					// same instance when the form goes away.
					LinearLayout adLayout = (LinearLayout) getActivity().findViewById(ViewIds.ad);
					adLayout.addView(MainActivity.adView);

					// Initiate a generic request to load it with an ad
					AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
							.addTestDevice("64FAECCA9013B22AF5ACBDD02241CCD1")
							.addTestDevice("71CE68328E10EC730933A1E76F9E5B66")
							.addTestDevice("78CEF9BDB84DFAF1443330F8DF64E41D")
							.addTestDevice("3B9AD4AA0F2A3F7012E3AFCB021143BF").build();
					MainActivity.adView.loadAd(adRequest);
				}
			}


			// A new entry has no earlier share in sum_days. These keep the last opened record's
			// values until a stored record below sets them again.
			MainActivity.prevLeftValue = MainActivity.prevRightValue = 0;
			MainActivity.prevStoolCount = MainActivity.prevWetCount = 0;
			MainActivity.previousValue = 0;
			MainActivity.lastEntry = null;

			// Fills the form for the section. Sections 1 to 8 take the record id from
			// DiaryApp.getTimestamp, where 0 means a new entry. They read it from the table that
			// AppUtils.milkKeyForMonth gives for MainActivity.dateMonth, so the month restored
			// above must be the record's month or no row is found. Finding the row sets
			// isEditMode; a missing row leaves the form on its defaults.
			switch (position) {

			case 1:

				MainActivity.editNurseLeft = (EditText) getActivity()
						.findViewById(ViewIds.editNurseL);
				MainActivity.editNurseRight = (EditText) getActivity().findViewById(
						ViewIds.editNurseR);

				long nursingId = DiaryApp.getTimestamp();

				if(nursingId != 0){

					Cursor cursor11 = null;
					String whereNursing = "_id = " + nursingId;

					cursor11 = MainActivity.dbHelper
							.queryRecords(AppUtils.milkKeyForMonth(MainActivity.dateMonth), null, whereNursing, null, null);


					if(cursor11.moveToFirst()){

						MainActivity.isEditMode = true;

						// Both sides are read twice: as text for the fields, and as ints kept in
						// prevLeftValue/prevRightValue as the record's original amounts.
						String rightSide = cursor11.getString(cursor11.getColumnIndex("r_value"));
						String leftSide = cursor11.getString(cursor11.getColumnIndex("l_value"));
						MainActivity.prevLeftValue = cursor11.getInt(cursor11.getColumnIndex("l_value"));
						MainActivity.prevRightValue = cursor11.getInt(cursor11.getColumnIndex("r_value"));
						date[0] = cursor11.getInt(cursor11.getColumnIndex("date_y"));
						// date_m is stored 1-based and the form uses 0-based months, so a stored 3
						// becomes 2.
						date[1] = cursor11.getInt(cursor11.getColumnIndex("date_m"))-1;
						date[2] = cursor11.getInt(cursor11.getColumnIndex("date_d"));
						startTime[0] = cursor11.getInt(cursor11.getColumnIndex("start_time_h"));
						startTime[1] = cursor11.getInt(cursor11.getColumnIndex("start_time_m"));
						MainActivity.dateYear = date[0];
						MainActivity.dateMonth = date[1];
						MainActivity.dateDay = date[2];

						MainActivity.startHour = startTime[0];
						MainActivity.startMinute = startTime[1];
						// This record has no end time, so the end values stay as they were at
						// construction.
						MainActivity.endHour = endTime[0];
						MainActivity.endMinute = endTime[1];

						String note =  cursor11.getString(cursor11.getColumnIndex("memo"));

						MainActivity.editNurseLeft.setText(leftSide);
						MainActivity.editNurseRight.setText(rightSide);
						((EditText)getActivity().findViewById(ViewIds.editNote)).setText(note);

					}

					// The cursor is closed whether or not a row was found.
					cursor11.close();

				};


				break;

			case 2:

				// Drink amounts use the editMilk field and the txtUnit label, which shows the unit
				// chosen in DiaryApp.
				MainActivity.editMilk = (EditText) getActivity().findViewById(
						ViewIds.editMilk);
				TextView milkUnitText = (TextView) getActivity().findViewById(
						ViewIds.txtUnit);

				milkUnitText.setText(DiaryApp.getDrinkUnit());

				long milkId = DiaryApp.getTimestamp();

				if(milkId != 0){

					Cursor cursor1 = null;
					String whereMilk = "_id = " + milkId;

					cursor1 = MainActivity.dbHelper
							.queryRecords(AppUtils.milkKeyForMonth(MainActivity.dateMonth), null, whereMilk, null, null);

					if (cursor1.moveToFirst()) {

						MainActivity.isEditMode = true;

						String milkValue = cursor1.getString(cursor1.getColumnIndex("value"));
						// previousValue keeps the stored amount as an int alongside the text
						// shown.
						MainActivity.previousValue = cursor1.getInt(cursor1.getColumnIndex("value"));
						int lastMilkValue = cursor1.getInt(cursor1.getColumnIndex("last_value"));

						// last_value picks the drink type: 0 milk, 1 water, 2 tea, 3 other
						// (radioEtc). Any other value leaves the layout's default selection.
						switch (lastMilkValue) {
						case 0:
							((RadioButton) getActivity().findViewById(
									ViewIds.radioMilk)).setChecked(true);
							break;
						case 1:
							((RadioButton) getActivity().findViewById(
									ViewIds.radioWater)).setChecked(true);
							break;
						case 2:
							((RadioButton) getActivity().findViewById(
									ViewIds.radioTea)).setChecked(true);
							break;
						case 3:
							((RadioButton) getActivity().findViewById(
									ViewIds.radioEtc)).setChecked(true);
							break;
						}

						// Same shift from a 1-based to a 0-based month as in section 1.
						date[0] = cursor1.getInt(cursor1.getColumnIndex("date_y"));
						date[1] = cursor1.getInt(cursor1.getColumnIndex("date_m"))-1;
						date[2] = cursor1.getInt(cursor1.getColumnIndex("date_d"));
						startTime[0] = cursor1.getInt(cursor1.getColumnIndex("start_time_h"));
						startTime[1] = cursor1.getInt(cursor1.getColumnIndex("start_time_m"));
						MainActivity.dateYear = date[0];
						MainActivity.dateMonth = date[1];
						MainActivity.dateDay = date[2];

						MainActivity.startHour = startTime[0];
						MainActivity.startMinute = startTime[1];
						MainActivity.endHour = endTime[0];
						MainActivity.endMinute = endTime[1];

						String note =  cursor1.getString(cursor1.getColumnIndex("memo"));

						MainActivity.editMilk.setText(milkValue);
						((EditText)getActivity().findViewById(ViewIds.editNote)).setText(note);

					}


					cursor1.close();

				};

				break;

			case 3:
				// A diaper entry is two checkboxes with no amount field.
				MainActivity.checkboxPoo = (CheckBox) getActivity().findViewById(
						ViewIds.chkPoo);
				MainActivity.checkboxWet = (CheckBox) getActivity().findViewById(
						ViewIds.chkPee);


				long diaperId = DiaryApp.getTimestamp();

				if (diaperId != 0) {

					Cursor cursor5 = null;
					String whereDiaper = "_id = " + diaperId;

					cursor5 = MainActivity.dbHelper.queryRecords(AppUtils.milkKeyForMonth(MainActivity.dateMonth), null,
							whereDiaper, null, null);

					if (cursor5.moveToFirst()) {

						MainActivity.isEditMode = true;

						cursor5.getString(cursor5.getColumnIndex("value"));
						// prevStoolCount and prevWetCount keep the stored stool and wet values as
						// this record's earlier share.
						MainActivity.prevStoolCount = cursor5.getInt(cursor5.getColumnIndex("stool"));
						MainActivity.prevWetCount = cursor5.getInt(cursor5.getColumnIndex("wet"));
						int stool = cursor5.getInt(cursor5.getColumnIndex("stool"));
						int wet = cursor5.getInt(cursor5.getColumnIndex("wet"));

						// Only a stored 1 ticks a box; 0 or any other value leaves it clear.
						if (stool == 1) {
							MainActivity.checkboxPoo.setChecked(true);
						}else{
							MainActivity.checkboxPoo.setChecked(false);
						}

						if (wet == 1) {
							MainActivity.checkboxWet.setChecked(true);
						}else{
							MainActivity.checkboxWet.setChecked(false);
						}

						date[0] = cursor5.getInt(cursor5.getColumnIndex("date_y"));
						date[1] = cursor5.getInt(cursor5.getColumnIndex("date_m"))-1;
						date[2] = cursor5.getInt(cursor5.getColumnIndex("date_d"));
						startTime[0] = cursor5.getInt(cursor5.getColumnIndex("start_time_h"));
						startTime[1] = cursor5.getInt(cursor5.getColumnIndex("start_time_m"));
						MainActivity.dateYear = date[0];
						MainActivity.dateMonth = date[1];
						MainActivity.dateDay = date[2];

						MainActivity.startHour = startTime[0];
						MainActivity.startMinute = startTime[1];
						MainActivity.endHour = endTime[0];
						MainActivity.endMinute = endTime[1];

						String note =  cursor5.getString(cursor5.getColumnIndex("memo"));

						((EditText)getActivity().findViewById(ViewIds.editNote)).setText(note);

					}


					cursor5.close();

				}

				break;
			case 4:

				// Food reuses the editMilk field and the txtUnit label, showing the food unit from
				// DiaryApp.
				MainActivity.editMilk = (EditText) getActivity().findViewById(
						ViewIds.editMilk);
				TextView foodUnitText = (TextView) getActivity().findViewById(
						ViewIds.txtUnit);

				foodUnitText.setText(DiaryApp.getFoodUnit());

				long foodId = DiaryApp.getTimestamp();

				if (foodId != 0) {

					Cursor cursor2 = null;
					String whereFood = "_id = " + foodId;

					cursor2 = MainActivity.dbHelper.queryRecords(AppUtils.milkKeyForMonth(MainActivity.dateMonth), null, whereFood, null,
							null);

					if (cursor2.moveToFirst()) {

						MainActivity.isEditMode = true;

						String foodValue = cursor2.getString(cursor2.getColumnIndex("value"));
						// previousValue keeps the stored food amount as an int.
						MainActivity.previousValue = cursor2.getInt(cursor2.getColumnIndex("value"));

						date[0] = cursor2.getInt(cursor2.getColumnIndex("date_y"));
						date[1] = cursor2.getInt(cursor2.getColumnIndex("date_m"))-1;
						date[2] = cursor2.getInt(cursor2.getColumnIndex("date_d"));
						startTime[0] = cursor2.getInt(cursor2.getColumnIndex("start_time_h"));
						startTime[1] = cursor2.getInt(cursor2.getColumnIndex("start_time_m"));
						MainActivity.dateYear = date[0];
						MainActivity.dateMonth = date[1];
						MainActivity.dateDay = date[2];

						MainActivity.startHour = startTime[0];
						MainActivity.startMinute = startTime[1];
						MainActivity.endHour = endTime[0];
						MainActivity.endMinute = endTime[1];

						String note =  cursor2.getString(cursor2.getColumnIndex("memo"));

						MainActivity.editMilk.setText(foodValue);
						((EditText)getActivity().findViewById(ViewIds.editNote)).setText(note);

					}


					cursor2.close();

				};

				break;
			case 5:

				// With its key listener removed, the value field can't be typed into. Taps open
				// the bath input through ShowBathInputListener instead.
				MainActivity.editValue = (EditText) getActivity().findViewById(
						ViewIds.editVal);
				MainActivity.editValue.setKeyListener(null);
				MainActivity.editValue
						.setOnClickListener(new ShowBathInputListener(
								this));
				long bathId = DiaryApp.getTimestamp();

				if (bathId != 0) {

					Cursor cursor3 = null;
					String whereBath = "_id = " + bathId;

					cursor3 = MainActivity.dbHelper.queryRecords(AppUtils.milkKeyForMonth(MainActivity.dateMonth), null, whereBath, null,
							null);

					if (cursor3.moveToFirst()) {

						MainActivity.isEditMode = true;

						String bathValue = cursor3.getString(cursor3.getColumnIndex("value"));
						MainActivity.previousValue = cursor3.getInt(cursor3.getColumnIndex("value"));
						int lastBathValue = cursor3.getInt(cursor3.getColumnIndex("last_value"));

						// last_value 0 means bath, 1 shower, 2 other. Other values leave the
						// default radio button.
						switch (lastBathValue) {
						case 0:
							((RadioButton) getActivity().findViewById(
									ViewIds.radioBath)).setChecked(true);
							break;
						case 1:
							((RadioButton) getActivity().findViewById(
									ViewIds.radioShower)).setChecked(true);
							break;
						case 2:
							((RadioButton) getActivity().findViewById(
									ViewIds.radioEtc)).setChecked(true);
							break;
						}

						date[0] = cursor3.getInt(cursor3.getColumnIndex("date_y"));
						date[1] = cursor3.getInt(cursor3.getColumnIndex("date_m"))-1;
						date[2] = cursor3.getInt(cursor3.getColumnIndex("date_d"));
						startTime[0] = cursor3.getInt(cursor3.getColumnIndex("start_time_h"));
						startTime[1] = cursor3.getInt(cursor3.getColumnIndex("start_time_m"));
						// Bath and sleep are the only sections whose records carry an end time,
						// which replaces the default set in onCreateView.
						endTime[0] = cursor3.getInt(cursor3.getColumnIndex("end_time_h"));
						endTime[1] = cursor3.getInt(cursor3.getColumnIndex("end_time_m"));
						MainActivity.dateYear = date[0];
						MainActivity.dateMonth = date[1];
						MainActivity.dateDay = date[2];

						MainActivity.startHour = startTime[0];
						MainActivity.startMinute = startTime[1];
						MainActivity.endHour = endTime[0];
						MainActivity.endMinute = endTime[1];

						String note =  cursor3.getString(cursor3.getColumnIndex("memo"));

						MainActivity.editValue.setText(bathValue);
						((EditText)getActivity().findViewById(ViewIds.editNote)).setText(note);

					}
					cursor3.close();

				};
				break;
			case 6:

				MainActivity.editValue = (EditText) getActivity().findViewById(
						ViewIds.editVal);
				MainActivity.editValue.setKeyListener(null);
				// As with bath, the sleep value is entered only through the dialog that
				// ShowSleepInputListener opens.
				MainActivity.editValue.setOnClickListener(new ShowSleepInputListener(this));

				MainActivity.checkboxNap = (CheckBox) getActivity().findViewById(ViewIds.chkNap);

				long sleepId = DiaryApp.getTimestamp();

				if (sleepId != 0) {

					Cursor cursor4 = null;
					String whereSleep = "_id = " + sleepId;

					cursor4 = MainActivity.dbHelper.queryRecords(AppUtils.milkKeyForMonth(MainActivity.dateMonth), null, whereSleep, null,
							null);

					if (cursor4.moveToFirst()) {

						MainActivity.isEditMode = true;

						String sleepValue = cursor4.getString(cursor4.getColumnIndex("value"));
						MainActivity.previousValue = cursor4.getInt(cursor4.getColumnIndex("value"));
						// lastEntry keeps the stored sleep text alongside its int form in
						// previousValue.
						MainActivity.lastEntry = sleepValue;
						int lastSleepValue = cursor4.getInt(cursor4.getColumnIndex("last_value"));

						// Only last_value 1 marks a nap.
						if (lastSleepValue == 1) {
							MainActivity.checkboxNap.setChecked(true);
						}else{
							MainActivity.checkboxNap.setChecked(false);
						}

						date[0] = cursor4.getInt(cursor4.getColumnIndex("date_y"));
						date[1] = cursor4.getInt(cursor4.getColumnIndex("date_m"))-1;
						date[2] = cursor4.getInt(cursor4.getColumnIndex("date_d"));
						startTime[0] = cursor4.getInt(cursor4.getColumnIndex("start_time_h"));
						startTime[1] = cursor4.getInt(cursor4.getColumnIndex("start_time_m"));
						endTime[0] = cursor4.getInt(cursor4.getColumnIndex("end_time_h"));
						endTime[1] = cursor4.getInt(cursor4.getColumnIndex("end_time_m"));
						MainActivity.dateYear = date[0];
						MainActivity.dateMonth = date[1];
						MainActivity.dateDay = date[2];

						MainActivity.startHour = startTime[0];
						MainActivity.startMinute = startTime[1];
						MainActivity.endHour = endTime[0];
						MainActivity.endMinute = endTime[1];

						String note =  cursor4.getString(cursor4.getColumnIndex("memo"));

						MainActivity.editValue.setText(sleepValue);
						((EditText)getActivity().findViewById(ViewIds.editNote)).setText(note);

					}
					cursor4.close();

				};

				break;
			case 8:

				// Health sets its temperature unit and then falls through into section 7's code,
				// so both load value, date and time from the month table the same way.
				TextView healthUnitText = (TextView) getActivity().findViewById(
						ViewIds.txtUnit);

				healthUnitText.setText(DiaryApp.getTempUnit());
			case 7:

				MainActivity.editMilk = (EditText) getActivity().findViewById(
						ViewIds.editMilk);
				long vaccinationId = DiaryApp.getTimestamp();

				if(vaccinationId != 0){

					Cursor cursor6 = null;
					String whereVaccination = "_id = " + vaccinationId;

					cursor6 = MainActivity.dbHelper
							.queryRecords(AppUtils.milkKeyForMonth(MainActivity.dateMonth), null, whereVaccination, null, null);


					if(cursor6.moveToFirst()){

						MainActivity.isEditMode = true;

						String vaccinationValue = cursor6.getString(cursor6.getColumnIndex("value"));
						// lastEntry keeps the stored value as text.
						MainActivity.lastEntry = cursor6.getString(cursor6.getColumnIndex("value"));

						date[0] = cursor6.getInt(cursor6.getColumnIndex("date_y"));
						date[1] = cursor6.getInt(cursor6.getColumnIndex("date_m"))-1;
						date[2] = cursor6.getInt(cursor6.getColumnIndex("date_d"));
						startTime[0] = cursor6.getInt(cursor6.getColumnIndex("start_time_h"));
						startTime[1] = cursor6.getInt(cursor6.getColumnIndex("start_time_m"));
						MainActivity.dateYear = date[0];
						MainActivity.dateMonth = date[1];
						MainActivity.dateDay = date[2];

						MainActivity.startHour = startTime[0];
						MainActivity.startMinute = startTime[1];
						MainActivity.endHour = endTime[0];
						MainActivity.endMinute = endTime[1];

						String note =  cursor6.getString(cursor6.getColumnIndex("memo"));

						MainActivity.editMilk.setText(vaccinationValue);
						((EditText)getActivity().findViewById(ViewIds.editNote)).setText(note);

					}

					cursor6.close();

				};
				break;
			case 9:
				MainActivity.editHeight = (EditText) getActivity().findViewById(
						ViewIds.editHeight);
				MainActivity.editWeight = (EditText) getActivity().findViewById(
						ViewIds.editWeight);

				TextView heightUnitText = (TextView) getActivity().findViewById(
						ViewIds.txtHeight);

				heightUnitText.setText(DiaryApp.getHeightUnit());

				TextView weightUnitText = (TextView) getActivity().findViewById(
						ViewIds.txtWeight);

				weightUnitText.setText(DiaryApp.getWeightUnit());

				long growthId = DiaryApp.getTimestamp();

				if(growthId != 0){

					Cursor cursor7 = null;
					String whereGrowth = "_id = " + growthId;

					// Growth records live in the fixed growths table, not a month table, and carry
					// only a date, so the times keep their defaults.
					cursor7 = MainActivity.dbHelper
							.queryRecords("growths", null, whereGrowth, null, null);


					if(cursor7.moveToFirst()){

						MainActivity.isEditMode = true;

						String growthHeight = cursor7.getString(cursor7.getColumnIndex("height"));
						String growthWeight =  cursor7.getString(cursor7.getColumnIndex("weight"));
						date[0] = cursor7.getInt(cursor7.getColumnIndex("date_y"));
						date[1] = cursor7.getInt(cursor7.getColumnIndex("date_m"));
						date[2] = cursor7.getInt(cursor7.getColumnIndex("date_d"));
						MainActivity.dateYear = date[0];
						MainActivity.dateMonth = date[1];
						MainActivity.dateDay = date[2];

						String note =  cursor7.getString(cursor7.getColumnIndex("memo"));

						MainActivity.editHeight.setText(growthHeight);
						MainActivity.editWeight.setText(growthWeight);
						((EditText)getActivity().findViewById(ViewIds.editNote)).setText(note);

					}

					cursor7.close();

				};
				break;


			case 10:

				// Stays empty when no profile row or thumbnail exists, which selects the default
				// picture below.
				String thum_dir = "";

				MainActivity.editName = (EditText) getActivity().findViewById(
						ViewIds.editName);
				MainActivity.editHeight = (EditText) getActivity().findViewById(
						ViewIds.editHeight);
				MainActivity.editWeight = (EditText) getActivity().findViewById(
						ViewIds.editWeight);
				MainActivity.editBirth = (EditText) getActivity().findViewById(
						ViewIds.editBirth);

				MainActivity.editBirth.setKeyListener(null);
				MainActivity.editBirth
						.setOnClickListener(new ShowBirthDatePickerListener(this));

				Cursor cursor31 = null;
				String[] profCols = new String[] { "photo", "thum_dir", "name", "birth_y", "birth_m", "birth_d", "sex", "blood", "height", "weight", "blood", "allergy" };
				// The profile is looked up by MainActivity.babyId, not by the DiaryApp timestamp.
				String whereProfile = "_id = " + MainActivity.babyId;
				cursor31 = MainActivity.dbHelper
						.queryRecords("profiles", profCols, whereProfile, null, null);

				if (cursor31.moveToFirst()) {
					MainActivity.isEditMode = true;
					// The birth date becomes the working date. With no row, date stays today's,
					// and setBirthText below shows today.
					date[0] = cursor31.getInt(cursor31.getColumnIndex("birth_y"));
					date[1] = cursor31.getInt(cursor31.getColumnIndex("birth_m"))-1;
					date[2] = cursor31.getInt(cursor31.getColumnIndex("birth_d"));
					MainActivity.dateYear = date[0];
					MainActivity.dateMonth = date[1];
					MainActivity.dateDay = date[2];

					String profName = cursor31.getString(cursor31.getColumnIndex("name"));
					String height = cursor31.getString(cursor31.getColumnIndex("height"));
					String weight = cursor31.getString(cursor31.getColumnIndex("weight"));
					String allergy = cursor31.getString(cursor31.getColumnIndex("allergy"));

					MainActivity.photoPath = AppUtils.nullToEmpty(cursor31.getString(cursor31.getColumnIndex("photo")));

					thum_dir = AppUtils.nullToEmpty(cursor31.getString(cursor31.getColumnIndex("thum_dir")));

					MainActivity.editName.setText(profName);

					// sex: 1 boy, 2 girl. blood: 1 A, 2 B, 3 O, 4 AB. Other values check nothing
					// in that group.
					RadioGroup genderGroup = (RadioGroup)getActivity().findViewById(ViewIds.RadioGroupGender);
					switch(cursor31.getInt(cursor31.getColumnIndex("sex"))){
					case 1:
						genderGroup.check(ViewIds.radioBoy); break;
					case 2:
						genderGroup.check(ViewIds.radioGirl); break;
					}

					RadioGroup bloodGroup = (RadioGroup)getActivity().findViewById(ViewIds.RadioGroupBlode);
					switch(cursor31.getInt(cursor31.getColumnIndex("blood"))){
					case 1:
						bloodGroup.check(ViewIds.radioA); break;
					case 2:
						bloodGroup.check(ViewIds.radioB); break;
					case 3:
						bloodGroup.check(ViewIds.radioO); break;
					case 4:
						bloodGroup.check(ViewIds.radioAb); break;
					}

					((EditText)getActivity().findViewById(ViewIds.editHeight)).setText(height);
					((EditText)getActivity().findViewById(ViewIds.editWeight)).setText(weight);
					((EditText)getActivity().findViewById(ViewIds.editAllergy)).setText(allergy);

				} else {
					// With no profile row, a profile flag of 0 is raised to 1; any other flag
					// value is left as it is.
					if(DiaryApp.getProfileFlag() == 0){
						DiaryApp.setProfileFlag(1);
					}
				}
				cursor31.close();

				MainActivity.photoView = (ImageView) getActivity().findViewById(
						ViewIds.imgProf);

				// A stored thumbnail is loaded into the view and kept as photoBitmap. Otherwise
				// the generic contact picture is shown and photoBitmap keeps its earlier value.
				if(!AppUtils.isBlank(thum_dir)){

					// The stored name is relative and is joined onto appDataPath.
					MainActivity.photoBitmap = ImageStore.setImageFromFile(MainActivity.photoView, MainActivity.appDataPath + thum_dir);

				} else {
					MainActivity.photoView.setImageResource(R.drawable.ic_contact_picture);
				};


				MainActivity.photoView.setOnClickListener(new ShowPhotoSourceListener(this));

				setBirthText(date[0], date[1], date[2]);


				// The birth-date picker reports through BirthDateSetListener. Section 10 is absent
				// from the next switch, so nothing replaces it there.
				MainActivity.dateSetListener = new BirthDateSetListener(this);

				break;
			}

			// Wires the date and time controls after the load, so they show the record's values.
			// Bath and sleep (5, 6) get a date plus from and to times. Sections 1 to 4 and 7 to 9
			// get one date and one time. The profile gets none here. Each branch overwrites the
			// shared MainActivity listeners, so the form set up last owns them.
			switch (position) {

			case 5:
			case 6:

				MainActivity.editDateB = (EditText) getActivity().findViewById(
						ViewIds.editDateB);
				MainActivity.editDateB.setKeyListener(null);
				MainActivity.editDateB.setOnClickListener(new ShowDatePickerListener(this));
				setStartDateText(date[0], date[1], date[2]);
				MainActivity.dateSetListener = new DateSetListener(this);
				MainActivity.editTimeFrom = (EditText) getActivity().findViewById(
						ViewIds.editTimeFrom);
				MainActivity.editTimeFrom.setKeyListener(null);
				MainActivity.editTimeFrom.setOnClickListener(new ShowTimeFromDialogClickListener(this));
				// date[] holds a 0-based month, the form that all the set*Text methods take.
				setStartTimeText(date[0], date[1], date[2], startTime[0],
						startTime[1]);
				MainActivity.startTimeListener = new TimeFromSetListener(this);
				MainActivity.editTimeTo = (EditText) getActivity().findViewById(
						ViewIds.editTimeTo);
				MainActivity.editTimeTo.setKeyListener(null);
				MainActivity.editTimeTo.setOnClickListener(new ShowTimeToDialogClickListener(this));
				// setEndTimeText gets the start date, so an end time past midnight is formatted
				// with the start day.
				setEndTimeText(date[0], date[1], date[2], endTime[0], endTime[1]);
				MainActivity.endTimeListener = new TimeToSetListener(this);

				// The from/to forms use TimeRangeSpeakClickListener for the speak button, while
				// the single-time forms below use SpeakClickListener.
				ImageButton rangeSpeakButton = (ImageButton) getActivity().findViewById(ViewIds.imgButtonSpeak);
				rangeSpeakButton.setOnClickListener(new TimeRangeSpeakClickListener(this));

				break;
			case 2:
			case 4:
			case 3:
			case 7:
			case 8:
			case 9:
			case 1:
				MainActivity.editDate = ((EditText) getActivity()
						.findViewById(ViewIds.editDate));
				MainActivity.editDate.setKeyListener(null);
				MainActivity.editDate.setOnClickListener(new ShowDatePickerListener(this));

				setDateText(date[0], date[1], date[2]);

				MainActivity.dateSetListener = new DateSelectionListener(this);

				MainActivity.editTime = ((EditText) getActivity().findViewById(
						ViewIds.editTime));
				MainActivity.editTime.setKeyListener(null);

				MainActivity.editTime.setOnClickListener(new ShowTimePickerListener(this));
				setTimeText(date[0], date[1], date[2], startTime[0], startTime[1]);

				MainActivity.startTimeListener = new TimeSetListener(this);

				ImageButton btnSpeak = (ImageButton) getActivity().findViewById(ViewIds.imgButtonSpeak);
				btnSpeak.setOnClickListener(new SpeakClickListener(this));
				break;

			}


	}

	/**
	 * Handles results by request code: 8 an image returned by URI, 9 a camera shot, 2 speech for
	 * the note, 5 speech for the open input dialog. Every path ends in the super call except a
	 * code 8 image that fails to load.
	 */
	@Override
	public void onActivityResult(int requestCode,
			int resultCode, Intent data) {

		switch (requestCode) {
		case 8:
			
			if (resultCode == Activity.RESULT_OK) {

				try {

					Uri pickedUri = data.getData();

					// The image is decoded as a rounded thumbnail, thumbnailSize on each side.
					// photoPath stores the returned URI itself.
					Bitmap bitmap = ImageStore.loadRoundedBitmap(getActivity(), pickedUri,
							 AppUtils.thumbnailSize, AppUtils.thumbnailSize);

					if (bitmap != null) {

						ImageView imageView = (ImageView) getActivity().findViewById(
								ViewIds.imgProf);
						MainActivity.photoPath = pickedUri.toString();
						MainActivity.photoBitmap = bitmap;
						imageView.setImageBitmap(bitmap);
						break;
					}
					// nothing could be loaded: leave without passing the result on
					return;

				} catch (Exception e) {
					// Any failure shows a fixed error message, and the result still reaches super.
					Toast.makeText(getActivity(),
							"err Exception 3934",
							Toast.LENGTH_LONG).show();

				}

			}

			break;
			
		case 9:
			
			if (resultCode == Activity.RESULT_OK) {

				try {

					try {

						Bitmap bitmap = null;
						// The shot is first looked for at photoUri, the temp file set in
						// onActivityCreated; if that file exists, it is decoded scaled down.
						File imageFile = new File(new URI(MainActivity.photoUri.toString()));
						ContentResolver contentResolver = getActivity().getContentResolver();
						if (imageFile.exists()) {
							bitmap = AppUtils.decodeScaledBitmap(imageFile);

						} else {
							if (data != null) {
								Uri bitmapUri = data.getData();
								Cursor imageCursor = getActivity().getContentResolver().query(bitmapUri, null, null, null, null);
								imageCursor.moveToFirst();

								String imgPath = "file://" + imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
								imageCursor.close();
							    imageFile = new File(new URI(imgPath));

							    bitmap = AppUtils.decodeScaledBitmap(imageFile);								
							}
						}

						if (bitmap != null) {

							// The bitmap is saved through ImageStore and photoPath takes the new
							// URI. imageFile, from whichever branch set it, is then deleted, and a
							// rounded thumbnail of the saved image is shown.
							Uri resultUri = ImageStore.saveBitmap(contentResolver, bitmap);

							MainActivity.photoPath = resultUri.toString();
							
							imageFile.delete();
							
							Bitmap thumbBitmap = ImageStore.loadRoundedBitmap(getActivity(), resultUri,
									AppUtils.thumbnailSize, AppUtils.thumbnailSize);

							ImageView imageView = (ImageView) getActivity().findViewById(
									ViewIds.imgProf);
							MainActivity.photoBitmap = thumbBitmap;
							imageView.setImageBitmap(thumbBitmap);
						
						}
						
					} catch (URISyntaxException e) {}

				} catch (Exception e) {
					// Other failures show the exception text in a toast. A URISyntaxException is
					// swallowed by the inner catch with no message.
					Toast.makeText(getActivity(),
							String.valueOf(e),
							Toast.LENGTH_LONG).show();

				}

			}

			
			break;
		case 2:
			if (resultCode == Activity.RESULT_OK) {
				MainActivity.editNote = ((EditText) getActivity().findViewById(
						ViewIds.editNote));
				// voiceText starts from the note's current text, so recognized speech is appended
				// rather than replacing it.
				MainActivity.voiceText = MainActivity.editNote.getText()
						.toString();

				ArrayList<String> res = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				
				// With several candidates, the user picks one from a list handled by
				// NoteAppendClickListener. With one candidate, it is appended at once: note "bath"
				// and result "done" give "bathdone", with no separator.
				if(res.size() > 1){
					MainActivity.voiceCandidates = new String [res.size()];
					
					for(int i = 0; i < res.size(); i++){
						MainActivity.voiceCandidates[i] = res.get(i);
					}

					MainActivity.secondaryDialogBuilder = new AlertDialog.Builder(getActivity());
				    MainActivity.secondaryDialogBuilder.setTitle(StringRes.dig_voice_description);
				    MainActivity.secondaryDialogBuilder.setItems(MainActivity.voiceCandidates, new NoteAppendClickListener(this));
				    MainActivity.pickerDialog = MainActivity.secondaryDialogBuilder.create();
				    
				    MainActivity.pickerDialog.show();

				} else {
					MainActivity.voiceText += res.get(0);
					MainActivity.editNote = ((EditText) getActivity().findViewById(
							ViewIds.editNote));
					MainActivity.editNote.setText(MainActivity.voiceText);
				}
			}
			break;
		case 5:
			if (resultCode == Activity.RESULT_OK) {
				MainActivity.editValue = ((EditText) getActivity().findViewById(
						ViewIds.editVal));
				
				// Precondition: createDialog case 3 or 4 has set dialogEditText, because the
				// speech is appended to that dialog field.
				MainActivity.voiceText = MainActivity.dialogEditText.getText().toString();
				
				ArrayList<String> res = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				
				if(res.size() > 1){ 
					
					MainActivity.voiceCandidates = new String [res.size()];
					
					for(int i = 0; i < res.size(); i++){
						MainActivity.voiceCandidates[i] = res.get(i);
					}

					MainActivity.secondaryDialogBuilder = new AlertDialog.Builder(getActivity());
				    MainActivity.secondaryDialogBuilder.setTitle(StringRes.dig_voice_description);
				    // Choosing among several candidates goes to TextAppendClickListener.
				    MainActivity.secondaryDialogBuilder.setItems(MainActivity.voiceCandidates, new TextAppendClickListener(this));
				    MainActivity.pickerDialog = MainActivity.secondaryDialogBuilder.create();
				    MainActivity.pickerDialog.show();
					
				} else {
					// The text grows from what the open input dialog's field (dialogEdit) holds.
					MainActivity.voiceText += res.get(0);
					MainActivity.dialogEditText.setText(MainActivity.voiceText);				
				}

			}
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Inflates the layout for the section, chosen as in onActivityCreated. Section 2, and any
	 * number outside 1 to 10, gets the milk layout. It runs before onActivityCreated, so the
	 * end-time defaults set here are what the bath and sleep forms show when no record is loaded.
	 */
	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView;

		int clickPosition = getArguments().getInt("section_number");
		int savedPosition = DiaryApp.getSection();
		final int position = (savedPosition == 0) ? clickPosition : savedPosition;

		switch(position){
		case 1:
			rootView = inflater.inflate(LayoutRes.fragment_main_nursing, container, false);
			break;
		case 3:
			rootView = inflater.inflate(LayoutRes.fragment_main_diaper, container, false);
			break;				
		case 4:
			rootView = inflater.inflate(LayoutRes.fragment_main_food, container, false);
			break;
		case 6:
			rootView = inflater.inflate(LayoutRes.fragment_main_sleep, container, false);
			endTime = AppUtils.timeAfterMinutes(480);
			break;
		case 5:
			rootView = inflater.inflate(LayoutRes.fragment_main_bath, container, false);
			endTime = AppUtils.timeAfterMinutes(15);
			break;
		case 8:
			rootView = inflater.inflate(LayoutRes.fragment_main_health, container, false);
			break;	
		case 9:				
			rootView = inflater.inflate(LayoutRes.fragment_main_growth, container, false);
			break;				
		case 7:				
			rootView = inflater.inflate(LayoutRes.fragment_main_vaccination, container, false);
			break;		
		case 10:
			rootView = inflater.inflate(LayoutRes.fragment_main_profile, container, false);
			break;
		default:			
			rootView = inflater.inflate(LayoutRes.fragment_main_milk, container, false);
		}

		return rootView;

	}

	/**
	 * For any section but the profile, when ads were shown, the shared AdView is detached from its
	 * parent and destroyed before the fragment itself is destroyed.
	 */
	@Override
	public void onDestroy() {
		int clickPosition = getArguments().getInt("section_number");

		int savedPosition = DiaryApp.getSection();

		final int position = (savedPosition == 0) ?
				clickPosition : savedPosition;

		switch (position) {
			case 10:
				break;
			default:
				if (!MainActivity.purchased) {
					if (MainActivity.adView != null) {
						// Detaching matters because adView is static and outlives this fragment's
						// view hierarchy.
						ViewGroup parent = ((ViewGroup) MainActivity.adView.getParent());
						if (parent != null) {
							parent.removeView(MainActivity.adView);
						}
						MainActivity.adView.destroy();
					}
				}
		}
		super.onDestroy();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Clears DiaryApp's start flag on every start, then runs the purchase check only while
	 * billingItemId is non-blank.
	 */
	@Override
	public void onStart() {
		super.onStart();

		DiaryApp.setStartFlag(0);

        //Google Play決済確認処理
		if (!AppUtils.isBlank(MainActivity.billingItemId)) {
			// item_id_008 is checked before the pending item, so owning item_id_008 alone is
			// enough to pass.
			MainActivity.purchased = AppUtils.isPurchased(getActivity(), getActivity().getString(StringRes.item_id_008));
			if(!MainActivity.purchased){
				MainActivity.purchased = AppUtils.isPurchased(getActivity(), MainActivity.billingItemId);
			}

			if(!MainActivity.purchased) {
                //アイテムが決済されていなかった場合はチェック画面に移動
				Toast.makeText(getActivity(),
						getString(StringRes.dig_billing),
						Toast.LENGTH_LONG).show();

				// Neither item is owned: after the toast, BillingActivity is started and the
				// hosting activity is finished, so the form does not stay open.
				Intent intent = new Intent(getActivity(), BillingActivity.class);
				intent.setAction(Intent.ACTION_VIEW);
				getActivity().startActivity(intent);
				getActivity().finish();
			}
		}

	}
	
	@Override
	public void onStop(){
		super.onStop();
	}

}
