/*
 * Static file helpers over java.io: a recursive MD5 search that hands each comparison to
 * HexUtils.checkFileMd5, whole-file byte writes and reads, and recursive emptying of a directory.
 * I/O failures in the write, read and delete helpers are printed and swallowed, so callers see
 * them only as a null result or, for writes, not at all.
 */
package com.caltenex.emoji;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Searches depth-first. A plain file is checked directly. A directory's children are visited
     * in listFiles order, with the search going down into subdirectories, and the first file whose
     * digest matches is returned. A null file, a missing path or an empty md5 give null.
     */
    public static File findFileByMd5(File file, String md5) throws IOException {
        if (file == null || !file.exists() || TextUtils.isEmpty(md5)) {
            return null;
        }

        if (file.isFile()) {
            return matchFileMd5(md5, file);
        }

        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            return null;
        }

        for (File listFile : files) {
            if (!listFile.isDirectory()) {
                if (matchFileMd5(md5, listFile) != null) {
                    return listFile;
                }
                continue;
            }

            File found = findFileByMd5(listFile, md5);
            if (found != null) {
                return found;
            }
        }

        return null;
    }

    @Nullable
    private static File matchFileMd5(String md5, File listFile) {
        if (HexUtils.checkFileMd5(md5, listFile)) {
            return listFile;
        }
        return null;
    }

    /**
     * Returns the absolute path whether or not the write succeeded; only a null byte array yields
     * null.
     */
    public static String writeBytesToFile(byte[] bytes, File file) {
        if (bytes == null) {
            return null;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);

            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return file.getAbsolutePath();
    }

    public static void clearDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }

        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Children are emptied before they are deleted because File.delete fails on a non-empty
        // directory; dir itself is kept.
        for (File file : files) {
            if (file.isDirectory()) {
                clearDirectory(file);
            }
            deleteFile(file);
        }
    }

    private static void deleteFile(File file) {
        try {
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static byte[] readFileBytes(String resFile) {
        if (TextUtils.isEmpty(resFile)) {
            return null;
        }

        File file = new File(resFile);
        if (!file.exists()) {
            return null;
        }

        byte buf[] = null;
        FileInputStream inputStream = null;

        try {
            inputStream = new FileInputStream(file);
            // The buffer is sized from available(), and buf stays null when the stream cannot be
            // opened.
            buf = new byte[inputStream.available()];
            inputStream.read(buf);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return buf;
    }


    private FileUtils() {
    }

}
