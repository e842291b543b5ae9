/*
 * Runs a timed real-time health measurement and emits one parsed result per measurement reply.
 * run2 listens for command 0x05 key 0x24 replies for durationMinutes and then sends the start
 * command built from mode and duration. When the listener ends or is disposed, a stop command for
 * the same mode is sent. HealthyDataSubscriber decodes each reply into a HealthyDataResult, and
 * the band version decides where the optional temperature and pressure fields sit.
 */
package com.garmetor.wristband2.operation;

import androidx.annotation.NonNull;

import com.garmetor.wristband2.bean.HealthyDataResult;
import com.garmetor.wristband2.bean.WristbandVersion;
import com.garmetor.wristband2.bond.CommandFactory;
import com.garmetor.wristband2.transport.TransportLayer;
import com.garmetor.wristband2.exceptions.PacketDataFormatException;
import com.garmetor.wristband2.exceptions.TemperatureRealTimeException;
import com.garmetor.wristband2.packet.PacketData;
import com.garmetor.wristband2.utils.BytesUtil;
import com.garmetor.wristband2.utils.Utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * Healthy Data Operation
 */
public class HealthyDataOperation extends QueueOperation<HealthyDataResult> {

    public static final int DEFAULT_ITEM_LIMIT = 2;

    private final int mode;
    private final int durationMinutes;
    private final boolean temperatureSupported;
    private final WristbandVersion version;

    public HealthyDataOperation(TransportLayer transport, int mode, int durationMinutes, WristbandVersion version) {
        super(transport);
        this.mode = mode;
        this.durationMinutes = durationMinutes;
        // Bit value 32 of mode decides whether temperature values are decoded; when the version
        // carries temperature bytes, they are still skipped even if this flag is off.
        this.temperatureSupported = Utils.isFlagEnable(mode, 32);
        this.version = version;
    }

    @Override
    public void run2(ObservableEmitter<HealthyDataResult> emitter, final CancelToken cancelToken) throws Throwable {

        final HealthyDataSubscriber subscriber = new HealthyDataSubscriber(emitter, cancelToken);

        // No reply timeout applies here; the listener ends after durationMinutes of elapsed time,
        // and that end triggers the stop command.
        connection
                .observePacketsWithErrors()
                .filter(new Predicate<PacketData>() {
                    @Override
                    public boolean test(@NonNull PacketData packetData) {
                        return packetData.getCmdId() == 0x05 && packetData.getKeyId() == 0x24;
                    }
                })
                .take(durationMinutes, TimeUnit.MINUTES)
                .observeOn(connection.getScheduler())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        connection.sendCommand(CommandFactory.createHealthyCommand(mode, 0, false), cancelToken);
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        connection.sendCommand(CommandFactory.createHealthyCommand(mode, 0, false), cancelToken);
                    }
                })
                .subscribe(subscriber);

        //Send the start command
        try {
            connection.sendCommand(CommandFactory.createHealthyCommand(mode, durationMinutes, true), cancelToken);
        } catch (Exception e) {
            subscriber.fail(e);
        }
    }

    public static int getMode(HealthyDataOperation operation) {
        return operation.mode;
    }

    public static boolean isTemperatureSupported(HealthyDataOperation operation) {
        return operation.temperatureSupported;
    }

    public static WristbandVersion getVersion(HealthyDataOperation operation) {
        return operation.version;
    }

    public class HealthyDataSubscriber extends OperationSubscriber<PacketData, HealthyDataResult> {

        private HealthyDataSubscriber(ObservableEmitter<HealthyDataResult> emitter, CancelToken cancelToken) {
            super(emitter, cancelToken);
        }

        private void parseResult(PacketData packet) throws Exception {

            byte[] data = packet.getKeyData();
            // Bytes 0 to 5 are not read; the five vital values at bytes 6 to 10 need at least 11
            // bytes, and each is read as unsigned 0 to 255.
            if (data == null || data.length < 11) {
                throw new PacketDataFormatException("HealthyRealTimeOperation", packet);
            }

            int temperatureIndex;
            HealthyDataResult result = new HealthyDataResult();
            result.setHeartRate(data[6] & 0xFF);
            result.setOxygen(data[7] & 0xFF);
            result.setDiastolicPressure(data[8] & 0xFF);
            result.setSystolicPressure(data[9] & 0xFF);
            result.setRespiratoryRate(data[10] & 0xFF);

            temperatureIndex = 11;
            if (getVersion(HealthyDataOperation.this).isTemperatureEnabled()) {
                // When the version carries temperature, bytes 11 to 15 hold the state, wrist and
                // body values, so at least 16 bytes are required even if this mode does not decode
                // them.
                if (data.length < 11 + 2 + 2 + 1) {
                    throw new PacketDataFormatException("HealthyRealTimeOperation", packet);
                }

                if (isTemperatureSupported(HealthyDataOperation.this)) {
                    int tempState = data[temperatureIndex] & 0xFF;
                    // A state above 1 aborts the whole operation with TemperatureRealTimeException
                    // instead of skipping this one reading.
                    if (tempState > 1) {
                        throw new TemperatureRealTimeException(tempState);
                    }
                    // Each temperature is a 2-byte signed value divided by 100, so a raw 3650
                    // becomes 36.5.
                    result.setTemperatureWrist(BytesUtil.bytes2Short(data, temperatureIndex + 1, 2, true) / 100.0f);
                    result.setTemperatureBody(BytesUtil.bytes2Short(data, temperatureIndex + 1 + 2, 2, true) / 100.0f);
                }

                //temperature state(1 byte), temperature wrist(2 bytes), temperature body(2 bytes)
                temperatureIndex += 1 + 2 + 2;
            }


            if (getVersion(HealthyDataOperation.this).isPressureEnabled()) {
                // Pressure sits right after the temperature block, at byte 16, or at byte 11 when
                // the version has no temperature block.
                int pressureIndex = temperatureIndex;
                if (data.length < pressureIndex + 1) {
                    throw new PacketDataFormatException("HealthyRealTimeOperation", packet);
                }
                result.setPressure(data[pressureIndex] & 0xFF);
            }

            emitter.onNext(result);


            // The result is emitted before this check, so readings that still have a zero pressure
            // reach the caller and the stream keeps running.
            if (getMode(HealthyDataOperation.this) == 4
                    && getVersion(HealthyDataOperation.this).isAirPumpBloodPressure()) {
                //Complete once both blood pressure values are reported
                if (result.getDiastolicPressure() > 0 && result.getSystolicPressure() > 0) {
                    onComplete();
                }
            }
        }

        @Override
        public void onNext(@NonNull PacketData packet) {
            try {
                parseResult(packet);
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                // Format and temperature-state errors end the operation through onError, while
                // fatal JVM errors are rethrown.
                onError(e);
            }
        }
    }
}
