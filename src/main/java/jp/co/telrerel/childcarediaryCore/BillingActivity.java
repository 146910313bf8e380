/*
 * Drives the purchase screen through BillingHelper callbacks. onCreate wires the buy button and
 * then starts setup, and the listener classes it passes this activity to call back into its fields
 * and purchase(). State lives in plain fields shared with those listeners, while itemId is static
 * and shared across instances.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import jp.co.telrerel.childcarediaryCore.util.BillingHelper;
import jp.co.telrerel.childcarediaryCore.util.InventoryCallback;

/**
 * The upgrade screen. Billing setup runs when it opens, then the query of owned items; an owned
 * itemId shows diary_001 and disables the buy button, which otherwise starts the purchase flow.
 */
public class BillingActivity extends Activity {

	/**
	 * Static, so every onCreate reloads it from resources and it holds the value of the latest
	 * screen.
	 */
	static String itemId;

	/**
	 * Neither flag is changed anywhere in this class itself.
	 */
	boolean billingReady = false;
	boolean purchasing = false;

	/**
	 * The field initializer runs at construction, so context is already this activity before
	 * onCreate.
	 */
	Context context = this;

	TextView resultText;
	Button buyButton;

	BillingHelper billingHelper;
	InventoryCallback purchaseListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_billing);

		itemId = getString(StringRes.item_id_001);
		resultText = (TextView) findViewById(ViewIds.txtResult);
		buyButton = (Button) findViewById(ViewIds.btnBuy);
		buyButton.setOnClickListener(new BillingButtonClickListener(this));

		// The setup listener hands the query result to purchaseListener, so it is set first.
		purchaseListener = new BillingInventoryListener(this);
		billingHelper = new BillingHelper();
		billingHelper.startSetup(new BillingSetupListener(this));
	}

	/**
	 * Back returns to MainActivity, as on the other screens that MainActivity opens.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:

				switch (event.getKeyCode()) {
					case KeyEvent.KEYCODE_BACK:
						// This acts on key down, so MainActivity is started before the key is
						// released.
						Intent intent = new Intent(context, MainActivity.class);
						intent.setAction(Intent.ACTION_VIEW);
						startActivity(intent);
						finish();
						break;
				}
				break;
		}

		// Every event, Back included, still goes on to the default dispatch afterwards.
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Starts the store's purchase flow for itemId.
	 */
	void purchase() {
		billingHelper.launchPurchaseFlow(itemId, new BillingPurchaseListener(this));
	}
}
