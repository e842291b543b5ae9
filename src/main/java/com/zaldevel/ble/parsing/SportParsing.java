package com.zaldevel.ble.parsing;

import android.os.Handler;
import android.os.Looper;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.ControlBleTools;
import com.zaldevel.ble.callback.CallBackUtils;
import com.zaldevel.ble.callback.FitnessDataCallBack;
import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zh.ble.wear.protobuf.WearProtos;

import java.util.ArrayList;
import java.util.List;

/**
 * Syncs the sport records of the watch: takes the list of record ids the watch sent, asks for the
 * records of the whole group, collects each record as it arrives (hex bytes), reports the
 * progress, and confirms the group once every record is in. A gap of more than the parsing
 * timeout between records ends the sync with an error.
 */
public class SportParsing {
    private static final String TAG = "SportParsing";
    private static volatile SportParsing instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String[]> records = new ArrayList<>();
    public volatile boolean isSyncingSportData;
    private FitnessProtos.SEFitnessTypeId.SEList sportIds;
    private int progress;
    private int total;
    private int combinedPackets;
    private ParsingTimeOut timeOut;

    public static SportParsing getInstance() {
        if (instance == null) {
            synchronized (SportParsing.class) {
                if (instance == null) {
                    instance = new SportParsing();
                }
            }
        }
        return instance;
    }

    /** Forgets the sync in progress and its records. */
    public synchronized void initParams() {
        cancelParsingTimeOut();
        this.isSyncingSportData = false;
        this.sportIds = null;
        this.progress = 0;
        this.total = 0;
        this.combinedPackets = 0;
    }

    /** The id list of the watch's sport records: asks for the records of the whole group. */
    public void parsingFitnessSportIds(WearProtos.SEWear seWear) {
        FitnessProtos.SEFitnessTypeId.SEList list = seWear.getFitness().getFitnessTypeIdList();
        synchronized (this) {
            this.sportIds = list;
            this.total = list.getListCount();
            this.progress = 0;
            this.records.clear();
            this.isSyncingSportData = this.total > 0;
        }
        BleLog.logWarn(TAG, "sport record ids = " + this.total);
        if (this.total == 0) {
            initParams();
            return;
        }
        this.mainHandler.post(new SportCallbackRunnable(this, 0));
        startParsingTimeOut();
        ControlBleTools.getInstance().nativeMethodGetFitnessSportDataByIds(list.toByteString());
    }

    /** (Re)starts the wait for the next record. */
    public void startParsingTimeOut() {
        cancelParsingTimeOut();
        ParsingTimeOut t = new ParsingTimeOut(new SportParsing$1());
        synchronized (this) {
            this.timeOut = t;
        }
        t.start();
    }

    private synchronized void cancelParsingTimeOut() {
        if (this.timeOut != null) {
            this.timeOut.cancel();
            this.timeOut = null;
        }
    }

    /** One more large packet of the current record was merged. */
    public synchronized void refreshProgressByCombined() {
        this.combinedPackets++;
    }

    /** One complete sport record (its bytes as hex). */
    public void parsing(String[] hexData) {
        boolean done;
        int current;
        int all;
        synchronized (this) {
            if (!this.isSyncingSportData) {
                return;
            }
            this.records.add(hexData);
            this.combinedPackets = 0;
            this.progress++;
            current = this.progress;
            all = this.total;
            done = current >= all;
        }
        FitnessDataCallBack callBack = CallBackUtils.fitnessDataCallBack;
        if (callBack != null) {
            callBack.onProgress(current, all);
        }
        if (done) {
            cancelParsingTimeOut();
            this.mainHandler.post(new ParsingTaskRunnable(2));
        }
    }

    /** The records of the last finished sync. */
    public synchronized List<String[]> getSportRecords() {
        return new ArrayList<>(this.records);
    }

    /** Every record is in: confirm the group to the watch and end the sync. */
    public static void reportSportData() {
        SportParsing sp = getInstance();
        FitnessProtos.SEFitnessTypeId.SEList ids;
        synchronized (sp) {
            ids = sp.sportIds;
        }
        if (ids != null) {
            ControlBleTools.getInstance().nativeMethodConfirmFitnessSportDataByIds(ids.toByteString());
        }
        BleLog.logWarn(TAG, "sport records synced: " + sp.getSportRecords().size());
        sp.mainHandler.post(new SportCallbackRunnable(sp, 1));
    }

    static void reportTimeout() {
        SportParsing sp = getInstance();
        BleLog.logError(TAG, "sport parsing timeout, progress " + sp.progress + "/" + sp.total);
        sp.mainHandler.post(new SportCallbackRunnable(sp, 1));
    }

    public static void onSportStarted(SportParsing sp) {
        sp.isSyncingSportData = true;
    }

    public static void onSportStopped(SportParsing sp) {
        sp.initParams();
    }
}
