/*
 * Builds the about screen in code, not from a layout file. Each view is created, filled and added
 * to one vertical LinearLayout in the order it appears, top to bottom.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

/**
 * アプリ名とバージョンを表示する画面。閉じるボタンで終了する。
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		TextView nameView = new TextView(this);
		// The label comes from a string resource id, so it follows the device locale.
		nameView.setText(R.string.app_name);
		layout.addView(nameView);

		// Shown as "Ver" followed by the version name, as on the splash screen.
		TextView versionView = new TextView(this);
		versionView.setText("Ver" + AppUtils.getAppVersion(this));
		layout.addView(versionView);

		Button closeButton = new Button(this);
		closeButton.setText(R.string.ok);
		closeButton.setOnClickListener(new AboutCloseListener(this));
		layout.addView(closeButton);

		// The finished tree becomes the content only after all three children have been added.
		setContentView(layout);
	}
}
