/*
 * Captures a FatFileSystem, a path string and a result listener so that run() can pass all three
 * to one of three static FatFileSystem methods chosen by mode. Nothing is checked at construction,
 * so a null path or listener reaches the chosen method as it is.
 */
package app.fs.task;

import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;

/**
 * 文件系统操作任务：路径
 *
 */
public final class FatFsPathOpTask implements Runnable {
    public final int mode;
    public final String path;
    public final OnFatFsOpResultListener listener;
    public final FatFileSystem fileSystem;
    public FatFsPathOpTask(FatFileSystem fileSystem, String path, OnFatFsOpResultListener listener, int mode) {
        this.mode = mode;
        this.fileSystem = fileSystem;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Mode 0 calls i, mode 1 calls c, and any other mode calls g.
        switch (mode){
            case 0: FatFileSystem.i(fileSystem, this.path, listener); break;
            case 1: FatFileSystem.c(fileSystem, this.path, listener); break;
            default: FatFileSystem.g(fileSystem, this.path, listener); break;
        }
    }
}
