// Stand-in for the MRD watch SDK's command builder (MrdSendCallback's working implementation; it is not
// in the tree). Only the members the app calls are built here, each as one 20-byte packet: the command
// byte the watch's reply carries for it (see MrdBleReadCallback/ResponseParser), then the arguments at
// the offsets the reply uses. Every other member keeps MrdSendError's empty request.
package unnamed;

import com.lorretra.sdk_mrd2019.bean.send.MrdUserInfo;
import com.lorretra.sdk_mrd2019.bean.send.SystemEnum;
import com.lorretra.sdk_mrd2019.send.MrdSendError;
import com.lorretra.sdk_mrd2019.send.MrdSendRequest;

/**
 * Each override builds a fixed 20-byte request through packet: the command byte goes first and the
 * arguments follow at fixed offsets. Members not overridden keep the superclass behaviour.
 */
public class MrdCommandBuilder extends MrdSendError {

    /**
     * Copies each int into the next byte of a zero-filled 20-byte array and wraps the array in a
     * request with status 1. Trailing bytes stay 0, and more than 20 values would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static MrdSendRequest packet(int... bytes) {
        byte[] datas = new byte[20];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps only the low 8 bits, so 300 becomes 44 and -1 becomes 0xFF.
            datas[i] = (byte) bytes[i];
        }
        MrdSendRequest request = new MrdSendRequest();
        request.setDatas(datas);
        request.setStatus(1);
        return request;
    }

    @Override
    public MrdSendRequest setUserInfo(MrdUserInfo mrdUserInfo) {
        // The six MrdUserInfo values fill bytes 1 to 6 in this order, one byte each.
        return packet(6, mrdUserInfo.getWeight(), mrdUserInfo.getHeight(), mrdUserInfo.getSex(), mrdUserInfo.getAge(), mrdUserInfo.getWalk(), mrdUserInfo.getRun());
    }

    @Override
    public MrdSendRequest getSportTarget() {
        return packet(81, 1);
    }

    @Override
    public MrdSendRequest getSystem(SystemEnum system) {
        return packet(15, system.getId());
    }

    @Override
    public MrdSendRequest getStep(int day) {
        // day goes in byte 1, and the other per-day getters below use the same two-byte layout
        // with their own command byte.
        return packet(13, day);
    }

    @Override
    public MrdSendRequest getHrData(int day) {
        return packet(10, day);
    }

    @Override
    public MrdSendRequest getBpData(int day) {
        return packet(17, day);
    }

    @Override
    public MrdSendRequest getBoData(int day) {
        return packet(18, day);
    }

    @Override
    public MrdSendRequest getTempData(int day) {
        return packet(64, day);
    }

    @Override
    public MrdSendRequest getSleep(int day) {
        return packet(3, day);
    }

    @Override
    public MrdSendRequest getHRVHistory(int type) {
        return packet(96, 6, type);
    }

    @Override
    public MrdSendRequest getStepHistoryData() {
        return packet(82, 0, 2);
    }

    @Override
    public MrdSendRequest setHrTest(int status) {
        return packet(9, status);
    }

    @Override
    public MrdSendRequest getTimingHrTest() {
        return packet(70, 0);
    }

    @Override
    public MrdSendRequest setTimingHrTest(boolean automaticallyChight2Hrtest, int requireRemindtype) {
        // The flag becomes 1 or 0 in byte 3, and requireRemindtype is split big-endian over bytes
        // 4 and 5, so 0x0102 gives 0x01 then 0x02.
        return packet(70, 1, 0, automaticallyChight2Hrtest ? 1 : 0, requireRemindtype >> 8, requireRemindtype);
    }

    @Override
    public MrdSendRequest getTimingTempTest() {
        return packet(65, 0);
    }

    @Override
    public MrdSendRequest setTimingTempTest(boolean bodyTempnotify, int requireRemindtype) {
        // This uses the same big-endian split but has no zero byte before the flag, so the value
        // sits in bytes 3 and 4.
        return packet(65, 1, bodyTempnotify ? 1 : 0, requireRemindtype >> 8, requireRemindtype);
    }

    @Override
    public MrdSendRequest getlanguage() {
        // The get form sends 0 in byte 1 and setlanguage sends 1 followed by status, matching the
        // timing pairs above.
        return packet(52, 0);
    }

    @Override
    public MrdSendRequest setlanguage(int status) {
        return packet(52, 1, status);
    }

    @Override
    public MrdSendRequest setUnit(int temp, int time) {
        return packet(23, 1, temp, time);
    }

    @Override
    public MrdSendRequest setHourSelect(int status) {
        return packet(24, 1, status);
    }

    @Override
    public MrdSendRequest setCameraViewOnOff(int status) {
        return packet(25, status);
    }

    @Override
    public MrdSendRequest findDevice(int status) {
        return packet(16, status);
    }
}
