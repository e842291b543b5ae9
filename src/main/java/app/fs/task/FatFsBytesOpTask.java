/*
 * Wraps a result listener and a byte array in a Runnable so the call can be made later; run()
 * passes both to a static FatFileSystem method chosen by mode.
 */
package app.fs.task;

import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;

/**
 * 文件系统操作任务：字节数据
 *
 */
public final class FatFsBytesOpTask implements Runnable {
    public final int mode;
    public final byte[] data;
    public final OnFatFsOpResultListener listener;

    public FatFsBytesOpTask(OnFatFsOpResultListener listener, byte[] data, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // Mode 0 selects q; every other value, including negative ones, falls through to d with
        // the same listener and data.
        switch (mode) {
            case 0:
                FatFileSystem.q(this.listener, this.data);
                break;
            default:
                FatFileSystem.d(this.listener, this.data);
                break;
        }
    }
}
