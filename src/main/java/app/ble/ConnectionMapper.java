/*
 * Builds the reactive steps of one connection attempt, one step per mode, all bound to a
 * DeviceConnection and the generation number captured when the step was made. Mode 0 turns a
 * device into a connection stream, either directly or after a time-limited scan. Mode 1 restarts
 * the ConnectionPipeline for each reconnect trigger. The default mode feeds each error through
 * mode 2, which either returns a delay timer for a retry or records a failure state. State changes
 * happen under the DeviceConnection lock and only while the generation still matches, so steps
 * from a superseded attempt only log.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import app.bluetooth.ConnectionPipeline;
import app.codec.PermissionCheck;
import logging.ConnectionLog;
import logging.LogHolder;
import scanning.ConnectionCallback;
import scheduling.SchedulerHolder;
import session.Connection;
import session.ConnectionException2;
import connection.ConnectionPhase;
import session.ErrorEvent;
import session.ExceptionState;
import session.FailedState;
import session.WrappedException;
import streams.DeviceStream;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeTimer;
import io.reactivex.rxjava3.internal.operators.maybe.g_2;
import io.reactivex.rxjava3.internal.operators.maybe.o_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Unit;

public final class ConnectionMapper implements callbacks.Function4 {
	public final int mode;
	public final DeviceConnection connection;
	/**
	 * Generation captured at creation; it is compared with connection.generation to ignore work
	 * from an older attempt.
	 */
	public final int generation;

	public ConnectionMapper(DeviceConnection connection, int generation, int mode) {
		this.mode = mode;
		this.connection = connection;
		this.generation = generation;
	}

	@Override
	public final Object apply(Object o) {
		switch(mode) {
		case 0: {
			RxBleDevice device = (RxBleDevice)o;
			Intrinsics.checkNotNullParameter(device, "it");
			LogHolder.instance.setTag(connection.tag);
			ConnectionLog.debug(Thread.currentThread().getName());
			synchronized(connection) {
				if(generation == connection.generation) {
					connection.setState(ConnectionPhase.CONNECTING);
				} else {
					LogHolder.instance.setTag(connection.tag);
					ConnectionLog.debug(generation, connection.generation);
				}
			}
			connection.getClass();
			int scanTimeout; // seconds
			// Nonzero attempts means an earlier try failed. The device name is checked against
			// namePattern and, unless it matches, an address already in seenAddresses is connected
			// directly; otherwise a 60-second scan runs.
			if(connection.attempts.get() != 0) {
				DeviceConnection source = connection;
				String tag = source.tag;
				String namePattern = source.namePattern;
				String name = null;
				boolean matches = false;
				if(namePattern != null && namePattern.length() > 0) {
					// The name is read only with the connect runtime permission; without it, name
					// stays null and matches stays false.
					if(source.client.isConnectRuntimePermissionGranted()) {
						name = device.getName();
					}
					LogHolder.instance.setTag(tag);
					ConnectionLog.debug(namePattern, name);
					if(name != null && name.length() > 0) {
						// An invalid pattern is caught and leaves matches false, so the device is
						// handled as unmatched.
						try {
							matches = Pattern.compile(namePattern).matcher(name).matches();
						} catch(Exception e) {
							LogHolder.instance.setTag(tag);
							ConnectionLog.error();
						}
					}
				}
				// On a match, the bonded and connected devices are only logged, and control falls
				// through to the 60-second scan, skipping the seenAddresses shortcut.
				if(matches) {
					BluetoothHolder connectionSource = (BluetoothHolder)source.deviceFilter;
					Iterable<BluetoothDevice> bondedDevices = null;
					BluetoothAdapter defaultAdapter = connectionSource.adapter;
					if(defaultAdapter != null) bondedDevices = defaultAdapter.getBondedDevices();
					if(bondedDevices != null) {
						for(BluetoothDevice dev : bondedDevices) {
							LogHolder.instance.setTag(tag);
							ConnectionLog.debug(dev.toString());
						}
					}
					Iterable<BluetoothDevice> connectedDevices = null;
					BluetoothManager systemService = connectionSource.manager;
					if(systemService != null) connectedDevices = systemService.getConnectedDevices(8);
					if(connectedDevices != null) {
						for(BluetoothDevice obj : connectedDevices) {
							LogHolder.instance.setTag(tag);
							ConnectionLog.debug(obj.toString());
						}
					}
				}
				if(!matches) {
					BluetoothHolder holder = (BluetoothHolder)connection.deviceFilter;
					String macAddress = device.getMacAddress();
					Intrinsics.checkNotNullExpressionValue(macAddress, "it.macAddress");
					if(holder.seenAddresses.contains(macAddress)) {
						return connection.createConnection(device);
					}
				}
				scanTimeout = 60;
			} else {
				// First attempt: with autoConnect off, the device is connected at once. With it
				// on, a known address also skips the scan, and an unknown one gets a 7-second
				// scan.
				if(!connection.autoConnect) {
					return connection.createConnection(device);
				}
				BluetoothHolder holder = (BluetoothHolder)connection.deviceFilter;
				String macAddress = device.getMacAddress();
				Intrinsics.checkNotNullExpressionValue(macAddress, "it.macAddress");
				if(holder.seenAddresses.contains(macAddress)) {
					return connection.createConnection(device);
				}
				scanTimeout = 7;
			}
			// Scan for the device first, bounded by scanTimeout
			LogHolder.instance.setTag(connection.tag);
			ConnectionLog.debug(Thread.currentThread().getName());
			ScanSettings settings = new ScanSettings.Builder().setScanMode(PermissionCheck.isGranted(connection.context) ? 2 : 0)
				.setCallbackType(2).build();
			RxBleClient client = connection.client;
			boolean connectRuntimePermissionGranted = client.isConnectRuntimePermissionGranted();
			// Only the first scan result accepted by ConnectionCallback is used.
			Maybe<ScanResult> firstResult = client.scanBleDevices(settings)
				.filter(new ConnectionCallback(connection, device, connectRuntimePermissionGranted, 8)).firstElement();
			TimeUnit unit = TimeUnit.SECONDS;
			Scheduler scheduler = SchedulerHolder.scheduler;
			Objects.requireNonNull(unit, "unit is null");
			Objects.requireNonNull(scheduler, "scheduler is null");
			// Clamps the delay to zero or more; here scanTimeout is 7 or 60, so 60 gives a
			// 60-second timer.
			long delay = Math.max(0L, scanTimeout);
			MaybeTimer timer = new MaybeTimer(delay, unit, scheduler);
			o_2 timedResult = new o_2(firstResult, timer);
			// The scan result goes through DeviceMapper mode 0, which records its MAC in
			// seenAddresses so a later attempt can skip scanning. It then goes through
			// FoundDeviceHandler and DeviceMapper mode 1, which calls establishConnection with the
			// current autoConnect flag.
			DeviceMapper toDevice = new DeviceMapper(connection, 0);
			g_2 foundDevice = new g_2(timedResult, toDevice, 1);
			FoundDeviceHandler handler = new FoundDeviceHandler(connection, device, 1);
			g_2 handledDevice = new g_2(foundDevice, handler, 2);
			DeviceMapper toConnection = new DeviceMapper(connection, 1);
			return new DeviceStream(4, handledDevice, toConnection);
		}
		case 1: {
			Connection connection = (Connection)o;
			Intrinsics.checkNotNullParameter(connection, "conn");
			DeviceConnection source = this.connection;
			// startWithItem makes the pipeline run once right away. switchMap then replaces the
			// running ConnectionPipeline, disposing the previous one, each time reconnectTrigger
			// emits.
			return source.reconnectTrigger
				.startWithItem(Unit.INSTANCE)
				.switchMap(new ConnectionPipeline(source, connection, generation));
		}
		case 2: {
			Throwable throwable = (Throwable)o;
			BluetoothAdapter defaultAdapter;
			boolean helper;
			DeviceConnection source;
			Observable<Long> instance;
			Intrinsics.checkNotNullParameter(throwable, "throwable");
			LogHolder.instance.setTag(connection.tag);
			ConnectionLog.warn(Thread.currentThread().getName());
			defaultAdapter = ((BluetoothHolder)connection.deviceFilter).adapter;
			// A retry is chosen only when the adapter exists and is enabled, the error is not a
			// ConnectionException2, and the connection mode is 3 or 4. Every other case records a
			// failure state.
			helper = false;
			if(defaultAdapter == null || defaultAdapter.isEnabled() != true || throwable instanceof ConnectionException2) {
				helper = false;
			} else {
				DeviceConnection connSource2 = connection;
				if(connSource2.mode == 3 || connSource2.mode == 4) {
					helper = true;
				}
			}
			source = connection;
			synchronized(source) {
				if(generation == source.generation) {
					source.activeConnection = null;
					// n is the attempt count before this failure, so the first failure gives n =
					// 0.
					int n = source.attempts.getAndIncrement();
					LogHolder.instance.setTag(source.tag);
					ConnectionLog.debug(n);
					// Subscribers to errorSubject see every error of the current generation,
					// whether or not a retry follows.
					source.errorSubject.onNext(new ErrorEvent(throwable));
					if(!helper) {
						source.retryAt.set(0L);
						// Picks the stored state. A ConnectionException2 is wrapped, and a
						// disconnect caused by a disabled adapter maps to ADAPTER_DISABLED. Any
						// other error gives FailedState in modes 3 and 4, reached here only when
						// the adapter is missing or off, and DEFAULT otherwise.
						if(throwable instanceof ConnectionException2) {
							ConnectionException2 connError = (ConnectionException2)throwable;
							source.connectionState = new WrappedException(connError);
						} else if(throwable instanceof BleDisconnectedException && throwable.getCause() instanceof BleAdapterDisabledException) {
							source.connectionState = ExceptionState.ADAPTER_DISABLED;
						} else {
							boolean isDisabled = false;
							DeviceConnection deviceSource = source;
							if(deviceSource.mode == 3 || deviceSource.mode == 4) isDisabled = true;
							if(isDisabled == false) {
								source.connectionState = ExceptionState.DEFAULT;
							} else {
								source.connectionState = new FailedState(throwable);
							}
						}
						DeviceConnection connSource = source;
						LogHolder.instance.setTag(connSource.tag);
						ConnectionLog.debug(connSource.connectionState);
						source.setState(ConnectionPhase.DISCONNECTED);
						// Passes the original error on instead of a delay.
						instance = Observable.error(throwable);
					} else {
						int n2;
						// The delay grows quadratically unless PermissionCheck.isGranted is true
						// or mode is 4: baseDelay + n²·1000 ms, capped at 300000 ms. With
						// baseDelay 2000, n = 3 gives 11000 ms, and n = 18 gives 326000, cut to
						// 300000.
						if(!PermissionCheck.isGranted(source.context) && source.mode != 4) {
							// After more than 25 failures longBackoff is set;
							// ConnectionResultConsumer clears it on a successful connection.
							if(n > 25) {
								source.longBackoff = true;
							}
							DeviceConnection connSource = source;
							n2 = connSource.baseDelay + (n * n * 1000);
							if(300000 <= n2) n2 = 300000;
						} else {
							n2 = source.baseDelay;
						}
						// retryAt records the wall-clock time of the next try, and the returned
						// timer emits after the same delay.
						source.retryAt.set(System.currentTimeMillis() + (long)n2);
						source.setState(ConnectionPhase.PRE_CONNECTING);
						instance = Observable.timer((long)n2, TimeUnit.MILLISECONDS);
					}
				} else {
					// A step from an older generation changes no state and passes the error on.
					LogHolder.instance.setTag(source.tag);
					ConnectionLog.debug(generation, source.generation);
					instance = Observable.error(throwable);
				}
			}
			return instance;
		}
		default: {
			// Receives a stream of errors and flat-maps each one through a new mode 2 mapper with
			// the same generation.
			Observable observable = (Observable)o;
			Intrinsics.checkNotNullParameter(observable, "it");
			return observable.flatMap(new ConnectionMapper(connection, generation, 2));
		}
		}
	}
}
