/*
 * Restores from the given path on a worker thread, then posts a ResultDialogRunnable, built with
 * this thread and the context, to MainActivity's handler.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.Context;

class RestoreThread extends Thread {
    private final String path;
    private final Context context;

    RestoreThread(String path, Context context) {
        super();
        this.path = path;
        this.context = context;
    }

    @Override
    public void run() {
        // The restore runs off the UI thread; the result dialog is then posted to the UI thread
        // through the handler.
        MainActivity.restoreSynchronized(path, context);

        // UIスレッド呼び出し
        MainActivity.handler.post(new ResultDialogRunnable(this, context));
    }
}
