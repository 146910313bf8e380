/*
 * Positive-button handler for a delete confirmation: it deletes the entry whose timestamp DiaryApp
 * holds, from a table chosen by kind. It then stores the picked date in DiaryApp, opens
 * DailyActivity, finishes the calling screen and shows a toast.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	private final Context context;
	private final int kind;

	DeleteConfirmListener(int _kind, Context _context) {
		super();
		kind = _kind;
		context = _context;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		final long _timestamp = DiaryApp.getTimestamp();
		switch (kind) {
			// Kinds 1 to 8 share one table whose key comes from the picked month; a kind other
			// than 1 to 9 deletes nothing but still navigates.
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				// 記録を削除
				MainActivity.dbHelper.deleteRecord(AppUtils.milkKeyForMonth(MainActivity.dateMonth), _timestamp, null, null);
				break;

			case 9:
				// 成長記録を削除
				MainActivity.dbHelper.deleteRecord("growths", _timestamp, null, null);
				break;
		}

		DiaryApp.setYear(MainActivity.dateYear);
		// DiaryApp keeps months 1-based while MainActivity.dateMonth is 0-based, so a picked March
		// (2) is stored as 3.
		DiaryApp.setMonth(MainActivity.dateMonth + 1);
		DiaryApp.setDay(MainActivity.dateDay);
		DiaryApp.setTimestamp(0);
		// The deleted entry's category is no daily tab.
		DiaryApp.setSection(0);

		// 日別リストを表示
		final Intent intent = new Intent(context, DailyActivity.class);
		intent.setAction(Intent.ACTION_VIEW);
		// context must be an Activity, because it is cast to one to finish it.
		context.startActivity(intent);
		((Activity) context).finish();
		Toast.makeText(context, context.getString(R.string.dig_deleted), Toast.LENGTH_SHORT).show();
	}

}
