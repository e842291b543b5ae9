/*
 * Builds the byte packets sent over BLE to move watch-face, image, A-GPS and custom-UI file data
 * to a watch, and turns the 20-byte notifications that come back into typed UI data objects. Each
 * public send method first calls the same method on AbstractProtocolHandler, then builds its
 * packet and writes it. Packets beginning with the four-byte prefix 0x44 0x4f 0x4f 0x47 go through
 * sendCommand, packets with a 0x50 header go through send, and raw file chunks go through
 * sendRawBytes. Incoming data enters through receiveData, which stores the listener it was given
 * and hands the bytes to dispatchReceivedData. That method picks a parser by bytes 1 to 3 and
 * reports the result to the base-info or operate listener. The multi-byte fields packed and parsed
 * here are little-endian.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IUIBaseInfoListener;
import com.evmero.protocol.listener.data.IUIOprateListener;
import com.evmero.protocol.model.datas.UICustomSetData;
import com.evmero.protocol.model.datas.UIDataAGPS;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataG15Img;
import com.evmero.protocol.model.datas.UIDataServer;
import com.evmero.protocol.model.datas.UiData;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;
import com.evmero.protocol.util.VpBleByteUtil;

public class UiDataSender extends AbstractProtocolHandler {

    /**
     * Set by receiveData whenever it is given a listener that implements IUIBaseInfoListener, and
     * kept across later calls that pass null or another type; every parsed server, custom, A-GPS
     * and image record is reported to it.
     */
    IUIBaseInfoListener baseInfoListener;
    /**
     * Set the same way from IUIOprateListener listeners; only the branch of dispatchReceivedData
     * taken when index 1 is 0x01 reports to it.
     */
    IUIOprateListener operateListener;
    /**
     * Written at index 1 by buildPacketWithType; the same value 0x02 at index 1 of incoming data
     * selects the file-record branch of dispatchReceivedData.
     */
    byte uiStatusType = 0x2;
    /**
     * Written at index 1, after the 0x50 header byte, of every file-description packet: A-GPS,
     * custom, image and server.
     */
    byte uiDataType = 0x1;

    /**
     * b4-7  表示上一级别的内容
     * b0-3  表示下一级别的内容
     */
    private byte packElementTypes(EWatchUIElementType upTimeType, EWatchUIElementType downTimeType) {
        // Both types must share one byte, one nibble each: parseCustomData reads bits 4-7 back as
        // the up type and bits 0-3 as the down type, so each value has to fit in four bits to
        // survive the round trip.
        int ut = upTimeType.getValue();
        int dt = downTimeType.getValue();
        return (byte) (VpBleByteUtil.loUint16((short) ut) << 4 | VpBleByteUtil.loUint16((short) dt));
    }

    /**
     * 解析手表返回的A-GPS文件信息
     */
    private UIDataAGPS parseAgpsData(int[] datas) {

        // Indices up to 19 are read, so the array from VpBleByteUtil.byte2HexToIntArr must have at
        // least 20 entries; entry 19 is the CRC id in every record parsed here.
        int head = datas[1];
        int c = datas[2];
        int type = datas[3];
        int crcId = datas[19];

        // Bytes 4-7 form a little-endian address; each entry is masked to its own byte position
        // before ORing, so entries 0x10, 0x00, 0x02, 0x00 give 0x00020010.
        int address = datas[4] & 0xFF | (datas[5] << 8 & 0xFF00)
                | (datas[6] << 16 & 0xFF0000)
                | (datas[7] << 24 & 0xFF000000);


        int fileSize = datas[8] & 0xFF
                | (datas[9] << 8 & 0xFF00)
                | (datas[10] << 16 & 0xFF0000)
                | (datas[11] << 24 & 0xFF000000);

        // Only two bytes carry this value; it becomes the fourth constructor argument, and the
        // third and sixth arguments are passed as 0 and 0L.
        int minValidTime = datas[12] & 0xFF
                | (datas[13] << 8 & 0xFF00);

        UIDataAGPS agps = new UIDataAGPS(address, fileSize, 0, minValidTime, crcId, 0L);
        return agps;
    }

    /**
     * Decodes a custom-UI record from the same array layout; unlike the server and A-GPS parsers
     * it takes only three bytes (8-10) for the file size, because byte 11 holds the UI id.
     */
    public UIDataCustom parseCustomData(int[] datas) {

        int head = datas[1];
        int c = datas[2];
        int type = datas[3];
        int crcId = datas[19];

        int address = datas[4] & 0xFF | (datas[5] << 8 & 0xFF00)
                | (datas[6] << 16 & 0xFF0000)
                | (datas[7] << 24 & 0xFF000000);


        int fileSize = datas[8] & 0xFF
                | (datas[9] << 8 & 0xFF00)
                | (datas[10] << 16 & 0xFF0000);


        // Byte 11 is resolved to an EWatchUIType, and byte 12 packs the custom flag and the time
        // position in the form packTimePosition writes.
        int id = datas[11];
        int timeconfig = datas[12];

        // An input of 0x21 splits into up type 2 from bits 4-7 and down type 1 from bits 0-3, the
        // inverse of packElementTypes.
        int upTimeType = datas[13];
        // 分别在b0-3,b4-7
        int upTimeType_high = (upTimeType >> 4) & 0x0F;
        int upTimeType_low = (upTimeType) & 0x0F;


        int pixXAsis_low = datas[14] & 0xFF;
        int pixXAsis_high = datas[15] << 8 & 0xFF00;
        // The X coordinate spans three bytes, 14 to 16, little-endian; Y uses only bytes 17 and
        // 18, because byte 19 is the CRC id.
        int pixXAsis = pixXAsis_high | pixXAsis_low | (datas[16] << 16 & 0xFF0000);


        int pixYAsis_low = datas[17] & 0xFF;
        int pixYAsis_high = datas[18] << 8 & 0xFF00;
        int pixYAsis = pixYAsis_low | pixYAsis_high;

        EWatchUIType watchUIType = EWatchUIType.getEWatchUIType(id);
        // Bits 5-7 must equal exactly 1 for a custom UI, and bits 0-4 give the position; 0x23
        // yields custom = true with position 3, while 0x43 yields false with position 3.
        boolean isCustom = ((timeconfig >> 5) & 0x07) == 0x1;
        int position = timeconfig & 0X1F;
        EWatchUIElementPosition timePostition = EWatchUIElementPosition.getWatchUIElementPosition(position);
        EWatchUIElementType upType = EWatchUIElementType.getEWatchUIElementType(upTimeType_high);
        EWatchUIElementType downType = EWatchUIElementType.getEWatchUIElementType(upTimeType_low);

        UIDataCustom customData = new UIDataCustom(address, fileSize, watchUIType,
                isCustom, timePostition, upType, downType, pixXAsis, pixYAsis,0, crcId);
        return customData;
    }

    /**
     * Decodes a server UI record: address and file size as four-byte little-endian values, three
     * 16-bit reserve fields from bytes 12-17, and the CRC id from byte 19.
     */
    public UIDataServer parseServerData(int[] datas) {

        int head = datas[1];
        int c = datas[2];
        int type = datas[3];
        int crcId = datas[19];

        int address = datas[4] & 0xFF | (datas[5] << 8 & 0xFF00)
                | (datas[6] << 16 & 0xFF0000)
                | (datas[7] << 24 & 0xFF000000);


        int fileSize = datas[8] & 0xFF
                | (datas[9] << 8 & 0xFF00)
                | (datas[10] << 16 & 0xFF0000)
                | (datas[11] << 24 & 0xFF000000);

        int reserve1 = (datas[12] & 0xFF)
                | (datas[13] << 8 & 0xFF00);

        int reserve2 = (datas[14] & 0xFF)
                | (datas[15] << 8 & 0xFF00);

        int reserve3 = (datas[16] & 0xFF)
                | (datas[17] << 8 & 0xFF00);


        // Unlike the other parsers, this one passes the header entries on, in the order byte 2,
        // byte 1, byte 3.
        UIDataServer serverData = new UIDataServer(c, head, type, address, fileSize, reserve1, reserve2, reserve3, crcId);
        return serverData;
    }

    /**
     * b5-7     表示是否自定义 1表示自定义，0表示默认
     * b0-4     表示几号地址
     */
    private byte packTimePosition(boolean isDefalutUI, EWatchUIElementPosition timePosition) {
        // parseCustomData reads bits 5-7 of this byte back as the custom flag and bits 0-4 as the
        // position, so the position value must stay below 32 to keep clear of the flag bit.
        return (byte) (

                (isDefalutUI ? 1 : 0) << 5 | VpBleByteUtil.loUint16((short) timePosition.getValue())
        );
    }

    /**
     * Builds the 20-byte custom-setting packet: header 0x50 0x03 0x02, then the time-position
     * byte, the element-types byte and three colour bytes; bytes 8-19 stay zero. Incoming data
     * with 0x03 at index 1 and 2 at index 2 is what the matching branch of dispatchReceivedData
     * parses.
     */
    private byte[] buildCustomSetPacket(UICustomSetData customSetData) {

        // The value of isDefalutUI is what packTimePosition writes into bit 5.
        boolean isCustomize = customSetData.isDefalutUI();

        EWatchUIElementPosition timePosition = customSetData.getTimePosition();
        EWatchUIElementType upTimeType = customSetData.getUpTimeType();
        EWatchUIElementType downTimeType = customSetData.getDownTimeType();
        int color888 = customSetData.getColor888();


        byte[] customSetPacket = new byte[20];
        int cummd = 0;

        customSetPacket[cummd++] = 0x50;
        customSetPacket[cummd++] = 0x03;
        customSetPacket[cummd++] = 0x02;

        customSetPacket[cummd++] = packTimePosition(isCustomize, timePosition);
        customSetPacket[cummd++] = packElementTypes(upTimeType, downTimeType);

        // intToBytes returns the int most-significant byte first, so taking entries 3, 2 and 1
        // writes the colour low byte first and drops the top byte. For example, 0x00FF8040 becomes
        // 0x40, 0x80, 0xFF at indices 5, 6 and 7.
        byte[] color888Bytes = intToBytes(color888);
        customSetPacket[cummd++] = color888Bytes[3];
        customSetPacket[cummd++] = color888Bytes[2];
        customSetPacket[cummd++] = color888Bytes[1];
        return customSetPacket;
    }

    /**
     * Runs the base-class hook first, then writes a 20-byte command packet carrying cmd through
     * sendCommand.
     */
    @Override
    public void sendNumericCommand(BluetoothClient mClient, String address, BleWriteResponse writeRsp, int cmd) {
        super.sendNumericCommand(mClient, address, writeRsp, cmd);
        byte[] numberCommand = buildNumericCommand(cmd);
        super.sendCommand(numberCommand, mClient, address, writeRsp);
    }

    /**
     * The prefix 0x44 0x4f 0x4f 0x47 is shared with the status, enable and file-info packets. Byte
     * 4 selects the command (0x03 here), and bytes 5-8 hold cmd little-endian, so 0x01020304 is
     * written as 04 03 02 01. Bytes 9-19 stay zero.
     */
    private byte[] buildNumericCommand(int cmd) {
        byte[] bytes = new byte[20];
        int cummd=0;
        bytes[cummd++] = 0x44;
        bytes[cummd ++] = 0x4f;
        bytes[cummd ++] = 0x4f;
        bytes[cummd ++] = 0x47;
        bytes[cummd ++] = 0x03;
        bytes[cummd ++] = (byte) (cmd & 0xFF);
        bytes[cummd ++] = (byte) (cmd >> 8 & 0xFF);
        bytes[cummd ++] = (byte) (cmd >> 16 & 0xFF);
        bytes[cummd ++] = (byte) (cmd >> 24 & 0xFF);
        return bytes;
    }

    /**
     * Sends the 20-byte status request, whose only non-zero bytes are the shared prefix and
     * command byte 0x02.
     */
    @Override
    public void sendStatusRequest(BluetoothClient mClient, String address, BleWriteResponse writeRsp) {
        super.sendStatusRequest(mClient, address, writeRsp);
        byte[] bytes = buildStatusRequest();
        super.sendCommand(bytes, mClient, address, writeRsp);
    }
    private byte[] buildStatusRequest() {
        byte[] bytes=new byte[20];
        int cummd=0;
        bytes[cummd++] = 0x44;
        bytes[cummd ++] = 0x4f;
        bytes[cummd ++] = 0x4f;
        bytes[cummd ++] = 0x47;
        bytes[cummd ++] = 0x02;
        return bytes;
    }

    /**
     * declaring to send 2nd theme image to watch
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param uiDataG15Img
     */
    @Override
    public void sendThemeTwoImage(BluetoothClient mClient, String address, BleWriteResponse writeRsp, UIDataG15Img uiDataG15Img) {
        // Runs the base-class hook first; the theme-two file description then goes out through
        // send, as every packet starting with 0x50 does.
        super.sendThemeTwoImage(mClient, address, writeRsp, uiDataG15Img);
        byte[] themeTwoPacket = buildThemeTwoPacket(uiDataG15Img);
        super.send(themeTwoPacket, mClient, address, writeRsp);
    }

    /**
     * Uses the same layout as every image packet; only the type code at index 2 differs between
     * theme one, theme two, the profile and the QR-code image.
     */
    private byte[] buildThemeTwoPacket(UIDataG15Img uiDataG15Img) {
        return buildImgPacketWithType(uiDataG15Img,EUIFromType.G15_IMG_THEME_2.code);
    }

    /**
     * declaring to send profile image to watch
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param uiDataG15Img
     */
    @Override
    public void sendProfileImage(BluetoothClient mClient, String address, BleWriteResponse writeRsp, UIDataG15Img uiDataG15Img) {
        // Runs the base-class hook first, then sends the profile image description through send.
        super.sendProfileImage(mClient, address, writeRsp, uiDataG15Img);
        byte[] profilePacket = buildProfilePacket(uiDataG15Img);
        super.send(profilePacket, mClient, address, writeRsp);
    }

    private byte[] buildProfilePacket(UIDataG15Img uiDataG15Img) {
       return buildImgPacketWithType(uiDataG15Img,EUIFromType.G15_IMG_PROFILE.code);
    }

    /**
     * declaring to send 1st theme image to watch
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param uiDataG15Img
     */
    @Override
    public void sendThemeOneImage(BluetoothClient mClient, String address, BleWriteResponse writeRsp, UIDataG15Img uiDataG15Img) {
        // Runs the base-class hook first, then sends the theme-one image description through send.
        super.sendThemeOneImage(mClient, address, writeRsp, uiDataG15Img);
        byte[] themeOnePacket = buildThemeOnePacket(uiDataG15Img);
        super.send(themeOnePacket, mClient, address, writeRsp);
    }

    private byte[] buildThemeOnePacket(UIDataG15Img uiDataG15Img) {
        return buildImgPacketWithType(uiDataG15Img,EUIFromType.G15_IMG_THEME_1.code);
    }

    /**
     * enable custom watch ui
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param isEnable
     */
    @Override
    public void sendEnableState(BluetoothClient mClient, String address, BleWriteResponse writeRsp, boolean isEnable) {

        // The enable and disable packets differ only in their last byte, 0x00 to enable and 0x01
        // to disable, and both go through sendCommand.
        super.sendEnableState(mClient, address, writeRsp, isEnable);
        byte[] bytes = null;
        if (isEnable) {
            bytes = buildEnablePacket();
        } else {
            bytes = buildDisablePacket();
        }
        super.sendCommand(bytes, mClient, address, writeRsp);
    }

    /**
     * Six bytes: the shared prefix, command 0x05, then 0x01 for disabled; unlike the numeric and
     * status packets, this one is not padded to 20 bytes.
     */
    private byte[] buildDisablePacket() {
        byte[] disablePacket=new byte[6];
        int cummd=0;
        disablePacket[cummd++]=0x44;
        disablePacket[cummd ++]=0x4f;
        disablePacket[cummd ++]=0x4f;
        disablePacket[cummd ++]=0x47;
        disablePacket[cummd ++]=0x05;
        disablePacket[cummd ++]=0x01;
        return disablePacket;
    }
    private byte[] buildEnablePacket() {
        byte[] enablePacket=new byte[6];
        int cummd=0;
        enablePacket[cummd++]=0x44;
        enablePacket[cummd ++]=0x4f;
        enablePacket[cummd ++]=0x4f;
        enablePacket[cummd ++]=0x47;
        enablePacket[cummd ++]=0x05;
        enablePacket[cummd ++]=0x0;
        return enablePacket;
    }

    /**
     * declaring to send the file information of next UI  to watch
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param fileCrcId
     * @param fileSize
     */
    @Override
    public void sendFileInfo(BluetoothClient mClient, String address, BleWriteResponse writeRsp, int fileCrcId, long fileSize) {
        // Runs the base-class hook first, then sends the CRC id and size as a 13-byte packet
        // through sendCommand.
        super.sendFileInfo(mClient, address, writeRsp, fileCrcId, fileSize);
        byte[] fileInfoPacket=buildFileInfoPacket(fileCrcId,fileSize);
        super.sendCommand(fileInfoPacket, mClient, address, writeRsp);
    }

    /**
     * Layout: the prefix, command 0x01, the CRC id in bytes 5-8 and the size in bytes 9-12, each
     * little-endian. Only the low 32 bits of the long size are kept, so 70000 (0x11170) is written
     * as 0x70 0x11 0x01 0x00.
     */
    private byte[] buildFileInfoPacket(int fileCrcId, long fileSize) {
        byte[] filePacket=new byte[13];
        int cummd=0;
        filePacket[cummd ++]=0x44;
        filePacket[cummd ++]=0x4f;
        filePacket[cummd ++]=0x4f;
        filePacket[cummd ++]=0x47;
        filePacket[cummd ++]=0x01;


        filePacket[cummd ++]= (byte) (fileCrcId  & 0xFF);
        filePacket[cummd ++]= (byte) (fileCrcId  >> 8 & 0xFF);
        filePacket[cummd ++]= (byte) (fileCrcId  >> 16 & 0xFF);
        filePacket[cummd ++]= (byte) (fileCrcId  >> 24 & 0xFF);

         filePacket[cummd ++]= (byte) (fileSize & 0xFF);
         filePacket[cummd ++]= (byte) (fileSize >> 8 & 0xFF);
         filePacket[cummd ++]= (byte) (fileSize >> 16 & 0xFF);
         filePacket[cummd ++]= (byte) (fileSize >> 24 & 0xFF);

        return filePacket;
    }

    /**
     * sending data to watch from a file
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param writeData
     */

    @Override
    public void sendRawData(BluetoothClient mClient, String address, BleWriteResponse writeRsp, byte[] writeData) {
        // Unlike the other senders, this one builds no packet: writeData goes to sendRawBytes as
        // given, after the base-class hook.
        super.sendRawData(mClient, address, writeRsp, writeData);
        super.sendRawBytes(writeData, mClient, address, writeRsp);
    }

    /**
     * declaring to send the file information of next Custom UI  to watch
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param customSetData
     */
    @Override
    public void sendCustomSetting(BluetoothClient mClient, String address, BleWriteResponse writeRsp, UICustomSetData customSetData) {
        // Runs the base-class hook first, then sends the packet from buildCustomSetPacket through
        // send.
        super.sendCustomSetting(mClient, address, writeRsp, customSetData);
        byte[] customSetPacket=buildCustomSetPacket(customSetData);
        super.send(customSetPacket, mClient, address, writeRsp);
    }
    /**
     * Returns the four bytes most-significant first; buildCustomSetPacket reads them in reverse to
     * emit little-endian colour bytes.
     */
    private byte[] intToBytes(int intValue) {
        byte[] byteArray = new byte[4];

        byteArray[0] = (byte) (intValue >> 24 & 0xFF);
        byteArray[1] = (byte) (intValue >> 16 & 0xFF);
        byteArray[2] = (byte) (intValue >> 8  & 0xFF);
        byteArray[3] = (byte) (intValue       & 0xFF);
        return byteArray;
    }

    /**
     * declaring to send the file information of the A-GPS data to watch
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param agpsData
     * @param formFile
     */
    @Override
    public void sendAgpsData(BluetoothClient mClient, String address, BleWriteResponse writeRsp, UIDataAGPS agpsData, int formFile) {
        // Runs the base-class hook first; formFile is packed into the packet alongside the A-GPS
        // record.
        super.sendAgpsData(mClient, address, writeRsp, agpsData, formFile);
        byte[] agpsPacket=buildAgpsPacket(agpsData,formFile);
        super.send(agpsPacket, mClient, address, writeRsp);
    }

    /**
     * Layout: 0x50, uiDataType and the A-GPS code, then the address in bytes 3-6, the length in
     * 7-10, the low 16 bits of formFile in 11-12 and the low 32 bits of the timestamp in 13-16;
     * bytes 17-19 stay zero.
     */
    private byte[] buildAgpsPacket(UIDataAGPS agpsData, int formFile) {
        byte[] agpsPacket=new byte[20];
        int cummd=0;
        agpsPacket[cummd++]=(byte)0x50;
        agpsPacket[cummd++]=uiDataType;
        agpsPacket[cummd++]=EUIFromType.A_GPS.code;

        //3B-6B   data receive address
        int dataReceiveAddress = agpsData.getDataReceiveAddress();
        long fileLength = agpsData.getFileLength();
        agpsPacket[cummd++] =(byte) (dataReceiveAddress   & 0xFF);
        agpsPacket[cummd++] = (byte) (dataReceiveAddress >> 8 & 0xFF);
        agpsPacket[cummd++] = (byte) (dataReceiveAddress >> 16 & 0xFF);
        agpsPacket[cummd++] = (byte) (dataReceiveAddress >> 24 & 0xFF);
        //7B-10B   file length
        agpsPacket[cummd++] =(byte) (fileLength   & 0xFF);
        agpsPacket[cummd++] = (byte) (fileLength >> 8 & 0xFF);
        agpsPacket[cummd++] = (byte) (fileLength >> 16 & 0xFF);
        agpsPacket[cummd++] = (byte) (fileLength >> 24 & 0xFF);

        agpsPacket[cummd++]=(byte) (formFile   & 0xFF);
        agpsPacket[cummd++] = (byte) (formFile >> 8 & 0xFF);


        //13B-16B   timestamp
        long timeStamp = agpsData.getTimeStamp();
        // These writes use fixed indices; the running index already stands at 13 after formFile,
        // so the timestamp follows on directly.
        agpsPacket[13] =(byte) (timeStamp   & 0xFF);
        agpsPacket[14] = (byte) (timeStamp >> 8 & 0xFF);
        agpsPacket[15] = (byte) (timeStamp >> 16 & 0xFF);
        agpsPacket[16] = (byte) (timeStamp >> 24 & 0xFF);
        return agpsPacket;
    }

    /**
     * sending custom data from a file
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param uiDataCustom
     */
    @Override
    public void sendCustomData(BluetoothClient mClient, String address, BleWriteResponse writeRsp, UIDataCustom uiDataCustom) {
        // Runs the base-class hook first, then sends the custom record description through send.
        super.sendCustomData(mClient, address, writeRsp, uiDataCustom);
        byte[] customPacket=buildCustomPacket(uiDataCustom);
        super.send(customPacket, mClient, address, writeRsp);
    }

    /**
     * Uses the same eleven leading bytes as buildImgPacketWithType, with the CUSTOM code at index
     * 2; bytes 11-19 stay zero.
     */
    private byte[] buildCustomPacket(UIDataCustom uiDataCustom) {
        byte[] agpsPacket=new byte[20];
        int cummd=0;
        agpsPacket[cummd++]=(byte)0x50;
        agpsPacket[cummd++]=uiDataType;
        agpsPacket[cummd++]=EUIFromType.CUSTOM.code;

        //3B-6B   data receive address
        int dataReceiveAddress = uiDataCustom.getDataReceiveAddress();
        long fileLength = uiDataCustom.getFileLength();
        agpsPacket[cummd++] =(byte) (dataReceiveAddress   & 0xFF);
        agpsPacket[cummd++] = (byte) (dataReceiveAddress >> 8 & 0xFF);
        agpsPacket[cummd++] = (byte) (dataReceiveAddress >> 16 & 0xFF);
        agpsPacket[cummd++] = (byte) (dataReceiveAddress >> 24 & 0xFF);
        //7B-10B   file length
        agpsPacket[cummd++] =(byte) (fileLength   & 0xFF);
        agpsPacket[cummd++] = (byte) (fileLength >> 8 & 0xFF);
        agpsPacket[cummd++] = (byte) (fileLength >> 16 & 0xFF);
        agpsPacket[cummd++] = (byte) (fileLength >> 24 & 0xFF);
        return agpsPacket;
    }


    /**
     * sending data from a file
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param uiDataG15Img
     */
    @Override
    public void sendImgData(BluetoothClient mClient, String address, BleWriteResponse writeRsp, UIDataG15Img uiDataG15Img) {
        // Runs the base-class hook first; this description uses the QR-code image type.
        super.sendImgData(mClient, address, writeRsp, uiDataG15Img);
        byte[] imgPacket=buildImgPacket(uiDataG15Img);
        super.send(imgPacket, mClient, address, writeRsp);
    }
    private byte[] buildImgPacket(UIDataG15Img uiDataG15Img) {
        return buildImgPacketWithType(uiDataG15Img,EUIFromType.G15_IMG_QR_CODE_APP_DOWNLOAD.code);
    }

    /**
     * Shared by all four image senders: 0x50, uiDataType and the given type code, then the receive
     * address in bytes 3-6 and the low 32 bits of the file length in bytes 7-10, both
     * little-endian. A length of 0x1234 becomes 0x34 0x12 0x00 0x00.
     */
    private byte[] buildImgPacketWithType(UIDataG15Img imgPacket,byte type) {
        byte[] bytes=new byte[20];
        int cummandindex=0;
        bytes[cummandindex++]=(byte)0x50;
        bytes[cummandindex++]=uiDataType;
        bytes[cummandindex++]=type;

        //3B-6B   data receive address
        int dataReceiveAddress = imgPacket.getDataReceiveAddress();
        long fileLength = imgPacket.getFileLength();
        bytes[cummandindex++] =(byte) (dataReceiveAddress   & 0xFF);
        bytes[cummandindex++] = (byte) (dataReceiveAddress >> 8 & 0xFF);
        bytes[cummandindex++] = (byte) (dataReceiveAddress >> 16 & 0xFF);
        bytes[cummandindex++] = (byte) (dataReceiveAddress >> 24 & 0xFF);
        //7B-10B   file length
        bytes[cummandindex++] =(byte) (fileLength   & 0xFF);
        bytes[cummandindex++] = (byte) (fileLength >> 8 & 0xFF);
        bytes[cummandindex++] = (byte) (fileLength >> 16 & 0xFF);
        bytes[cummandindex++] = (byte) (fileLength >> 24 & 0xFF);
        return bytes;
    }

    /**
     * sending server data from a file
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param uiDataServer
     */
    @Override
    public void sendServerData(BluetoothClient mClient, String address, BleWriteResponse writeRsp, UIDataServer uiDataServer) {
        // Runs the base-class hook first, then sends the server packet through send.
        super.sendServerData(mClient, address, writeRsp, uiDataServer);
        byte[] bytes=buildServerPacket(uiDataServer);
        super.send(bytes, mClient, address, writeRsp);
    }
    /**
     * Layout: 0x50, uiDataType and the SERVER code, then the address in bytes 3-6, the length in
     * 7-10, and the low 16 bits of binDataType (11-12) and imgCrcId (13-14). Byte 15 is fixed at
     * 0x01 and the rest stay zero.
     */
    private byte[] buildServerPacket(UIDataServer uiDataServer) {
        int dataReceiveAddress = uiDataServer.getDataReceiveAddress();
        long dataFileLength = uiDataServer.getDataFileLength();
        int binDataType = uiDataServer.getBinDataType();
        uiDataServer.getDeviceAialShape();
        int imgCrcId = uiDataServer.getImgCrcId();
        byte[] bytes=new byte[20];
        int commandIndex=0;
        bytes[commandIndex++]=(byte)0x50;
        bytes[commandIndex++]=uiDataType;
        bytes[commandIndex++] = EUIFromType.SERVER.code;
        bytes[commandIndex++] = (byte) (dataReceiveAddress  & 0xFF);
        bytes[commandIndex++] = (byte) (dataReceiveAddress >> 8 & 0xFF);
        bytes[commandIndex++] = (byte) (dataReceiveAddress >> 16 & 0xFF);
        bytes[commandIndex++] = (byte) (dataReceiveAddress>> 24 & 0xFF);
        bytes[commandIndex++] = (byte) (dataFileLength & 0xFF);
        bytes[commandIndex++] = (byte) (dataFileLength >> 8 & 0xFF);
        bytes[commandIndex++] = (byte) (dataFileLength >> 16 & 0xFF);
        bytes[commandIndex++] = (byte) (dataFileLength>> 24 & 0xFF);
        bytes[commandIndex++] = (byte) (binDataType  & 0xFF);
        bytes[commandIndex++] = (byte) (binDataType >> 8 & 0xFF);
        bytes[commandIndex++] = (byte) (imgCrcId  & 0xFF);
        bytes[commandIndex++] = (byte) (imgCrcId >> 8 & 0xFF);
        bytes[15] = 0x01;
        return bytes;
    }

    /**
     * sending ui type to treat with next ui file
     *
     * @param mClient
     * @param address
     * @param writeRsp
     * @param uiFromType
     */
    @Override
    public void sendUiFromType(BluetoothClient mClient, String address, BleWriteResponse writeRsp, EUIFromType uiFromType) {
        // Runs the base-class hook first, then sends a 20-byte packet naming uiFromType through
        // send.
        super.sendUiFromType(mClient, address, writeRsp, uiFromType);
        byte[] bytes=buildPacketWithType(uiFromType.code);
        super.send(bytes, mClient, address, writeRsp);
    }
    /**
     * Only the first three bytes are set: 0x50, uiStatusType and the type code; the other
     * seventeen stay zero.
     */
    private byte[] buildPacketWithType(byte start) {
        byte[] uiFromTypePacket = new byte[20];
        uiFromTypePacket[0]=(byte)0x50;
        uiFromTypePacket[1]=uiStatusType;
        uiFromTypePacket[2]=start;
        return uiFromTypePacket;
    }

    /**
     * Null input and input shorter than 20 bytes are dropped, because the parsers read up to index
     * 19. The header tests below use the raw signed bytes, while c and the parsers use the int
     * array from byte2HexToIntArr.
     */
    private void dispatchReceivedData(byte[] datas) {

        if (datas == null || datas.length < 20) {
            return;
        }


        int[] intParse = VpBleByteUtil.byte2HexToIntArr(datas);
        int head = intParse[1];
        int c = intParse[2];
        int type = intParse[3];
        int crcId = intParse[19];

        // A 0x02 at index 1 with 1 at index 3 carries a file record, and index 2 chooses the
        // parser. Parsing runs before the listener check, and nothing is reported while no
        // base-info listener has been stored.
        if (datas[1] == 0x02 && datas[3] == 1) {
            if (c == EUIFromType.SERVER.code) {
                UIDataServer uiDataServer = parseServerData(intParse);
                if (baseInfoListener == null) {
                    return;
                }
                baseInfoListener.onBaseUiInfo(uiDataServer);
            } else if (c == EUIFromType.CUSTOM.code) {
                UIDataCustom uiDataCustom = parseCustomData(intParse);
                if (baseInfoListener == null) {
                    return;
                }
                baseInfoListener.onBaseUiInfo(uiDataCustom);
            } else if (datas[2] == EUIFromType.A_GPS.code) {
                UIDataAGPS uiDataAGPS = parseAgpsData(intParse);
                if (baseInfoListener == null) {
                    return;
                }
                baseInfoListener.onBaseUiInfo(uiDataAGPS);
            }else if (datas[2] == EUIFromType.G15_IMG_QR_CODE_APP_DOWNLOAD.code||
                    datas[2] == EUIFromType.G15_IMG_PROFILE.code||
                    datas[2] == EUIFromType.G15_IMG_THEME_1.code||
                    datas[2] == EUIFromType.G15_IMG_THEME_2.code){
                // The four image codes share one layout and one parser.
                UIDataG15Img uiDataImg = parseImgData(intParse);
                if (baseInfoListener == null) {
                    return;
                }
                baseInfoListener.onBaseUiInfo(uiDataImg);
            }
        } else if (datas[1] == 0x03 && datas[3] == 1) {
            // A 0x03 at index 1 is accepted only with code 2, the same header bytes 0x03 0x02 that
            // buildCustomSetPacket writes, and is read with the custom-record layout.
            if (c != 2) return;

            UIDataCustom uiDataCustom = parseCustomData(intParse);
            if (baseInfoListener == null) return;
            baseInfoListener.onBaseUiInfo(uiDataCustom);
        } else if (datas[1] == 0x01) {
            // A 0x01 at index 1 goes to the operate listener for the server, custom and image
            // codes only; A-GPS and any other code are ignored, and index 3 is passed on as type
            // without being checked.
            if (c == EUIFromType.SERVER.code
                    || c == EUIFromType.CUSTOM.code ||
                    datas[2] == EUIFromType.G15_IMG_QR_CODE_APP_DOWNLOAD.code||
                    datas[2] == EUIFromType.G15_IMG_PROFILE.code||
                    datas[2] == EUIFromType.G15_IMG_THEME_1.code||
                    datas[2] == EUIFromType.G15_IMG_THEME_2.code) {

                // The first constructor argument is fixed at 1, the value at index 1 that selected
                // this branch.
                UiData uiData = new UiData(1, c, type);
                if (operateListener != null) {
                    operateListener.onUIOprateCallckback(uiData);
                }
            }
        }
    }

    /**
     * Image records share the A-GPS layout: address and file size as four-byte little-endian
     * values, a 16-bit value from bytes 12-13 passed as remainSize, and the CRC id from byte 19.
     */
    private UIDataG15Img parseImgData(int[] datas) {
        int head = datas[1];
        int c = datas[2];
        int type = datas[3];
        int crcId = datas[19];

        int address = datas[4] & 0xFF | (datas[5] << 8 & 0xFF00)
                | (datas[6] << 16 & 0xFF0000)
                | (datas[7] << 24 & 0xFF000000);


        int fileSize = datas[8] & 0xFF
                | (datas[9] << 8 & 0xFF00)
                | (datas[10] << 16 & 0xFF0000)
                | (datas[11] << 24 & 0xFF000000);

        int remainSize = datas[12] & 0xFF
                | (datas[13] << 8 & 0xFF00);

        // The third and sixth arguments are fixed at 0 and 0L, as in parseAgpsData.
        UIDataG15Img imgData=new UIDataG15Img(address,fileSize,0,remainSize,crcId,0L);
        return imgData;
    }

    @Override
    public void receiveData(byte[] datas, IListener listener) {
        // The base-class hook runs before the listener is stored or the data is parsed.
        super.receiveData(datas, listener);
        // A listener that implements both interfaces is stored in both fields. A null or unrelated
        // listener leaves the earlier ones in place, so callbacks keep going to the last matching
        // listener.
        if (listener != null && listener instanceof IUIBaseInfoListener) {
            baseInfoListener = (IUIBaseInfoListener) listener;
        }

        if (listener != null && listener instanceof IUIOprateListener) {
            operateListener = (IUIOprateListener) listener;
        }
        // Dispatch comes after the listener is stored, so the listener passed with this data
        // already receives its result.
        dispatchReceivedData(datas);
    }

}
