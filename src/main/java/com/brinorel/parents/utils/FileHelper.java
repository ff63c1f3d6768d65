package com.brinorel.parents.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Keeps downloaded album photos under <external storage>/ParentApp/<album>/<file>, a folder
 * that the FileProvider paths cover. Callers compare the results with the literal "" (absent or
 * failed), so that literal is returned.
 */
public class FileHelper {

    private static final String TAG = FileHelper.class.getSimpleName();
    private static final String APP_FOLDER = "ParentApp";
    private static FileHelper instance;

    public static synchronized FileHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FileHelper();
        }
        return instance;
    }

    private File getFolder(String folder) {
        return new File(new File(Environment.getExternalStorageDirectory(), APP_FOLDER), folder);
    }

    /**
     * The absolute path of the saved file, or "" when it isn't there.
     */
    public String getFileIfExist(String folder, String fileName) {
        File file = new File(getFolder(folder), fileName);
        return file.exists() ? file.getAbsolutePath() : "";
    }

    /**
     * Saves the bitmap as a JPEG and returns its absolute path, or "" when it could not be saved.
     */
    public String saveFile(String folder, String fileName, Bitmap bitmap) {
        File dir = getFolder(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "saveFile: could not create " + dir);
            return "";
        }
        File file = new File(dir, fileName);
        boolean saved = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception ex) {
            Log.e(TAG, "saveFile: ", ex);
        }
        if (!saved) {
            // a partly written file would be taken for a saved one by getFileIfExist
            file.delete();
            return "";
        }
        return file.getAbsolutePath();
    }
}
