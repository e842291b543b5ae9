/*
 * Holds a FatFileSystem and an int until run(), which forwards them to one of three static
 * FatFileSystem methods chosen by mode; the fields are final, so one instance always makes the
 * same call.
 */
package app.fs.task;

import com.jieli.jl_fatfs.FatFileSystem;

/**
 * 文件系统操作任务：整型参数
 *
 */
public final class FatFsIntOpTask implements Runnable {
    public final int mode;
    public final int value;
    public final FatFileSystem fileSystem;

    public FatFsIntOpTask(FatFileSystem fileSystem, int value, int mode) {
        this.mode = mode;
        this.fileSystem = fileSystem;
        this.value = value;
    }

    @Override
    public void run() {
        // Mode 0 calls s, mode 1 calls b, and any other value goes to f.
        switch (mode) {
            case 0:
                FatFileSystem.s(fileSystem, value);
                break;
            case 1:
                FatFileSystem.b(fileSystem, value);
                break;
            default:
                FatFileSystem.f(fileSystem, value);
                break;
        }
    }
}
