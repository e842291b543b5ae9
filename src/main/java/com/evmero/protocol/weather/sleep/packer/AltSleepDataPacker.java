package com.evmero.protocol.weather.sleep.packer;

import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.model.datas.SleepData;
import com.evmero.protocol.model.datas.SleepPrecisionData;

/**
 * The packer SleepDataReader uses when setUseAltPacker(true): the same packet layout as SleepDataPacker, reported as
 * SleepPrecisionData (the precise-sleep records EvmeroSleepDataListener collects).
 */
public class AltSleepDataPacker extends SleepDataPacker {

    public AltSleepDataPacker(ISleepDataListener listener) {
        super(listener);
    }

    @Override
    protected SleepData newRecord() {
        return new SleepPrecisionData();
    }
}
