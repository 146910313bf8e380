/*
 * Restores files from a zip by walking its entries in order and writing each one to the path its
 * name gives, making folders first. Errors are only printed. An IOException stops the walk and
 * leaves entries already written in place, and the zip stream is closed in every case.
 */
package jp.co.telrerel.childcarediaryCore.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a thumbnail zip written by BackupExporter. Its entry names are full paths, so each entry
 * goes back to the path it names.
 */
public class ZipConverter {

    public ZipConverter(){
    }

    /**
     * A missing zip is no error: there is nothing to restore and nothing is done.
     */
    public void extract(Context context, String zipPath){
        File zipFile = new File(zipPath);
        if (!zipFile.exists()){
            return;
        }
        // One buffer is reused for all entries; its size only sets how much is copied per read.
        byte[] data = new byte[2048];
        ZipInputStream in = null;
        try {
            in = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null){
                File target = new File(entry.getName());
                if (entry.isDirectory()){
                    target.mkdirs();
                    continue;
                }
                // A zip need not hold folder entries, so the file's parent folders are made here.
                target.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(target);
                int count;
                // read returns -1 at the end of the current entry, not of the whole zip, so this
                // loop copies exactly one file.
                while ((count = in.read(data)) != -1){
                    out.write(data, 0, count);
                }
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null){
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
