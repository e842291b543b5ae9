package androidx.camera.core;

/*
 * Cases that the compiled app had merged into androidx.camera.core.DeferredFlagCall's run() and that no app caller
 * builds (the only caller, NotifiSwitchClickListener, passes type 8): CameraX 1.0's VideoCapture codec
 * lambda, Material's ViewUtils, two state holders, an idle monitor, the Jieli RcspAuth and FatFileSystem
 * lambdas, a valbelia connection lambda, and the Strava response (default). Kept as they were; out of
 * the build.
 */

import android.media.MediaCodec;
import android.os.Handler;
import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.jieli.jl_bt_ota.impl.RcspAuth;
import com.jieli.jl_fatfs.FatFileSystem;
import com.dradanor.orunningplus.function.strava.StravaResponeActivity;

import holder.ValueHolder;

import monitor.IdleMonitor;
import monitor.StateHolder;

import sync.SyncHolder;

final class DeferredFlagCallParts {
    public final void run() {
        int type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        switch(type) {
            case 0: {
                VideoCapture.c(flag, ((MediaCodec)target));
                return;
            }
            case 1: {
                ViewUtils.a(((View)target), flag);
                return;
            }
            case 2: {
                ((StateHolder)target).delegate.setState(flag);
                return;
            }
            case 3: {
                // Rearms the idle timeout only while running: pending callbacks are cleared, and
                // the five minute task (300000 ms) is reposted only if enabled.
                IdleMonitor monitor = (IdleMonitor)((ValueHolder)target).value;
                monitor.enabled = flag;
                if(monitor.running) {
                    Handler handler = monitor.handler;
                    handler.removeCallbacksAndMessages(null);
                    if(monitor.enabled) {
                        handler.postDelayed(monitor.timeoutTask, 300000L);
                    }
                }
                return;
            }
            case 4: {
                RcspAuth.c(((RcspAuth)target), flag);
                return;
            }
            case 5: {
                FatFileSystem.e(((FatFileSystem)target), flag);
                return;
            }
            case 6: {
                ((SyncHolder)target).delegate.setState(flag);
                return;
            }
            case 7: {
                com.valbelia.bluetooth.conn.c.C(((com.valbelia.bluetooth.conn.c)target), flag);
                return;
            }
            default: {
                StravaResponeActivity.showResponeOnUi(flag, ((StravaResponeActivity)target));
            }
        }
    }
}
