package factory;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;

import com.obvelio.fundo.dfu.DfuBaseHandler;
import com.obvelio.fundo.dfu.DfuBaseService;
import com.obvelio.fundo.dfu.IspDfuTask;
import com.obvelio.fundo.dfu.SiFliDfuProcedure;

import java.util.UUID;

/**
 * Picks the SDK's DFU handler for the device on the link from the services it discovered, and
 * hands it the characteristics it works on: the SiFli control point, or the ISP characteristics
 * (the ISP mode pair, or FF01..FF04). Null when the device has none of them.
 */
public final class DfuHandlerFactory {
    public final int kind;

    public DfuHandlerFactory(int kind) {
        this.kind = kind;
    }

    public DfuBaseHandler createHandler(Intent intent, DfuBaseService service, BluetoothGatt gatt) {
        BluetoothGattService sifli = gatt.getService(SiFliDfuProcedure.SERVICE_UUID);
        if (sifli != null && sifli.getCharacteristic(SiFliDfuProcedure.CONTROL_UUID) != null) {
            SiFliDfuProcedure handler = new SiFliDfuProcedure(service);
            handler.controlPoint = sifli.getCharacteristic(SiFliDfuProcedure.CONTROL_UUID);
            return handler;
        }
        IspDfuTask isp = new IspDfuTask(service);
        isp.ispDataChar = find(gatt, IspDfuTask.SERVICE_UUID_ISP_DATA);
        isp.ispCmdChar = find(gatt, IspDfuTask.SERVICE_UUID_ISP_CMD);
        isp.ff01 = find(gatt, IspDfuTask.CHAR_UUID_FF01);
        isp.ff02 = find(gatt, IspDfuTask.CHAR_UUID_FF02);
        isp.ff03 = find(gatt, IspDfuTask.CHAR_UUID_FF03);
        isp.ff04 = find(gatt, IspDfuTask.CHAR_UUID_FF04);
        if (isp.ispDataChar != null && isp.ispCmdChar != null
                || isp.ff01 != null && isp.ff02 != null && isp.ff03 != null && isp.ff04 != null) {
            return isp;
        }
        return null;
    }

    /** The characteristic with this UUID in any discovered service, or null. */
    private static BluetoothGattCharacteristic find(BluetoothGatt gatt, UUID uuid) {
        for (BluetoothGattService s : gatt.getServices()) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
            if (c != null) {
                return c;
            }
        }
        return null;
    }
}
