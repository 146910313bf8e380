/*
 * Runs a backup on a worker thread, then posts the completion step to MainActivity's UI handler;
 * the thread holds only the activity passed in at construction.
 */
package jp.co.telrerel.childcarediaryCore;

class BackupThread extends Thread {
    final MainActivity activity;

    BackupThread(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs the task off the UI thread. The result dialog is posted to the handler because
        // views may only be touched on the UI thread.
        activity.runBackupSynchronized();

        // UIスレッド呼び出し
        MainActivity.handler.post(new ProgressDoneRunnable(this));
    }
}
