/*
 * Reads drink records from the device: readDrink sends READ_DRINK, and each reply of at least 20
 * bytes goes through setListener to handler, which decodes one record and checks whether the
 * transfer has finished. A record has start and wake-up times (month, day, hour and minute, with
 * the year taken from the phone's clock), a level and an allergy flag. Records with an invalid
 * date are not forwarded, and the listener receives onReadDrinkComplete when the end markers
 * appear.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IDrinkDataListener;
import com.evmero.protocol.model.datas.DrinkData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public class DrinkCommand extends AbstractProtocolHandler {

    IDrinkDataListener drinkDataListener;


    /**
     * Start fields sit at bytes 4 to 7, end fields at bytes 10 to 13, level at 14 and allergy at
     * 15. No year is read from the packet, so both times get TimeData.getSysYear().
     */
    private DrinkData parseDrinkData(byte[] data) {
        DrinkData drinkData = new DrinkData();
        TimeData start = new TimeData();
        TimeData end = new TimeData();
        int[] values = VpBleByteUtil.byte2HexToIntArr(data);
        int year = TimeData.getSysYear();
        int startMonth = values[4];
        int startDay = values[5];
        int startHour = values[6];
        int startMinute = values[7];
        int endMonth = values[10];
        int endDay = values[11];
        int endHour = values[12];
        int endMinute = values[13];

        int level = values[14];
        int allergy = values[15];

        start.setYear(year);
        start.setMonth(startMonth);
        start.setDay(startDay);
        start.setHour(startHour);
        start.setMinute(startMinute);

        end.setYear(year);
        end.setMonth(endMonth);
        end.setDay(endDay);
        end.setHour(endHour);
        end.setMinute(endMinute);

        // When either time fails DateUtil's check, the DrinkData comes back without its start time
        // set, and that is what handler tests before forwarding.
        if (!DateUtil.isValidDateTime(start.getDateAndClockForDb())) {
            // "数据有误 不予解析"
            return drinkData;
        }
        if (!DateUtil.isValidDateTime(end.getDateAndClockForDb())) {
            // "数据有误 不予解析"
            return drinkData;
        }

        boolean allergyBoolean = false;
        // Any nonzero allergy byte counts as true.
        if (allergy != 0) {
            allergyBoolean = true;
        }

        drinkData.setDrinkStartTime(start);
        drinkData.setDrinkWakeupTime(end);
        drinkData.setDrinkLevel(level);
        drinkData.setDrinkAllergy(allergyBoolean);
        return drinkData;
    }

    @Override
    public void setListener(byte[] data, IListener listener) {
        this.drinkDataListener = (IDrinkDataListener) listener;
        handler(data);
    }


    @Override
    public void handler(byte[] data) {
        super.handler(data);
        // Shorter packets are dropped without calling the listener, so no completion is signalled
        // for them.
        if (data.length < 20) {
            return;
        }
        byte c = data[1];
        byte c2 = data[2];
        byte good = data[3];
        DrinkData drinkData = parseDrinkData(data);
        if (drinkData.getDrinkStartTime() != null) {
            // Byte 1 is passed to the listener together with the record.
            drinkDataListener.onDrinkDataChange(c, drinkData);
        }
        // Reading ends when bytes 2 and 3 are both 0xFF or both 0x00, or when byte 1 is 0x00. A
        // valid record from the same packet has already been delivered above.
        if ((c2 == good && good == (byte) 0xff) || (c2 == good && good == 0x00) || c == 0x00) {
            drinkDataListener.onReadDrinkComplete();
            return;
        }
    }

    @Override
    public void readDrink(BluetoothClient mClient, String address,
                          BleWriteResponse response) {
        super.readDrink(mClient, address, response);
        super.send(CommandCodes.READ_DRINK, mClient, address, response);
    }


}
