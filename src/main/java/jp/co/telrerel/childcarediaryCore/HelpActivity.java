/*
 * Help screen: onCreate loads help titles and summaries from two paired string arrays into a list
 * backed by HelpListAdapter, sends item clicks to HelpItemClickListener and places a HelpFragment
 * in the container. Back and the action bar's up button both start MainActivity and finish this
 * screen. prepareReport exports the database through backupData, then builds an error report's
 * file path and device-info text and leaves them in reportPath and reportBody.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import jp.co.telrerel.childcarediaryCore.adapter.HelpListAdapter;
import jp.co.telrerel.childcarediaryCore.util.AppUtils;
import jp.co.telrerel.childcarediaryCore.util.HelpItem;
import jp.co.telrerel.childcarediaryCore.database.DatabaseExporter;

public class HelpActivity extends FragmentActivity implements ActionBar.OnNavigationListener {

	Context context = this;

	AppUtils appUtils;

	private ListView listView;
	private HelpListAdapter adapter = null;
	private ArrayList helpItems;

	private final int indexZero = 0;
	private final int indexOne = 1;
	private final int indexTwo = 2;
	private final int indexThree = 3;

	String reportPath = null;
	String reportBody = null;

	/**
	 * Returns the package's versionName, or an empty string when the package lookup throws
	 * NameNotFoundException.
	 */
	public static String getAppVersion(Context context) {
		String appVersion = "";

		try {
			appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
		} catch (PackageManager.NameNotFoundException ex) {
		}

		return appVersion;
	}

	/**
	 * エラーレポート送信用データ作成
	 */
	public void prepareReport() {
		// The database backup runs first. The report path then uses the same "Diary" base name and
		// reportExtension suffix, e.g. <external storage>/<package name>/Diary.<reportExtension>.
		backupData();
		reportPath = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName() + "/Diary." + appUtils.reportExtension;
		Locale locale = Locale.getDefault();
		// The body starts with two newlines and a dashed rule, then follows the shape
		// "Ver:<version>", "Loc:<locale> Os:<release>", brand and model, each on its own line.
		reportBody = "\n\n------------------\n";
		reportBody = reportBody + "Ver:" + getAppVersion(context) + "\n" + "Loc:" + locale.toString() + " Os:" + Build.VERSION.RELEASE + "\n" + Build.BRAND + "\n" + Build.MODEL;

	}

	/**
	 * ヘルプ項目のアダプタをリストにセットする。
	 *
	 * @param pListView
	 */
	public void setupList(ListView pListView) {
		// helpItems has to be filled first; onCreate calls loadHelpItems before this.
		adapter = new HelpListAdapter(context, R.layout.list_help, helpItems);
		pListView.setAdapter(adapter);
	}

	/**
	 * データベースのバックアップを取る
	 */
	public void backupData() {
		String fileName = "Diary";
		String dirName = "";

		/**
		 * データベースファイルのバックアップを作成する
		 */
		try {
			// An export failure only raises a long toast with the exception text, and
			// prepareReport still builds its path afterward.
			DatabaseExporter.exportDatabase(context, fileName, dirName, appUtils.reportExtension);
		} catch (IOException e) {
			Toast.makeText(context, String.valueOf(e), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * ヘルプの項目をロードします。
	 */
	public void loadHelpItems() {
		try {
			final String[] menuTitle = getResources().getStringArray(R.array.array_help_title);
			final String[] menuSummary = getResources().getStringArray(R.array.array_help_summary);

			// The title array drives the loop, so the summary array needs at least as many
			// entries; any exception, such as a shorter summary array, is swallowed and keeps the
			// items already added.
			for (int i = 0; i < menuTitle.length; i++) {
				HelpItem item = new HelpItem();
				item.setTitle(menuTitle[i]);
				item.setSummary(menuSummary[i]);

				helpItems.add(item);
			}
		} catch (Exception ex) {
		}

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Back is acted on at key down, and the event still passes to the superclass after the
		// navigation.
		switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:

				switch (event.getKeyCode()) {
					case KeyEvent.KEYCODE_BACK:
						Intent intent = new Intent(context, MainActivity.class);
						intent.setAction(Intent.ACTION_VIEW);
						startActivity(intent);
						((Activity) context).finish();
						break;
				}
				break;
		}

		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_help);
		// appUtils is only created here, so prepareReport and backupData depend on onCreate having
		// run.
		appUtils = new AppUtils();
		// Setup action bar
		android.app.ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// The list must exist before loadHelpItems adds to it and setupList hands it to the
		// adapter.
		helpItems = new ArrayList();
		loadHelpItems();
		listView = (ListView) findViewById(R.id.listView);
		setupList(listView);

		listView.setOnItemClickListener(new HelpItemClickListener(this));
		// The standard action bar never calls onNavigationItemSelected, so HelpFragment, which
		// sends this screen's analytics hit, is added here.
		onNavigationItemSelected(0, 0);

	}

	@Override
	public boolean onNavigationItemSelected(int position, long id) {
		// When the given dropdown item is selected, show its contents in the
		// container view.
		Fragment fragment = new HelpFragment();
		Bundle args = new Bundle();
		// The section number is 1-based, so position 0 becomes section_number 1.
		args.putInt("section_number", position + 1);
		fragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				Intent intent = new Intent(context, MainActivity.class);
				intent.setAction(Intent.ACTION_VIEW);
				startActivity(intent);
				((Activity) context).finish();
				// Returning true consumes the home press so the superclass doesn't handle it too.
				return (true);

		}

		return (super.onOptionsItemSelected(item));
	}

}
