/*
 * Splash screen without a title bar that shows the app version as "Ver" followed by versionName.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

/**
 * スプラッシュ画面
 */
public class SplashActivity extends Activity {

	private TextView versionView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		// Handler() binds to the main thread's looper here, so SplashDelayRunnable runs on the UI
		// thread 750 ms later, after onCreate has returned.
		new Handler().postDelayed(new SplashDelayRunnable(this), 750);

		versionView = (TextView) findViewById(R.id.txtVersion);
		final String versionName = AppUtils.getAppVersion(this);
		versionView.setText("Ver" + versionName);
	}
}
