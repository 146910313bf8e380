// Stand-in for the app store's in-app billing service, which this build cannot reach. It answers
// as for a user who has paid for nothing: billing is available, no item is owned, and every
// purchase ends not bought. Only a test's own call to setOwned may mark an item owned.
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BillingService {
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;
	public static final int RESULT_BILLING_UNAVAILABLE = 3;

	private static final Set<String> owned = new LinkedHashSet<String>();

	private BillingService() {
	}

	public static boolean isBillingSupported() {
		return true;
	}

	/** The ids of the items the user owns. */
	public static synchronized List<String> getPurchases() {
		return new ArrayList<String>(owned);
	}

	/** The store's purchase screen; the stand-in's always ends with the user not buying. */
	public static int buy(String itemId) {
		return RESULT_USER_CANCELED;
	}

	/** For tests only: marks an item owned, or no longer owned. */
	public static synchronized void setOwned(String itemId, boolean isOwned) {
		if (isOwned) {
			owned.add(itemId);
		} else {
			owned.remove(itemId);
		}
	}
}
