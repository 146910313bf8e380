/*
 * Carries the context and text given at construction until the UI thread runs it.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a long toast once posted to the UI thread; a worker thread can't make one itself.
 */
class ToastRunnable implements Runnable {
    private final Context context;
    private final String text;

    ToastRunnable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        // LENGTH_LONG is fixed, so callers can't choose the duration.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
