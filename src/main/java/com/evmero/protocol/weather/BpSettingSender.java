/*
 * Builds the blood-pressure setting commands sent to the device and decodes its setting replies
 * into BpSettingData. A read request uses a fixed command, while normal and private settings are
 * packed into a 20-byte packet that starts with 0x91; all of them go out through the inherited
 * send. Replies come in through dispatchData, which stores the listener and then calls handler.
 * Handler parses the bytes and passes the result to that listener, so dispatchData must have run
 * at least once before handler is reached.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperator;
import com.evmero.protocol.command.CommandConstants;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBPSettingDataListener;
import com.evmero.protocol.model.datas.BpSettingData;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EBPStatus;
import com.evmero.protocol.model.settings.BpSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public class BpSettingSender extends BaseOperator {

    /**
     * Replaced on every dispatchData call and read by handler, so it stays null until the first
     * dispatch.
     */
    IBPSettingDataListener dataListener;


    @Override
    public void requestSetting(BluetoothClient mClient, String mac, BleWriteResponse response) {
        super.requestSetting(mClient,mac,response);
        // The read request is a constant from CommandConstants and, unlike the set commands,
        // carries no fields from a BpSetting.
        byte[] SendDataToDevice_GetBp = CommandConstants.GET_BP_SETTING;
        send(SendDataToDevice_GetBp,mClient,mac,response);
    }

    @Override
    public void setBpSetting(BluetoothClient mClient, String mac, BleWriteResponse response, BpSetting bpSetting) {
        super.setBpSetting(mClient,mac,response,bpSetting);
        // Byte 1 carries the private-mode flag from bpSetting, so this one command can switch the
        // mode either on or off.
        byte[] value = buildSettingCommand(bpSetting);
        send(value,mClient,mac,response);
    }

    @Override
    public void setPrivateBpSetting(BluetoothClient mClient, String mac, BleWriteResponse response, BpSetting bpSetting) {
        super.setPrivateBpSetting(mClient,mac,response,bpSetting);
        // Same layout as setBpSetting, except that byte 1 is the fixed value 0x03 instead of the
        // private-mode flag.
        byte[] value = buildPrivateSettingCommand(bpSetting);
        send(value,mClient,mac,response);
    }

    @Override
    public void dispatchData(byte[] data, IListener listener) {
        // The cast expects an IBPSettingDataListener; any other IListener throws
        // ClassCastException here, before any parsing.
        dataListener= (IBPSettingDataListener) listener;
        handler(data);
    }


    @Override
    public void handler(byte[] value) {
        super.handler(value);
        BpSettingData bpData=parseSettingResponse(value);
        // Replies that decode to status UNKONW are passed to the listener as well.
        dataListener.onDataChange(bpData);

    }


    /**
     * Packet layout (20 bytes, the rest zero): [0]=0x91, [1]=private-mode flag 1/0, [2]=high
     * pressure, [3]=low pressure, [4]=angio-check flag 1/0. Each pressure goes into a single byte,
     * so only 0 to 255 can be sent. For example, high 120 and low 80 with private mode on and
     * angio off give 91 01 78 50 00.
     */
    private byte[] buildSettingCommand(BpSetting bpSetting) {
        byte SendDataToDevice_SetBodyBp_1_0 = toByte(bpSetting.isOpenPrivateModel());
        byte SendDataToDevice_SetBodyBp_1_1 = toByte(bpSetting.isangiocheck());
        byte SendDataToDevice_SetBodyBp_2 = VpBleByteUtil.loUint16((short) bpSetting.getHigh());
        byte SendDataToDevice_SetBodyBp_3 = VpBleByteUtil.loUint16((short) bpSetting.getLow());

        byte[] SendDataToDevice_SetBpOpenClose = new byte[20];
        SendDataToDevice_SetBpOpenClose[0] = (byte) 0x91;
        SendDataToDevice_SetBpOpenClose[1] = SendDataToDevice_SetBodyBp_1_0;
        SendDataToDevice_SetBpOpenClose[2] = SendDataToDevice_SetBodyBp_2;
        SendDataToDevice_SetBpOpenClose[3] = SendDataToDevice_SetBodyBp_3;
        SendDataToDevice_SetBpOpenClose[4] = SendDataToDevice_SetBodyBp_1_1;
        return SendDataToDevice_SetBpOpenClose;
    }


    public BpSettingData parseSettingResponse(byte[] value) {

        // These defaults are what the method returns when a reply can't be decoded: status UNKONW,
        // public mode and both pressures 0.
        BpSettingData bpSettingData = new BpSettingData(EBPStatus.UNKONW, EBPDetectModel.DETECT_MODEL_PUBLIC, 0, 0);
        // Replies under 6 bytes carry no fields worth reading, so the default data is returned
        // with status UNKONW.
        if (value.length < 6) {
            bpSettingData.setStatus(EBPStatus.UNKONW);
            return bpSettingData;
        }

        // Byte map: [1]=result code, [2]=high pressure, [3]=low pressure, [4]=detect mode,
        // [5]=operation. Full 20-byte replies add [6]=angio adjust progress and [7]=angio flag.
        int[] formatValue = VpBleByteUtil.byte2HexToIntArr(value);

        int Bp_Result_highpress = formatValue[2];
        int Bp_Result_lowpress = formatValue[3];
        byte Bp_Result_pressstate = (byte) formatValue[1];
        byte Bp_Result_DetectModel = (byte) formatValue[4];
        byte Bp_Result_Status = (byte) formatValue[5];

        // Only replies of at least 20 bytes carry the angio fields; replies of 6 to 19 bytes keep
        // the default progress and flag.
        if (value.length >= 20) {
            formatValue = VpBleByteUtil.byte2HexToIntArr(value);
            int Bp_Result_AngiotensinAdjustProgress = formatValue[6];
            byte Bp_Result_AngiotensinState = (byte) formatValue[7];
            boolean isAngio;
            // Any nonzero angio byte counts as the adjuster being on.
            if (Bp_Result_AngiotensinState == 0x00) {
                isAngio = false;
            } else {
                isAngio = true;
            }
            bpSettingData.setAngioAdjusterProgress(Bp_Result_AngiotensinAdjustProgress);
            bpSettingData.setAngioAdjuster(isAngio);
        }

        // Pressures and mode are stored before the status checks, so a reply rejected below still
        // returns its pressures, with status UNKONW.
        bpSettingData.setHighPressure(Bp_Result_highpress);
        bpSettingData.setLowPressure(Bp_Result_lowpress);
        bpSettingData.setModel(toDetectModel(Bp_Result_DetectModel));
        // Accepted operation codes: 0 normal setting, 1 private setting, 2 read, 3 cancel angio
        // adjust, going by the statuses chosen for them below.
        if (Bp_Result_Status != 1 && Bp_Result_Status != 0 && Bp_Result_Status != 3 && Bp_Result_Status != 2) {
            bpSettingData.setStatus(EBPStatus.UNKONW);
            return bpSettingData;
        }
        // Accepted result codes are 1 for success, 0 for failure and 6 to 9 for angio adjuster
        // states; any other value gives UNKONW.
        if (Bp_Result_pressstate == 1
                ||
                Bp_Result_pressstate == (byte) 0x00
                || Bp_Result_pressstate == 6
                || Bp_Result_pressstate == 7
                || Bp_Result_pressstate == 8
                || Bp_Result_pressstate == 9) {

        } else {
            bpSettingData.setStatus(EBPStatus.UNKONW);
            return bpSettingData;
        }

        // status comes from the operation (byte 5) and its result (byte 1)
        EBPStatus bpStauts;
        // Results 6 to 9 map to the same angio status whatever the operation; only 1 and 0 depend
        // on it. For example, operation 2 with result 1 gives READ_SUCCESS, operation 2 with
        // result 0 gives READ_FAIL, and operation 1 with result 8 gives ANGIO_ADJUSTER_SUCCESS.
        if (Bp_Result_Status == 0) {
            if (Bp_Result_pressstate == 1) {
                bpStauts = EBPStatus.SETTING_NORMAL_SUCCESS;
            } else if (Bp_Result_pressstate == 6) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_ING;
            } else if (Bp_Result_pressstate == 7) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_FAIL;
            } else if (Bp_Result_pressstate == 8) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
            } else if (Bp_Result_pressstate == 9) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
            } else {
                bpStauts = EBPStatus.SETTING_NORMAL_FAIL;
            }
        } else if (Bp_Result_Status == 1) {
            if (Bp_Result_pressstate == 1) {
                bpStauts = EBPStatus.SETTING_PRIVATE_SUCCESS;
            } else if (Bp_Result_pressstate == 6) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_ING;
            } else if (Bp_Result_pressstate == 7) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_FAIL;
            } else if (Bp_Result_pressstate == 8) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
            } else if (Bp_Result_pressstate == 9) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
            } else {
                bpStauts = EBPStatus.SETTING_PRIVATE_FAIL;
            }
        } else if (Bp_Result_Status == 2) {
            if (Bp_Result_pressstate == 1) {
                bpStauts = EBPStatus.READ_SUCCESS;
            } else if (Bp_Result_pressstate == 6) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_ING;
            } else if (Bp_Result_pressstate == 7) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_FAIL;
            } else if (Bp_Result_pressstate == 8) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
            } else if (Bp_Result_pressstate == 9) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
            } else {
                bpStauts = EBPStatus.READ_FAIL;
            }
        } else if (Bp_Result_Status == 3) {
            if (Bp_Result_pressstate == 1) {
                bpStauts = EBPStatus.CANCLE_ANGIO_ADJUSTER_SUCCESS;
            } else if (Bp_Result_pressstate == 6) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_ING;
            } else if (Bp_Result_pressstate == 7) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_FAIL;
            } else if (Bp_Result_pressstate == 8) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
            } else if (Bp_Result_pressstate == 9) {
                bpStauts = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
            } else {
                bpStauts = EBPStatus.CANCLE_ANGIO_ADJUSTER_FAIL;
            }
        } else {
            bpStauts = EBPStatus.UNKONW;
        }
        bpSettingData.setStatus(bpStauts);
        return bpSettingData;
    }

    /**
     * Only 1 means private; 0 and every other value fall back to public.
     */
    private EBPDetectModel toDetectModel(byte state) {
        if (state == (byte) 0x00) {
            return EBPDetectModel.DETECT_MODEL_PUBLIC;
        } else if (state == (byte) 0x01) {
            return EBPDetectModel.DETECT_MODEL_PRIVATE;
        } else {
            return EBPDetectModel.DETECT_MODEL_PUBLIC;
        }
    }

    /**
     * Used by setPrivateBpSetting; the private-mode flag in bpSetting is not read here.
     */
    private byte[] buildPrivateSettingCommand(BpSetting bpSetting) {
        byte SendDataToDevice_SetBodyBp_1_0 = 0x03;
        byte SendDataToDevice_SetBodyBp_1_1 = toByte(bpSetting.isangiocheck());
        byte SendDataToDevice_SetBodyBp_2 = VpBleByteUtil.loUint16((short) bpSetting.getHigh());
        byte SendDataToDevice_SetBodyBp_3 = VpBleByteUtil.loUint16((short) bpSetting.getLow());

        byte[] SendDataToDevice_SetBpOpenClose = new byte[20];
        SendDataToDevice_SetBpOpenClose[0] = (byte) 0x91;
        SendDataToDevice_SetBpOpenClose[1] = SendDataToDevice_SetBodyBp_1_0;
        SendDataToDevice_SetBpOpenClose[2] = SendDataToDevice_SetBodyBp_2;
        SendDataToDevice_SetBpOpenClose[3] = SendDataToDevice_SetBodyBp_3;
        SendDataToDevice_SetBpOpenClose[4] = SendDataToDevice_SetBodyBp_1_1;
        return SendDataToDevice_SetBpOpenClose;
    }

    private byte toByte(boolean isOpen) {
        return isOpen ? (byte) 1 : (byte) 0;
    }

}
