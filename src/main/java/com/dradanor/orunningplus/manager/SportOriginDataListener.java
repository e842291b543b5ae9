/*
 * Receives sport-mode origin data callbacks from the Evmero protocol library. Only the head data
 * goes on, to the shared EvmeroManager's historyGPSSportDataReturn. Item lists, read-progress
 * details and the completion signal are only logged, and plain progress is ignored.
 */
package com.dradanor.orunningplus.manager;

import logging.Logger2;

import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;

import java.util.ArrayList;
import java.util.List;

public final class SportOriginDataListener implements ISportModelOriginListener {
    public final EvmeroManager manager;

    public SportOriginDataListener(EvmeroManager evmeroManager) {
        this.manager = evmeroManager;
    }


    /**
     * 运动模式头部数据返回
     */
    @Override
    public void onHeadChangeListListener(SportModelOriginHeadData sportModelHeadData) {

        Logger2.log("\u8fd0\u52a8\u6a21\u5f0f\u6570\u636e[\u5934\u90e8]:" + sportModelHeadData);
        this.manager.historyGPSSportDataReturn(sportModelHeadData);
    }

    /**
     * 运动模式详细数据返回
     */
    @Override
    public void onItemChangeListListener(List<SportModelOriginItemData> sportModelItemData) {

        // Builds a single log entry with each item on its own line after the header; a null list
        // would throw in the loop.
        StringBuffer sportModelBuffer = new StringBuffer();
        sportModelBuffer.append("\u8fd0\u52a8\u6a21\u5f0f\u6570\u636e[\u8be6\u7ec6]:");
        for (SportModelOriginItemData sportModelOriginItemData : sportModelItemData) {
            sportModelBuffer.append("\n");
            sportModelBuffer.append(sportModelOriginItemData.toString());
        }
        String string = sportModelBuffer.toString();
        Logger2.log(string);
    }

    @Override
    public void onItemChangeListListener(ArrayList<SportModelOriginItemData> sportModelItemData) {
        // The cast picks the List overload; without it, this call would resolve to itself and
        // recurse without end.
        onItemChangeListListener((List<SportModelOriginItemData>) sportModelItemData);
    }

    /**
     * 进度返回，不做处理
     */
    @Override
    public void onReadOriginProgress(float progress) {
    }

    /**
     * 读取详情返回
     */
    @Override
    public void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage) {
        // The date argument is left out of the message.
        String msg = "\u8fd0\u52a8\u6a21\u5f0f\u6570\u636e[\u8bfb\u53d6\u8be6\u60c5]:"
                + day
                + ",allPackage="
                + allPackage
                + ",currentPackage="
                + currentPackage;
        Logger2.log(msg);
    }

    /**
     * 读取完成回调
     */
    @Override
    public void onReadOriginComplete() {
        Logger2.log("\u8fd0\u52a8\u6a21\u5f0f\u6570\u636e[\u8bfb\u53d6\u7ed3\u675f]");
    }
}
