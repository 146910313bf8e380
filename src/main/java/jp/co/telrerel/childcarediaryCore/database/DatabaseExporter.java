/*
 * Copies the live SQLite file named databaseName into a folder named after the package on external
 * storage, creating that folder first and throwing IOException if mkdirs fails. The copy is named
 * databaseName, stamp, a dot and extension, so Diary, _1 and backup give Diary_1.backup. It
 * returns true whenever no exception is thrown.
 */
package jp.co.telrerel.childcarediaryCore.database;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class DatabaseExporter {

	public static boolean exportDatabase(final Context context, final String databaseName, final String stamp, final String extension)
			throws IOException {
		final String storageDir = Environment.getExternalStorageDirectory().getPath() + "/" + context.getPackageName();
		final File storagePath = new File(storageDir);
		if (!storagePath.exists()) {
			if (!storagePath.mkdirs()) {
				throw new IOException("FAILED_TO_CREATE_PATH_ON_SD");
			}
		}
		final String databasePath = context.getDatabasePath(databaseName).getPath();
		final String exportedPath = storageDir + "/" + databaseName + stamp + "." + extension;

		final FileChannel src = new FileInputStream(databasePath).getChannel();
		final FileChannel dst = new FileOutputStream(exportedPath).getChannel();
		src.transferTo(0, src.size(), dst);
		src.close();
		dst.close();

		return true;
	}
}
