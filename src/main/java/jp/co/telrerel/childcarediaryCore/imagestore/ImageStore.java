/*
 * Writes bitmaps as full-quality PNG files and offers static image helpers. The create and
 * constructor path saves into a dated subdirectory of the app's files directory: create builds the
 * names, the constructor makes the directory, and save writes the file. saveBitmap and insertImage
 * instead write a bitmap to a Diary folder on external storage and register that file in the
 * MediaStore. loadRoundedBitmap turns a content URI into a centre-cropped image with rounded
 * corners. setImageFromFile decodes a file straight into an ImageView.
 */
package jp.co.telrerel.childcarediaryCore.imagestore;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Calendar;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

// 画像保存処理
public class ImageStore {

	/**
	 * Replaced by a new instance on every buildTimestampLabel call.
	 */
	private static AppUtils infoProvider; // 現在日時取得オブジェクト

	private Context context; // コンテキスト
	private String dirName; // データ保存用IOディレクトリ名
	private String fileName; // 保存ファイル名

	/**
	 * Shared by all instances, and overwritten by each create call.
	 */
	static String timestampLabel="";

	/**
	 * Holds the last bitmap given to writeBitmap.
	 */
	private Bitmap bitmap = null; // 保存対象、ビットマップデータ

    /**
     * The MediaStore table that insertImage adds its rows to.
     */
    private static final Uri externalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Computed once, at class load, from the external storage root.
     */
    private static final String diaryDir = Environment.getExternalStorageDirectory().toString() + "/" + "Diary";


    // 新しい画像
	public ImageStore( Context c, String dir, Bitmap bitData, String info, String fileName ) {
		// The application context is kept so that no Activity is held by this object.
		context = c.getApplicationContext();
		dirName = dir;
		this.fileName = fileName;

		// The directory must exist first, because FileOutputStream in writeBitmap does not create
		// missing directories.
		ensureDataDir( dir );

		save( bitData );
	}


    public static Bitmap loadRoundedBitmap(Context context, Uri uri, int width, int height)
    {
        Bitmap returnBmp = null;
        if (uri == null)
        {
            return returnBmp;
        }

        ContentResolver cr = context.getContentResolver();
        // 読み込み後に失敗した場合は元画像を返す
        Bitmap origBmp = null;
        try
        {
            BitmapFactory.Options outOpts = new BitmapFactory.Options();
            Rect outPadding = new Rect();
            outOpts.inJustDecodeBounds = true;
            InputStream is = cr.openInputStream(uri);
            // This first pass reads only the image size into outOpts and allocates no pixels.
            BitmapFactory.decodeStream(is, outPadding, outOpts);
            is.close();
            // A 1920x2560 source gives max(4+1, 4+1) = 5, so the image is decoded about five times
            // smaller in each direction.
            outOpts.inSampleSize = Math.max((outOpts.outWidth / 480) + 1,
                    (outOpts.outHeight / 640) + 1);
            outOpts.inJustDecodeBounds = false;
            is = cr.openInputStream(uri);
            origBmp = BitmapFactory.decodeStream(is, outPadding, outOpts);
            is.close();

            // After the real decode, outWidth and outHeight describe the sampled bitmap, so the
            // crop rectangle uses its coordinates. For 384x512, the short side is 384, x=0 and
            // y=(512-384)/2=64, so src is (0,64)-(384,448).
            int shortSide;
            int x, y, w, h;
            if (outOpts.outWidth > outOpts.outHeight)
            {
                shortSide = outOpts.outHeight;
                w = shortSide;
                h = shortSide;
                x = (outOpts.outWidth - outOpts.outHeight)/2;
                y = 0;
            }
            else
            {
                shortSide = outOpts.outWidth;
                w = shortSide;
                h = shortSide;
                x = 0;
                y = (outOpts.outHeight - outOpts.outWidth)/2;
            }
            Bitmap backgroundBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            RectF rect = new RectF(0, 0, width, height);
            Canvas backgroundCanvas = new Canvas(backgroundBmp);
            // This paints an opaque rounded rectangle with corner radius 15, which serves as the
            // alpha mask.
            backgroundCanvas.drawRoundRect(rect, 15.0f, 15.0f, new Paint(Paint.ANTI_ALIAS_FLAG));
            
            returnBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnBmp);
            Paint paint = new Paint();
            canvas.drawBitmap(backgroundBmp, 0f, 0f, paint);
            Rect src = new Rect(x, y, x + w, y + h);
            Rect dst = new Rect(0, 0, width, height);
            // SRC_IN keeps source pixels only where the mask is opaque, so the cropped square is
            // scaled to width x height and clipped to the rounded corners.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(origBmp, src, dst, paint);
        }
        catch (Exception e)
        {
            // If the failure came after decoding, the uncropped sampled image is returned. If it
            // came earlier, null is returned.
            returnBmp = origBmp;
            Log.d("PickTest", "bitmap load failure: " + e.toString());
        }
        return returnBmp;
    }

    public static Bitmap setImageFromFile( ImageView v, String path) {
        Bitmap bmp = null;
        
        File inFile = new File( path );

        FileInputStream fin = null;
        try {
            fin = new FileInputStream( inFile );
        } catch (FileNotFoundException e) {
            // The stack trace is printed and decoding goes on with a null stream, so a missing
            // file does not stop the method.
            e.printStackTrace();
        }
        bmp = BitmapFactory.decodeStream( fin );
        v.setImageBitmap( bmp );

        return bmp;
    }

    public static Uri saveBitmap(ContentResolver resolver, Bitmap bmp){
        // イメージを保存するときの各種情報を設定
        long dateTaken = System.currentTimeMillis();
        // The timestamp string serves as both the MediaStore title and the file name in diaryDir.
        String name = formatTimestamp(dateTaken) + ".png";
        return insertImage(resolver, name, dateTaken, diaryDir, name, bmp, null);
    }


    public static Uri insertImage(ContentResolver cr, String name, long dateTaken, String directory,
            String fileName, Bitmap source, byte[] jpegData) {
        boolean error = false;
        String filePath = directory + "/" + fileName;
        Uri result = null;
        OutputStream outStream = null;

        try {
            // ディレクトリが無ければ新たに作成
            File dir = new File(directory);
            if (!dir.exists()) {
                // mkdirs also creates any missing parent directories, and its result is not
                // checked.
                dir.mkdirs();
                Log.d("ImageManager", dir.toString() + " create");
            }
            
            File f = new File(directory, fileName);
            
            // 書き込みファイルを新規作成
            if (f.createNewFile()) {
                outStream = new FileOutputStream(f);   
                if (source != null) {
                    // A non-null source takes priority, and jpegData is written raw only when
                    // source is null.
                    source.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                } else {
                    outStream.write(jpegData);
                }
            }
        } catch (FileNotFoundException e) {
            error = true;
            Log.w("ImageManager", e);
        } catch (IOException e) {
            error = true;
            Log.w("ImageManager", e);
        } finally {
            try {
                if (outStream != null) {
                    // Errors from close are swallowed, so they never set error.
                    outStream.close();
                }
            } catch (Throwable t) {
            }
        }
        if (!error) {
            // 取り込んだファイルの情報を設定
            ContentValues values = new ContentValues(7);
            values.put(MediaStore.Images.Media.TITLE, name);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.ImageColumns.DATA, filePath);
            // The result is the new row's URI. It stays null when an I/O error occurred.
            result = cr.insert(externalImageUri, values);
        }
        return result;
    }

    private static String formatTimestamp(long timestamp) {
        return DateFormat.format("yyyy-MM-dd_kk-mm-ss", timestamp).toString();
    }

    public static String buildTimestampLabel(Context c) {

        // 保存時刻取得のため、取得クラスオブジェクトの作成
        infoProvider = new AppUtils();
        // 表示用に取得
        String date = AppUtils.todayDateString();
        // The date comes from a static call and the time from the fresh instance, joined with one
        // space.
        String time = infoProvider.nowTimeString();

        return date + " " + time;
    }

    // Create the full file path under the app's files directory
    public static String buildFilePath( Context c, String dir, String fileName ) {
        // With a null fileName this returns only the directory path, e.g. dir "img" gives
        // "<files>/img".
        String fullPath = c.getFilesDir().getAbsolutePath() + "/" + dir;

        if (fileName != null) {
            fullPath += "/" + fileName;
        }

        return fullPath;
    }


    // データ保存用ディレクトリの確認、なければ作成します
    private String ensureDataDir( String dirName ) {
        // This is the same path that buildFilePath produces with a null file name.
        String path = context.getFilesDir().getAbsolutePath() + "/" + dirName;
        // データ管理用ディレクトリなければ作成
        File dir = new File( path );
        if (dir.exists()) {
        } else {
            // mkdir creates only the last path element. On failure the method logs the error and
            // returns null.
            if ( dir.mkdir() ) { // メインディレクトリを作成します。
            } else {
                Log.d("DataContainer", "main dir mkdir error:"+path);
                path = null;
            }
        }

        return path;
    }
    
    // 新しい写真
    public static ImageStore create(Context c, Bitmap bitData, String dir, String suffix ) {
        Calendar     cal;
        DecimalFormat fmt = new DecimalFormat("00");
        String dirDate = "";
        String dateTime = "";

        cal = Calendar.getInstance();
        // The label is stored in the shared static field and also passed to the constructor.
        timestampLabel = buildTimestampLabel(c);
        dirDate += dir;
        // The "00" pattern pads to at least two digits. The month gets +1 because Calendar months
        // start at 0, so March becomes "03", while a four-digit year stays as it is.
        dirDate += fmt.format( cal.get( Calendar.YEAR ) );
        dirDate += fmt.format( cal.get( Calendar.MONTH ) + 1 );
        dirDate += fmt.format( cal.get( Calendar.DATE ) );
        dateTime += fmt.format( cal.get( Calendar.HOUR_OF_DAY ) );
        dateTime += fmt.format( cal.get( Calendar.MINUTE ) );
        dateTime += fmt.format( cal.get( Calendar.SECOND ) );
        // At 9:05:03 with suffix "_a", the file is named "090503_a.png". A second call in the same
        // second with the same suffix overwrites it.
        dateTime += suffix;

        String fName = dateTime + ".png";
        return new ImageStore(c, dirDate, bitData, timestampLabel, fName);
    }

    public String getFilePath() {
        // The result is relative to the files directory; buildFilePath gives the absolute path.
        return dirName + "/"+ fileName;
    }

    
    // ファイルに書き込みます
    public void save(Bitmap bitData ) {

        writeBitmap( bitData );

        // This requests a collection right after the write. It cannot free the bitmap, because the
        // bitmap field still refers to it.
        System.gc();
    }

    // ビットマップデータをPNGファイルに保存します
    public void writeBitmap( Bitmap bitData ) {
        
        bitmap = bitData;
        FileOutputStream os = null;
        try  {

            // The absolute path is rebuilt from the stored names on every write.
            String path = buildFilePath( context, dirName, fileName );
            

            // ファイルストリームを開いて
            os = new FileOutputStream( path );

            // 画像データの書き出し
            bitmap.compress( Bitmap.CompressFormat.PNG, 100, os);

            // ファイルストリームを閉じて
            os.close();
            
        } catch (FileNotFoundException e) {
            // Open and write failures are only logged, so callers, including the constructor, get
            // no sign that nothing was saved.
            Log.d("DataContainer", "file open error:"+e);
        } catch (IOException e) {
            Log.d("DataContainer", "file stream error:"+e);
        }
    }
    
}
