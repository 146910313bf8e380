/*
 * Wraps one writable connection to the Diary database, opened through DiaryOpenHelper so tables
 * are created or upgraded on first open, and offers insert, update, delete and query by table
 * name. Update and delete always match on _id and may narrow further with a caller's clause. The
 * package-wide static tableSuffix is read by DiaryOpenHelper when it builds table names.
 */
package jp.co.telrerel.childcarediaryCore.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;
import android.text.TextUtils;

public class RecordStore {
	private SQLiteDatabase database;
	private static String databaseDir = "/data/data/info.example.childcarediary/databases/";
	static String tableSuffix = "";

	public RecordStore(final Context context) {
		final DiaryOpenHelper helper = new DiaryOpenHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * Builds the clause as _id = rowID and adds the caller's clause in parentheses: rowID 5 with
	 * "a = ? OR b = ?" gives "_id = 5 AND (a = ? OR b = ?)", so the OR cannot widen the match
	 * beyond row 5. The id is written into the text, so whereArgs bind only the caller's
	 * placeholders. Returns the number of rows changed.
	 */
	public int updateRecord(final String tableName, final long rowID, final ContentValues values, String where, final String[] whereArgs) {
		final StringBuilder whereValue = new StringBuilder();
		whereValue.append(BaseColumns._ID);
		whereValue.append(" = ");
		whereValue.append(rowID);

		if (!TextUtils.isEmpty(where)) {
			where = "(" + where + ")";
			whereValue.append(" AND ");
			whereValue.append(where);
		}
		return database.update(tableName, values, whereValue.toString(), whereArgs);
	}

	/**
	 * 指定したテーブルからレコードを削除する
	 * 
	 * @param tableName
	 *            テーブル名
	 * @param rowID
	 *            削除するレコードID
	 * @return 削除されたレコード数
	 */
	public int deleteRecord(final String tableName, final long rowID, String where, final String[] whereArgs) {
		// Same clause building as updateRecord, with the caller's clause parenthesised after the
		// _id match.
		final StringBuilder whereValue = new StringBuilder();
		whereValue.append(BaseColumns._ID);
		whereValue.append(" = ");
		whereValue.append(rowID);

		if (!TextUtils.isEmpty(where)) {
			where = "(" + where + ")";
			whereValue.append(" AND ");
			whereValue.append(where);
		}

		return database.delete(tableName, whereValue.toString(), whereArgs);
	}

	/**
	 * 指定したテーブルにレコードを追加する
	 * 
	 * @param tableName
	 *            テーブル名
	 * @param values
	 *            追加するレコード
	 * @return 追加されたレコードのID
	 */
	public long insertRecord(final String tableName, final ContentValues values) {
		// SQLiteDatabase.insert returns -1 on failure; any id of zero or below is raised as the
		// unchecked SQLException.
		final long rowID = database.insert(tableName, "", values);
		if (rowID <= 0) {
			throw new SQLException("Failed to insert row");
		}

		return rowID;
	}

	/**
	 * 指定したテーブルのカラムを条件にレコードを取得する
	 * 
	 * @param tableName
	 *            テーブル名
	 * @param cols
	 *            取得カラム名配列
	 * @param where
	 *            where句
	 * @param whereArgs
	 *            where句引数配列
	 * @param sortOrder
	 *            ソート順
	 * @return カーソルオブジェクト
	 */
	public Cursor queryRecords(final String tableName, final String[] cols, final String where, final String[] whereArgs, final String sortOrder) {
		final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables(tableName);

		String orderBy;
		// Without a sort order rows come back in _id order; the returned cursor stays open until
		// the caller closes it.
		if (TextUtils.isEmpty(sortOrder)) {
			orderBy = BaseColumns._ID;
		} else {
			orderBy = sortOrder;
		}
		return queryBuilder.query(database, cols, where, whereArgs, null, null, orderBy);
	}

	public synchronized void close() {
		if (database != null) {
			database.close();
		}
	}

}
