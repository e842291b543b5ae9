/*
 * Runs on the main looper after OtaPathWorker builds the OTA data: it reports status 202, then
 * raises the MTU to 163 or sends the OTA start command.
 */
package com.lorretra.sdk_mrd2019.install;

public class OtaPathDoneTask implements Runnable {

    public final OtaPathWorker worker;

    public OtaPathDoneTask(OtaPathWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        //数据生成完成回调
        worker.callback.onStatus(202);
        if (worker.useMtu) {
            worker.parser.core.chanceMtu(163);
        } else {
            worker.parser.send(MrdCmdTool.getInstance().createOTAStartCmd());
        }
    }
}
