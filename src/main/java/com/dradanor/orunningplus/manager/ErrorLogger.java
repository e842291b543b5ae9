/*
 * Completion action whose int type, fixed at construction, selects one log line when run. Types 0
 * to 5 each log a fixed success message for one device operation.
 */
package com.dradanor.orunningplus.manager;

import callbacks.CompletionAction;
import logging.Logger2;
import logging.ConnectionLog;

public final class ErrorLogger implements CompletionAction {
    public final int type;

    public ErrorLogger(int i) {
        this.type = i;
    }

    @Override // callbacks.CompletionAction
    public final void run() {
        switch (this.type) {
            case 0:
                Logger2.log("天气推送正常");
                return;
            case 1:
                Logger2.log("喝水提醒发送成功    ");
                return;
            case 2:
                Logger2.log("初始化通知设置");
                return;
            case 3:
                Logger2.log(" 久坐提醒发送成功 ");
                return;
            case 4:
                Logger2.log("版本检查完成 ");
                return;
            case 5:
                Logger2.log("请求设备图片链接完成");
                return;
            // Every other type value, negative or above 5, is logged as an error under the
            // Fc#ProtocolQueue tag instead.
            default:
                ConnectionLog.error("Fc#ProtocolQueue");
                return;
        }
    }
}
