package jp.co.telrerel.childcarediaryCore.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import jp.co.telrerel.childcarediaryCore.database.RecordStore;

/**
 * Writes the thumbnail images referenced in the database into a zip on external storage.
 */
public class BackupExporter {

    private RecordStore dbHelper;
    private ArrayList thumbPaths;
    private AppUtils appUtils;
    private String filesDir;

    public BackupExporter(){

    }

    /**
     * Fills thumbPaths with absolute paths of thumbnails that exist on disk. It takes every row of
     * growths and profiles but only the first row of each monthly table. In SQL the != '' filter
     * also excludes NULL.
     */
    private void collectThumbPaths(Context context, String filesDir){
        dbHelper = new RecordStore(context);
        thumbPaths = new ArrayList();
        String thumbFile;

        String[] from = {
                "thum_dir"
        };
        Cursor cursor = dbHelper.queryRecords("growths", from, "thum_dir"+" != "+"''", null, null);

        if (cursor.moveToFirst()){
            do {
                thumbFile = filesDir+AppUtils.nullToEmpty(cursor.getString(cursor.getColumnIndex("thum_dir")));
                File file = new File(thumbFile);
                if (file.exists()){
                    thumbPaths.add(thumbFile);
                }
            } while(cursor.moveToNext());
        }
        cursor.close();

        // i runs from 0 to 11, giving tables milks01 to milks12.
        for (int i=0; i<12; i++){

            cursor = dbHelper.queryRecords(AppUtils.milkKeyForMonth(i), from, "thum_dir"+" != "+"''", null, null);

            if (cursor.moveToFirst()){
                thumbFile = filesDir+AppUtils.nullToEmpty(cursor.getString(cursor.getColumnIndex("thum_dir")));
                File file = new File(thumbFile);
                if (file.exists()){
                    thumbPaths.add(thumbFile);
                }
            }
            cursor.close();
        }

        cursor = dbHelper.queryRecords("profiles", from, "thum_dir"+" != "+"''", null, null);

        if (cursor.moveToFirst()) {
            do {
                thumbFile = filesDir+AppUtils.nullToEmpty(cursor.getString(cursor.getColumnIndex("thum_dir")));
                File file = new File(thumbFile);
                if (file.exists()){
                    thumbPaths.add(thumbFile);
                }
            } while(cursor.moveToNext());
        }
        cursor.close();
        dbHelper.close();
    }

    /**
     * Only the collected thumbnails go into the zip; baseName and stamp only form the
     * file name. An empty list gives a zip with no entries, and a thumbnail that can't be opened
     * is left out; a zip that can't be opened, or a thumbnail that can't be read into it, throws
     * its IOException to the caller.
     */
    public void createBackupZip(Context appContext, String baseName, String stamp) throws IOException {

        appUtils = new AppUtils();
        // Stored thum_dir values are relative to the app's private files directory.
        filesDir = appContext.getFilesDir().getPath()+"/";
        collectThumbPaths(appContext, filesDir);
        // The package-named directory under external storage must already exist for the stream to
        // open; else the FileNotFoundException goes to the caller.
        String outFilename = Environment.getExternalStorageDirectory().getPath()+"/"+appContext.getPackageName()+"/"+baseName+stamp+".zip";
        int BUFFER = 2048;
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outFilename));
        // Create a buffer for reading the files
        byte[] data = new byte[BUFFER];
        InputStream fi = null;
        boolean append;
        ZipEntry entry;
        int count;

        for (int i=0; i<thumbPaths.size(); i++){
            append = true;
            try {
                fi = new FileInputStream(thumbPaths.get(i).toString());
            } catch (FileNotFoundException e){
                e.printStackTrace();
                append = false;
            }
            if (append == true) {
                // Entry names are the full absolute paths, so extracting needs the same layout.
                entry = new ZipEntry(thumbPaths.get(i).toString());
                out.putNextEntry(entry);

                // Copies in 2048-byte chunks; read returns -1 at end of file.
                while ((count = fi.read(data)) != -1) {

                    out.write(data, 0, count);

                }
                try {
                    fi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                out.closeEntry();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
