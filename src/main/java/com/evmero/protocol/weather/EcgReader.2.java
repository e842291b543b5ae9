package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.listener.data.IECGReadIdListener;
import com.evmero.protocol.listener.data.INewECGDataReportListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EEcgDataType;
import com.evmero.protocol.util.EcgIdParser;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives a two-step ECG read: the request command returns a list of record ids in packets, then
 * the id list is handed to the manual or auto reader to fetch the records themselves.
 */
public class EcgReader extends AbstractProtocolHandler{
    public void startRead(final BluetoothClient client, final String mac, final BleWriteResponse response, TimeData timeData, EEcgDataType type, final IECGReadDataListener readDataListener, final boolean isRepeat) {
        this.readDataListener=readDataListener;
        IECGReadIdListener readIdListener=null;
        switch (type){
            // The ALL case sends its request, but the id callback for it does nothing, so no
            // record fetch follows.
            case ALL:
                //暂无此功能
                readIdListener=new IECGReadIdListener() {
                    @Override
                    public void readIdFinish(int[] ids) {

                    }
                };
                break;
            case MANUALLY:
                readIdListener=new IECGReadIdListener() {
                    @Override
                    public void readIdFinish(int[] ids) {
                        // A null or empty id list ends the read at once with an empty result, so
                        // the caller still gets one finish callback.
                        if(ids==null||ids.length==0){
                            EcgReader.this.readDataListener.readDataFinish(Collections.EMPTY_LIST);
                            return;
                        }
                        manualReader.startRead(client,mac,response,ids,isRepeat,EcgReader.this.readDataListener);
                    }
                };
                break;
            case AUTO:
                readIdListener=new IECGReadIdListener() {
                    @Override
                    public void readIdFinish(int[] ids) {
                        if(ids==null||ids.length==0){
                            EcgReader.this.readDataListener.readDataFinish(Collections.EMPTY_LIST);
                            return;
                        }
                        autoReader.startRead(client,mac,response,ids,isRepeat,EcgReader.this.readDataListener);
                    }
                };
                break;
        }
        // Only ALL, MANUALLY and AUTO get a listener; any other type sends nothing.
        if (readIdListener!=null){
            this.onStart(client,mac,response,timeData,type,readIdListener);
        }
    }

    @Override
    public void onStart(BluetoothClient client, String mac,  BleWriteResponse response,  TimeData timeData,  EEcgDataType type,  IECGReadIdListener readIdListener) {
        super.onStart(client,mac,response,timeData,type,readIdListener);
        this.readIdListener=readIdListener;
        byte[] readCmd=null;
        switch (type){
            case  ALL:
                readCmd=buildReadCommand(WRITE_TYPE_ALLDATA_ECG,timeData);
                break;
            case  MANUALLY:
                readCmd=buildReadCommand(WRITE_TYPE_MANUALLY_ECG,timeData);
                break;
            case  AUTO:
                readCmd=buildReadCommand(WRITE_TYPE_AUTO_ECG,timeData);
                break;
        }
        // readCmd stays null if the type matches no case and is passed to send as null.
        super.send(readCmd,client,mac,response);
    }

    public void setReportListener(INewECGDataReportListener reportListener){
        this.reportListener=reportListener;
    }
    IECGReadDataListener readDataListener;
    IECGReadIdListener readIdListener;
    EcgIdParser idParser;

    /**
     * Packet layout is [command, type, item, ...]; item marks start, body, end or no-data of the
     * id list.
     */
    public void handleReport(byte[] data){
        byte type=data[1];
        byte item=data[2];
        String s=VpBleByteUtil.byte2HexForShow(data);
        // A start packet clears leftovers, so ids from an earlier read never mix into this one.
        if (item==ITEM_START_PACKET){
            packets.clear();
        }else if(item==ITEM_CMD){
            packets.add(data);
        }else if (item==ITEM_END_PACKET){
             idParser=new EcgIdParser(packets);
             int[] ids=idParser.getIds();
             int[] altIds=idParser.getAltIds();
            // Manual reads take the parser's ids and auto reads take its alternate ids; an end
            // packet of any other type parses but calls no listener.
            if (type==WRITE_TYPE_MANUALLY_ECG){
                readIdListener.readIdFinish(ids);
            }else if (type==WRITE_TYPE_AUTO_ECG){
                readIdListener.readIdFinish(altIds);
            }
        }else if(item==ITEM_NODATA_PACKET){
            readIdListener.readIdFinish(null);
        }else if ((type==STATE_DETECT_ECG_RESULT_BEGIN)||(type==STATE_DETECT_ECG_RESULT_APP)){
            if (reportListener!=null){
                reportListener.onNewECGDetectDataReport();
            }
        }

    }
    private INewECGDataReportListener reportListener;

    EcgManualReader manualReader=new EcgManualReader();
    EcgAutoReader autoReader=new EcgAutoReader();

    /**
     * 20-byte frame: [0x96, type, year low, year high, month, day, hour, minute, second], rest
     * zero. For example, 2024 is split into 0xE8, 0x07.
     */
    public byte[] buildReadCommand(byte type, TimeData data){
        byte[] build=new byte[20];
        build[0]=(byte)COMMAND_READ_ECG;
        build[1]=type;
        build[2]= VpBleByteUtil.loUint16((short)data.getYear());
        build[3]= VpBleByteUtil.hiUint16((short)data.getYear());
        build[4]= VpBleByteUtil.loUint16((short)data.getMonth());
        build[5]= VpBleByteUtil.loUint16((short)data.getDay());
        build[6]= VpBleByteUtil.loUint16((short)data.getHour());
        build[7]= VpBleByteUtil.loUint16((short)data.getMinute());
        build[8]= VpBleByteUtil.loUint16((short)data.getSecond());
        return build;
    }
    List<byte[]> packets=new ArrayList<>();

    @Override
    public void handler(byte[] data) {
        super.handler(data);
        byte cmd=data[0];
        // 0x96 frames carry the id list; 0x97 frames carry record data and are routed by type
        // byte.
        if (cmd==COMMAND_READ_ECG){
            handleReport(data);
        }else if(cmd==COMMAND_READ_ECG_RESP){
            byte type=data[1];
            //手动测量类型
            if(type==WRITE_TYPE_MANUALLY_ECG){
                manualReader.handler(data);
            }
            //自动测量类型
            else if (type==WRITE_TYPE_AUTO_ECG){
                autoReader.handler(data);
            }
        }
    }

    public final static  byte COMMAND_READ_ECG= (byte) 0x96;
    public final static  byte COMMAND_READ_ECG_RESP= (byte) 0x97;
    public final static  byte STATE_DETECT_ECG_RESULT_BEGIN= (byte) 0xA2;
    public final static  byte STATE_DETECT_ECG_RESULT_APP= (byte) 0xA3;
    public final static int ITEM_START_PACKET=1;
    public final static int ITEM_CMD=2;
    public final static int ITEM_END_PACKET=3;
    public final static int ITEM_NODATA_PACKET=4;
    public final static byte WRITE_TYPE_ALLDATA_ECG=1;
    public final static byte WRITE_TYPE_MANUALLY_ECG=2;
    public final static byte WRITE_TYPE_AUTO_ECG=3;
}
