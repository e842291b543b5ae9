/*
 * Builds and starts one task queue that runs a firmware update over Bluetooth LE to the given
 * device. The queue connects, discovers services, sets the MTU, reads boot info and the image
 * list, tidies the list, burns the image and disconnects, in the order the tasks are added. The
 * image stream is read and parsed while the queue is built, before anything runs. The caller must
 * put a DfuLogListener in source first; the built queue is left in cache. Progress and finish
 * listeners get this session back through one shared event executor.
 */
package com.bumptech.glide;

import android.bluetooth.BluetoothDevice;



import app.buffer.ByteReader;
import com.obvelio.fundo.dfu.DfuAppHandler;
import com.obvelio.fundo.dfu.DfuBaseService;
import com.ralmetro.ble.libble.v2.impl.BleRemoteCharacteristic;
import com.ralmetro.ble.libble.v2.impl.BleRemoteDevice;
import com.ralmetro.ble.libble.v2.impl.BleRemoteService;
import com.ralmetro.ble.libble.v2.impl.procedure.ConnectProcedure;
import com.ralmetro.ble.libble.v2.impl.procedure.DisconnectProcedure;
import com.ralmetro.ble.libble.v2.impl.procedure.DiscoverServicesProcedure;
import com.ralmetro.ble.libble.v2.impl.procedure.SetMtuProcedure;
import com.ralmetro.ble.libcomx.event.Event;
import dfutask.BurnFileTask;
import dfutask.CheckOverlayTask;
import dfutask.GetBootInfoTask;
import dfutask.GetImageListTask;
import dfutask.TidyImageListTask;
import dispatch.WatcherDispatcher;
import executor.EventExecutor;
import image.DfuImage;
import image.ImageInfo;
import listener.DfuFinishListener;
import listener.DfuProgressListener;
import logging.DfuLogListener;
import option.TidyOptions;
import protocol.ResponseHandler;
import sdk.DfuSdkController;
import task.Task;
import task.TaskQueue;
import uuids.DfuUuids;
import watch.CharacteristicWatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.UUID;



public final class DfuSession {

    // Typed as Object because they served the roles of the constructors now in DfuSessionParts.java;
    // here source holds the log listener and cache the running task queue.
    public Object source;
    public Object cache;
    public Object state;
    public boolean initializing;

    public DfuSession() {}

    public final void startDfu(DfuBaseService service, BluetoothDevice btDevice, InputStream dfuStream) {
        // Returns without doing anything while initializing is set; this method never sets or
        // clears that flag itself.
        if (initializing) return;

        // The queue stops on the first error or timeout and reports progress as it goes.
        TaskQueue z3Connection = new TaskQueue();
        z3Connection.setLogger((DfuLogListener) source);
        z3Connection.abortOnError = true;
        z3Connection.abortOnTimeout = true;
        z3Connection.reportProgress = true;

        BleRemoteDevice remoteDevice = new BleRemoteDevice(service);
        remoteDevice.bluetoothDevice = btDevice;
        remoteDevice.gatt.device = btDevice;
        DfuLogListener handler = remoteDevice.logger;
        if (handler != null) {
            String message = "setBluetoothDevice: " + btDevice.getName() + " " + btDevice.getAddress();
            ((DfuAppHandler) handler).logLibDebug("BleRemoteDevice", message);
        }

        DfuSdkController controller = new DfuSdkController(2);
        // Service and watcher setup runs only when the controller has no service yet.
        if ((BleRemoteService) controller.service == null) {
            controller.device = remoteDevice;
            UUID serviceUuid = DfuUuids.SERVICE;
            BleRemoteService serviceHelper = null;
            BleRemoteService candidate;
            // Scans the device's service list under the device lock, and the first entry whose
            // UUID matches the DFU service wins.
            synchronized (remoteDevice) {
                Iterator iterator = remoteDevice.services.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    candidate = (BleRemoteService) iterator.next();
                    if (candidate.uuid.equals(serviceUuid)) {
                        serviceHelper = candidate;
                        break;
                    }
                }
            }

            // With no match, a new service entry is created and marked defined and required, then
            // added under the same lock so the list is not changed during another scan.
            if (serviceHelper == null) {
                serviceHelper = new BleRemoteService(remoteDevice, serviceUuid);
                serviceHelper.defined = true;
                serviceHelper.required = true;
                synchronized (remoteDevice) {
                    remoteDevice.services.add(serviceHelper);
                }
            }

            controller.service = serviceHelper;
            // Control, notify and data characteristics are taken from the chosen service, and only
            // the notify lookup passes true.
            controller.controlCharacteristic = serviceHelper.requireCharacteristic(DfuUuids.CONTROL, false);
            controller.notifyCharacteristic = ((BleRemoteService) controller.service).requireCharacteristic(DfuUuids.NOTIFY, true);
            controller.dataCharacteristic = ((BleRemoteService) controller.service).requireCharacteristic(DfuUuids.DATA, false);
            // Notifications on the notify characteristic are routed to the controller's response
            // handler.
            CharacteristicWatcher notifyWatcher = new CharacteristicWatcher((BleRemoteCharacteristic) controller.notifyCharacteristic);
            notifyWatcher.setCallback((ResponseHandler) controller.responseHandler);
            BleRemoteCharacteristic control = (BleRemoteCharacteristic) controller.controlCharacteristic;
            CharacteristicWatcher controlWatcher = new CharacteristicWatcher(control);
            // The control watcher is wired only once, when it has no dispatcher yet. It is
            // registered on the characteristic's value event, on the owning device's event hub and
            // on the device event.
            if (controlWatcher.dispatcher == null) {
                controlWatcher.dispatcher = new WatcherDispatcher(controlWatcher);
                BleRemoteDevice owner = control.service.device;
                if (control.valueEvent == null) {
                    // Checked again inside the lock so that a thread that waited does not replace
                    // an Event another thread has just set.
                    synchronized (control) {
                        if (control.valueEvent == null) {
                            control.valueEvent = new Event(control, 44);
                        }
                    }
                }

                control.valueEvent.register(controlWatcher);
                owner.eventHub().register(controlWatcher);
                if (owner.deviceEvent == null) {
                    synchronized (owner) {
                        if (owner.deviceEvent == null) {
                            owner.deviceEvent = new Event(owner, 103);
                        }
                    }
                }
                owner.deviceEvent.register(controlWatcher);
            }

        }
        // Procedures below read remoteDevice.logger when they are built, so the logger must be set
        // here first.
        DfuLogListener deviceHandler = (DfuLogListener) source;
        remoteDevice.logger = deviceHandler;
        remoteDevice.gatt.logger = deviceHandler;
        ResponseHandler responseHandler = (ResponseHandler) controller.responseHandler;
        // Tasks can fetch the response handler from the queue by its class name.
        z3Connection.setParameter(ResponseHandler.class.getName(), responseHandler);
        ConnectProcedure connectProcedure = new ConnectProcedure();
        connectProcedure.device = remoteDevice;
        connectProcedure.connectMode = 0;
        DfuLogListener connectLogger = remoteDevice.logger;
        if (connectLogger != null) {
            connectProcedure.setLogger(connectLogger);
        }
        z3Connection.addTask(connectProcedure);
        // Connect is tried 3 times with a delay of 3000 between tries.
        connectProcedure.retryCount = 3;
        connectProcedure.retryDelay = 3000;
        connectProcedure.name = "Connect";
        DiscoverServicesProcedure discoverProcedure = new DiscoverServicesProcedure();
        discoverProcedure.device = remoteDevice;
        DfuLogListener deviceHandler1 = remoteDevice.logger;
        if (deviceHandler1 != null) {
            discoverProcedure.setLogger(deviceHandler1);
        }
        z3Connection.addTask(discoverProcedure);
        discoverProcedure.name = "DiscoverServices";
        SetMtuProcedure mtuProcedure = new SetMtuProcedure();
        mtuProcedure.device = remoteDevice;
        // The MTU requested from the device is 247.
        mtuProcedure.mtu = 247;
        DfuLogListener deviceHandler2 = remoteDevice.logger;
        if (deviceHandler2 != null) {
            mtuProcedure.setLogger(deviceHandler2);
        }
        z3Connection.addTask(mtuProcedure);
        mtuProcedure.name = "SetMtu";
        Task bootE = new GetBootInfoTask();
        z3Connection.addTask(bootE);
        bootE.name = "GetCurrentBootInfo";
        CheckOverlayTask overlay = new CheckOverlayTask();
        // The overlay check is added to the queue but turned off.
        overlay.enabled = false;
        z3Connection.addTask(overlay);
        overlay.name = "CheckOverlay";
        Task imgList = new GetImageListTask();
        z3Connection.addTask(imgList);
        imgList.name = "GetImgList";
        // The image is parsed now, while the queue is built, not when a task runs.
        DfuImage imageData = new DfuImage();
        if (dfuStream != null) {
            try {
                // The whole stream is read until its end, and the image is parsed only if it
                // holds any bytes.
                ByteArrayOutputStream streamBytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int count;
                while ((count = dfuStream.read(chunk)) != -1) {
                    streamBytes.write(chunk, 0, count);
                }
                int available = streamBytes.size();
                if (available > 0) {
                    imageData.data = streamBytes.toByteArray();
                    if (imageData.data.length == available) {
                        for (int index = 0; index < available; ++index) {
                            byte value = imageData.data[index];
                        }

                        ByteReader reader = new ByteReader(imageData.data);
                        // The info block is looked for at two places counted back from the end.
                        // For a 1000-byte image the first place is 952, which is 48 bytes before
                        // the end. If the marker is not there, the second place is 952 - 856 = 96.
                        int infoOffset = available - 48;
                        boolean found = true;
                        reader.advance(infoOffset);
                        // the image info block is located by this marker value
                        if (reader.readLittleEndian(2) == 18244) {
                            reader.advance(infoOffset);
                        } else {
                            infoOffset -= 856;
                            reader.advance(infoOffset);
                            if (reader.readLittleEndian(2) != 18244) {
                                found = false;
                            } else {
                                // In the fallback case the reader is moved to available - 784,
                                // which is 216 for 1000 bytes, and reads a 4-byte value. It then
                                // goes back to the info offset.
                                reader.advance(available - 784);
                                reader.readLittleEndian(4);
                                reader.advance(infoOffset);
                            }
                        }

                        if (found) {
                            ImageInfo info = new ImageInfo();
                            // Two 2-byte values are read past before ImageInfo reads its own
                            // fields from the reader.
                            reader.readLittleEndian(2);
                            reader.readLittleEndian(2);
                            info.read(reader);
                            byte[] textBytes = new byte[12];
                            reader.readBytes(12, textBytes);
                            StringBuilder text = new StringBuilder(12);

                            // Builds text from the 12 bytes after the info, leaving out bytes that
                            // are 0 or 255.
                            for (int index = 0; index < 12; ++index) {
                                int character = textBytes[index] & 255;
                                if (character != 0 && character != 255) {
                                    text.append((char) character);
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.getMessage();
                e.printStackTrace();
                // A read failure is rethrown unchecked with its cause, so startDfu fails before
                // any task is started.
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        // The image is handed to the queue even when the stream was null, in which case its data
        // is not set.
        z3Connection.setParameter(DfuImage.class.getName(), imageData);
        TidyImageListTask tidyProcedure = new TidyImageListTask();
        z3Connection.addTask(tidyProcedure);
        // Either way, the tidy task ends up with enabled options.
        TidyOptions options = tidyProcedure.options;
        if (options != null) {
            options.enabled = true;
        } else {
            tidyProcedure.options = new TidyOptions(true);
        }
        tidyProcedure.name = "TidyImgInfoList";
        BurnFileTask burnE = new BurnFileTask();
        z3Connection.addTask(burnE);
        burnE.name = "BurnDfuFile";
        // The burn task writes the image at index 0.
        burnE.imageIndex = 0;
        DisconnectProcedure disconnectProcedure = new DisconnectProcedure();
        disconnectProcedure.device = remoteDevice;
        // Disconnect also closes the GATT connection.
        disconnectProcedure.closeGatt = true;
        DfuLogListener deviceHandler3 = remoteDevice.logger;
        if (deviceHandler3 != null) {
            disconnectProcedure.setLogger(deviceHandler3);
        }
        z3Connection.addTask(disconnectProcedure);
        disconnectProcedure.name = "Disconnect";
        // The subtask, finished and burn-progress events all share one executor. Subtask progress
        // goes to a listener built with 0 and burn progress to one built with 1. The finish
        // listener gets the device and the burn task.
        EventExecutor executor = new EventExecutor(0);
        Event event = z3Connection.subtaskEvent;
        event.executor = executor;
        event.subscribe(new DfuProgressListener(this, 0));
        event = z3Connection.finishedEvent;
        event.executor = executor;
        event.subscribe(new DfuFinishListener(this, remoteDevice, burnE));
        event = burnE.progressEvent;
        event.executor = executor;
        event.subscribe(new DfuProgressListener(this, 1));
        // The queue is stored in cache before start is called.
        this.cache = z3Connection;
        z3Connection.start(null, null);
    }
}
