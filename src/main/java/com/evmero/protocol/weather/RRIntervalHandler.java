/*
 * Reads RR interval records for a chosen day and rebuilds them from 20-byte packets.
 * readRRInterval clears that day's list, records the starting block and sends the request. handler
 * turns each header packet into a new RRIntervalData, and appends continuation packets to the
 * record with the same block number. currentState selects the day list, lastIndex tracks the write
 * position and totalBlock drives progress across packets.
 */
package com.evmero.protocol.weather;

import android.util.SparseArray;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IRRIntervalProgressListener;
import com.evmero.protocol.model.DayState;
import com.evmero.protocol.model.datas.RRIntervalData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

public class RRIntervalHandler extends AbstractProtocolHandler {

    /**
     * Block passed to readRRInterval; it is the zero point for progress.
     */
    private int startBlock;
    int currentState = -1;
    int totalBlock = 1;//最大数据包
    int lastIndex = 0;//上一个有效索引值

    /**
     * Counts only the blocks of this read. With start 1, current 3 and total 5, the result is 2/4
     * = 0.5. When total equals start, the result is 0 instead of a division by zero.
     */
    private float calcProgress(int currentBlock, int totalBlock) {
        int onlyReadData = currentBlock - startBlock;
        int onlyTotalData = totalBlock - startBlock;
        if (onlyTotalData == 0)
            return 0f;
        return onlyReadData * 1.0f / onlyTotalData;
    }

    /**
     * Copies hrByte from hStartIndex onward into the data array starting at curIndex. Values past
     * the array's end are dropped, and lastIndex is left at the last slot written.
     */
    private RRIntervalData fillRRData(RRIntervalData rrData, int curIndex, int hStartIndex, int[] hrByte) {
        int hEndIndex = hrByte.length;
        int[] vbData = rrData.getData();
        int vb = vbData.length;
        for (int i = hStartIndex; i < hEndIndex; i++) {
            int dataIndex = (curIndex + i) - hStartIndex;
            if (dataIndex < vb) {
                vbData[dataIndex] = hrByte[i];
                lastIndex = dataIndex;
            }
        }
        rrData.setData(vbData);
        return rrData;
    }

    private void addRRData(int dayState, RRIntervalData rrData) {
        DayState ds = DayState.getDayState(dayState);
        dataByState.get(ds.getState()).add(rrData);
    }

    public void readRRInterval(BluetoothClient mClient, String mac, BleWriteResponse response, DayState state, int readIndex) {
        startBlock = readIndex;

        this.currentState = state.getState();
        this.lastIndex = 0;
        // Clearing drops records from an earlier read of the same day. The state must be one of
        // the three days put in the constructor, since SparseArray.get returns null for other
        // keys.
        List<RRIntervalData> rrIntervalDatas = dataByState.get(state.getState());
        rrIntervalDatas.clear();
        send(buildRRReadCommand(state, readIndex), mClient, mac, response);
    }

    IRRIntervalProgressListener rrListener;

    @Override
    public void setListener(byte[] value, IListener listener) {
        rrListener = (IRRIntervalProgressListener) listener;
        handler(value);
    }

    public byte[] buildRRReadCommand(DayState state, int index) {
        int dayType = state.getState();
        byte[] temp = new byte[20];
        temp[0] = 0x70;
        // Byte 1 holds the day code, bytes 2 and 3 hold the index split by loUint16 and hiUint16,
        // and the other bytes stay zero.
        temp[1] = VpBleByteUtil.loUint16((short) dayType);
        temp[2] = VpBleByteUtil.loUint16((short) index);
        temp[3] = VpBleByteUtil.hiUint16((short) index);
        return temp;
    }

    private SparseArray<List<RRIntervalData>> dataByState = new SparseArray<List<RRIntervalData>>();

    public RRIntervalHandler() {
        dataByState = new SparseArray<>();
        dataByState.put(DayState.TODAY.getState(), new ArrayList<RRIntervalData>());
        dataByState.put(DayState.YESTERDAY.getState(), new ArrayList<RRIntervalData>());
        dataByState.put(DayState.BEFORE_YESTERDAY.getState(), new ArrayList<RRIntervalData>());
    }

    public RRIntervalData findRRData(int dayState, int numBlk) {
        DayState dState = DayState.getDayState(dayState);
        List<RRIntervalData> dateList = dataByState.get(dState.getState());
        for (RRIntervalData item : dateList) {
            if (item.getBlockNumber() == numBlk) {
                return item;
            }
        }
        return null;
    }


    @Override
    public void handler(byte[] value) {
        super.handler(value);
        // Packets under 20 bytes, or with block index 0 in bytes 1 and 2, are ignored before any
        // state changes.
        if (value.length < 20)
            return;
        byte[] h = value;
        int curIndex = VpBleByteUtil.twoByteToUnsignedInt(h[2], h[1]);
        if (curIndex == 0) {
            return;
        }
        totalBlock = VpBleByteUtil.twoByteToUnsignedInt(h[4], h[3]);
        byte hrStartFlag = h[5];
        byte hrEndFlag = h[6];
        int[] hrByte = VpBleByteUtil.byte2HexToIntArr(h);
        RRIntervalData rrData;
        // Start flag 0 marks a header packet. Byte 7 is the day code, bytes 8 to 13 the time (year
        // added to 2000), and bytes 14 and 15 the RR count that sizes the data array. Values start
        // at byte 16.
        if (hrStartFlag == 0) {
            int dayState = hrByte[7];
            currentState = dayState;
            int year = hrByte[8] + 2000;
            int month = hrByte[9];
            int day = hrByte[10];
            int hour = hrByte[11];
            int min = hrByte[12];
            int second = hrByte[13];
            int rrCount = VpBleByteUtil.twoByteToUnsignedInt(h[15], h[14]);
            rrData = new RRIntervalData();
            rrData.setBlockNumber(curIndex);
            TimeData date = new TimeData();
            date.setYear(year);
            date.setMonth(month);
            date.setDay(day);
            date.setHour(hour);
            date.setMinute(min);
            date.setSecond(second);
            rrData.setDate(date);
            rrData.setDayState(dayState);
            rrData.setTotalBlock(totalBlock);
            int[] bData = new int[rrCount];
            rrData.setData(bData);
            lastIndex = 0;

            /*
             * 包含包索引的数据长度为16
             * 此时的data索引从0开始存入
             */
            rrData = fillRRData(rrData, 0, 16, hrByte);
            addRRData(dayState,rrData);
        } else {
            int dataIndex = curIndex;

            // Continuation packets repeat their header's block index, so their values from byte 7
            // on are appended after lastIndex. Without a stored header the packet is dropped.
            rrData = findRRData(currentState, dataIndex);
            if (null != rrData) {
                /*
                 * 不包含包索引的数据长度为7，因为包索引起始从7开始
                 * 此时的data索引从lastIndex+1开始存入
                 */
                rrData = fillRRData(rrData, lastIndex + 1, 7, hrByte);
            }
        }
        // Equal flags close the block. A set listener then gets the progress and the record, and
        // on the last block it also gets the day's whole list.
        if (hrStartFlag == hrEndFlag) {
            rrData = findRRData(currentState, curIndex);
            if (null != rrData) {
                rrData.toString();
                if (null != rrListener) {
                    rrListener.onReadRRIntervalProgressChanged(calcProgress(curIndex, totalBlock), rrData);
                }
            }

            if (curIndex == totalBlock) {
                if (null != rrListener) {
                    rrListener.onReadRRIntervalComplete(DayState.getDayState(currentState), dataByState.get(currentState));

                }
            }
        }
    }


}
