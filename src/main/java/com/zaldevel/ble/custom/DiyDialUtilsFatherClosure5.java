/*
 * Writes data to fileName.bin inside filePath, replacing any existing file. Only the last
 * directory level is created, and an IOException is printed and otherwise ignored.
 */
package com.zaldevel.ble.custom;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class DiyDialUtilsFatherClosure5 implements Runnable {
    String filePath;
    String fileName;
    byte[] data;

    @Override
    public void run() {
        try {
            File file = new File(this.filePath);
            if (!file.exists()) {
                file.mkdir();
            }
            File file2 = new File(this.filePath + File.separator + this.fileName + ".bin");
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
            RandomAccessFile randomAccessFile = new RandomAccessFile(file2, "rw");
            // The file was just created empty, so this seek lands at offset 0.
            randomAccessFile.seek(file2.length());
            randomAccessFile.write(this.data);
            randomAccessFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
