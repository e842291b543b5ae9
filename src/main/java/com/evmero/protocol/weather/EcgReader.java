/*
 * Reads ECG records from the device in two stages, with all device replies routed through handler.
 * OnStart sends a 0x96 read command for a time and record type, and handleReport collects the 0x96
 * replies until an end packet, then passes the record ids to the read-id listener. The listeners
 * built in the second startRead send manual ids to an EcgReadHandler and auto ids to this object's
 * first startRead. That startRead requests each page with a 0x97 command, handlePage assembles and
 * decodes the pages, and the collected list goes to readDataFinish.
 */
package com.evmero.protocol.weather;

import com.obvelio.fundo.dfu.DfuUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperator;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EECGResultType;
import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.evmero.protocol.listener.data.IECGReadIdListener;
import com.evmero.protocol.listener.data.INewECGDataReportListener;
import com.evmero.protocol.model.enums.EEcgDataType;
import com.evmero.protocol.util.EcgIdParser;

public class EcgReader extends BaseOperator {
    BluetoothClient client;
    String address;
    /**
     * Holds the packets of the page being assembled; it is cleared only by a first packet (opcode
     * 0).
     */
    List<byte[]> packetBuffer = new ArrayList<>();
    BleWriteResponse writeResponse;
    /**
     * PageIndexes holds the record ids to read, in order; pageIndex is the position of the page
     * currently requested, and totalPages is the length of that array.
     */
    int totalPages = 0;
    int pageIndex = 0;
    int[] pageIndexes;
    List<EcgDetectResult> results = new ArrayList<>();
    IECGReadDataListener listener;
    /**
     * Decides whether parseResult8 also fills the disease result; the auto path sets it from the
     * isRepeat argument of the second startRead.
     */
    boolean withDisease = false;

    /**
     * 开始读取 ECG 数据
     */
    public void startRead(BluetoothClient mClient, String mac, BleWriteResponse response,int[] indexs, boolean withDisease,final IECGReadDataListener listener) {
        this.listener = listener;
        this.client = mClient;
        this.address = mac;
        this.writeResponse = response;
        this.pageIndexes = indexs;
        this.withDisease = withDisease;
        Arrays.toString(indexs);
        // A null or empty id list finishes at once with an empty list, and nothing is sent.
        if( pageIndexes == null || pageIndexes.length == 0) {
            listener.readDataFinish(Collections.emptyList());
            return;
        }
        this.totalPages = pageIndexes.length;
        this.pageIndex = 0;
        // Each read gets its own results list, which is the same object handed to readDataFinish.
        // A list a previous caller received is left untouched.
        results = new ArrayList<>();
        // Only the first page is requested here. HandlePage requests each following page after the
        // previous page's end packet, so pages are read one at a time in array order.
        requestPage(pageIndexes[0]);
    }

    private void requestPage(int page) {
        // Opcode 3 equals WRITE_TYPE_AUTO_ECG, and handler uses that value in byte 1 of the reply
        // to send it to handlePage.
        byte[] request = buildRequest((byte) 3, page);
        VpBleByteUtil.byte2HexForShow(request);

        super.send(request,client,address,writeResponse);
    }


    /** One 0x97 page packet of an auto record read (routed here by handler). */
    public void handlePage(byte[] data) {

       VpBleByteUtil.byte2HexForShow(data);
        // Data[2] marks the packet's place in the page: 0 first, 1 middle, 2 end. Any other value
        // is ignored.
        byte opcode = data[2];      // opcode
        switch (opcode) {
            case 0:
                packetBuffer.clear();
                // falls through: the first packet is buffered as well
            case 1:
                packetBuffer.add(data);
                break;
            // The end packet itself is not buffered; only the payloads of packets with opcode 0
            // and 1 make up the page.
            case 2:
                byte[] fullData = concatPackets(packetBuffer);
                VpBleByteUtil.byte2HexForShow(fullData);
                // A page that fails to parse, such as one with a section running past the end of
                // the data, is logged and skipped, and reading still moves on to the next page.
                try {
                    EcgDetectResult result = parseEcgResult(fullData);
                    results.add(result);
                    result.toString();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Example with ids {5, 9}: after page 5's end packet, pageIndex becomes 1 and page
                // 9 is requested. After page 9's end packet, pageIndex becomes 2, which equals
                // totalPages, so readDataFinish runs.
                if (++pageIndex < totalPages) {
                    requestPage(pageIndexes[pageIndex]);
                } else {
                    // All pages have been processed, return the result
                    listener.readDataFinish(results);
                    return;
                }
                break;

        }

    }

    /**
     * Each packet contributes its bytes from index 5 on, placed at a fixed 15-byte stride that
     * fits 20-byte packets. Three packets give a 45-byte array, with byte 5 of the second packet
     * at index 15. A shorter packet leaves zeros at the end of its slot.
     */
    private byte[] concatPackets(List<byte[]> packetBuffer) {
        if (packetBuffer.isEmpty()) {
            return new byte[0];
        }
        byte[] fullData = new byte[packetBuffer.size() * 15];
        for (int i = 0; i < packetBuffer.size(); i++) {
            byte[] packet = packetBuffer.get(i);
            for (int j = 5; j < packet.length; j++) {
                fullData[i * 15 + j - 5] = packet[j];
            }
        }
        return fullData;
    }

    /**
     * Section layout: [0..1] year, low byte first, then month, day, hour, minute and second in
     * [2..6]. For example, E8 07 gives year 2024. Byte 7, the duration, is read by parseEcgResult.
     */
    private TimeData parseTime(byte[] bs) {
        int []ints = VpBleByteUtil.byte2HexToIntArr(bs);
        TimeData time = new TimeData();
        time.setYear(VpBleByteUtil.twoByteToUnsignedInt(bs[1], bs[0]));
        time.setMonth(ints[2]);
        time.setDay(ints[3]);
        time.setHour(ints[4]);
        time.setMinute(ints[5]);
        time.setSecond(ints[6]);
        return time;
    }

    /**
     * Bytes 0 to 7 are kept as the eight result codes. Bytes 8, 9 and 10 give average heart rate,
     * respiration rate and HRV, and bytes 11 and 12 form the QT value, low byte first.
     */
    private void parseResult8(byte[] bs,EcgDetectResult result) {
        int []ints = VpBleByteUtil.byte2HexToIntArr(bs);
        int []results = new int[]{
                ints[0],
                ints[1],
                ints[2],
                ints[3],
                ints[4],
                ints[5],
                ints[6],
                ints[7]};

        result.setResult8(results);
        if (withDisease) {
            int[] rs = new CodeParser().parseCodes(results);
            result.setDiseaseResult(rs);
        }
        result.setAveHeart(ints[8]);
        result.setAveResRate(ints[9]);
        result.setAveHrv(ints[10]);
        String []strs = VpBleByteUtil.byte2HexToStrArr(bs);
        // The hex strings are joined high byte first: strs[11]="90" and strs[12]="01" give "0190",
        // which is 400.
        result.setAveQT(Integer.valueOf(strs[12]+strs[11],16));
    }
    private void parseFrequency(byte[] bs,EcgDetectResult result) {
        String []strs = VpBleByteUtil.byte2HexToStrArr(bs);
        int frequencyInt = DfuUtils.parseInt(new StringBuilder().append(strs[1]), strs[0], 16);
        // Bytes 2 and 3 form the draw rate, low byte first, joined the same way as the QT value.
        int rate = Integer.valueOf(strs[3] + strs[2], 16);
        result.setFrequency(frequencyInt);
        result.setDrawfrequency(rate);
    }

    /**
     * The page is a run of sections, each made of a type byte, a length and that many bytes, read
     * until the data ends. A byte other than 0xA1 to 0xA4 is skipped on its own, so the byte after
     * it is read as a type.
     */
    public EcgDetectResult parseEcgResult(byte[] bs) {
        EcgDetectResult ecgResult = new EcgDetectResult();
        ecgResult.setType(EECGResultType.DATA_FORM_AUTO);
        int len = bs.length;
        ByteBuffer buffer = ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.position() < len) {
            byte type = buffer.get();
            switch (type) {
                case (byte) 0xA1:
                    byte[] time = readSection(buffer,"0xA1",bs);
                    TimeData timeData = parseTime(time);
                    ecgResult.setTimeBean(timeData);
                    ecgResult.setDuration(time[7]);
                    // 时间数据parse
                    VpBleByteUtil.byte2HexForShow(time);
                    break;
                case (byte) 0xA2:
                    byte[] originSign = readSection(buffer, "0xA2",bs);
                    int []ints = VpBleByteUtil.byte2HexToIntArr(originSign);
                    ecgResult.setOriginSign(ints);
                    // sign数据parse
                    break;
                case (byte) 0xA3:
                    byte[] result8 = readSection(buffer, "0xA3",bs);
                    // 8字节数据parse
                    VpBleByteUtil.byte2HexForShow(result8);
                    parseResult8(result8,ecgResult);
                    break;
                case (byte) 0xA4:
                    byte[] frequency = readSection(buffer, "0xA4",bs);
                    VpBleByteUtil.byte2HexForShow(frequency);
                    ints = VpBleByteUtil.byte2HexToIntArr(frequency);
                    // This frequency, taken from byte 0 alone, is replaced by the value
                    // parseFrequency sets on the next line.
                    ecgResult.setFrequency(ints[0]);
                    parseFrequency(frequency,ecgResult);
                    break;
            }

        }
        return ecgResult;
    }

    /**
     * Reads the length after the type byte, moves the buffer past the section and copies the
     * section from the backing array. Buffer positions match array indices because the buffer
     * wraps the whole array.
     */
    private byte[] readSection(ByteBuffer buffer, String section, byte[] bs) {
        int length = buffer.get();
        // the 0xA2 section has a two-byte length
        if ("0xA2".equals(section)) {
            // Length still holds the first length byte, which becomes the low byte here, so 0xA2
            // has a two-byte length: 2C 01 gives 300.
            length = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), (byte) length);
        }
        int startPosition = buffer.position();
        ((Buffer) buffer).position(startPosition + length);
        return copyRange(bs, length,startPosition);
    }

    private byte[] copyRange(byte[] original, int length, int from) {
        byte[] copy = new byte[length];
        // Throws if the section runs past the end of the array; handlePage catches this and skips
        // the page.
        System.arraycopy(original, from, copy, 0, length);
        return copy;
    }

    /**
     * Build request data for reading one page of ECG data.
     * @param opcode Opcode representing the operation.
     * @param page Page number for pagination.
     * @return Byte array containing the request data.
     */
    public byte[] buildRequest(byte opcode, int page) {
        byte[] request = new byte[20];
        request[0] = (byte) 0x97;
        request[1] = opcode;
        request[2] = VpBleByteUtil.loUint16((short) page);
        // The page id goes into bytes 2 and 3, low byte first: page 258 gives 02 01.
        request[3] = VpBleByteUtil.hiUint16((short) page);
        return request;
    }

    /**
     * Starts the two-stage read by choosing an id listener for the type and then letting onStart
     * ask the device for the ids. For AUTO, the ids go to this object's first startRead with
     * isRepeat as its withDisease flag; for MANUALLY, they go to manualReader with the same
     * arguments. Null or empty ids end the read with an empty list.
     */
    public void startRead(final BluetoothClient client, final String mac, final BleWriteResponse response, TimeData timeData, EEcgDataType type, final IECGReadDataListener readDataListener, final boolean isRepeat) {
        this.readDataListener=readDataListener;
        IECGReadIdListener readIdListener=null;
        switch (type){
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
        // OnStart runs only when the switch produced a listener.
        if (readIdListener!=null){
            this.onStart(client,mac,response,timeData,type,readIdListener);
        }
    }

    @Override
    public void onStart(BluetoothClient client, String mac,  BleWriteResponse response,  TimeData timeData,  EEcgDataType type,  IECGReadIdListener readIdListener) {
        super.onStart(client,mac,response,timeData,type,readIdListener);
        // Stored for handleReport, which hands it the ids when the end or no-data packet arrives.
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
        // HandleReport checks byte 1 of the 0x96 replies against the same WRITE_TYPE values to
        // tell manual from auto.
        super.send(readCmd,client,mac,response);
    }

    public void setReportListener(INewECGDataReportListener reportListener){
        this.reportListener=reportListener;
    }
    IECGReadDataListener readDataListener;
    IECGReadIdListener readIdListener;
    EcgIdParser idParser;

    /**
     * Packets are sorted by data[2]: 1 clears the id buffer, 2 adds a packet, 3 parses the
     * collected packets into ids, and 4 reports no data by passing null. The detection-notice
     * check runs only when data[2] is none of these four values.
     */
    public void handleReport(byte[] data){
        byte type=data[1];
        byte item=data[2];
        String s=VpBleByteUtil.byte2HexForShow(data);
        if (item==ITEM_START_PACKET){
            packets.clear();
        }else if(item==ITEM_CMD){
            packets.add(data);
        }else if (item==ITEM_END_PACKET){
             idParser=new EcgIdParser(packets);
             int[] ids=idParser.getIds();
             int[] altIds=idParser.getAltIds();
            // Manual reads take getIds and auto reads take getAltIds; for any other type,
            // including ALL, no listener is called.
            if (type==WRITE_TYPE_MANUALLY_ECG){
                readIdListener.readIdFinish(ids);
            }else if (type==WRITE_TYPE_AUTO_ECG){
                readIdListener.readIdFinish(altIds);
            }
        }else if(item==ITEM_NODATA_PACKET){
            // A null makes the MANUALLY and AUTO listeners finish the read with an empty list.
            readIdListener.readIdFinish(null);
        }else if ((type==STATE_DETECT_ECG_RESULT_BEGIN)||(type==STATE_DETECT_ECG_RESULT_APP)){
            if (reportListener!=null){
                reportListener.onNewECGDetectDataReport();
            }
        }

    }
    private INewECGDataReportListener reportListener;

    /**
     * Manual pages go to an EcgReadHandler. AutoReader is this object, so auto ids and pages are
     * handled by startRead and handlePage above.
     */
    EcgReadHandler manualReader=new EcgReadHandler();
    EcgReader autoReader=this;

    /**
     * Layout: [0]=0x96, [1]=record type, [2..3]=year with the low byte first, then one byte each
     * for month, day, hour, minute and second. Year 2024 gives E8 07.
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
    /**
     * Id packets for handleReport; this list is kept apart from packetBuffer, so collecting ids
     * and assembling pages never share a buffer.
     */
    List<byte[]> packets=new ArrayList<>();

    @Override
    public void handler(byte[] data) {
        super.handler(data);
        // 0x96 packets carry the id list or detection notices. 0x97 packets carry pages and are
        // routed by byte 1; types other than manual and auto are ignored.
        byte cmd=data[0];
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
                autoReader.handlePage(data);
            }
        }
    }

    public final static  byte COMMAND_READ_ECG= (byte) 0x96;
    public final static  byte COMMAND_READ_ECG_RESP= (byte) 0x97;
    public final static  byte STATE_DETECT_ECG_RESULT_BEGIN= (byte) 0xA2;
    public final static  byte STATE_DETECT_ECG_RESULT_APP= (byte) 0xA3;
    /**
     * Values of data[2] in 0x96 replies, as read by handleReport.
     */
    public final static int ITEM_START_PACKET=1;
    public final static int ITEM_CMD=2;
    public final static int ITEM_END_PACKET=3;
    public final static int ITEM_NODATA_PACKET=4;
    /**
     * Record types placed in byte 1 of read commands and compared with byte 1 of replies.
     */
    public final static byte WRITE_TYPE_ALLDATA_ECG=1;
    public final static byte WRITE_TYPE_MANUALLY_ECG=2;
    public final static byte WRITE_TYPE_AUTO_ECG=3;
}
