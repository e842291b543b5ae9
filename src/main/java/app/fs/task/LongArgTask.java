/*
 * Defers a call that takes one long; run() casts the stored Object target to the type that the
 * chosen method needs.
 */
package app.fs.task;

import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;

public final class LongArgTask implements Runnable {
    public final int mode;
    public final Object target;
    public final long value;
    public LongArgTask(Object fileSystem, long value, int mode) {
        this.mode = mode;
        this.target = fileSystem;
        this.value = value;
    }

    @Override
    public void run() {
        // Mode 0 treats target as an OnFatFsOpResultListener for FatFileSystem.k, and every other
        // mode casts it to c and calls c.G; a mismatched target fails with ClassCastException only
        // when run() executes.
        switch (this.mode){
            case 0: FatFileSystem.k((OnFatFsOpResultListener)target, this.value);break;
            default: com.valbelia.bluetooth.conn.c.G((com.valbelia.bluetooth.conn.c)target, this.value);break;
        }
    }
}
