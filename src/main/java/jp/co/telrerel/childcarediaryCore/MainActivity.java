/*
 * Shows one diary form at a time inside this activity and saves what it holds as a diary record, a
 * growth record or the child's profile, while keeping a per-day summary row in step. onCreate
 * loads the child id and name from preferences and the unit titles from the default preferences
 * into DiaryApp, then builds the action-bar dropdown. The dropdown lists all ten sections when
 * DiaryApp's section is 0, or only that section's title otherwise. A dropdown choice reaches
 * onNavigationItemSelected, which places a DiarySectionFragment for section 1–10 in the container
 * and records currentSection; Save in onOptionsItemSelected then branches on that value. The save
 * path reads static fields (input views, the chosen date and times, previous values, isEditMode)
 * that must already hold the current form's state, and backup and restore run on worker threads
 * behind the static progress dialog.
 */
package jp.co.telrerel.childcarediaryCore;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;

import jp.co.telrerel.childcarediaryCore.database.BackupDatabaseHelper;
import jp.co.telrerel.childcarediaryCore.database.DatabaseExporter;
import jp.co.telrerel.childcarediaryCore.database.RecordStore;
import jp.co.telrerel.childcarediaryCore.imagestore.ImageStore;
import jp.co.telrerel.childcarediaryCore.util.AppUtils;
import jp.co.telrerel.childcarediaryCore.util.BackupExporter;
import jp.co.telrerel.childcarediaryCore.validation.ErrorChecker;
import jp.co.telrerel.childcarediaryCore.validation.FieldValidator;

/**
 * Implements the action bar's list-navigation listener, so every dropdown selection, including the
 * first one made when the list is installed in onCreate, arrives in onNavigationItemSelected on
 * this activity.
 */
public class MainActivity extends FragmentActivity implements ActionBar.OnNavigationListener {

	/**
	 * The serialization (saved instance state) Bundle key representing the
	 * current dropdown position.
	 */
	private static final String STATE_SELECTED_NAVIGATION_ITEM = "selected_navigation_item";
	// 前回左値、前回右値
	static int prevLeftValue = 0, prevRightValue = 0;
	// 前回便回数、前回オムツ回数
	static int prevStoolCount = 0, prevWetCount = 0;
	// セクション
	private int currentSection;
	// 編集モード
	static boolean isEditMode = false;
	// 写真があるかどうか
	static boolean hasPhoto = false;
	static boolean isDateSet = false;
	// 写真のパス
	static String photoPath = null;
	// 写真ビットマップ
	static Bitmap photoBitmap = null;
	/**
	 * Created when the class is first initialized, so it posts to the looper of the thread that
	 * first loads MainActivity. backupDiary uses it to show its error toast from the backup worker
	 * thread.
	 */
	static Handler handler = new Handler();
	// For restore
	private static BackupDatabaseHelper restoreManager = null;
	// アプリケーション
	private static DiaryApp app;
	// 詳細セクションかどうか
	private boolean isSectionDetail = false;
	// 写真
	static Uri photoUri;
	// ファイル
	static File photoFile;
	// photo
	static String tempPhotoName = ".tmpphoto.jpg";
	// アプリ固有ファイルディレクトリパス
	static String appDataPath;
	// 日
	static int dateYear, dateMonth, dateDay;
	// オプション入力値
	static EditText editBirthDay = null;
	static EditText editBirthMonth = null;
	static EditText editBirthYear = null;
	static EditText editTemperature = null;
	static EditText editSleep = null;
	static EditText editDrink = null;
	/**
	 * Each save case looks the note view up again with findViewById and stores the result here
	 * before reading its text, so this field always ends up pointing at the view of the most
	 * recently saved form.
	 */
	static EditText editNote = null;
	// 母乳
	static EditText editNurseLeft = null;
	/**
	 * Read by the nursing save (case 1) together with editNurseLeft. Both must be non-blank, and
	 * both are parsed with Integer.valueOf, so their text has to be a whole number.
	 */
	static EditText editNurseRight = null;
	/**
	 * One field reference shared by four save cases: milk (2), food (4), vaccination (7) and
	 * health (8) all read their required value from it. Cases 2 and 4 parse it as an integer,
	 * while cases 7 and 8 store the text unchanged.
	 */
	static EditText editMilk = null;
	// 前回値
	static int previousValue = 0;
	// 前回入力値
	static String lastEntry = null;
	// 便判定
	static CheckBox checkboxPoo = null;
	/**
	 * Case 3 requires at least one of checkboxPoo and checkboxWet to be checked, and it stores
	 * both states as the wet and stool columns of the diaper record.
	 */
	static CheckBox checkboxWet = null;
	// その他
	static EditText editValue = null;
	/**
	 * Read only by the sleep save (case 6), which stores its checked state as last_value on the
	 * record.
	 */
	static CheckBox checkboxNap = null;
	// 名前、身長、体重
	static EditText editName = null;
	/**
	 * Read by the growth save (case 9) and the profile save (case 10). Case 10 reassigns it from
	 * the layout before reading it a second time.
	 */
	static EditText editHeight = null;
	/**
	 * Like editHeight, it is required by cases 9 and 10 and stored as text, not as a parsed
	 * number.
	 */
	static EditText editWeight = null;
	// アレルギー
	private static EditText editAllergy = null;
	// 写真
	static ImageView photoView = null;
	// 開始時間、終了時間
	static int startHour, startMinute, endHour, endMinute;
	// 進捗ダイアログ
	static ProgressDialog progressDialog;
	static String defaultName = "";
	// 文字列キャッシュ
	static String voiceCandidates[] = null;
	static String cachedName = null;
	static Object[] filePaths = null;
	// BaseContext
	Context context = this; // コンテキスト
	static FragmentManager supportFragmentManager;
	// Default 0(off)
	static boolean isBackupEnabled = false;
	// デバッガブルチェック
	static boolean isDebuggable = false;
	// AdMob広告
	static AdView adView;
	// 端末内アプリデータベースストアヘルパー
	static RecordStore dbHelper;
	// 子供のレコードID
	static int babyId;
	// ダイアログ
	static AlertDialog.Builder dialogBuilder;
	/**
	 * Holds the restore confirmation dialog after onOptionsItemSelected creates and shows it.
	 */
	static AlertDialog alertDialog;
	static AlertDialog.Builder secondaryDialogBuilder;
	static Dialog pickerDialog;
	// Edittext用
	static EditText dialogEditText;
	static LayoutInflater layoutInflater;
	// ビュー
	static View dialogView;
	// TextView
	static TextView dialogUnitText;
	static DatePickerDialog.OnDateSetListener dateSetListener;
	// 日付
	static DatePickerFragment datePickerFragment;
	// Dialog
	static StartTimeDialogFragment startTimeDialog;
	static EndTimeDialogFragment endTimeDialog;
	// 時間設定用リスナー
	static TimePickerDialog.OnTimeSetListener startTimeListener;
	static TimePickerDialog.OnTimeSetListener endTimeListener;
	// ピッカー表示中フラグ
	static boolean timeDialogShown = false;
	static boolean dateDialogShown = false;
	// 購入済み判定、課金アイテムID
	static boolean purchased = false;
	static String billingItemId = null;
	// 日付、時間入力
	static EditText editDate, editTime, editDateB, editTimeFrom, editTimeTo, editBirth;
	// 音声入力テキスト
	static String voiceText = "";
	/**
	 * Created in onCreate. backupDiary uses it for maxBackupCount and today's stamp, and the save
	 * path uses it for the date and date-time keys, so neither path can run before onCreate has
	 * completed.
	 */
	private AppUtils utils; // ユーテリティクラス
	/**
	 * Configured once in onCreate with the required-field message, error icon and click listener.
	 * It is then handed to each FieldValidator that a failed save check creates, so every error
	 * mark shares that setup.
	 */
	private ErrorChecker errorChecker;

	/**
	 * Returns the action bar's themed context on API 14 and above, so the dropdown rows are
	 * inflated with the bar's theme. On older releases it falls back to the activity itself.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private Context getActionBarThemedContext() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? getActionBar().getThemedContext()
				: this;
	}

	/**
	 * Shows progressDialog and then starts a BackupThread that holds this activity. The dialog is
	 * a static that this method only shows and never creates, so it must be assigned before the
	 * export menu path reaches here.
	 */
	final void startExport() {
		progressDialog.show();
		// 別スレッドで実行
		new BackupThread(this).start();

	}

	/**
	 * Locks on this activity instance around backupDiary. Two backup runs started from the same
	 * activity therefore cannot interleave their deletion, export and zip steps; runs started from
	 * different instances do not share this lock.
	 */
	final void runBackupSynchronized() {
		synchronized (this) {
			backupDiary();
		}
	}

	/**
	 * Static counterpart of startExport. It shows progressDialog and runs the restore of
	 * backupPath on a RestoreThread that receives the given context.
	 */
	static void startRestoreThread(String backupPath, Context con) {
		progressDialog.show();
		new RestoreThread(backupPath, con).start();
	}

	/**
	 * 同期して復元する
	 */
	static final void restoreSynchronized(String backupPath, Context con) {
		// The lock is the passed context, so only restores given the same context object are
		// serialized against each other.
		synchronized (con) {
			// バックアップファイルからの復元
			restoreBackup(backupPath, con);
		}
	}

	/**
	 * リストア処理
	 */
	public static void restoreBackup(String backupPath, Context con) {
		// Stays false when the copy fails, so the child id and name are left unchanged.
		Boolean isSuccess = false;
		// restoreManager is assigned only in the restore branch of onOptionsItemSelected, so that
		// branch must run before any restore reaches here. Only Error is caught; an Exception
		// thrown by the helper propagates to the caller, and the zip step below is then skipped.
		try {
			// バックアップファイルからリストア
			isSuccess = restoreManager.restoreBackup(con, backupPath);
		} catch (Error e) {
			// エラー時
			e.printStackTrace();
		}
		// ZIPファイル展開
		jp.co.telrerel.childcarediaryCore.util.ZipConverter zipUtil = new jp.co.telrerel.childcarediaryCore.util.ZipConverter();
		// Runs whether or not the database copy succeeded. The archive path is the backup path
		// with its backup suffix text replaced by "zip". String.replace swaps every occurrence of
		// that text, not only the one in the extension.
		zipUtil.extract(con, backupPath.replace(AppUtils.backupSuffix, "zip"));
		// 復元成功時は子供IDを1にする
		if (isSuccess) {
			// A successful restore is taken to hold its child at profile id 1. That id goes to the
			// static field, to DiaryApp and to the id preference, and the name is then read from
			// profiles row 1.
			babyId = 1;
			// セット
			DiaryApp.setBabyId(babyId);
			// 子供IDをプリファレンスに保存
			SharedPreferences settings = con.getSharedPreferences(AppUtils.babyIdKey, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt(AppUtils.babyIdKey, babyId);
			editor.commit();
			// 子供の名前を検索
			String[] columns = new String[] { "name" };
			// 検索条件
			String where = "_id = " + babyId;
			// dbHelper is the static store created in onCreate. The filter text is the numeric id
			// concatenated into "_id = 1".
			Cursor cursor = dbHelper.queryRecords("profiles", columns, where, null, null);
			// Stays empty when profiles has no row with id 1, and that empty name is then written
			// to the name preference.
			String name = "";
			// 名前を読み込む
			if (cursor.moveToFirst()) {
				name = cursor.getString(cursor.getColumnIndex("name"));
			}
			cursor.close();
			// 引き継ぎ子供の名前をセット
			SharedPreferences namePrefs = con.getSharedPreferences(AppUtils.babyNameKey, Context.MODE_PRIVATE);
			// commit writes synchronously, so both the id and the name preferences are on disk
			// before this method returns to the restore thread.
			SharedPreferences.Editor nameEditor = namePrefs.edit();
			nameEditor.putString(AppUtils.babyNameKey, name);
			nameEditor.commit();
		}
	}

	/**
	 * バックアップ処理
	 */
	public void backupDiary() {
		// バックアップファイル一覧
		Object[] files = AppUtils.listBackupFiles(Environment.getExternalStorageDirectory().getPath() + "/"
				+ context.getPackageName());
		if (files != null) {
			try {
				int length = files.length;
				// Only index 0 is ever acted on, so at most one backup (the first listed) and its
				// zip are removed per run. Example: if maxBackupCount were 5 and six files were
				// listed, 6 >= 6 holds and files[0] goes, leaving five before the new export adds
				// one. With eight listed, still only one is removed. Any exception in this loop is
				// swallowed, and the export below runs anyway.
				for (int index = 0; index < length; index++) {
					// 保存数を超える場合は先頭のファイルとそのZIPを削除
					if (length >= utils.maxBackupCount + 1 && index == 0) {
						String oldPath = (String) files[index];
						new File(oldPath).delete();
						// Here the suffix is replaced together with its leading dot by ".zip",
						// while restoreBackup replaces the bare suffix with "zip". Both forms give
						// the same name for the extension.
						String zipPath = oldPath.replace("." + AppUtils.backupSuffix, ".zip");
						new File(zipPath).delete();
					}
				}
			} catch (Exception e) {
				// 処理なし
			}
		}
		BackupExporter compressor = new BackupExporter();
		// One stamp names both the exported database copy and its zip, so the pair share a key.
		// This is what lets the deletion loop above find the zip from the backup file's path.
		String stamp = String.valueOf(utils.todayAsLong());
		try {
			// Export runs before compress. An IOException from export skips compress; one from
			// either is shown as a toast, posted to the UI thread from this worker.
			DatabaseExporter.exportDatabase(context, "Diary", stamp, AppUtils.backupSuffix);
			compressor.createBackupZip(context, "Diary", stamp);
		} catch (IOException e) {
			// The toast text is String.valueOf of the exception, which is its class name followed
			// by its message.
			handler.post(new ToastRunnable(context, String.valueOf(e)));
		}
	}

	/**
	 * On Back key-down in a detail section, clears the selection shared through DiaryApp, opens a
	 * fresh MainActivity and finishes this one. In the list view Back is left to the default
	 * handling.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				// isSectionDetail is set only in onCreate, when DiaryApp's section was nonzero at
				// creation time.
				if (this.isSectionDetail) {
					// IDをクリア
					DiaryApp.setTimestamp(0L);
					// 選択値もクリア
					DiaryApp.setYear(0);
					DiaryApp.setMonth(0);
					DiaryApp.setDay(0);
					// Resetting the section to 0 is what makes the new MainActivity build the full
					// ten-item dropdown instead of a single detail entry.
					DiaryApp.setSection(0);
					// ACTION_VIEW インテント作成
					Intent mainIntent = new Intent(this.context, MainActivity.class);
					mainIntent.setAction(Intent.ACTION_VIEW);
					// インテント転送
					this.startActivity(mainIntent);
					// 現在のアクティビティを終了
					((Activity) this.context).finish();
				}
			default:
			}
		}

		// super still receives every event, including the Back press that has just requested
		// finish.
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Targetの画面を読み込む
		setContentView(R.layout.activity_main);
		// Set up the action bar to show a dropdown list.
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		// List mode turns the action bar into the section dropdown; its selection callback is this
		// activity.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// アプリ固有のデータ格納
		app = (DiaryApp) getApplication();
		// セクション毎にドロップリストを変える
		int section = DiaryApp.getSection();
		// Section 0 is the browse view: all ten titles are shown, and the listener receives
		// positions 0–9.
		if (section == 0) {
			// Set up the dropdown list navigation in the action bar.
			actionBar.setListNavigationCallbacks(new ArrayAdapter<String>(getActionBarThemedContext(),
					android.R.layout.simple_list_item_1, android.R.id.text1, new String[] {
							getString(R.string.title_section1), getString(R.string.title_section2),
							getString(R.string.title_section3), getString(R.string.title_section4),
							getString(R.string.title_section5), getString(R.string.title_section6),
							getString(R.string.title_section7), getString(R.string.title_section8),
							getString(R.string.title_section9), getString(R.string.title_section10), }), this);
		} else {
			// 詳細セクション判定をtrue
			isSectionDetail = true;
			// ホームに戻るアイコンを表示
			getActionBar().setDisplayHomeAsUpEnabled(true);
			// 詳細にドロップリストを変える
			String sectionNames[] = new String[] { "", getString(R.string.title_section1),
					getString(R.string.title_section2), getString(R.string.title_section3),
					getString(R.string.title_section4), getString(R.string.title_section5),
					getString(R.string.title_section6), getString(R.string.title_section7),
					getString(R.string.title_section8), getString(R.string.title_section9),
					getString(R.string.title_section10), };
			// Set up the dropdown list navigation in the action bar.
			actionBar.setListNavigationCallbacks(new ArrayAdapter<String>(getActionBarThemedContext(),
					android.R.layout.simple_list_item_1, android.R.id.text1,
					new String[] { sectionNames[section], }), this);
		}
		// ユーティリティクラス初期化
		utils = new AppUtils();
		// パス初期化
		appDataPath = getFilesDir().getPath() + "/";
		// データベースヘルパーのオブジェクトを取得
		dbHelper = new RecordStore(this);
		// フラグメント
		supportFragmentManager = getSupportFragmentManager();
		// エラーチェック
		errorChecker = new ErrorChecker();
		// エラーメッセージ
		errorChecker.setMessage(getString(R.string.dig_required));
		// The required-field message, error icon and toast click listener are set once here and
		// reused by every save validation.
		errorChecker.setIcon(getResources().getDrawable(R.drawable.indicator_input_error));
		errorChecker.setClickListener(new RequiredToastClickListener(this));
		// 編集モード解除
		isEditMode = false;
		// 子供IDをプリファレンスから取得
		babyId = getSharedPreferences(AppUtils.babyIdKey, Context.MODE_PRIVATE).getInt(AppUtils.babyIdKey, 0);
		// 引き継ぎ処理 子供の名前をセット
		String name = getSharedPreferences(AppUtils.babyNameKey, Context.MODE_PRIVATE).getString(AppUtils.babyNameKey, "");
		// アプリ固有のデータ格納 子供のレコードIDをセット
		DiaryApp.setBabyId(babyId);
		// アプリ固有のデータ格納 子供の名前をセット
		DiaryApp.setBabyName(name);
		// デバッガブル判定
		isDebuggable = AppUtils.isDebuggable(context);
		// プリファレンスデータチェック
		String drlstEntries[] = getResources().getStringArray(R.array.pref_drink_list_titles);
		String ftlstEntries[] = getResources().getStringArray(R.array.pref_food_list_titles);
		String hlstEntries[] = getResources().getStringArray(R.array.pref_height_list_titles);
		String wlstEntries[] = getResources().getStringArray(R.array.pref_weight_list_titles);
		String tlstEntries[] = getResources().getStringArray(R.array.pref_temp_list_titles);
		// Each unit preference is stored as a string index into its title array, with "0" as the
		// default. Example: a stored height index "1" selects hlstEntries[1]. Integer.valueOf
		// throws NumberFormatException on text that is not a number, and an index past the end of
		// its array throws when the array is read below.
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// 単位のインデックス（デフォルト0） ドリンク
		int drinkIndex = Integer.valueOf(sharedPrefs.getString(AppUtils.drinkUnitKey, "0"));
		// 単位のインデックス（デフォルト0） フード
		int foodIndex = Integer.valueOf(sharedPrefs.getString(AppUtils.foodUnitKey, "0"));
		// 単位のインデックス（デフォルト0） 身長
		int heightIndex = Integer.valueOf(sharedPrefs.getString(AppUtils.heightUnitKey, "0"));
		// 単位のインデックス（デフォルト0） 体重
		int weightIndex = Integer.valueOf(sharedPrefs.getString(AppUtils.weightUnitKey, "0"));
		// 単位のインデックス（デフォルト0） 体温
		int tempIndex = Integer.valueOf(sharedPrefs.getString(AppUtils.tempUnitKey, "0"));
		// =================================================================
		// アプリ固有のデータ格納
		// =================================================================
		DiaryApp.setDrinkUnit(drlstEntries[drinkIndex]);
		DiaryApp.setFoodUnit(ftlstEntries[foodIndex]);
		DiaryApp.setHeightUnit(hlstEntries[heightIndex]);
		DiaryApp.setWeightUnit(wlstEntries[weightIndex]);
		DiaryApp.setTempUnit(tlstEntries[tempIndex]);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Titles double as identifiers in onOptionsItemSelected.
		menu.add(R.string.action_save).setIcon(R.drawable.ic_menu_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		// Re-reads DiaryApp's section, so the Delete item appears only in a detail section. The
		// delete branch of onOptionsItemSelected is therefore reachable only there.
		app = (DiaryApp) getApplication();
		int section = DiaryApp.getSection(); // セクション判認
		if (section != 0) { // 詳細セクションの場合は削除を作成
			menu.add(R.string.action_delete).setIcon(R.drawable.ic_menu_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
		// ホーム作成
		menu.add(R.string.action_daily).setIcon(R.drawable.ic_menu_list).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		// 設定作成
		menu.add(R.string.action_settings).setIcon(android.R.drawable.ic_menu_preferences).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		// ヘルプ
		menu.add(R.string.action_helps).setIcon(android.R.drawable.ic_menu_help).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		// The recommend item is added only when the package name differs from AppUtils.appPackage.
		// The share text below makes the same test to decide whether to append the hashtag.
		if (!getPackageName().equals(AppUtils.appPackage)) {
			menu.add(R.string.prefs_recommend_title).setIcon(android.R.drawable.ic_menu_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		}
		// 有料
		menu.add(R.string.title_section22).setIcon(android.R.drawable.ic_menu_preferences).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		// バックアップ
		menu.add(R.string.action_backup).setIcon(android.R.drawable.ic_menu_upload).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		// 復元
		menu.add(R.string.action_restore).setIcon(android.R.drawable.ic_menu_upload).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		// 共有
		menu.add(R.string.actionbar_share).setIcon(android.R.drawable.ic_menu_share).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		// Returning true makes the built menu visible.
		return true;
	}

	/**
	 * Turns a dropdown position into a section number 1–10, shows that section's form and
	 * remembers the number for Save and Delete.
	 */
	@Override
	public boolean onNavigationItemSelected(int position, long id) {
		// A chosen section starts as a new entry; an opened entry or a registered profile sets
		// edit mode again when its fragment shows.
		isEditMode = false;
		// セクション毎にドロップリストを変える
		int section = DiaryApp.getSection();
		// 詳細セクションの場合はそのセクションを表示
		if (section != 0) {
			// In detail mode the dropdown has a single row, which arrives as position 0, so the
			// stored section replaces it. Example: section 4 gives position 3 here and
			// section_number 4 after the increment below.
			position = section - 1;
		}
		// セクションのフラグメント作成
		Fragment fragment = new DiarySectionFragment();
		Bundle args = new Bundle();
		// section 値を 1...10のレンジに変換
		position++;
		args.putInt("section_number", position);
		fragment.setArguments(args);
		// Insert the fragment by replacing any existing fragment
		FragmentManager fragmentManager = getSupportFragmentManager();
		// replace drops any previous form fragment in R.id.container. commit only schedules the
		// transaction, so the new form's views appear after this method returns.
		fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
		// 現在のセクションを保持
		currentSection = position;
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Up is enabled only in detail mode. It clears the shared selection and reopens
		// MainActivity in the same way as Back.
		case android.R.id.home:
			// 選択値をクリア用
			DiaryApp.setTimestamp(0L);
			DiaryApp.setYear(0);
			DiaryApp.setMonth(0);
			DiaryApp.setDay(0);
			DiaryApp.setSection(0);
			// ACTION_VIEW インテント作成
			Intent mainIntent = new Intent(context, MainActivity.class);
			mainIntent.setAction(Intent.ACTION_VIEW);
			// インテント転送
			this.startActivity(mainIntent);
			// 現在のアクティビティを終了
			((Activity) context).finish();
			break;
		default:
			// Menu items are added without ids, so every choice except Up is matched by its title
			// string. Two items with equal titles would be taken for the first match below.
			String itemTitle = item.getTitle().toString();
			// The dialog only asks for confirmation; nothing is exported in this branch, and the
			// positive button's listener receives this activity.
			if (itemTitle.equals(getString(R.string.action_backup))) {
				// バックアップ
				dialogBuilder = new AlertDialog.Builder(this);
				dialogBuilder.setTitle(R.string.app_name).setMessage(R.string.dig_backup);
				dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
				dialogBuilder.setPositiveButton(getString(R.string.ok), new MainConfirmClickListener(this));
				dialogBuilder.setNegativeButton(getString(R.string.cancel), new CancelDialogListener(this));
				// 背面キーが押されるとダイアログを閉じるため
				dialogBuilder.setCancelable(true);
				dialogBuilder.create().show(); // ダイアログ表示
			} else if (itemTitle.equals(getString(R.string.action_restore))) {
				// 戻し
				try {
					// バックアップファイル一覧のファイル配列リスト
					Object[] backupFiles = AppUtils.listBackupFiles(Environment.getExternalStorageDirectory().getPath() + "/"
							+ context.getPackageName());
					// Restore history class
					restoreManager = new BackupDatabaseHelper(context);
					// Only the first listed backup file is checked. An empty list throws on
					// backupFiles[0]. The catch below swallows it, so neither the toast nor the dialog
					// appears.
					Boolean hasBackup = (backupFiles != null) ? restoreManager.hasBackup(context, (String) backupFiles[0])
							: false;
					// 該当ファイルチェック
					if (!hasBackup) {
						// 該当ファイルがない場合はエラーを通知して終了
						Toast.makeText(this.context, this.getString(R.string.dig_notexsist_exception),
								Toast.LENGTH_LONG).show();
					} else {
						// 復元確認ダイアログ
						dialogBuilder = new AlertDialog.Builder(this);
						dialogBuilder.setTitle(R.string.app_name).setMessage(R.string.dig_restore);
						dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
						// 実行
						dialogBuilder.setPositiveButton(getString(R.string.ok), new FileChoiceDialogListener(this));
						dialogBuilder.setNegativeButton(getString(R.string.cancel), new MainCancelDialogListener(this));
						// 背面キーが押されるとダイアログを閉じるため
						dialogBuilder.setCancelable(true);
						// The shown dialog is kept in the static alertDialog field.
						alertDialog = dialogBuilder.create();
						alertDialog.show();
					}
				} catch (Exception e) {
					// 処理なし
				}
			} else if (itemTitle.equals(getString(R.string.title_section22))) {
				// ACTION_VIEW インテント作成
				Intent nextIntent = new Intent(context, BillingActivity.class);
				// Unlike Recommend, opening billing finishes this activity, so leaving the billing
				// screen cannot return to this instance.
				nextIntent.setAction(Intent.ACTION_VIEW);
				// インテント転送
				this.startActivity(nextIntent);
				// 現在のアクティビティを終了
				((Activity) context).finish();
				// 共有
			} else if (itemTitle.equals(getString(R.string.actionbar_share))) {
				// 共有インテント作成
				Intent intent = new Intent(Intent.ACTION_SEND);
				// The plain-text share body is the app name followed by the store URL with this
				// package name appended. Packages other than appPackage also get the hashtag. The
				// intent is started directly, with no chooser built here.
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
				if (getPackageName().equals(AppUtils.appPackage)) {
					intent.putExtra(Intent.EXTRA_TEXT,
							(getString(R.string.app_name)) + " " + AppUtils.storeUrl + getPackageName());
				} else {
					intent.putExtra(Intent.EXTRA_TEXT, (getString(R.string.app_name)) + " " + AppUtils.storeUrl
							+ getPackageName() + " " + AppUtils.hashtag);
				}
				startActivity(intent);
				// おすすめ
			} else if (itemTitle.equals(getString(R.string.prefs_recommend_title))) {
				// ACTION_VIEW インテント作成
				Intent nextIntent = new Intent(context, RecommendActivity.class);
				// Recommend is the one navigation target started without finishing this activity.
				nextIntent.setAction(Intent.ACTION_VIEW);
				// インテント転送
				this.startActivity(nextIntent);
			} // デイリー画面
			else if (itemTitle.equals(getString(R.string.action_daily))) {
				// 選択値をクリア用
				DiaryApp.setTimestamp(0L);
				// Like Up, Daily clears the timestamp, date and section in DiaryApp before
				// leaving, so DailyActivity is started with no entry selected.
				DiaryApp.setYear(0);
				DiaryApp.setMonth(0);
				DiaryApp.setDay(0);
				DiaryApp.setSection(0);
				// ACTION_VIEW インテント作成
				Intent nextIntent = new Intent(context, DailyActivity.class);
				nextIntent.setAction(Intent.ACTION_VIEW);
				// インテント転送
				this.startActivity(nextIntent);
				// 現在のアクティビティを終了
				((Activity) context).finish();
			} else if (itemTitle.equals(getString(R.string.action_save))) {
				// 子供ID
				int currentBabyId = DiaryApp.getBabyId();
				// 子供の名前
				String babyName = DiaryApp.getBabyName();
				// 子供が未登録の場合はプロフィール画面へ
				if (currentBabyId == 0 && AppUtils.isBlank(babyName) && currentSection != 10) {
					// セクション10に切り替え
					Fragment fragment = new DiarySectionFragment();
					// With no stored child id and no name, a save from any form other than the
					// profile form saves nothing and switches to the profile form (section 10)
					// instead.
					Bundle args = new Bundle();
					args.putInt("section_number", 10);
					fragment.setArguments(args);
					FragmentManager fragmentManager = getSupportFragmentManager();
					// Only the container and currentSection change; the dropdown keeps its old
					// selection. Because the DiaryApp id is then set to 1, a later save from
					// another form no longer meets this redirect test, even before a profile
					// exists.
					fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
					// 現在のセクションを保持
					currentSection = 10;
					// 子供IDに1をセット
					DiaryApp.setBabyId(1);
					// アラート
					Toast.makeText(context, R.string.dig_baby_info, Toast.LENGTH_LONG).show();
				} else {
					// 現在の日付
					long diarydateId = utils.dateToLong(dateYear, dateMonth, dateDay);
					// 月は、0~11の値を取るので+1する
					dateMonth++;
					// diarydateId was computed just above, before the month was incremented, so
					// the summary key uses the 0-based month while every case below sees a 1-based
					// dateMonth. Each validation failure does dateMonth-- before returning so a
					// retry does not add a second +1. After a successful save the static stays
					// 1-based.
					// The opened entry's category is no daily tab: only a growth save asks for one.
					DiaryApp.setSection(0);
					// Each case validates its fields, writes the entry, updates the day summary,
					// stores the saved date in DiaryApp and leaves for another activity. Cases 1–8
					// follow this pattern, case 9 writes to growths without a summary, and case 10
					// writes to profiles.
					switch (currentSection) {
					// 母乳
					case 1: {
						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editNurseLeft.getText().toString()))
								|| AppUtils.isBlank((editNurseRight.getText().toString()))) {
							// The two fields are tested separately so that each blank one gets its
							// own error mark in a single Save press.
							if (AppUtils.isBlank((editNurseLeft.getText().toString()))) {
								FieldValidator validator = new FieldValidator(findViewById(R.id.editNurseL));
								validator.setErrorChecker(errorChecker);
								validator.showError();
								isOk = false;
							}
							if (AppUtils.isBlank((editNurseRight.getText().toString()))) {
								FieldValidator validator = new FieldValidator(findViewById(R.id.editNurseR));
								validator.setErrorChecker(errorChecker);
								validator.showError();
								isOk = false;
							}
						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}
						// 値を取得
						int nurseLeftValue = Integer.valueOf(editNurseLeft.getText().toString());
						// Text that is not blank but is not a whole number passes the blank check,
						// and Integer.valueOf then throws NumberFormatException here.
						int nurseRightValue = Integer.valueOf(editNurseRight.getText().toString());
						// 子供プロファイルID
						int babyRecordId = DiaryApp.getBabyId();
						// メモ入力
						editNote = (EditText) findViewById(R.id.editNote);
						// The record's _id is the start date-time with seconds 0, built from the
						// 1-based month. Two entries saved with the same start minute therefore
						// share an _id.
						String noteValue = editNote.getText().toString();
						// 開始時間からID作成
						long startTimeId = utils.dateTimeToLong(dateYear, dateMonth, dateDay, startHour, startMinute, 0);
						// 一時Contentvalues
						ContentValues values = new ContentValues();
						// キーを追加、列名（タイムスタンプ）
						values.put("_id", startTimeId);
						// キーを追加、列名
						values.put("baby_id", babyRecordId);
						// 項目区分
						values.put("category", AppUtils.categoryNursing);
						// 値 左
						values.put("l_value", nurseLeftValue);
						// 値 右
						values.put("r_value", nurseRightValue);
						// 日付
						values.put("date_y", dateYear);
						// date_m stores the 1-based month, while the record set chosen below uses
						// dateMonth - 1, the 0-based month.
						values.put("date_m", dateMonth);
						values.put("date_d", dateDay);
						// 開始時間、終了時間
						values.put("start_time_h", startHour);
						values.put("start_time_m", startMinute);
						// Nursing, milk, diaper, food, vaccination and health store the end time equal
						// to the start time. Only cases 5 and 6 use endHour/endMinute.
						values.put("end_time_h", startHour);
						values.put("end_time_m", startMinute);
						values.put("memo", noteValue);
						// 新規モード
						if (!isEditMode) {
							// Cases 1–8 all use milkKeyForMonth(dateMonth - 1), so every category
							// for a month goes to one record set and is told apart by its category
							// column. In edit mode the row keyed by DiaryApp's timestamp is
							// rewritten with these values, which include the freshly computed _id.
							dbHelper.insertRecord(AppUtils.milkKeyForMonth(dateMonth - 1), values);
						} else {
							// 編集時
							long milkId = DiaryApp.getTimestamp();
							// レコード更新
							dbHelper.updateRecord(AppUtils.milkKeyForMonth(dateMonth - 1), milkId, values, null, null);
						}
						boolean isOkSaveToDiaryDay = false;
						// 日別集計の更新
						ContentValues diaryDayValues = new ContentValues();
						// キーを追加、列名（タイムスタンプ）
						diaryDayValues.put("_id", diarydateId);
						// キーを追加、列名
						diaryDayValues.put("baby_id", babyRecordId);
						// 項目区分
						diaryDayValues.put("category", AppUtils.categoryNursing);
						// 絞り込み
						String sumDaysWhere = ("_id" + " = " + diarydateId + " AND ")
								+ ("baby_id" + " = " + babyRecordId + " AND ")
								+ ("category" + " = " + AppUtils.categoryNursing);

						// Finds this day's summary row for the same child and category. The filter
						// is built by concatenating numeric values, and an update is keyed by both
						// diarydateId and this same filter.
						Cursor cursor = dbHelper.queryRecords("sum_days", null, sumDaysWhere, null, null);
						// 集計レコードがある場合
						if (cursor.moveToFirst()) {
							// 現在の左乳量
							int lvalue = cursor.getInt(cursor.getColumnIndex("l_value"));
							// 現在の右乳量
							int rvalue = cursor.getInt(cursor.getColumnIndex("r_value"));
							// 現在の回数
							int count = cursor.getInt(cursor.getColumnIndex("count"));
							// 左乳量から前回値を引く
							lvalue = lvalue - prevLeftValue;
							// 右乳量から前回値を引く
							rvalue = rvalue - prevRightValue;
							// 今回値を加算
							int lsum = lvalue + nurseLeftValue;
							// The stored sums have the edited entry's old amounts taken out and
							// the new ones added. Example: stored l_value 30 with prevLeftValue
							// 10, edited to 15, gives 30 - 10 + 15 = 35. With the previous values
							// at 0, the new amounts are simply added.
							int rsum = rvalue + nurseRightValue;
							// 現在の回数変数
							int updateCount = count;
							// 今回値が0の場合は回数を減らす
							if (nurseLeftValue == 0 && nurseRightValue == 0) {
								updateCount = updateCount - 1;
							}
							// 前回値が0の場合は回数を増やす
							if (prevLeftValue == 0 && prevRightValue == 0) {
								// Count rule worked through: editing 0/0 to 5/5 adds one, editing
								// 5/5 to 0/0 removes one, and an entry whose previous and new
								// amounts are both 0/0 gets -1 then +1, so the count stays the
								// same.
								updateCount = updateCount + 1;
							}
							// 値をセット 左右値追加
							diaryDayValues.put("l_value", lsum);
							diaryDayValues.put("r_value", rsum); // 回数を更新
							diaryDayValues.put("count", updateCount);
							// 更新
							long result2 = dbHelper.updateRecord("sum_days", diarydateId, diaryDayValues, sumDaysWhere,
									null);
							if (result2 != 0) {
								isOkSaveToDiaryDay = true;
							}
						} // レコードが取得できない場合は追加で保存
						else {
							// 値をセット
							diaryDayValues.put("l_value", nurseLeftValue);
							// A day's first nursing entry starts the summary with its amounts and
							// a count of 1, even when both amounts are 0.
							diaryDayValues.put("r_value", nurseRightValue);
							// 1回追加
							diaryDayValues.put("count", 1);
							// 追加
							long result2 = dbHelper.insertRecord("sum_days", diaryDayValues);
							if (result2 != 0) {
								isOkSaveToDiaryDay = true;
							}
						}
						cursor.close();
						// 保存セクション情報値
						DiaryApp.setYear(dateYear);
						// The saved date is left in DiaryApp with the 1-based month, and the edit
						// timestamp is cleared, before DailyActivity is started and this activity
						// finishes.
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);
						DiaryApp.setTimestamp(0L);

						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();

						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);
						// インテント転送
						this.startActivity(nextIntent); // 現在のアクティビティを終了
						((Activity) context).finish();
						break;
					}
					case 2: {// ミルク

						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editMilk.getText().toString()))) {
							FieldValidator validator = new FieldValidator(findViewById(R.id.editMilk));
							validator.setErrorChecker(errorChecker);
							validator.showError();
							isOk = false;
						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}
						// ミルク値を取得
						int milkValue = Integer.valueOf(editMilk.getText().toString());
						// 子供プロファイルID
						int babyRecordId1 = DiaryApp.getBabyId();
						// メモ入力
						editNote = (EditText) findViewById(R.id.editNote);
						String noteValue1 = editNote.getText().toString();
						// --------------------------------------
						// ミルク種類ラジオボタンから値取得
						RadioGroup milkTypeGroup = (RadioGroup) findViewById(R.id.RadioGroupMilk);
						// 種類判定値を入れる変数
						int milkType = 0;
						// milkType is stored in last_value: milk 0, water 1, tea 2, other 3. When
						// no button is checked it stays 0, the same as milk.
						if (milkTypeGroup.getCheckedRadioButtonId() == R.id.radioMilk) {
							milkType = 0;
						} else if (milkTypeGroup.getCheckedRadioButtonId() == R.id.radioWater) {
							milkType = 1;
						} else if (milkTypeGroup.getCheckedRadioButtonId() == R.id.radioTea) {
							milkType = 2;
						} else if (milkTypeGroup.getCheckedRadioButtonId() == R.id.radioEtc) {
							milkType = 3;
						}
						// 開始時間からID作成
						long startTimeId1 = utils.dateTimeToLong(dateYear, dateMonth, dateDay, startHour, startMinute, 0);
						// 一時Contentvalues
						ContentValues values1 = new ContentValues();
						// キーを追加、列名（タイムスタンプ）
						values1.put("_id", startTimeId1);
						// キーを追加、列名
						values1.put("baby_id", babyRecordId1);
						// 項目区分
						values1.put("category", AppUtils.categoryMilk);
						// 種類判定値
						values1.put("last_value", milkType);
						// 値
						values1.put("value", milkValue);
						// 日付
						values1.put("date_y", dateYear);
						values1.put("date_m", dateMonth);
						values1.put("date_d", dateDay);
						// 開始時間
						values1.put("start_time_h", startHour);
						values1.put("start_time_m", startMinute);
						// 開始時間終了時間に同じ値を挿入
						values1.put("end_time_h", startHour);
						values1.put("end_time_m", startMinute);
						values1.put("memo", noteValue1);
						// 新規モード
						if (!isEditMode) {
							dbHelper.insertRecord(AppUtils.milkKeyForMonth(dateMonth - 1), values1);
						} else {
							// 編集時
							long milkId1 = DiaryApp.getTimestamp();
							// レコード更新
							dbHelper.updateRecord(AppUtils.milkKeyForMonth(dateMonth - 1), milkId1, values1, null, null);
						}

						// 日別集計の更新
						boolean isOkSaveToDiaryDay1 = false;
						ContentValues diaryDayValues1 = new ContentValues();
						diaryDayValues1.put("_id", diarydateId);
						diaryDayValues1.put("baby_id", babyRecordId1);
						diaryDayValues1.put("category", AppUtils.categoryMilk);
						String sumDaysWhere = ("_id" + " = " + diarydateId + " AND ")
								+ ("baby_id" + " = " + babyRecordId1 + " AND ")
								+ ("category" + " = " + AppUtils.categoryMilk);
						Cursor cursor1 = dbHelper.queryRecords("sum_days", null, sumDaysWhere, null, null);
						// 集計レコードがある場合
						if (cursor1.moveToFirst()) {
							// 現在の量
							int currentValue = cursor1.getInt(cursor1.getColumnIndex("value"));
							// 現在の回数
							int count = cursor1.getInt(cursor1.getColumnIndex("count"));
							// 前回値を引く
							currentValue = currentValue - previousValue;
							// 今回値を加算
							int sum = currentValue + milkValue;
							// 現在の回数変数
							int updateCount = count;
							// 今回値が0の場合は回数を減らす
							if (milkValue == 0) {
								updateCount = updateCount - 1;
							}
							// 前回値が0の場合は回数を増やす
							if (previousValue == 0) {
								updateCount = updateCount + 1;
							}
							// 現在の量をセット
							diaryDayValues1.put("value", sum);
							// 回数を更新
							diaryDayValues1.put("count", updateCount);
							// 更新
							long result2 = dbHelper.updateRecord("sum_days", diarydateId, diaryDayValues1, sumDaysWhere,
									null);
							if (result2 != 0) {
								isOkSaveToDiaryDay1 = true;
							}
						} // レコードが取得できない場合は追加で保存
						else {
							// A day's first milk entry starts the summary with its amount and a
							// count of 1.
							diaryDayValues1.put("value", milkValue);
							// 1回追加
							diaryDayValues1.put("count", 1);
							// 追加
							long result2 = dbHelper.insertRecord("sum_days", diaryDayValues1);
							if (result2 != 0) {
								isOkSaveToDiaryDay1 = true;
							}
						}
						cursor1.close();
						DiaryApp.setTimestamp(0L);
						DiaryApp.setYear(dateYear);
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);

						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();

						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);

						this.startActivity(nextIntent);

						((Activity) context).finish();
						break;
					}
					case 3: { // オムツ

						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						boolean isPoo = checkboxPoo.isChecked();
						// At least one of the two boxes must be checked. When neither is, the
						// error mark is placed on the stool checkbox only.
						boolean isWet = checkboxWet.isChecked();
						// オムツのチェックは二つどちらか入力必須
						if (!isPoo && !isWet) {
							FieldValidator validator = new FieldValidator(findViewById(R.id.chkPoo));
							validator.setErrorChecker(errorChecker);
							validator.showError();
							isOk = false;
						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}
						// 子供プロファイルID
						int babyRecordId2 = DiaryApp.getBabyId();
						// メモ入力
						editNote = (EditText) findViewById(R.id.editNote);
						String noteValue2 = editNote.getText().toString();
						// 開始時間からID作成
						long startTimeId2 = utils.dateTimeToLong(dateYear, dateMonth, dateDay, startHour, startMinute, 0);
						// 一時Contentvalues
						ContentValues values2 = new ContentValues();
						// キーを追加、列名（タイムスタンプ）
						values2.put("_id", startTimeId2);
						// キーを追加、列名
						values2.put("baby_id", babyRecordId2);
						/// 項目区分
						values2.put("category", AppUtils.categoryDiaper);
						// 尿と便を分ける
						values2.put("wet", isWet);
						// The two flags are stored as booleans on the entry, and the summary
						// counts them in separate columns instead of a single count.
						values2.put("stool", isPoo);
						// 日付
						values2.put("date_y", dateYear);
						values2.put("date_m", dateMonth);
						values2.put("date_d", dateDay);
						// 開始時間
						values2.put("start_time_h", startHour);
						values2.put("start_time_m", startMinute);
						// 開始時間・終了時間には同じ値を入れる
						values2.put("end_time_h", startHour);
						values2.put("end_time_m", startMinute);
						values2.put("memo", noteValue2);
						// 新規モード
						if (!isEditMode) {
							dbHelper.insertRecord(AppUtils.milkKeyForMonth(dateMonth - 1), values2);
						} else {
							// 編集時
							long diaperId = DiaryApp.getTimestamp();
							// レコード更新
							dbHelper.updateRecord(AppUtils.milkKeyForMonth(dateMonth - 1), diaperId, values2, null, null);

						}
						// 日別集計の更新
						boolean isOkSaveToDiaryDay2 = false;
						ContentValues diaryDayValues2 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						diaryDayValues2.put("_id", diarydateId); // キーを追加、列名
						diaryDayValues2.put("baby_id", babyRecordId2); // 項目区分
						diaryDayValues2.put("category", AppUtils.categoryDiaper);
						// 絞り込み:選択されているデイリーのレコードと選択されている子供のベビーID,項目区分
						String sumDaysWhere = ("_id" + " = " + diarydateId + " AND ")
								+ ("baby_id" + " = " + babyRecordId2 + " AND ")
								+ ("category" + " = " + AppUtils.categoryDiaper);

						Cursor cursor2 = dbHelper.queryRecords("sum_days", null, sumDaysWhere, null, null);
						// 集計レコードがある場合
						if (cursor2.moveToFirst()) {
							// 現在の尿回数
							int wet = cursor2.getInt(cursor2.getColumnIndex("w_count"));
							// 現在の便回数
							int stool = cursor2.getInt(cursor2.getColumnIndex("s_count"));
							// 尿回数から前回値を引く
							int w = wet - prevWetCount;
							// 便回数から前回値を引く
							int s = stool - prevStoolCount;
							// 便
							if (isPoo)
								s++; // 尿
							if (isWet)
								w++; // セットする
							// Each flag count has the edited entry's old flags taken out and the
							// new ones added. Example: stored w_count 3 and s_count 1, with an
							// entry edited from wet only (prevWetCount 1, prevStoolCount 0) to wet
							// and stool, gives w 3 - 1 + 1 = 3 and s 1 - 0 + 1 = 2.
							diaryDayValues2.put("w_count", w);
							diaryDayValues2.put("s_count", s); // 更新
							long result3 = dbHelper.updateRecord("sum_days", diarydateId, diaryDayValues2, sumDaysWhere,
									null);

							if (result3 != 0) {
								isOkSaveToDiaryDay2 = true;
							}

						} // レコードが取得できない場合は追加で保存
						else {
							// セットする
							if (isWet)
								diaryDayValues2.put("w_count", 1);
							// On a day's first diaper entry only the checked flags get a value of
							// 1; an unchecked flag's column is left out of the insert entirely.
							if (isPoo)
								diaryDayValues2.put("s_count", 1);
							// 追加
							long result3 = dbHelper.insertRecord("sum_days", diaryDayValues2);
							if (result3 != 0) {
								isOkSaveToDiaryDay2 = true;
							}

						}
						cursor2.close();
						DiaryApp.setTimestamp(0L);
						DiaryApp.setYear(dateYear);
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);

						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();

						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);

						this.startActivity(nextIntent);
						// 現在のアクティビティを終了
						((Activity) context).finish();
						break;
					}
					case 4: {
						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editMilk.getText().toString()))) {
							FieldValidator validator = new FieldValidator(findViewById(R.id.editMilk));
							validator.setErrorChecker(errorChecker);
							validator.showError();
							isOk = false;
						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}
						// Food reads its amount from the shared editMilk field and parses it as an
						// integer. Its summary uses the same subtract-previous, add-new rule as
						// milk, only under categoryFood.
						int foodValue = Integer.valueOf(editMilk.getText().toString());
						int babyRecordId3 = DiaryApp.getBabyId();
						// メモ入力
						editNote = (EditText) findViewById(R.id.editNote);
						String noteValue3 = editNote.getText().toString();
						// 開始時間からID作成
						long startTimeId3 = utils.dateTimeToLong(dateYear, dateMonth, dateDay, startHour, startMinute, 0);
						// 一時Contentvalues
						ContentValues values3 = new ContentValues();
						// キーを追加、列名（タイムスタンプ）
						values3.put("_id", startTimeId3);
						// キーを追加、列名
						values3.put("baby_id", babyRecordId3);
						// 項目区分
						values3.put("category", AppUtils.categoryFood);
						// 値
						values3.put("value", foodValue);
						values3.put("date_y", dateYear);
						values3.put("date_m", dateMonth);
						values3.put("date_d", dateDay);
						// 開始時間
						values3.put("start_time_h", startHour);
						values3.put("start_time_m", startMinute);
						// 開始時間と終了時間は同じ値を入れる
						values3.put("end_time_h", startHour);
						values3.put("end_time_m", startMinute);
						values3.put("memo", noteValue3);
						// 新規モード
						if (!isEditMode) {
							dbHelper.insertRecord(AppUtils.milkKeyForMonth(dateMonth - 1), values3);
						} else {
							// 編集時
							long foodId = DiaryApp.getTimestamp();
							// 編集時レコード更新
							dbHelper.updateRecord(AppUtils.milkKeyForMonth(dateMonth - 1), foodId, values3, null, null);
						}
						boolean isOkSaveToDiaryDay3 = false;
						// 日別集計の更新
						ContentValues diaryDayValues3 = new ContentValues();
						diaryDayValues3.put("_id", diarydateId);
						diaryDayValues3.put("baby_id", babyRecordId3);
						diaryDayValues3.put("category", AppUtils.categoryFood);
						String sumDaysWhere = ("_id" + " = " + diarydateId + " AND ")
								+ ("baby_id" + " = " + babyRecordId3 + " AND ")
								+ ("category" + " = " + AppUtils.categoryFood);
						Cursor cursor3 = dbHelper.queryRecords("sum_days", null, sumDaysWhere, null, null);
						if (cursor3.moveToFirst()) {
							// 現在の量
							int currentValue = cursor3.getInt(cursor3.getColumnIndex("value"));
							// 現在の回数
							int count = cursor3.getInt(cursor3.getColumnIndex("count"));

							// 前回値を引く
							currentValue = currentValue - previousValue;
							// 今回値を加算
							int sum = currentValue + foodValue;
							// 現在の回数変数
							int updateCount = count;
							// 今回値が0の場合は回数を減らす
							if (foodValue == 0) {
								updateCount = updateCount - 1;
							}

							// 前回値が0の場合は回数を増やす
							if (previousValue == 0) {
								updateCount = updateCount + 1;
							}
							// 値をセット
							diaryDayValues3.put("value", sum);
							diaryDayValues3.put("count", updateCount); // 更新
							long result3 = dbHelper.updateRecord("sum_days", diarydateId, diaryDayValues3, sumDaysWhere,
									null);
							if (result3 != 0) {
								// 結果ＯＫ
								isOkSaveToDiaryDay3 = true;
							}
						} // レコードが取得できない場合は追加で保存
						else {
							diaryDayValues3.put("value", foodValue);
							diaryDayValues3.put("count", 1);
							long result3 = dbHelper.insertRecord("sum_days", diaryDayValues3);
							if (result3 != 0) {
								// 結果OK
								isOkSaveToDiaryDay3 = true;
							}

						}
						cursor3.close();
						// 保存セクション情報値
						DiaryApp.setTimestamp(0L);
						DiaryApp.setYear(dateYear);
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);

						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();

						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);

						this.startActivity(nextIntent);
						// 現在のアクティビティを終了
						((Activity) context).finish();

						break;
					}
					case 5: {

						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editValue.getText().toString()))) {
							FieldValidator validator = new FieldValidator(findViewById(R.id.editVal));
							validator.setErrorChecker(errorChecker);
							validator.showError();
							isOk = false;
						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}

						// The bath amount is parsed as an integer from the shared editValue field,
						// which the sleep case also reads.
						int bathValue = Integer.valueOf(editValue.getText().toString());
						int babyRecordId4 = DiaryApp.getBabyId();
						editNote = (EditText) findViewById(R.id.editNote);
						String noteValue4 = editNote.getText().toString();
						RadioGroup bathTypeGroup = (RadioGroup) findViewById(R.id.RadioGroupBath);
						int bathType = 0;
						// bathType is stored in last_value: bath 0, shower 1, other 2, and 0 when
						// nothing is checked. The "other" button id R.id.radioEtc is the same id
						// the milk form tests.
						if (bathTypeGroup.getCheckedRadioButtonId() == R.id.radioBath)
							bathType = 0;
						else if (bathTypeGroup.getCheckedRadioButtonId() == R.id.radioShower)
							bathType = 1;
						else if (bathTypeGroup.getCheckedRadioButtonId() == R.id.radioEtc)
							bathType = 2;

						// 開始時間からID作成
						long startTimeId4 = utils.dateTimeToLong(dateYear, dateMonth, dateDay, startHour, startMinute, 0);
						// 一時Contentvalues
						ContentValues values4 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						values4.put("_id", startTimeId4); // キーを追加、列名
						values4.put("baby_id", babyRecordId4); // 項目区分
						values4.put("category", AppUtils.categoryBath);
						// 種類判定値
						values4.put("last_value", bathType);
						// 値
						values4.put("value", bathValue);
						// 日付
						values4.put("date_y", dateYear);
						values4.put("date_m", dateMonth);
						values4.put("date_d", dateDay);
						// 開始時間、終了時間
						values4.put("start_time_h", startHour);
						values4.put("start_time_m", startMinute);
						values4.put("end_time_h", endHour);
						values4.put("end_time_m", endMinute);
						values4.put("memo", noteValue4);
						// 新規モード
						if (!isEditMode) {
							dbHelper.insertRecord(AppUtils.milkKeyForMonth(dateMonth - 1), values4);
						} else {
							// 編集時
							long bathId = DiaryApp.getTimestamp();
							// 編集時レコード更新
							dbHelper.updateRecord(AppUtils.milkKeyForMonth(dateMonth - 1), bathId, values4, null, null);
						}
						// 日別集計の更新
						boolean isOkSaveToDiaryDay4 = false;
						ContentValues diaryDayValues4 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						diaryDayValues4.put("_id", diarydateId); // キーを追加、列名
						diaryDayValues4.put("baby_id", babyRecordId4); // 項目区分
						diaryDayValues4.put("category", AppUtils.categoryBath);
						// 絞り込み
						String sumDaysWhere = ("_id" + " = " + diarydateId + " AND ")
								+ ("baby_id" + " = " + babyRecordId4 + " AND ")
								+ ("category" + " = " + AppUtils.categoryBath);
						Cursor cursor4 = dbHelper.queryRecords("sum_days", null, sumDaysWhere, null, null);
						// Same rule as milk and food: the shared previousValue is taken out of the
						// stored value and the new bath value added, and the count moves only when
						// either of them is 0.
						if (cursor4.moveToFirst()) {
							int currentValue = cursor4.getInt(cursor4.getColumnIndex("value")); // 現在の回数
							int count = cursor4.getInt(cursor4.getColumnIndex("count"));

							// 前回値を引く
							currentValue = currentValue - previousValue;
							// 今回値を加算
							int sum = currentValue + bathValue;
							// 現在の回数変数
							int updateCount = count;
							// 今回値が0の場合は回数を減らす
							if (bathValue == 0) {
								updateCount = updateCount - 1;
							}
							// 前回値が0の場合は回数を増やす
							if (previousValue == 0) {
								updateCount = updateCount + 1;
							}
							// 値をセット
							diaryDayValues4.put("value", sum);
							diaryDayValues4.put("count", updateCount);
							// 更新
							long result4 = dbHelper.updateRecord("sum_days", diarydateId, diaryDayValues4, sumDaysWhere,
									null);
							if (result4 != 0) {
								isOkSaveToDiaryDay4 = true;
							}
						} else {
							diaryDayValues4.put("value", bathValue);
							diaryDayValues4.put("count", 1);
							long result4 = dbHelper.insertRecord("sum_days", diaryDayValues4);
							if (result4 != 0) {
								isOkSaveToDiaryDay4 = true;
							}
						}
						cursor4.close();
						// 保存セクション情報値
						DiaryApp.setTimestamp(0L);
						DiaryApp.setYear(dateYear);
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);

						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();

						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);

						this.startActivity(nextIntent);
						// 現在のアクティビティを終了
						((Activity) context).finish();
						break;
					}
					case 6: {
						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editValue.getText().toString()))) {
							FieldValidator validator = new FieldValidator(findViewById(R.id.editVal));
							validator.setErrorChecker(errorChecker);
							validator.showError();
							isOk = false;
						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}

						// The sleep amount is kept as text: the entry stores the string itself,
						// and only the summary arithmetic below parses it.
						String sleepValue = editValue.getText().toString();
						int babyRecordId5 = DiaryApp.getBabyId();
						boolean napChecked = checkboxNap.isChecked();
						editNote = (EditText) findViewById(R.id.editNote);
						String noteValue5 = editNote.getText().toString();
						// 開始時間からID作成
						long startTimeId5 = utils.dateTimeToLong(dateYear, dateMonth, dateDay, startHour, startMinute, 0);
						// 一時Contentvalues
						ContentValues values5 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						values5.put("_id", startTimeId5); // キーを追加、列名
						values5.put("baby_id", babyRecordId5); // 項目区分
						values5.put("category", AppUtils.categorySleep);
						// 種類判定値
						values5.put("last_value", napChecked);
						// 値
						values5.put("value", sleepValue);
						// 日付
						values5.put("date_y", dateYear);
						values5.put("date_m", dateMonth);
						values5.put("date_d", dateDay);
						// 開始時間、終了時間
						values5.put("start_time_h", startHour);
						values5.put("start_time_m", startMinute);
						values5.put("end_time_h", endHour);
						values5.put("end_time_m", endMinute);
						values5.put("memo", noteValue5);
						// 新規モード
						if (!isEditMode) {
							dbHelper.insertRecord(AppUtils.milkKeyForMonth(dateMonth - 1), values5);
						} else {
							// 編集時
							long sleepId = DiaryApp.getTimestamp();
							// 編集時レコード更新
							dbHelper.updateRecord(AppUtils.milkKeyForMonth(dateMonth - 1), sleepId, values5, null, null);
						}
						// 日別集計の更新
						boolean isOkSaveToDiaryDay5 = false;
						ContentValues diaryDayValues5 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						diaryDayValues5.put("_id", diarydateId); // キーを追加、列名
						diaryDayValues5.put("baby_id", babyRecordId5); // 項目区分
						diaryDayValues5.put("category", AppUtils.categorySleep);
						// 絞り込み
						String sumDaysWhere = ("_id" + " = " + diarydateId + " AND ")
								+ ("baby_id" + " = " + babyRecordId5 + " AND ")
								+ ("category" + " = " + AppUtils.categorySleep);
						Cursor cursor5 = dbHelper.queryRecords("sum_days", null, sumDaysWhere, null, null);
						// Only the sleep case sums as float. A new entry adds one to the count; an
						// edit takes back the stored hours (lastEntry) and keeps the count.
						// Float.valueOf throws NumberFormatException on text that is not a number.
						if (cursor5.moveToFirst()) {
							// 現在の合計値
							float currentValue = cursor5.getFloat(cursor5.getColumnIndex("value")); // 現在の回数
							int count = cursor5.getInt(cursor5.getColumnIndex("count"));
							// 今回の値を加算
							float sum = currentValue - (isEditMode ? Float.valueOf(lastEntry).floatValue() : 0) + Float.valueOf(sleepValue).floatValue();
							// 値をセット
							diaryDayValues5.put("value", sum);
							// Worked example: stored value 3.5 with count 2, new 1.5, giving value
							// 5.0 and count 3.
							diaryDayValues5.put("count", count + (isEditMode ? 0 : 1)); // 更新
							long result5 = dbHelper.updateRecord("sum_days", diarydateId, diaryDayValues5, sumDaysWhere,
									null);
							if (result5 != 0) {
								isOkSaveToDiaryDay5 = true;
							}
						} else {
							// 値をセット
							diaryDayValues5.put("value", sleepValue);
							diaryDayValues5.put("count", 1);
							long result5 = dbHelper.insertRecord("sum_days", diaryDayValues5);
							if (result5 != 0) {
								isOkSaveToDiaryDay5 = true;
							}
						}
						cursor5.close();
						// 保存セクション情報値
						DiaryApp.setTimestamp(0L);
						DiaryApp.setYear(dateYear);
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);

						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();

						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);

						this.startActivity(nextIntent);
						// 現在のアクティビティを終了
						((Activity) context).finish();
						break;
					}
					case 7: {
						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editMilk.getText().toString()))) {
							FieldValidator validator = new FieldValidator(findViewById(R.id.editMilk));
							validator.setErrorChecker(errorChecker);
							validator.showError();
							isOk = false;
						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}

						// Vaccination stores the text of the shared editMilk field as its value,
						// without parsing it.
						String vaccinationValue = editMilk.getText().toString();
						int babyRecordId6 = DiaryApp.getBabyId();
						editNote = (EditText) findViewById(R.id.editNote);
						String noteValue6 = editNote.getText().toString();
						// 開始時間からID作成
						long startTimeId6 = utils.dateTimeToLong(dateYear, dateMonth, dateDay, startHour, startMinute, 0);
						// 一時Contentvalues
						ContentValues values6 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						values6.put("_id", startTimeId6); // キーを追加、列名
						values6.put("baby_id", babyRecordId6); // 項目区分
						values6.put("category", AppUtils.categoryVaccination);

						// 値
						values6.put("value", vaccinationValue);
						// 日付
						values6.put("date_y", dateYear);
						values6.put("date_m", dateMonth);
						values6.put("date_d", dateDay);
						// 開始時間
						values6.put("start_time_h", startHour);
						values6.put("start_time_m", startMinute);
						// 開始時間と終了時間は同じ値を入れる
						values6.put("end_time_h", startHour);
						values6.put("end_time_m", startMinute);
						values6.put("memo", noteValue6);
						// 新規モード
						if (!isEditMode) {
							dbHelper.insertRecord(AppUtils.milkKeyForMonth(dateMonth - 1), values6);
						} else {
							// 編集時
							long vaccinationId = DiaryApp.getTimestamp();
							// 編集時レコード更新
							dbHelper.updateRecord(AppUtils.milkKeyForMonth(dateMonth - 1), vaccinationId, values6, null, null);
						}
						// 日別集計の更新
						boolean isOkSaveToDiaryDay6 = false;
						ContentValues diaryDayValues6 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						diaryDayValues6.put("_id", diarydateId); // キーを追加、列名
						diaryDayValues6.put("baby_id", babyRecordId6); // 項目区分
						diaryDayValues6.put("category", AppUtils.categoryVaccination);
						// 絞り込み:選択されているデイリーのレコードと選択されている子供のベビーID,項目区分
						String sumDaysWhere = ("_id" + " = " + diarydateId + " AND ")
								+ ("baby_id" + " = " + babyRecordId6 + " AND ")
								+ ("category" + " = " + AppUtils.categoryVaccination);

						Cursor cursor6 = dbHelper.queryRecords("sum_days", null, sumDaysWhere, null, null);
						// There is no amount for a vaccination, only a count. A blank new value takes one
						// off, and a blank lastEntry (nothing before) adds one. Because the field
						// is required to be non-blank above, only the lastEntry branch can change
						// the count here.
						if (cursor6.moveToFirst()) {
							// 現在の回数を取得
							int count = cursor6.getInt(cursor6.getColumnIndex("count"));

							// 今回値が空なら減算、前回値が空なら加算
							if (AppUtils.isBlank(vaccinationValue)) {
								count--;
							}
							if (AppUtils.isBlank(lastEntry)) {
								count++;
							}
							// 回数を更新
							diaryDayValues6.put("count", count);
							// 更新
							long result6 = dbHelper.updateRecord("sum_days", diarydateId, diaryDayValues6, sumDaysWhere,
									null);
							if (result6 != 0) {
								isOkSaveToDiaryDay6 = true;
							}
						} else {
							// 回数
							diaryDayValues6.put("count", 1);
							long result6 = dbHelper.insertRecord("sum_days", diaryDayValues6);
							if (result6 != 0) {
								isOkSaveToDiaryDay6 = true;
							}
						}
						cursor6.close();
						// 保存セクション情報値
						DiaryApp.setTimestamp(0L);
						DiaryApp.setYear(dateYear);
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);

						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();

						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);

						this.startActivity(nextIntent);
						// 現在のアクティビティを終了
						((Activity) context).finish();

						break;
					}
					case 8: {
						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editMilk.getText().toString()))) {
							FieldValidator validator = new FieldValidator(findViewById(R.id.editMilk));
							validator.setErrorChecker(errorChecker);
							validator.showError();
							isOk = false;

						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}

						// Health, like vaccination, stores the text of the shared editMilk field
						// as its value.
						String healthValue = editMilk.getText().toString();
						int babyRecordId7 = DiaryApp.getBabyId();
						editNote = (EditText) findViewById(R.id.editNote);
						String noteValue7 = editNote.getText().toString();
						// 開始時間からID作成
						long startTimeId7 = utils.dateTimeToLong(dateYear, dateMonth, dateDay, startHour, startMinute, 0);
						// 一時Contentvalues
						ContentValues values7 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						values7.put("_id", startTimeId7); // キーを追加、列名
						values7.put("baby_id", babyRecordId7); // 項目区分
						values7.put("category", AppUtils.categoryHealth);
						// 値
						values7.put("value", healthValue);
						// 日付
						values7.put("date_y", dateYear);
						values7.put("date_m", dateMonth);
						values7.put("date_d", dateDay);
						// 開始時間
						values7.put("start_time_h", startHour);
						values7.put("start_time_m", startMinute);
						// 開始時間と終了時間は同じ値を入れる
						values7.put("end_time_h", startHour);
						values7.put("end_time_m", startMinute);
						values7.put("memo", noteValue7);
						// 新規モード
						if (!isEditMode) {
							dbHelper.insertRecord(AppUtils.milkKeyForMonth(dateMonth - 1), values7);
						} else {
							// 編集時
							long healthId = DiaryApp.getTimestamp();
							// 編集時レコード更新
							dbHelper.updateRecord(AppUtils.milkKeyForMonth(dateMonth - 1), healthId, values7, null, null);
						}
						// 日別集計の更新
						boolean isOkSaveToDiaryDay7 = false;
						ContentValues diaryDayValues7 = new ContentValues(); // キーを追加、列名（タイムスタンプ）
						diaryDayValues7.put("_id", diarydateId); // キーを追加、列名
						diaryDayValues7.put("baby_id", babyRecordId7); // 項目区分
						diaryDayValues7.put("category", AppUtils.categoryHealth);
						// 絞り込み
						String sumDaysWhere = ("_id" + " = " + diarydateId + " AND ")
								+ ("baby_id" + " = " + babyRecordId7 + " AND ")
								+ ("category" + " = " + AppUtils.categoryHealth);

						Cursor cursor7 = dbHelper.queryRecords("sum_days", null, sumDaysWhere, null, null);
						// Same count rule as vaccination: it depends only on whether the
						// text was blank now or before.
						if (cursor7.moveToFirst()) {
							// 現在の回数を取得
							int count = cursor7.getInt(cursor7.getColumnIndex("count"));
							// 今回値が空なら減算、前回値が空なら加算
							if (AppUtils.isBlank(healthValue)) {
								count--;
							}
							if (AppUtils.isBlank(lastEntry)) {
								count++;
							}
							// 回数を更新
							diaryDayValues7.put("count", count);
							// 更新
							long result7 = dbHelper.updateRecord("sum_days", diarydateId, diaryDayValues7, sumDaysWhere,
									null);
							if (result7 != 0) {
								isOkSaveToDiaryDay7 = true;
							}
						} else {
							diaryDayValues7.put("count", 1);
							long result7 = dbHelper.insertRecord("sum_days", diaryDayValues7);
							if (result7 != 0) {
								isOkSaveToDiaryDay7 = true;
							}
						}
						cursor7.close();
						// 保存セクション情報値
						DiaryApp.setTimestamp(0L);
						DiaryApp.setYear(dateYear);
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);

						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();

						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);

						this.startActivity(nextIntent);
						// 現在のアクティビティを終了
						((Activity) context).finish();
						break;
					}
					case 9: {
						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editHeight.getText().toString()))
								|| AppUtils.isBlank((editWeight.getText().toString()))) {
							// Both growth fields are tested separately so that each blank one is
							// marked in a single Save press.
							if (AppUtils.isBlank((editHeight.getText().toString()))) {
								FieldValidator validator = new FieldValidator(findViewById(R.id.editHeight));
								validator.setErrorChecker(errorChecker);
								validator.showError();
								isOk = false;
							}
							if (AppUtils.isBlank((editWeight.getText().toString()))) {
								FieldValidator validator = new FieldValidator(findViewById(R.id.editWeight));
								validator.setErrorChecker(errorChecker);
								validator.showError();
								isOk = false;
							}
						}
						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}
						// 身長
						String heightValue = editHeight.getText().toString();
						// 体重
						String weightValue = editWeight.getText().toString();
						int babyRecordId8 = DiaryApp.getBabyId();
						// メモ入力
						editNote = (EditText) findViewById(R.id.editNote);
						String noteValue8 = editNote.getText().toString();
						// 一時Contentvalues
						ContentValues values8 = new ContentValues();
						// Growth rows get no _id or time here, unlike the diary records of cases
						// 1–8.
						values8.put("baby_id", babyRecordId8);
						// 値
						values8.put("height", heightValue);
						values8.put("weight", weightValue);
						// 日付
						values8.put("date_y", dateYear);
						// Growth rows store the 0-based month in date_m, while the diary records
						// of cases 1–8 store it 1-based.
						values8.put("date_m", dateMonth - 1);
						values8.put("date_d", dateDay);
						// メモ
						values8.put("memo", noteValue8);
						// 新規モード
						if (!isEditMode) {
							dbHelper.insertRecord("growths", values8);
						} else {
							// 編集時
							long growthId = DiaryApp.getTimestamp();
							// 編集時レコード更新
							dbHelper.updateRecord("growths", growthId, values8, null, null);
						}
						// 保存セクション情報
						DiaryApp.setYear(dateYear);
						// Unlike cases 1–8, a growth save leaves DiaryApp's timestamp as it was.
						DiaryApp.setMonth(dateMonth);
						DiaryApp.setDay(dateDay);
						DiaryApp.setSection(2);
						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();
						Intent nextIntent = new Intent(context, DailyActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);
						// インテント転送
						this.startActivity(nextIntent);
						// 現在のアクティビティを終了
						((Activity) context).finish();
						break;
					}
					// 子供登録
					case 10: {
						// 必須チェック
						boolean isOk = true;
						// 必須項目チェック
						if (AppUtils.isBlank((editName.getText().toString()))) {
							FieldValidator validator = new FieldValidator(findViewById(R.id.editName));
							validator.setErrorChecker(errorChecker);
							validator.showError();
							isOk = false;
						}

						// Name, height and weight are checked in order, and checking stops at the
						// first blank one, so only one error mark shows per press, unlike cases 1
						// and 9.
						if (isOk) {
							if (AppUtils.isBlank((editHeight.getText().toString()))) {
								FieldValidator validator = new FieldValidator(findViewById(R.id.editHeight));
								validator.setErrorChecker(errorChecker);
								validator.showError();
								isOk = false;
							}
						}

						if (isOk) {
							if (AppUtils.isBlank((editWeight.getText().toString()))) {
								FieldValidator validator = new FieldValidator(findViewById(R.id.editWeight));
								validator.setErrorChecker(errorChecker);
								validator.showError();
								isOk = false;
							}
						}

						// 必須項目チェック完了
						if (!isOk) {
							dateMonth--;
							return true;
						}
						// 子供の名前を取得
						editName = (EditText) findViewById(R.id.editName);
						String nameValue = editName.getText().toString();
						// ラジオボタンの男・女を選択した値を代入
						RadioGroup genderGroup = (RadioGroup) findViewById(R.id.RadioGroupGender);
						// sex is 0 when no button is checked, 1 for boy and 2 for girl.
						int sex = 0;
						if (genderGroup.getCheckedRadioButtonId() == R.id.radioBoy) {
							sex = 1;
						} else if (genderGroup.getCheckedRadioButtonId() == R.id.radioGirl) {
							sex = 2;
						}
						// ラジオボタンのA・B・O・ABを選択した値を代入
						RadioGroup bloodTypeGroup = (RadioGroup) findViewById(R.id.RadioGroupBlode);
						// blood is 0 when no button is checked, then A 1, B 2, O 3 and AB 4.
						int bloodType = 0;
						if (bloodTypeGroup.getCheckedRadioButtonId() == R.id.radioA) {
							bloodType = 1;
						} else if (bloodTypeGroup.getCheckedRadioButtonId() == R.id.radioB) {
							bloodType = 2;
						} else if (bloodTypeGroup.getCheckedRadioButtonId() == R.id.radioO) {
							bloodType = 3;
						} else if (bloodTypeGroup.getCheckedRadioButtonId() == R.id.radioAb) {
							bloodType = 4;
						}
						// サムネイルのパス
						String thumbPath = null;
						// 写真があるかどうかチェック
						if (photoBitmap != null) {
							// 子供IDが未設定なら1を渡す
							int noBabyId = babyId == 0 ? 1 : 0;
							// 画像を保存
							ImageStore imgStore = ImageStore.create(this, photoBitmap, String.valueOf(noBabyId)
							// 名前
									, "");
							// ファイルの保存パス取得
							thumbPath = imgStore.getFilePath();

						}
						// 身長
						editHeight = (EditText) findViewById(R.id.editHeight);
						String heightValue = editHeight.getText().toString();
						// 体重
						editWeight = (EditText) findViewById(R.id.editWeight);
						String weightValue = editWeight.getText().toString();
						// アレルギー
						editAllergy = (EditText) findViewById(R.id.editAllergy);
						String allergy = editAllergy.getText().toString();
						// 子供登録
						ContentValues values9 = new ContentValues();
						// 値
						values9.put("name", nameValue);
						values9.put("height", heightValue);
						values9.put("weight", weightValue);

						// The birth date is taken from the shared date fields, so birth_m holds
						// the 1-based month after the increment.
						values9.put("birth_y", dateYear);
						values9.put("birth_m", dateMonth);
						values9.put("birth_d", dateDay);
						// 性別
						values9.put("sex", sex);
						// 血液型
						values9.put("blood", bloodType);
						values9.put("allergy", allergy);
						// photo stores the static photoPath as it is. thum_dir is null when no
						// photoBitmap is held; otherwise it is the path of the image ImageStore
						// saved, named "1" when babyId is 0 and "0" otherwise.
						values9.put("photo", photoPath);
						values9.put("thum_dir", thumbPath);
						// 新規モード
						if (!isEditMode) {
							// 子供を登録
							int result9 = (int) dbHelper.insertRecord("profiles", values9);
							// 子供番号再取得
							DiaryApp.setBabyId(result9);
							// 子供の名前をapplicationに渡す
							DiaryApp.setBabyName(nameValue);
							// 共有プリファレンスに子供IDを記録
							SharedPreferences settings = this.getSharedPreferences(AppUtils.babyIdKey, Context.MODE_PRIVATE);
							// The insert result is cast to int and becomes the child id in
							// DiaryApp and in the id preference, and the name is stored alongside
							// it.
							SharedPreferences.Editor editor = settings.edit();
							editor.putInt(AppUtils.babyIdKey, result9);
							editor.commit();
							// 引き継ぎ子供の名前をセット
							SharedPreferences namePrefs = this.getSharedPreferences(AppUtils.babyNameKey, Context.MODE_PRIVATE);
							SharedPreferences.Editor nameEditor = namePrefs.edit();
							nameEditor.putString(AppUtils.babyNameKey, nameValue);
							nameEditor.commit();
						} else {
							// 子供情報更新
							dbHelper.updateRecord("profiles", babyId, values9, null, null);
							// 名前だけセットする
							SharedPreferences namePrefs = this.getSharedPreferences(AppUtils.babyNameKey, Context.MODE_PRIVATE);
							// Edit mode updates the profile row of the static babyId read in
							// onCreate, not DiaryApp's id. Only the name preference is rewritten;
							// the id preference keeps its value.
							SharedPreferences.Editor nameEditor = namePrefs.edit();
							nameEditor.putString(AppUtils.babyNameKey, nameValue);
							nameEditor.commit();
						}
						// 編集IDをクリア
						DiaryApp.setTimestamp(0L);
						// 編集モードオフ
						isEditMode = false;
						// A profile save reopens MainActivity instead of DailyActivity, and it
						// clears isEditMode itself before leaving.
						Toast.makeText(context, R.string.dig_saved, Toast.LENGTH_LONG).show();
						Intent nextIntent = new Intent(context, MainActivity.class);
						nextIntent.setAction(Intent.ACTION_VIEW);
						this.startActivity(nextIntent);
						// 現在のアクティビティを終了
						((Activity) context).finish();
						break;
					}

					}
				}

			} // 削除
			else if (itemTitle.equals(getString(R.string.action_delete))) {
				// 編集中のID
				long editingId = DiaryApp.getTimestamp();
				// Delete only acts while an entry is open, meaning DiaryApp holds a nonzero
				// timestamp. createAlertDialog receives 6 and currentSection as given, and it
				// handles the confirmation and removal.
				if (editingId != 0) {
					DiarySectionFragment.createAlertDialog(this.context, 6, currentSection);
				}
			} // ヘルプ
			else if (itemTitle.equals(getString(R.string.action_helps))) {

				// ACTION_VIEW インテント作成
				Intent nextIntent = new Intent(context, HelpActivity.class);
				// Help finishes this activity after starting HelpActivity, just as Settings does
				// below.
				nextIntent.setAction(Intent.ACTION_VIEW);
				// インテント転送
				this.startActivity(nextIntent);
				// 現在のアクティビティを終了
				((Activity) context).finish();

				// ACTION_SETTINGS
			} else if (itemTitle.equals(getString(R.string.action_settings))) {
				// ACTION_VIEW インテント作成
				Intent nextIntent = new Intent(context, SettingsActivity.class);
				nextIntent.setAction(Intent.ACTION_VIEW);

				this.startActivity(nextIntent);
				// 現在のアクティビティを終了
				((Activity) context).finish();

			}
			break;
		}
		// Returns true for every item, including titles that match no branch, so each menu event
		// is reported as handled.
		return true;
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Reselects the dropdown position saved by onSaveInstanceState. In detail mode the list
		// has a single row, so the saved position there is 0.
		if (savedInstanceState.containsKey(STATE_SELECTED_NAVIGATION_ITEM)) {
			getActionBar().setSelectedNavigationItem(savedInstanceState.getInt(STATE_SELECTED_NAVIGATION_ITEM));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The index saved here is the dropdown position that onRestoreInstanceState reselects, and
		// reselecting it calls onNavigationItemSelected again.
		super.onSaveInstanceState(outState);
		// Serialize the current dropdown position.
		outState.putInt(STATE_SELECTED_NAVIGATION_ITEM, getActionBar().getSelectedNavigationIndex());
	}

}
