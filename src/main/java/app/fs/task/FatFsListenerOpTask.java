/*
 * Defers a call that takes a FatFileSystem and a result listener: the constructor stores both plus
 * a mode, and run() hands them to j or p.
 */
package app.fs.task;

import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;

/**
 * 文件系统操作任务：Listener
 *
 */
public final class FatFsListenerOpTask implements Runnable {
    public final int mode;
    public final FatFileSystem fileSystem;
    public final OnFatFsOpResultListener listener;
    public FatFsListenerOpTask(FatFileSystem fileSystem, OnFatFsOpResultListener listener, int mode) {
        this.mode = mode;
        this.fileSystem = fileSystem;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Only mode 0 reaches j; any other mode, such as 1 or -1, goes to p.
        switch (mode){
            case 0: FatFileSystem.j(fileSystem, this.listener); break;
            default: FatFileSystem.p(fileSystem, this.listener); break;
        }
    }
}
