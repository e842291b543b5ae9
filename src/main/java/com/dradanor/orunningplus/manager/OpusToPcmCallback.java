/*
 * Follows a decode job through the audio library's OnStateCallback. Start only logs. Failure logs
 * the code and releases the ConnectionManager's opusManager. Completion launches a
 * PcmToWavCoroutine on the IO dispatcher with inputPath, outputPath and the device.
 */
package com.dradanor.orunningplus.manager;

import logging.Logger2;
import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.dradanor.orunningplus.utils.LogConfig;
import coroutines.CoroutineLauncher;

public final class OpusToPcmCallback implements OnStateCallback {

    public final String inputPath;
    public final String outputPath;
    public final ConnectionManager device;

    public OpusToPcmCallback(String inputPath, String outputPath, ConnectionManager context) {
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.device = context;
    }

    @Override
    public final void onComplete(String path) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.health.connect.client.records.b.w("录音OPUS解码 -》PCM 完成 path：", path);
        // Launched on GlobalScope, so the conversion is tied to no caller's lifecycle and is not
        // cancelled with it. The path given to onComplete is only logged; the coroutine uses the
        // stored paths.
        CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> new PcmToWavCoroutine(this.inputPath, this.outputPath, this.device).run2(cont), 2);
    }

    @Override
    public final void onError(int i, String str) {
        String str2 = LogConfig.LINE_SEPARATOR;
        Logger2.log("录音OPUS解码 -》PCM 失败 code: " + i + ", " + str);
        // Only the failure path calls release; onComplete does not touch opusManager.
        this.device.opusManager.release();
    }

    @Override
    public final void onStart() {
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("录音OPUS解码 -》PCM 开始");
    }
}
