/*
 * Immutable pair of a billing response code and a message; only the code decides success, and the
 * message is used only by toString.
 */
package jp.co.telrerel.childcarediaryCore.util;

import com.android.vending.billing.BillingService;

/**
 * The outcome of a billing step: the store's response code and a message. Any code other than
 * the store's OK is a failure.
 */
public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isFailure() {
        return response != BillingService.RESULT_OK;
    }

    @Override
    public String toString() {
        // For example, a failed purchase prints as "IabResult: Purchase not completed. (response
        // n)", where n is the store's code.
        return "IabResult: " + message + " (response " + response + ")";
    }
}
