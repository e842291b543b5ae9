/*
 * Main-looper follow-up to OtaStreamWorker, matching OtaPathDoneTask: it reports status 202, then
 * raises the MTU to 163 or sends the OTA start command.
 */
package com.lorretra.sdk_mrd2019.install;

public class OtaStreamDoneTask implements Runnable {

    public final OtaStreamWorker worker;

    public OtaStreamDoneTask(OtaStreamWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        worker.callback.onStatus(202);
        if (worker.useMtu) {
            worker.parser.core.chanceMtu(163);
        } else {
            worker.parser.send(MrdCmdTool.getInstance().createOTAStartCmd());
        }
    }
}
