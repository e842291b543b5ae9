/*
 * Turns 20-byte device-control packets into callbacks on IDeviceControlPhoneModelState.
 * dispatchOperate picks a packet family from the uuid string. Within that family, the byte tests
 * below decide which callback fires, if any. A packet that matches no test produces no call. The
 * byte[] tests read raw signed bytes, while the music and push-to-talk tests read the int array
 * from VpBleByteUtil.byte2HexToIntArr.
 */
package com.evmero.protocol.weather;

import com.evmero.protocol.listener.data.IDeviceControlPhoneModelState;
import com.evmero.protocol.util.VpBleByteUtil;

public class DeviceControlDispatcher {
    /**
     * True when byte 1 is 0x01; byte 2 then holds the value passed to knocknotify.
     */
    public boolean isKnockNotify(byte[] value){
        if(value[1]==0x01){
            return true;
        }else {
            return false;
        }
    }

    public boolean isHangupPhone(byte[] value){
        if(value[1]==0x03){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Byte 1 must be 0x02 and bytes 2 to 19 must all be zero, so the array needs at least 20
     * entries. A single nonzero tail byte means the packet is not a rejection.
     */
    public boolean isRejectPhone(byte[] value){
        if (value[1] == 0x02){
            for (int i = 2; i < 20; i++){
                if(value[i] != 0){
                    return false;
                }
            }
            return  true;
        }else {
            return false;
        }
    }

    /**
     * Matches byte 1 = 0x01 with byte 2 = 0x01, or byte 1 = 0x04 with any byte 2.
     */
    public boolean isSosPacket(byte[] value){
        if(value[1]==0x01&&value[2]==0x01){
            return true;
        }else if(value[1]==0x04){
            return true;
        }else{
            return false;
        }
    }

    public boolean isAnswerCall(byte[] value){
        if(value[1]==0x04){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Byte 2 = 0x01 marks a music action, and byte 3 selects it: 0x01 next, 0x02 pause/play, 0x04
     * previous.
     */
    public boolean isNextMusic(int[] value){
        if(value[2]==0x01&&value[3]==0x01){
            return true;
        }else{
            return false;
        }
    }

    public boolean isPauseMusic(int[] value){
        if(value[2]==0x01&&value[3]==0x02){
            return true;
        }else{
            return false;
        }
    }

    public boolean isPreviousMusic(int[] value){
        if(value[2]==0x01&&value[3]==0x04){
            return true;
        }else{
            return false;
        }
    }

    public void dispatchOperate(String uuid,byte[] value, IDeviceControlPhoneModelState deviceControlPhoneModelState){
        // The tests can read up to index 19, so shorter packets are ignored here.
        if(value.length < 20){
            return;
        }

        int[] is = VpBleByteUtil.byte2HexToIntArr(value);
        switch (uuid){
            case "knock_notify_oprate":
                if(isKnockNotify(value)){
                    deviceControlPhoneModelState.knocknotify(is[2]);
                }
                break;
            case "sos_oprate":
                if(isSosPacket(value)){
                    deviceControlPhoneModelState.sos();
                }
                break;
            case "pnone_message":
                // Byte 1 selects reject (0x02 with a zero tail), hang-up (0x03) or answer (0x04).
                // A 0x02 packet with any nonzero tail byte fires nothing.
                if(isRejectPhone(value)){
                    deviceControlPhoneModelState.rejectPhone();
                    }else if(isHangupPhone(value)){
                        deviceControlPhoneModelState.cliencePhone();
                        }else if(isAnswerCall(value)){
                            deviceControlPhoneModelState.appAnswerCall();
                }
                break;
            case "auto_callback_oprate":
                // Byte 1 splits this family: 0x01 goes to the music tests, 0x02 goes to
                // push-to-talk, and any other value is ignored.
                int type = is[1];
                switch (type){
                    case 0x01:
                        dispatchAutoCall(deviceControlPhoneModelState, is);
                        break;
                    case 0x02:
                        dispatchPtt(deviceControlPhoneModelState,is);
                        break;
                    default:
                        break;
                }
                break;
                default:
                    break;
        }
    }

    private void dispatchAutoCall(IDeviceControlPhoneModelState deviceControlPhoneModelState,int[] is){
        if(isNextMusic(is)){
            deviceControlPhoneModelState.nextMusic();
        }else if(isPreviousMusic(is)){
            deviceControlPhoneModelState.previousMusic();
        }else if(isPauseMusic(is)){
            deviceControlPhoneModelState.pauseAndPlayMusic();
        }
    }

    private void dispatchPtt(IDeviceControlPhoneModelState deviceControlPhoneModelState,int[] is){
        // Byte 3 = 0x01 calls inPttModel and 0x02 calls outPttModel; byte 2 is not checked here.
        int state = is[3];
        switch (state){
            case 0x01:
                deviceControlPhoneModelState.inPttModel();
                break;
            case 0x02:
                deviceControlPhoneModelState.outPttModel();
                break;
            default:
                break;
        }
    }
}
