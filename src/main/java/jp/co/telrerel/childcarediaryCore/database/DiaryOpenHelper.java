/*
 * Defines the Diary database schema at version 1: twelve milks tables, sum_days, sum_healths,
 * sum_months, growths and profiles, plus an index on each milks table. Every table and index name
 * has RecordStore.tableSuffix appended at the moment each statement is built, so the same onCreate
 * and dropTables act on the live tables or on a parallel set ending in _tmp. onUpgrade uses this
 * to rebuild the live tables: copy their rows into the _tmp set, drop and recreate the live set,
 * copy the rows back and drop the _tmp set, all in one transaction.
 */
package jp.co.telrerel.childcarediaryCore.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DiaryOpenHelper extends SQLiteOpenHelper {
	/**
	 * Columns of every milks table in the exact order onCreate declares them, 24 in all. INSERT
	 * INTO t SELECT with no target column list fills columns by position, so adding, removing or
	 * reordering a column in the CREATE statement without the same change here shifts values into
	 * the wrong columns or fails on a count mismatch.
	 */
	String milksColumns = "_id,baby_id,category,value,r_value,l_value,last_value,wet,wet_quant,stool,stool_quant,stool_color,stool_status,va_value,start_time_h,start_time_m,end_time_h,end_time_m,date_y,date_m,date_d,memo,image_dir,thum_dir";
	/**
	 * The 15 sum_days columns in declared order; value and count come before r_value, unlike the
	 * milks list.
	 */
	String sumDaysColumns = "_id,baby_id,category,value,count,r_value,l_value,last_value,m_count,wet,w_count,stool,s_count,va_value,memo";
	/**
	 * The 15 sum_healths columns; this table puts va_value, count and memo before the date and
	 * time columns, and the list follows that order.
	 */
	String sumHealthsColumns = "_id,baby_id,category,va_value,count,memo,date_y,date_m,date_d,start_time_h,start_time_m,end_time_h,end_time_m,image_dir,thum_dir";
	/**
	 * Identical to sumDaysColumns because sum_months is declared with the same columns in the same
	 * order; change both together if either table changes.
	 */
	String sumMonthsColumns = "_id,baby_id,category,value,count,r_value,l_value,last_value,m_count,wet,w_count,stool,s_count,va_value,memo";
	/**
	 * The 10 growths columns; _id is listed so copied rows keep their autoincrement ids instead of
	 * getting new ones.
	 */
	String growthsColumns = "_id,baby_id,height,weight,date_y,date_m,date_d,memo,image_dir,thum_dir";
	/**
	 * The 12 profiles columns, with photo and thum_dir before name as in the CREATE statement;
	 * copying _id keeps each profile's id unchanged.
	 */
	String profilesColumns = "_id,photo,thum_dir,name,birth_y,birth_m,birth_d,sex,blood,height,weight,allergy";

	/**
	 * Opens the file named Diary at version 1, the same file BackupDatabaseHelper addresses;
	 * SQLiteOpenHelper runs onCreate for a new file and onUpgrade only when this version number is
	 * raised above the one stored in the file.
	 */
	DiaryOpenHelper(final Context context) {
		super(context, "Diary", null, 1);
	}

	/**
	 * Drops all seventeen tables whose names end in the current suffix. IF EXISTS lets it run when
	 * some are missing, and SQLite drops each table's indexes with it, so the milks index objects
	 * need no separate statement.
	 */
	public void dropTables(final SQLiteDatabase db) {
		// 一旦テーブルを消す
		db.execSQL("DROP TABLE IF EXISTS milks01" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks02" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks03" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks04" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks05" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks06" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks07" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks08" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks09" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks10" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks11" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS milks12" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS sum_days" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS sum_healths" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS sum_months" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS growths" + RecordStore.tableSuffix);
		db.execSQL("DROP TABLE IF EXISTS profiles" + RecordStore.tableSuffix);
	}

	/**
	 * Copies every row from the tables with no suffix into the tables named with the current
	 * suffix. The target set must already exist, so onCreate must run with the same suffix first,
	 * and must hold no rows with the same keys, since the primary keys reject duplicates and
	 * execSQL then throws.
	 */
	public void copyTablesToSuffix(final SQLiteDatabase db) {
		// テーブルにデータをコピーする
		db.execSQL("INSERT INTO milks01" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks01;");
		db.execSQL("INSERT INTO milks02" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks02;");
		db.execSQL("INSERT INTO milks03" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks03;");
		db.execSQL("INSERT INTO milks04" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks04;");
		db.execSQL("INSERT INTO milks05" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks05;");
		db.execSQL("INSERT INTO milks06" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks06;");
		db.execSQL("INSERT INTO milks07" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks07;");
		db.execSQL("INSERT INTO milks08" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks08;");
		db.execSQL("INSERT INTO milks09" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks09;");
		db.execSQL("INSERT INTO milks10" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks10;");
		db.execSQL("INSERT INTO milks11" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks11;");
		db.execSQL("INSERT INTO milks12" + RecordStore.tableSuffix + " SELECT " + milksColumns + " FROM milks12;");
		// The summary tables use their own lists; sum_healths has a different layout from sum_days
		// and sum_months.
		db.execSQL("INSERT INTO sum_days" + RecordStore.tableSuffix + " SELECT " + sumDaysColumns + " FROM sum_days;");
		db.execSQL("INSERT INTO sum_healths" + RecordStore.tableSuffix + " SELECT " + sumHealthsColumns + " FROM sum_healths;");
		db.execSQL("INSERT INTO sum_months" + RecordStore.tableSuffix + " SELECT " + sumMonthsColumns + " FROM sum_months;");
		// Both growths and profiles carry _id in their lists, so the explicit ids override
		// autoincrement and every row keeps its original key.
		db.execSQL("INSERT INTO growths" + RecordStore.tableSuffix + " SELECT " + growthsColumns + " FROM growths;");
		db.execSQL("INSERT INTO profiles" + RecordStore.tableSuffix + " SELECT " + profilesColumns + " FROM profiles;");
	}

	/**
	 * Mirror of copyTablesToSuffix: reads the suffixed tables and writes the tables with no
	 * suffix. onUpgrade calls it right after dropping and recreating those tables, so they are
	 * empty and no key can clash.
	 */
	public void copyTablesFromSuffix(final SQLiteDatabase db) {
		// テーブルにデータをコピーする
		db.execSQL("INSERT INTO milks01 SELECT " + milksColumns + " FROM milks01" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks02 SELECT " + milksColumns + " FROM milks02" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks03 SELECT " + milksColumns + " FROM milks03" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks04 SELECT " + milksColumns + " FROM milks04" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks05 SELECT " + milksColumns + " FROM milks05" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks06 SELECT " + milksColumns + " FROM milks06" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks07 SELECT " + milksColumns + " FROM milks07" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks08 SELECT " + milksColumns + " FROM milks08" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks09 SELECT " + milksColumns + " FROM milks09" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks10 SELECT " + milksColumns + " FROM milks10" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks11 SELECT " + milksColumns + " FROM milks11" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO milks12 SELECT " + milksColumns + " FROM milks12" + RecordStore.tableSuffix + ";");

		db.execSQL("INSERT INTO sum_days SELECT " + sumDaysColumns + " FROM sum_days" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO sum_healths SELECT " + sumHealthsColumns + " FROM sum_healths" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO sum_months SELECT " + sumMonthsColumns + " FROM sum_months" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO growths SELECT " + growthsColumns + " FROM growths" + RecordStore.tableSuffix + ";");
		db.execSQL("INSERT INTO profiles SELECT " + profilesColumns + " FROM profiles" + RecordStore.tableSuffix + ";");
	}

	/**
	 * Creates every table and index for the current suffix. IF NOT EXISTS makes a second run over
	 * existing tables do nothing, so a changed column definition here never alters a table already
	 * in the file; only dropping and recreating, as onUpgrade does, applies it. When
	 * SQLiteOpenHelper calls this for a new file, the tables get whatever suffix RecordStore holds
	 * at that moment.
	 */
	@Override
	public void onCreate(final SQLiteDatabase db) {
		// The twelve milks tables share one layout; rows are keyed by the triple of _id, baby_id
		// and category, so one _id may appear once per baby and category, and every date and start
		// and end time part is required.
		db.execSQL("CREATE TABLE IF NOT EXISTS milks01" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks02" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks03" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks04" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks05" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks06" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks07" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks08" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks09" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks10" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks11" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS milks12" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,r_value integer,l_value integer,last_value integer,wet integer,wet_quant integer,stool integer,stool_quant integer,stool_color integer,stool_status integer,va_value integer,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		// sum_days and sum_months use the same key triple as the milks tables but carry count
		// columns and no date or time columns.
		db.execSQL("CREATE TABLE IF NOT EXISTS sum_days" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,count integer,r_value integer,l_value integer,last_value integer,m_count integer,wet integer,w_count integer,stool integer,s_count integer,va_value integer,memo text,primary key(_id, baby_id, category));");
		// sum_healths combines the key triple with required date and start and end time columns,
		// plus image_dir and thum_dir text.
		db.execSQL("CREATE TABLE IF NOT EXISTS sum_healths" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,va_value integer,count integer,memo text,date_y integer not null,date_m integer not null,date_d integer not null,start_time_h integer not null,start_time_m integer not null,end_time_h integer not null,end_time_m integer not null,image_dir text,thum_dir text,primary key(_id, baby_id, category));");
		db.execSQL("CREATE TABLE IF NOT EXISTS sum_months" + RecordStore.tableSuffix
				+ " (_id integer not null, baby_id integer not null,category integer not null,value real,count integer,r_value integer,l_value integer,last_value integer,m_count integer,wet integer,w_count integer,stool integer,s_count integer,va_value integer,memo text,primary key(_id, baby_id, category));");
		// growths and profiles use a single autoincrement _id as their key, so inserting without
		// an _id assigns the next number.
		db.execSQL("CREATE TABLE IF NOT EXISTS growths" + RecordStore.tableSuffix
				+ " (_id integer primary key autoincrement, baby_id integer not null,height real,weight real,date_y integer not null,date_m integer not null,date_d integer not null,memo text,image_dir text,thum_dir text);");
		// profiles requires name, birth_y, birth_m, birth_d and sex; an insert missing any of them
		// fails the not null constraint.
		db.execSQL("CREATE TABLE IF NOT EXISTS profiles" + RecordStore.tableSuffix
				+ " (_id integer primary key autoincrement, photo text,thum_dir text,name text not null,birth_y integer not null,birth_m integer not null,birth_d integer not null,sex integer not null,blood integer,height text,weight text,allergy text);");

		// The suffix is in the index name too because SQLite index names must be unique across the
		// whole schema; without it, creating the _tmp index would find the live index's name taken
		// and IF NOT EXISTS would skip it. The column order lets SQLite find one baby's rows for a
		// given date, sorted by start time, from the index.
		db.execSQL("CREATE INDEX IF NOT EXISTS milks01_index" + RecordStore.tableSuffix + " ON milks01" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks02_index" + RecordStore.tableSuffix + " ON milks02" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks03_index" + RecordStore.tableSuffix + " ON milks03" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks04_index" + RecordStore.tableSuffix + " ON milks04" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks05_index" + RecordStore.tableSuffix + " ON milks05" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks06_index" + RecordStore.tableSuffix + " ON milks06" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks07_index" + RecordStore.tableSuffix + " ON milks07" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks08_index" + RecordStore.tableSuffix + " ON milks08" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks09_index" + RecordStore.tableSuffix + " ON milks09" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks10_index" + RecordStore.tableSuffix + " ON milks10" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks11_index" + RecordStore.tableSuffix + " ON milks11" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
		db.execSQL("CREATE INDEX IF NOT EXISTS milks12_index" + RecordStore.tableSuffix + " ON milks12" + RecordStore.tableSuffix
				+ " (baby_id, date_y, date_m, date_d, start_time_h, start_time_m)");
	}

	/**
	 * Rebuilds every table in the current layout while keeping its rows. The suffix is switched
	 * before each call because onCreate, dropTables and the copy methods read it when they run.
	 * Order: create live tables if missing, create _tmp tables, copy live to _tmp, drop and
	 * recreate live tables, copy _tmp back to live, drop _tmp.
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		try {
			// One transaction covers every step: if any statement throws, endTransaction in
			// finally rolls back and the file keeps its old tables and rows.
			db.beginTransaction();
			RecordStore.tableSuffix = "";
			// Makes sure the live tables exist so the copy below has a source even if some were
			// never created.
			onCreate(db);
			// 一旦コピー先となるテーブルを作る
			RecordStore.tableSuffix = "_tmp";
			// Creates the empty _tmp tables and indexes that receive the copy.
			onCreate(db);
			// コピー元のテーブルデータをコピー先のテーブルにコピーする
			copyTablesToSuffix(db); // コピー元テーブル：_tmpなし
			// 一旦テーブルを消す(_tmpなしの方)
			RecordStore.tableSuffix = "";
			// Drops the live tables with their indexes; the onCreate that follows recreates them,
			// empty, from the current statements.
			dropTables(db);
			onCreate(db);
			// コピー先のテーブルデータをコピー元のテーブルにコピーする
			RecordStore.tableSuffix = "_tmp";
			// Restores the rows into the freshly created live tables, after which dropTables
			// removes the _tmp set because the suffix still reads _tmp.
			copyTablesFromSuffix(db);
			dropTables(db);

			// Marks the work to be committed; without it endTransaction would roll everything
			// back.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

	}

}
