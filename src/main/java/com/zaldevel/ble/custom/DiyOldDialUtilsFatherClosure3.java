/*
 * Writes data to a file named fileName plus ".bin" inside dirPath, replacing any existing file.
 * All three fields must be set before run. An IOException is only printed.
 */
package com.zaldevel.ble.custom;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class DiyOldDialUtilsFatherClosure3 implements Runnable {
    String dirPath;
    String fileName;
    byte[] data;

    @Override
    public void run() {
        try {
            File dir = new File(this.dirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File dirFile = new File(this.dirPath + File.separator + this.fileName + ".bin");
            if (dirFile.exists()) {
                dirFile.delete();
            }
            dirFile.createNewFile();
            RandomAccessFile randomFile = new RandomAccessFile(dirFile, "rw");
            // The file was just recreated empty, so this seek goes to offset 0.
            randomFile.seek(dirFile.length());
            randomFile.write(this.data);
            randomFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
