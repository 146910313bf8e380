/*
 * Forwards every click on the view it is attached to into BillingActivity.purchase, holding
 * nothing but that activity reference.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;

class BillingButtonClickListener implements View.OnClickListener {
    private final BillingActivity activity;

    BillingButtonClickListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // start the purchase UI flow
        activity.purchase();
    }
}
