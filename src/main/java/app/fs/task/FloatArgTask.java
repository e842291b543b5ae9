/*
 * Defers a call that takes one float; the target is stored as Object and cast in run() to
 * FatFileSystem or RcspWatch, depending on mode.
 */
package app.fs.task;

import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_rcsp.watch.rcsp.RcspWatch;

public final class FloatArgTask implements Runnable {
    public final int mode;
    public final Object target;
    public final float value;
    public FloatArgTask(Object fileSystem, float value, int mode) {
        this.mode = mode;
        this.target = fileSystem;
        this.value = value;
    }

    @Override
    public void run() {
        // Mode 0 needs a FatFileSystem target and every other mode needs an RcspWatch; a target of
        // the wrong type throws ClassCastException here, not in the constructor.
        switch (this.mode){
            case 0: FatFileSystem.a((FatFileSystem)target, value);break;
            default: RcspWatch.i((RcspWatch)target, value);break;
        }
    }
}
