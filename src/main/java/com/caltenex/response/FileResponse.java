/*
 * Streams a response body into a file under a chosen directory and name, reporting progress as it
 * goes. The directory and name come from the two-argument constructor or the setters and must be
 * set before onParseResponse runs; it creates missing directories, copies in reads of up to 8192
 * bytes, and returns the file, or null if anything in the copy throws.
 */
package com.caltenex.response;

import com.caltenex.http.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 指定文件下载路径<br/>
 * 以及文件名称<br/>
 */
public abstract class FileResponse extends ResponseHandler {
    private String mDestFileDir;
    private String mdestFileName;

    public FileResponse(String fileDir,String fileName){
       mDestFileDir = fileDir;
       mdestFileName = fileName;
    }

    public FileResponse() {
    }

    /**
     * 设置文件的存放目录
     * @param destFileDir
     */
    public void setmDestFileDir(String destFileDir){
        mDestFileDir = destFileDir;
    }

    /**
     * 修改文件的名称
     * @param mdestFileName
     */
    public void setMdestFileName(String mdestFileName){
        this.mdestFileName = mdestFileName;
    }

    @Override
    public File onParseResponse(Response response) {
        FileOutputStream fos = null;
        InputStream is = null;
        byte[] buf = new byte[8192];
        try {
            is = response.inputStream;
            final long total = response.contentLength;
            long progress = 0;
            // A null directory makes new File throw NullPointerException, which the catch turns
            // into a null return.
            File dir = new File(mDestFileDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir,mdestFileName);
            fos = new FileOutputStream(file);
            int len;
            while ((len = is.read(buf)) != -1) {
                progress += len;
                fos.write(buf, 0, len);
                // A fresh final copy per chunk, since progress keeps changing and the anonymous
                // Runnable may run later.
                final long current = progress;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Float percentage: 4096 of 16384 bytes reports 25.0, and a total of zero
                        // gives Infinity rather than an exception.
                        onProgress(current * 100.0F / total, total);
                    }
                });
            }
            fos.flush();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close failures are swallowed so they never replace the returned file or null.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }
}
