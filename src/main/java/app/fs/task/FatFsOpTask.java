/*
 * A Runnable that stores a FatFileSystem and a mode, and on run() calls one of four static
 * FatFileSystem methods with it.
 */
package app.fs.task;

import com.jieli.jl_fatfs.FatFileSystem;

/**
 * 文件系统操作任务
 *
 */
public final class FatFsOpTask implements Runnable {
    public final int mode;
    public final FatFileSystem fileSystem;

    public FatFsOpTask(FatFileSystem fileSystem, int mode) {
        this.mode = mode;
        this.fileSystem = fileSystem;
    }

    @Override
    public void run() {
        // Modes 0, 1 and 2 map to m, r and n, and every other value falls to l.
        switch (mode){
            case 0: FatFileSystem.m(fileSystem); break;
            case 1: FatFileSystem.r(fileSystem);break;
            case 2: FatFileSystem.n(fileSystem);break;
            default: FatFileSystem.l(fileSystem);break;
        }
    }
}
