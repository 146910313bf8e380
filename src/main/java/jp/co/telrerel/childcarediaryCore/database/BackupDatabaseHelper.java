/*
 * Restores the diary's SQLite file from a backup by copying files byte for byte, and reports
 * whether a backup exists. The constructor fills the static storageDir, databasePath and
 * backupPath fields, which all instances and the static restoreFromStorage share, so an instance
 * must be built before any restore. restoreBackup stages a file from external storage, makes sure
 * the live database file exists, then overwrites it with the file at backupPath.
 */
package jp.co.telrerel.childcarediaryCore.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

public class BackupDatabaseHelper extends SQLiteOpenHelper {

	private final Context context;
	private SQLiteDatabase database;
	private static String storageDir = "";
	private static String databasePath = "";
	private static String backupPath = "";
	private static String databaseName = "Diary";
	private static String backupName = databaseName + ".backup";

	/**
	 * onCreate does nothing, so opening a missing file through this helper yields an empty
	 * database with no tables, which restoreBackup then overwrites.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public BackupDatabaseHelper(Context context) {
		super(context, databaseName, null, 1);
		this.context = context;
		initPaths(context);
		// Points the shared backupPath at Diary.backup in the app's databases folder until
		// restoreBackup replaces it with its argument.
		backupPath = "/data/data/" + context.getPackageName() + "/databases/" + backupName;
	}

	@Override
	public synchronized void close() {
		if (database != null) {
			database.close();
		}
		super.close();
	}

	/**
	 * The file counts as present only if SQLite can open it read-only; an SQLiteException means
	 * absent or unreadable and gives false.
	 */
	private boolean databaseExists() {
		SQLiteDatabase checkDb = null;
		try {
			checkDb = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// 開けない
		}
		if (checkDb != null) {
			checkDb.close();
		}

		return checkDb != null;
	}

	/**
	 * Reads backupPath in 1024-byte chunks and writes them over databasePath, replacing the whole
	 * file; the loop stops when read returns -1 at end of file.
	 */
	private void copyBackupIntoDatabase() throws IOException {
		InputStream is = new FileInputStream(backupPath);
		OutputStream os = new FileOutputStream(databasePath);

		int readSize = 0;
		byte[] buffer = new byte[1024];
		while ((readSize = is.read(buffer)) > 0) {
			os.write(buffer, 0, readSize);
		}
		// 閉じる
		os.flush();
		os.close();
		is.close();
	}

	public static boolean restoreFromStorage(final Context context, final String databaseName) throws IOException {

		final File storagePath = new File(storageDir);
		if (!storagePath.exists()) {
			if (!storagePath.mkdirs()) {
				throw new IOException("FAILED_TO_CREATE_PATH_ON_SD");
			}
		}
		final String databasePath = context.getDatabasePath(databaseName).getPath();
		final String exportedPath = storageDir + "/" + databaseName;

		final FileChannel src = new FileInputStream(exportedPath).getChannel();
		final FileChannel dst = new FileOutputStream(databasePath).getChannel();
		src.transferTo(0, src.size(), dst);
		src.close();
		dst.close();

		return true;
	}

	public Boolean restoreBackup(final Context context, final String backupPath) {
		Boolean isOK = false;
		// Stored in the static field because copyBackupIntoDatabase takes no arguments and reads
		// its source from there.
		BackupDatabaseHelper.backupPath = backupPath;
		try {
			// Copies Diary.backup from the external storage folder to a file of the same name in
			// the databases folder; an IOException is only printed and the method still goes on to
			// the final copy.
			BackupDatabaseHelper.restoreFromStorage(context, backupName);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		if (!databaseExists()) {
			// とりあえず一旦開く。DBファイルがなければ作成されるため。
			getReadableDatabase().close();
		}
		try {
			copyBackupIntoDatabase();
			isOK = true;
		} catch (final IOException e) {
			e.printStackTrace();
		}

		return isOK;
	}

	public void initPaths(final Context context) {
		storageDir = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName();
		databasePath = context.getDatabasePath(databaseName).getPath();

	}

	/**
	 * バックアップが存在するかどうか
	 * 
	 * @param context
	 *            コンテキスト
	 * @param backupFilePath
	 *            バックアップパス
	 * @return 存在するかどうか
	 */
	public boolean hasBackup(Context context, String backupFilePath) {
		boolean fileExists = false;
		File file = new File(backupFilePath);
		if (file.exists()) {
			fileExists = true;
		}

		String dirPath = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName();

		// A non-null listing from AppUtils.listBackupFiles for the package folder returns true
		// whatever the single-file check found.
		return AppUtils.listBackupFiles(dirPath) != null ? true : fileExists;
	}
}
