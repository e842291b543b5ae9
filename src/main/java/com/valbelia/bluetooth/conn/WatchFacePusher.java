/*
 * Pushes a watch face file or a face background image to a Bluetooth LE watch as a chain of
 * exchanges: each listener's onDone starts the next step, and most onUnsupported, onFailure or
 * unexpected replies pass an error to failRequest. A face push first reads a settings record and
 * keeps it on the PushRequest. That record selects either a direct push or a loop of status, face
 * id list and free space queries that deletes installed faces until the file fits, and then one of
 * two rooms is chosen. The file is streamed by a flash controller stored on the request, after
 * which the watch may be switched to the new face and the face in the other room removed. A
 * background push checks the state flags and background limits, builds its file on a background
 * thread, and streams it the same way. PushRequest holds the state that the steps and cancel
 * share: the flash controller, the inProgress flag and the settings record.
 */
package com.valbelia.bluetooth.conn;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.fundo.FundoRequests;
import com.obvelio.fundo.LeRequestDispatcher;
import com.obvelio.fundo.ModeDispatchHandler;
import com.obvelio.fundo.RequestBuilder;
import com.obvelio.fundo.RequireWriteListener;
import com.obvelio.fundo.ThrowableFormatter;
import com.obvelio.fundo.WatchFace.WatchFaceManager;
import com.obvelio.fundo.WatchFace.WatchFaceObserver;
import com.obvelio.fundo.WatchFace.WatchFaceRequest;
import com.obvelio.fundo.dfu.DfuUtils;
import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.callback.PushFlashDataCallback;
import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.pkt.FunDo.CommandPacket22;
import com.valbelia.bluetooth.utils.ByteOrderUtils;
import com.valbelia.bluetooth.utils.IoUtils;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;
import app.codec.ColorMode;
import background.BackgroundExecutor;

import protocol.BackgroundInfo;
import protocol.DialIdList;
import protocol.DialOptions;
import protocol.RecordData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * Supplies the platform steps for WatchFaceManager and uses its inherited calls isActive,
 * failRequest, finishRequest, notifyProgress, runOnCallbackThread and post. Every exchange goes
 * over the single BleConnection given to the constructor.
 */
public class WatchFacePusher extends WatchFaceManager {
    private static final String TAG = "WatchFacePusher";

    /**
     * A compile-time constant that is true, so every branch guarded by DEBUG runs and writes its
     * extra verbose and debug log lines.
     */
    private static final boolean DEBUG = true;

    /**
     * Shared by every dispatcher and by the flash push. Each step assigns it to
     * dispatcher.connection before sending.
     */
    private final BleConnection connection;

    /**
     * The Android context for the base class comes from the connection. Callbacks that the base
     * class posts run on callbackLooper.
     */
    public WatchFacePusher(BleConnection connection, String filesDir, String cacheDir, @NonNull Looper callbackLooper) {
        super(connection.getContext(), filesDir, cacheDir, callbackLooper);
        this.connection = connection;
    }

    @Override
    public void cancel(@NonNull final WatchFaceRequest _request) {
        // Cancels without reporting an error. Any exception inside doCancel is only logged.
        doCancel(_request, false);
    }

    /**
     * Cancel runs in two parts, in this order: stop the local data stream, then tell the watch
     * with command id 5, but only if a push request was already sent. When notifyError is true,
     * any Throwable from either part goes to failRequest. This includes the ClassCastException
     * raised for a request that did not come from createRequest.
     */
    private void doCancel(@NonNull final WatchFaceRequest _request, final boolean notifyError) {
        try {
            final PushRequest _req = (PushRequest) _request;

            // The field is cleared before cancel() is called. If onCancelled then runs, it finds
            // null and does no more work.
            if (PushRequest.getFlashController(_req) != null) {
                PushFlashDataController daIfAny = PushRequest.getFlashController(_req);
                PushRequest.setFlashController(_req, null);
                daIfAny.cancel();
            }

            // inProgress is set only after requirePushFace, preparingRequestPushFace or
            // pushBackgroundRequire has started talking to the watch. A cancel during the earlier
            // queries therefore sends nothing to the watch.
            if (PushRequest.isInProgress(_req)) {
                RequestBuilder builders = FundoRequests.getRequestBuilder(WatchFacePusher.this);
                LeRequestDispatcher dispatcher = new LeRequestDispatcher(
                        builders, CommandPacket22.newBuilder().setCmdId(5),
                        new ModeDispatchHandler(builders, 2));
                dispatcher.connection = connection;
                // Both flags are cleared here, while the push steps clear only autoReconnect.
                dispatcher.autoReconnect = dispatcher.autoConnect = Boolean.FALSE;
                // No listener is passed, so the reply is not handled. Only exceptions thrown while
                // sending reach the catch below.
                dispatcher.send(null);
            }
        } catch (Throwable th) {
            Log.w(TAG, "doCancel: " + ThrowableFormatter.toFullMessage(th));
            if (notifyError) {
                failRequest(_request, th);
            }
            //所有的异常都会走到这里
        }
    }

    @Override
    public void cancelWithError(@NonNull final WatchFaceRequest _request) {
        // Same as cancel, but a failure inside doCancel is also reported through failRequest.
        doCancel(_request, true);
    }

    @Override
    public WatchFaceRequest createRequest(boolean useBackgroundNumber, boolean isMultiBackground, WatchFaceObserver callback ,boolean useInputStream) {
        // Every request this manager handles must be a PushRequest, because each platform method
        // casts to it.
        return new PushRequest(this, useBackgroundNumber, isMultiBackground, callback, useInputStream);
    }

    @Override
    protected byte[] encodeImage(@NonNull Bitmap image, int encoding, boolean header) {
        // The int encoding is mapped with ColorMode.fromValue. header chooses whether ImageEncoder
        // writes its header before the pixel data.
        return new ImageEncoder(image, header, 0).toBytes(ColorMode.fromValue(encoding));
    }

    @Override
    public void platformPushFace(@NonNull WatchFaceRequest _request, @Nullable Bitmap[] clockfaceImages, @Nullable Bitmap clockfaceBackground) {
        // The bitmap arguments are not read here. The data pushed later comes from request.file
        // and request.header, which the base class is expected to have filled.
        try {
            PushRequest _req = (PushRequest) _request;

            // Any Throwable, including a failed cast, fails the request rather than propagating to
            // the caller.
            preparingGetCompatInfo(_req);
        } catch (Throwable th) {
            Log.w(TAG, "platformPushFace: " + ThrowableFormatter.toFullMessage(th));
            failRequest(_request, th);
        }
    }

    @Override
    public void platformPushFaceBackground(@NonNull WatchFaceRequest _request, @Nullable Integer position, @NonNull Bitmap image) {
        // The cast happens in its own try so that _req can be final and captured by the listener
        // below. A failed cast ends the call at once.
        final PushRequest _req;
        try {
            _req = (PushRequest) _request;
        } catch (Throwable th) {
            Log.w(TAG, "platformPushFaceBackground: " + ThrowableFormatter.toFullMessage(th));
            failRequest(_request, th);
            return;
        }

        // The state query replies with DialOptions. The background path goes on only when its
        // queryBackground flag is set.
        LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).requestState();
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;

        dispatcher.send(new RequireWriteListener<DialOptions>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "pushBackground: customClockDialGetStatus: onUnsupported");
                failRequest(_req, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("pushBackground: customClockDialGetStatus: onFailure: "), TAG);

                failRequest(_req, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable DialOptions result) {
                Log.i(TAG, "pushBackground: customClockDialGetStatus: " + result);
                if (result == null) {
                    Log.w(TAG, "pushBackground: customClockDialGetStatus: device invalid response");
                    failRequest(_req, new Exception("invalid response from device"));
                } else {
                    // A reply that was parsed but has queryBackground false is a definite
                    // "unsupported" from the watch, not a transport error.
                    if (!result.queryBackground) {
                        Log.i(TAG, "pushBackground: customClockDialGetStatus: device response unsupported");

                        failRequest(_req, new UnsupportedOperationException("device response unsupported"));
                    } else {
                        // The status from this query is carried through to PrepareBackgroundTask
                        // together with the background limits.
                        pushBackgroundGetCompatInfo(_req, image, result);
                    }
                }
            }
        });
    }

    /**
     * First step of every face push. The compat info is stored on the request because onSuccess in
     * pushFlashData reads it again: a record that answers the query (it carries the reply index)
     * leads to the room and space checks and the switch after the push; the record the watch sends
     * as command 7 (no index) lets the face be pushed directly.
     */
    private void preparingGetCompatInfo(@NonNull final PushRequest request) {
        // The same requestSettings query is sent again in preparingCheckSpaceGetCompatInfo. Only
        // this first reply is stored on the request.
        LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).requestSettings();
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<RecordData>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "preparingGetCompatInfo: customClockDialGetCompatInfo: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("preparingGetCompatInfo: customClockDialGetCompatInfo: onFailure: "), TAG);

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable RecordData compatInfo) {
                Log.i(TAG, "preparingGetCompatInfo: customClockDialGetCompatInfo: " + compatInfo);
                if (compatInfo == null) {
                    Log.w(TAG, "preparingGetCompatInfo: customClockDialGetCompatInfo: device invalid response");

                    failRequest(request, new Exception("invalid response from device"));
                    return;
                }

                // Stored before branching, because onSuccess in pushFlashData reads it again to
                // decide between switching and finishing.
                PushRequest.setCompatInfo(request, compatInfo);
                // a queried record: the space check runs first, otherwise the face is pushed directly
                if (compatInfo.index != null) {
                    preparingGetStatus(request, null);
                } else {
                    preparingRequestPushFace(request);
                }
            }
        });
    }

    /**
     * The watch needs room for request.header.fileSize bytes. If free space is short, or an earlier
     * push request reported a failure, an installed face must be deleted first. If there is
     * nothing to delete, the request fails with the earlier error or an IOException.
     */
    private void preparingCheckSpace(@NonNull final PushRequest request, @Nullable final Throwable requirePushThrowable, DialOptions faceStatus, DialIdList faceIdList, RecordData compatInfo) {
        // Every later step starts with this isActive check. If the request has been finished,
        // failed or cancelled while a reply was in flight, the chain stops silently.
        if (!isActive(request)) return;

        //header.fileSize : 拿到的资源的字节大小
        if (compatInfo.longValue < request.header.fileSize || requirePushThrowable != null) {

            if (requirePushThrowable != null) {
                Log.i(TAG, "preparingCheckSpace: requirePushDial not enough storage space");
            } else {
                Log.i(TAG, "preparingCheckSpace: device free space less than this watch face");
            }

            boolean hasAnyClockface = false;
            // A zero entry marks an empty slot. One non-zero id is enough to try a delete.
            for (int i : faceIdList.dialIds) {
                if (i != 0) {
                    hasAnyClockface = true;

					break;
                }
            }

            // With dialIds {0, 0} nothing can be freed, so the request fails. The earlier push
            // error is preferred over the generic IOException when one exists.
            if (!hasAnyClockface) {
                Log.w(TAG, "preparingCheckSpace: device space too small");

                if (requirePushThrowable != null) {
                    failRequest(request, requirePushThrowable);
                } else {
                    failRequest(request, new IOException("device not enough storage space"));
                }
            } else {
                preparingCheckSpaceDelete(request, requirePushThrowable, faceStatus, faceIdList);
            }
        } else {
            // Enough space: pick a room and push. faceIdList has at least two entries here because
            // preparingCheckSpaceGetCompatInfo rejected shorter lists.
            chooseRoom(request, faceStatus, faceIdList);
        }
    }

    /**
     * Picks one installed face to delete. The first non-zero id that is not the current face is
     * preferred. Failing that, the only installed face is used, but the watch is first moved to
     * presetIds[0].
     */
    private void preparingCheckSpaceDelete(@NonNull PushRequest request, @Nullable final Throwable requirePushThrowable, DialOptions faceStatus, DialIdList faceIdList) {
        if (!isActive(request)) return;

        int anyClockface = 0;
        int lastClockface = 0;

        // Trace: dialIds {7, 9} with current face 7 gives anyClockface 7; 7 equals current, so the
        // loop goes on; 9 gives lastClockface 9. With dialIds {7, 0} and current 7, lastClockface
        // stays 0.
        for (int j : faceIdList.dialIds) {
            if (j != 0) {
                if (anyClockface == 0) {
                    anyClockface = j;
                }

                if (faceStatus.currentFaceId != j) {
                    lastClockface = j;
                    break;
                }
            }
        }

        // Checked again here as well as in preparingCheckSpace. An all-zero list fails the request
        // with the generic IOException.
        if (anyClockface == 0) {
            Log.w(TAG, "preparingCheckSpaceDelete: device space too small");

            failRequest(request, new IOException("device not enough storage space"));
            return;
        }

        if (lastClockface == 0) {
            // only the current face is installed: switch to a preset first, then delete it
            final int[] presetIds = faceIdList.presetIds;
            final int firstClockface = anyClockface;

            // Reads presetIds[0] from the same DialIdList reply. The anonymous listener uses the
            // final copies presetIds and firstClockface.
            LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).writeConfig(presetIds[0]);
            dispatcher.connection = connection;
            dispatcher.autoReconnect = Boolean.FALSE;
            dispatcher.send(new RequireWriteListener<Integer>() {
                @Override
                public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                    Log.w(TAG, "preparingCheckSpaceDelete: customClockDialSwitchTo preset[0]=" + presetIds[0] + ": onUnsupported");
                    failRequest(request, new UnsupportedOperationException("this device unsupported"));
                }

                @Override
                public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                    Log.w(TAG, "preparingCheckSpaceDelete: customClockDialSwitchTo preset[0]=" + presetIds[0] + ": onFailure: " + Utils.getCauseChain(error));

                    failRequest(request, error);
                }

                @Override
                public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable Integer _result) {
                    Log.i(TAG, "preparingCheckSpaceDelete: customClockDialSwitchTo preset[0]=" + presetIds[0] 
						+ ": " + _result);

                    if (_result == null) {
                        failRequest(request, new Exception("invalid response from device"));
                    } else {
                        // A reply other than 1 from the switch is only logged. The delete is still
                        // attempted, and a null reply is the only case here that fails the
                        // request.
                        if (_result != 1) {
                            if (DEBUG) {
                                Log.w(TAG, "preparingCheckSpaceDelete: customClockDialSwitchTo preset[0]=" + presetIds[0] + ": fail, try delete force");
                            }
                        }

                        // Deletes the face that was current, which is firstClockface, once the
                        // switch reply has arrived.
                        deleteDialAt(request, requirePushThrowable, firstClockface);
                    }
                }

            });

        } else {
            // A non-current face exists, so it is deleted without any switch.
            deleteDialAt(request, requirePushThrowable, lastClockface);
        }


    }


    /**
     * 检查表盘位置数量后获取设备兼容信息
     */
    private void preparingCheckSpaceGetCompatInfo(@NonNull final PushRequest request, @Nullable final Throwable requirePushThrowable, DialOptions faceStatus, DialIdList faceIdList) {
        // Runs after the status and face id list queries. It re-reads the settings record so that
        // the space check sees the free space left after any deletions.
        if (!isActive(request)) return;

        if (DEBUG) {
            Log.d(TAG, "preparingCheckSpaceGetCompatInfo: current faceId=" + faceStatus.currentFaceId + " push faceId=" + request.header.faceId);
            Log.d(TAG, "preparingCheckSpaceGetCompatInfo: faceIdList: " + faceIdList);
        }

        // chooseRoom later reads dialIds[0] and dialIds[1], so a list with fewer than two entries
        // fails here before any further exchange.
        if (faceIdList == null || faceIdList.dialIds.length < 2) {
            Log.w(TAG, "preparingCheckSpaceGetCompatInfo: watch face room not enough");
            failRequest(request, new Exception("watch face room not enough"));
            return;
        }

        // This fresh record is passed straight to preparingCheckSpace and does not replace the one
        // stored on the request.
        LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).requestSettings();
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<RecordData>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "preparingCheckSpaceGetCompatInfo: customClockDialGetCompatInfo: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("preparingCheckSpaceGetCompatInfo: customClockDialGetCompatInfo: onFailure: "), TAG);

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable RecordData compatInfo) {
                Log.i(TAG, "preparingCheckSpaceGetCompatInfo: customClockDialGetCompatInfo: " + compatInfo);
                if (compatInfo == null) {
                    Log.w(TAG, "preparingCheckSpaceGetCompatInfo: customClockDialGetCompatInfo: device invalid response");

                    failRequest(request, new Exception("invalid response from device"));
                } else {

                    // preparingCheckSpace either pushes or deletes, and a successful delete comes
                    // back through preparingGetStatus. The loop repeats until the file fits or
                    // nothing is left to delete.
                    preparingCheckSpace(request, requirePushThrowable, faceStatus, faceIdList, compatInfo);

                }
            }
        });
    }

    /**
     * 表盘表中，将指定的表盘itemid表内删除
     */
    private void deleteDialAt(@NonNull PushRequest request, @Nullable final Throwable requirePushThrowable, int faceId) {
        // Deletes the face with the given id via writeValue. Only a reply of 1 counts as success.
        if (!isActive(request)) return;

		// A final copy so that the anonymous listener can log the id.
		final int faceId_ = faceId;
		LeRequestDispatcher dispatcher 
		    = FundoRequests.getRequestBuilder(WatchFacePusher.this).writeValue(faceId_);
		dispatcher.connection = connection;
		dispatcher.autoReconnect = Boolean.FALSE;
		dispatcher.send(new RequireWriteListener<Integer>() {
			@Override
			public void onDone(BluetoothLeDevice target, BleConnection connection,
				PacketTask task, @NonNull List<BasePacket> received, @Nullable Integer result) {
				Log.i(TAG, "preparingCheckSpaceDelete: customClockDialDeleteDial(" 
				+ faceId_ + "): " + result);
				if (result == null) {
					failRequest(request, new Exception("invalid response from device"));
					return;
				}

				// Any non-1 reply ends the request with a storage error: the earlier push error if
				// there is one, otherwise an IOException.
				if (result != 1) {
					if (requirePushThrowable != null) {
						failRequest(request, requirePushThrowable);
					} else {
						failRequest(request, new IOException("device not enough storage space"));
					}
				} else {
					 // After a delete, the status, id list and space are all queried again instead
					 // of assuming how much room was freed.
					 preparingGetStatus(request, null);
				}
				
			}

			@Override
			public void onUnsupported(BluetoothLeDevice target, BleConnection connection, 
			PacketTask task, @NonNull List<BasePacket> sent) {
				Log.w(TAG, "preparingCheckSpaceDelete: customClockDialDeleteDial(" + faceId_ + "): onUnsupported");
				failRequest(request, new UnsupportedOperationException("this device unsupported"));
			}

			@Override
			public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, 
			PacketTask task, @NonNull Throwable error) {
				Log.w(TAG, "preparingCheckSpaceDelete: customClockDialDeleteDial(" + faceId_ + "): onFailure: " + Utils.getCauseChain(error));

				failRequest(request, error);
			}

		});
        
    }

    /**
     * Entry of the space and room loop, reached from preparingGetCompatInfo when the record has an
     * index, and again after each successful delete.
     */
    private void preparingGetStatus(@NonNull final PushRequest request, final @Nullable Throwable requirePushThrowable) {
        if (!isActive(request)) return;

        Log.i(TAG, "preparingGetStatus: faceId=" + request.header.faceId + " faceSize=" + request.header.fileSize + ", requirePushThrowable=" + requirePushThrowable);

        // The same state query as the background path, but here the queryCompat flag has to be set
        // for the face push to go on.
        LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).requestState();
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<DialOptions>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "preparingGetStatus: customClockDialGetStatus: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                Log.w(TAG, "preparingGetStatus: customClockDialGetStatus: onFailure: " + ThrowableFormatter.toFullMessage(error));

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable DialOptions result) {
                Log.i(TAG, "preparingGetStatus: customClockDialGetStatus: " + result);
                if (result == null) {
                    Log.w(TAG, "preparingGetStatus: customClockDialGetStatus: device invalid response");

                    failRequest(request, new Exception("invalid response from device"));
                } else {
                    // A valid reply with queryCompat false fails with
                    // UnsupportedOperationException, like onUnsupported, but with a different
                    // message.
                    if (!result.queryCompat) {
                        Log.i(TAG, "preparingGetStatus: customClockDialGetStatus: device response unsupported");

                        failRequest(request, new UnsupportedOperationException("device response unsupported"));
                    } else {
                        // faceStatus is carried along because currentFaceId is needed by the
                        // delete choice and by chooseRoom.
                        preparingGetFaceIdList(request, requirePushThrowable, result);
                    }
                }
            }
        });
    }

    private void preparingGetFaceIdList(@NonNull final PushRequest request, final @Nullable Throwable requirePushThrowable, DialOptions faceStatus) {
        if (!isActive(request)) return;

        // Despite the builder's name, the reply is parsed as a DialIdList with dialIds and
        // presetIds.
        LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).requestVersion();
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<DialIdList>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "preparingGetFaceIdList: customClockDialGetDialIdList: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("preparingGetFaceIdList: customClockDialGetDialIdList: onFailure: "), TAG);

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable DialIdList result) {
                Log.i(TAG, "preparingGetFaceIdList: customClockDialGetDialIdList: " + result);
                if (result == null) {
                    Log.w(TAG, "preparingGetFaceIdList: customClockDialGetDialIdList: device invalid response");

                    failRequest(request, new Exception("invalid response from device"));
                } else {

                    // A null list fails here. A list with fewer than two ids fails in the next
                    // step.
                    preparingCheckSpaceGetCompatInfo(request, requirePushThrowable, faceStatus, result);

                }
            }
        });
    }

    /**
     * Direct path, taken when the stored record has no index. No room, space or id checks are
     * made: the size is sent, and on acceptance the data is streamed.
     */
    private void preparingRequestPushFace(@NonNull final PushRequest request) {
        if (!isActive(request)) return;

        // Set before the send, so that a cancel during this exchange also sends command id 5.
        PushRequest.setInProgress(request, true);

        RequestBuilder builders = FundoRequests.getRequestBuilder(WatchFacePusher.this);
        long faceSize = request.header.fileSize;
        byte[] payload = new byte[4];
        // The payload is the 4-byte array filled from fileSize by
        // ByteOrderUtils.BigEndian.putLongAtZero.
        ByteOrderUtils.BigEndian.putLongAtZero(payload, faceSize);
        // A raw CommandPacket22 with command id 8 is used here instead of a named builder,
        // together with ModeDispatchHandler mode 0.
        LeRequestDispatcher dispatcher = new LeRequestDispatcher(
                builders, CommandPacket22.newBuilder()
                        .setCmdId(8)
                        .setPayload(payload),
                new ModeDispatchHandler(builders, 0));
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<Integer>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "preparingRequestPushFace: customClockDialRequirePushFace: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                Log.w(TAG, "preparingRequestPushFace: customClockDialRequirePushFace: onFailure: " + ThrowableFormatter.toFullMessage(error));

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task,
								@NonNull List<BasePacket> received, @Nullable Integer result) {
                Log.i(TAG, "preparingRequestPushFace: customClockDialRequirePushFace: " + result);
                if (result == null) {
                    Log.w(TAG, "preparingRequestPushFace: customClockDialRequirePushFace: device invalid response");

                    failRequest(request, new Exception("invalid response from device"));
                } else if (result == 0) {
                    Log.w(TAG, "preparingRequestPushFace: customClockDialRequirePushFace: device reject");
                    failRequest(request, new Exception("device reject"));
                } else if (result == 1) {
                    // ok, will push flash data
                    pushFlashData(request, request.header.faceId, 0);
                } else {
                    failRequest(request, new Exception("unknown error"));
                }
            }
        });
    }

    /**
     * Chooses room 0 or room 1 for the new face, then either pushes into it or hands off to
     * ChangeFaceIdTask when the face id is already installed.
     */
    private void chooseRoom(@NonNull PushRequest request, DialOptions faceStatus, DialIdList faceIdList) {
        if (!isActive(request)) return;

        int room = 0;

        // Examples: dialIds {5, 0} with current 5 gives room 1. {5, 8} with current 8 gives room
        // 0, which holds 5. {0, 8} gives room 0 because slot 0 is empty.
        if (faceIdList.dialIds[0] != 0
                && (faceIdList.dialIds[1] == 0 || faceIdList.dialIds[0] == faceStatus.currentFaceId)) {
            // room 0 is used and room 1 is free,
            //  or
            // room 0 holds the current face
            room = 1;
        }

        // occupied is the id in the chosen room. otherOccupied is the id in the other room, which
        // is passed on and deleted after a successful switch.
        int occupied = faceIdList.dialIds[room];
        int thatRoom = (room == 0) ? 1 : 0;
        int otherOccupied = faceIdList.dialIds[thatRoom];


        boolean pushBackground = false;

        // A match with header.faceId in either slot sends the request down the ChangeFaceIdTask
        // path instead of a fresh push.
        for (int p : faceIdList.dialIds) {
            if (p == request.header.faceId) {
                pushBackground = true;
                break;
            }
        }

        // Example: dialIds {5, 0}, current 5 and header.faceId 9 gives room 1, occupied 0 and
        // otherOccupied 5. The face is pushed to room 1, the watch switches to 9, and then face 5
        // is deleted.
        if (pushBackground) {
            pushFaceInBackground(request, room, occupied, otherOccupied);
        } else {
            pushFaceToRoomIndex(request, room, occupied, otherOccupied);
        }
    }

    /**
     * Unlike the other steps, this one has no isActive check. The task gets the pusher and the
     * room values, and the public static accessors below give it a way back into this class.
     */
    private void pushFaceInBackground(@NonNull final PushRequest request, int toRoom, final int occupied, final int otherOccupied) {

        int toFaceId = request.header.faceId;

        BackgroundExecutor.execute(new ChangeFaceIdTask(this, toFaceId, request, toRoom, occupied, otherOccupied));
    }

    private void pushFaceToRoomIndex(@NonNull PushRequest request, int room, int occupied, int otherOccupied) {
        if (!isActive(request)) return;

        // A free room is written directly. An occupied room is cleared first, and then the whole
        // status loop is run again.
        if (occupied == 0) {
            Log.i(TAG, "pushFace: begin push " + request.header.faceId + " to room " + room);
            requirePushFace(request, room, occupied, otherOccupied);
        } else {
            Log.i(TAG, "pushFace: room(" + room + ") already used by " + occupied + ", need delete first");
            deleteFaceBeforePush(request, room, occupied, otherOccupied);
        }
    }

    /**
     * Deletes the face id in the target room. Only a reply of 1 continues, and it does so by
     * re-querying the status instead of pushing at once.
     */
    private void deleteFaceBeforePush(@NonNull final PushRequest request, final int room, int occupied, final int otherOccupied) {
        if (!isActive(request)) return;

        RequestBuilder builders = FundoRequests.getRequestBuilder(WatchFacePusher.this);
        final LeRequestDispatcher dispatcher = builders.writeValue(occupied);
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<Integer>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "deleteFaceBeforePush: customClockDialDeleteDial: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("deleteFaceBeforePush: customClockDialDeleteDial: onFailure: "), TAG);

                failRequest(request, error);
            }

			// Reply codes 2 and 3 have the meanings shown in their inline notes. Any other non-1
			// value fails as unknown.
			@Override
			public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable Integer _result) {
				Log.i(TAG, "deleteFaceBeforePush: customClockDialDeleteDial: " + _result);

				if (_result == null) {
					failRequest(request, new Exception("invalid response from device"));
				} else if (_result == 1) { // success
					// old face deleted, query the status again
					preparingGetStatus(request, null);
				} else if (_result == 2) { // faceId_in_use
					failRequest(request, new Exception("this watch face already in use"));
				} else if (_result == 3) { // not_enough_space
					failRequest(request, new Exception("device not enough storage space"));
				} else { // unknown
					failRequest(request, new Exception("unknown error"));
				}
			}
        });
    }

    /**
     * Asks the watch to accept header.fileSize bytes into the given room. inProgress is set before the
     * send so that a cancel during this exchange also tells the watch to abort.
     */
    private void requirePushFace(@NonNull final PushRequest request, final int room, int occupied, final int otherOccupied) {
        // Slot path, which sends the size, the room and request.features. Unlike
        // preparingRequestPushFace, the reply codes 2 and 3 get their own errors.
        if (!isActive(request)) return;

        PushRequest.setInProgress(request, true);

        RequestBuilder builders = FundoRequests.getRequestBuilder(WatchFacePusher.this);
        // Only the size is sent here. The bytes follow in pushFlashData after the watch replies 1.
        final LeRequestDispatcher dispatcher = builders.writeData(request.header.fileSize, room, request.features);
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<Integer>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "requirePushFace: customClockDialRequirePushDial: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("requirePushFace: customClockDialRequirePushDial: onFailure: "), TAG);

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable Integer _result) {
                Log.i(TAG, "requirePushFace: customClockDialRequirePushDial: " + _result);

                if (_result == null) {
                    failRequest(request, new Exception("invalid response from device"));
                } else if (_result == 1) { // success
                    // otherOccupied travels through the flash push so that switchToDialToShow can
                    // delete it after the switch.
                    pushFlashData(request, request.header.faceId, otherOccupied);
                } else if (_result == 2) { // faceId_in_use
                    failRequest(request, new Exception("this watch face already in use"));
                } else if (_result == 3) { // not_enough_space
                    Log.i(TAG, "requirePushFace: customClockDialRequirePushDial: device not enough storage space");
                    failRequest(request, new Exception("device not enough storage space"));
                } else { // unknown
                    failRequest(request, new Exception("unknown error"));
                }
            }
        });
    }

    /**
     * Streams request.file to the watch. _faceId 0 marks a background push and _otherRoom is the
     * face id to delete after a switch. The returned controller is stored on the request so that
     * cancel and execute can stop it.
     */
    private void pushFlashData(@NonNull final PushRequest request, final int _faceId, final int _otherRoom) {
        if (!isActive(request)) return;

        // Only the log label depends on this. The progress scale and the switch decision test
        // _faceId separately.
        final String label = (_faceId != 0 ? "pushFace" : "pushBackground");
        FileInputStream inputStream = null;

        try {
            // A missing file throws here and lands in the catch, which fails the request.
            inputStream = new FileInputStream(request.file);

            PushFlashDataCallback callback = new PushFlashDataCallback() {
                // Holds the last percent reported, so notifyProgress is called only when the
                // whole-number value changes.
                int lastProgress = 0;


                @Override
                public void onPrePush(PushFlashDataController controller, long fromDataLength, long toDataLength) {
                    if (DEBUG) {
                        Log.v(TAG, label + ": pushFlash: onPrePush: push data size: " + fromDataLength + " -> " + toDataLength);
                    }
                }

                @Override
                public void onProgress(PushFlashDataController controller, int totalSize, int sentSize, long lastPushSize, long toPushSize) {
                    int progress;
                    // a face keeps the last percent for switching to it
                    if (_faceId != 0) {
                        // Example: totalSize 2000 and sentSize 1000 gives 49 for a face (99000 /
                        // 2000 = 49.5, cut to 49) and 50 for a background. A face reaches 100 only
                        // after switchToDialToShow succeeds.
                        progress = (sentSize * 99 / totalSize);
                    } else {
                        progress = (sentSize * 100 / totalSize);
                    }

                    if (progress != lastProgress) {
                        lastProgress = progress;

                        notifyProgress(request, progress);
                    }
                }

                @Override
                public void onCancelled(PushFlashDataController controller) {
                    // Callbacks that arrive after the request has ended are ignored.
                    if (!isActive(request)) return;

                    // doCancel clears the field before calling cancel, so in that case nothing
                    // more is done here.
                    if (PushRequest.getFlashController(request) != null) {
                        if (DEBUG) {
                            Log.v(TAG, label + ": pushFlash: onCancelled");
                        }

                        PushRequest.setFlashController(request, null);
                    }
                }

                @Override
                public void onError(PushFlashDataController controller, Throwable error) {
                    if (!isActive(request)) return;

                    // Cleared before failRequest so that a later cancel does not try to stop a
                    // controller that has already failed.
                    PushRequest.setFlashController(request, null);

                    Log.w(TAG, label + ": pushFlash: onError: " + Utils.getCauseChain(error));

                    failRequest(request, error);
                }

                @Override
                public void onSuccess(PushFlashDataController controller) {
                    if (!isActive(request)) return;

                    // Cleared first, so a cancel from here on finds no controller to stop.
                    PushRequest.setFlashController(request, null);

                    Log.i(TAG, label + ": pushFlash: onSuccess");

                    // The watch is switched to the new face only if the request keeps the
                    // connection open and the compat info is missing or answered the query (index).
                    // Otherwise the push finishes straight after the data transfer.
                    if (_faceId != 0 && request.keepOpen && (PushRequest.getCompatInfo(request) == null || PushRequest.getCompatInfo(request).index != null)) {
                        // Example: a face pushed on the slot path, with a stored record that has
                        // an index and keepOpen true, switches. A direct-path face has an index of
                        // null and so finishes here.
                        switchToDialToShow(request, _faceId, _otherRoom);
                    } else {
                        // Background pushes always end here, because _faceId is 0.
                        finishRequest(request);
                    }
                }
            };

            // The numeric arguments are passed as they stand. On success the stream belongs to the
            // flash push and is not closed in this method.
            PushRequest.setFlashController(request, connection.startFlashPush(3, 1, inputStream, true, 0L, null, null, callback, false));
        } catch (Throwable th) {
            Log.w(TAG, label + ": pushFlash: " + th, th);

            // The stream is closed here only when opening it or starting the push threw.
            IoUtils.closeQuietly(inputStream);

            failRequest(request, th);
        }
    }

    /**
     * Makes the new face current with writeConfig. On success, it also clears the old face and,
     * for multi-background requests, the background.
     */
    private void switchToDialToShow(@NonNull final PushRequest request, int faceId, final int otherRoom) {
        if (!isActive(request)) return;

        LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).writeConfig(faceId);
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<Integer>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "switchToDialToShow: customClockDialSwitchTo: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("switchToDialToShow: customClockDialSwitchTo: onFailure: "), TAG);

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable Integer _result) {
                Log.i(TAG, "switchToDialToShow: customClockDialSwitchTo: " + _result);

                if (_result == null) {
                    failRequest(request, new Exception("invalid response from device"));
                } else if (_result == 1) { // success
                    // Completes the progress that the flash push capped at 99 for faces.
                    notifyProgress(request, 100);

                    // otherRoom is the face id from the other slot. 0 means there is nothing to
                    // delete, so the request can finish here.
                    boolean bFinishNow = otherRoom == 0;
                    if (!bFinishNow) {
                        deleteFaceAfterPush(request, otherRoom);
                    }

                    // Outcomes: otherRoom 0 and not multi finishes now. otherRoom 0 and multi
                    // finishes after the background reset. A non-zero otherRoom finishes from
                    // deleteFaceAfterPush, and any background reset is then sent with finish
                    // false.
                    if (request.isMultiBackground)  {
                        deleteBackgroundAfterFacePush(request, bFinishNow);
                    } else if (bFinishNow) {
                        finishRequest(request);
                    }
                } else if (_result == 2) { // faceId_in_use
                    failRequest(request, new Exception("this watch face already in use"));
                } else if (_result == 3) { // not_enough_space
                    failRequest(request, new Exception("device not enough storage space"));
                } else { // unknown
                    failRequest(request, new Exception("unknown error"));
                }
            }
        });
    }

    /**
     * roomIndex receives otherOccupied, which is a face id, and that id is sent to writeValue.
     */
    private void deleteFaceAfterPush(@NonNull final PushRequest request, int roomIndex) {
        if (!isActive(request)) return;

		final int roomIndex_ = roomIndex;
		LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).writeValue(roomIndex_);
		dispatcher.connection = connection;
		dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<Integer>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.i(TAG, "deleteFaceAfterPush: customClockDialDeleteDial: onUnsupported");
                // Every outcome of this cleanup, including unsupported and failure, calls
                // finishRequest. The pushed face is already shown by this point.
                finishRequest(request);
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                Log.i(TAG, "deleteFaceAfterPush: customClockDialDeleteDial: onFailure: " + Utils.getCauseChain(error));
                finishRequest(request);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable Integer _result) {
                Log.i(TAG, "deleteFaceAfterPush: customClockDialDeleteDial: " + _result);

                finishRequest(request);
            }
        });
    }

    /**
     * finish is true only when no face deletion is running. Otherwise deleteFaceAfterPush calls
     * finishRequest, and this step ends silently.
     */
    private void deleteBackgroundAfterFacePush(@NonNull final PushRequest request, boolean finish) {
        if (!isActive(request)) return;

        // Every outcome follows the same rule: the request is finished only when finish is set,
        // and the outcome is otherwise just logged.
        LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).requestReset();
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<Integer>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.i(TAG, "deleteBackgroundAfterFacePush: customClockDialDeleteBackground: onUnsupported");
                if (finish)
                    finishRequest(request);
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                Log.i(TAG, "deleteBackgroundAfterFacePush: customClockDialDeleteBackground: onFailure: " + Utils.getCauseChain(error));
                if (finish)
                    finishRequest(request);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable Integer _result) {
                Log.i(TAG, "deleteBackgroundAfterFacePush: customClockDialDeleteBackground: " + _result);
                if (finish)
                    finishRequest(request);

            }
        });
    }

    /**
     * Per-push state shared between the step chain, the flash callback and cancel. Access goes
     * through the static helpers so that code outside this class can reach it.
     */
    public static class PushRequest extends WatchFaceRequest {

        /**
         * Set while a flash push is running. Callbacks and doCancel clear it before or after
         * stopping the push.
         */
        @Nullable
        private PushFlashDataController flashController;

        /**
         * Marks that the watch was asked to accept data. doCancel sends command id 5 only when
         * this is true.
         */
        private boolean inProgress;

        /**
         * The first settings record. onSuccess in pushFlashData checks its index to decide whether
         * to switch faces.
         */
        @Nullable
        private RecordData compatInfo;

        /**
         * The callback argument is accepted but is not passed to the superclass constructor.
         */
        public PushRequest(WatchFacePusher mgr, boolean background, boolean multiBackground, WatchFaceObserver callback, boolean useInputStream) {
            super(mgr, background, multiBackground, useInputStream);
        }

        @Override
        public void execute() {
            // Stops any running transfer before the file is deleted.
            if (flashController != null) {
                flashController.cancel();
                flashController = null;
            }

            // The pushed file is deleted and the reference dropped, so request.file is null
            // afterwards.
            if (file != null) {
                file.delete();
                file = null;
            }

        }

        /**
         * Static getters and setters on PushRequest. Each setter returns the value it assigned.
         */
        public static PushFlashDataController getFlashController(PushRequest request) {
            return request.flashController;
        }

        public static boolean isInProgress(PushRequest request) {
            return request.inProgress;
        }

        public static RecordData getCompatInfo(PushRequest request) {
            return request.compatInfo;
        }

        public static boolean setInProgress(PushRequest request, boolean inProgress) {
            return request.inProgress = inProgress;
        }

        public static PushFlashDataController setFlashController(PushRequest request, @Nullable PushFlashDataController flashController) {
            return request.flashController = flashController;
        }

        public static RecordData setCompatInfo(PushRequest request, @Nullable RecordData compatInfo) {
            return request.compatInfo = compatInfo;
        }
    }

    // accessors used by classes outside this file
    public static void failPushRequest(WatchFacePusher pusher, WatchFaceRequest request, Throwable error) {
        // Public static wrappers that let code outside this class reach the inherited protected
        // calls. failPushRequest and failChangeFaceId both call failRequest.
        pusher.failRequest(request, error);
    }

    public static void failChangeFaceId(WatchFacePusher pusher, WatchFaceRequest request, Throwable error) {
        pusher.failRequest(request, error);
    }

    public static boolean isRequestActive(WatchFacePusher pusher, WatchFaceRequest request) {
        return pusher.isActive(request);
    }

    /**
     * postToWorker and runOnWorker both call runOnCallbackThread. runOnWorkerLater uses post
     * instead.
     */
    public static void postToWorker(WatchFacePusher pusher, Runnable runnable) {
        pusher.runOnCallbackThread(runnable);
    }

    public static void runOnWorker(WatchFacePusher pusher, Runnable runnable) {
        pusher.runOnCallbackThread(runnable);
    }

    public static void runOnWorkerLater(WatchFacePusher pusher, Runnable runnable) {
        pusher.post(runnable);
    }

    /**
     * Lets ChangeFaceIdTask return to the normal room push with the values it was given.
     */
    public static void pushFaceToRoomIndex(WatchFacePusher pusher, PushRequest request, int room, int occupied, int otherOccupied) {
        pusher.pushFaceToRoomIndex(request, room, occupied, otherOccupied);
    }

    /**
     * The way PrepareBackgroundTask returns once request.file has been prepared.
     */
    public static void pushBackgroundRequire(WatchFacePusher pusher, PushRequest request, BackgroundInfo compatInfo) {
        pusher.pushBackgroundRequire(request, compatInfo);
    }

    /**
     * Second background step: reads the background limits, whose width, height and maxSize are
     * used later in pushBackgroundRequire.
     */
    private void pushBackgroundGetCompatInfo(@NonNull final PushRequest request, @NonNull final Bitmap clockfaceBackground, DialOptions status){
        if (!isActive(request)) return;

        // The reply is parsed as BackgroundInfo and is passed to PrepareBackgroundTask along with
        // the earlier status.
        LeRequestDispatcher dispatcher = FundoRequests.getRequestBuilder(WatchFacePusher.this).requestInfo();
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<BackgroundInfo>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "pushBackground: customClockDialGetBackgroundCompatInfo: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("pushBackground: customClockDialGetBackgroundCompatInfo: onFailure: "), TAG);

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable BackgroundInfo result) {
                Log.i(TAG, "pushBackground: customClockDialGetBackgroundCompatInfo: " + result);
                // A null reply fails. Otherwise the bitmap, status and limits go to the background
                // task.
                if (result == null) {
                    Log.w(TAG, "pushBackground: customClockDialGetBackgroundCompatInfo: device invalid response");

                    failRequest(request, new Exception("invalid response from device"));
                } else {
                    // 准备好背景文件
                    pushBackgroundInBackground(request,clockfaceBackground, status, result);
                }
            }
        });
    }

    /**
     * Preparing the background file is done by PrepareBackgroundTask on a background thread with
     * the app cache dir. That task is expected to come back through pushBackgroundRequire(pusher, request, compatInfo).
     */
    private void pushBackgroundInBackground(@NonNull final PushRequest request, @NonNull Bitmap clockfaceBackground, DialOptions status , BackgroundInfo info) {
        if (!isActive(request)) return;

        // This is the context's cache directory, not the cacheDir string given to the constructor.
        File cacheDir = connection.getContext().getCacheDir();

        // Image encoding and file writing run off the callback thread. The chain resumes at
        // pushBackgroundRequire.
        BackgroundExecutor.execute(new PrepareBackgroundTask(this, clockfaceBackground, info, status, request, cacheDir));
    }

    /**
     * Final background step: checks the prepared file's size, announces width, height and length
     * to the watch, and streams the file on a reply of 1.
     */
    private void pushBackgroundRequire(@NonNull final PushRequest request, BackgroundInfo compatInfo) {
        if (!isActive(request)) return;

        // Example: a 120000-byte file with maxSize 100000 fails before anything is sent. A file
        // exactly at maxSize passes.
        if (request.file.length() > compatInfo.maxSize) {
            Log.w(TAG, "the background length=" + request.file.length() + " > compatInfo.maxSize=" + compatInfo.maxSize + ", cannot push");

            failRequest(request, new UnsupportedOperationException("the background too large"));

            return;
        }

        // Set only after the size check, so a rejected file leaves the flag false and a later
        // cancel sends nothing to the watch.
        PushRequest.setInProgress(request, true);

        RequestBuilder builders = FundoRequests.getRequestBuilder(WatchFacePusher.this);
        // The three values come from the BackgroundInfo and from the file on disk, not from the
        // bitmap.
        final LeRequestDispatcher dispatcher 
		= builders.writeSchedule(compatInfo.width, compatInfo.height, request.file.length());
        dispatcher.connection = connection;
        dispatcher.autoReconnect = Boolean.FALSE;
        dispatcher.send(new RequireWriteListener<Integer>() {
            @Override
            public void onUnsupported(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> sent) {
                Log.w(TAG, "pushBackground: customClockDialRequirePushBackground: onUnsupported");
                failRequest(request, new UnsupportedOperationException("this device unsupported"));
            }

            @Override
            public void onFailure(BluetoothLeDevice target, @Nullable BleConnection connection, PacketTask task, @NonNull Throwable error) {
                DfuUtils.logFailure(error, new StringBuilder("pushBackground: customClockDialRequirePushBackground: onFailure: "), TAG);

                failRequest(request, error);
            }

            @Override
            public void onDone(BluetoothLeDevice target, BleConnection connection, PacketTask task, @NonNull List<BasePacket> received, @Nullable Integer _result) {
                Log.i(TAG, "pushBackground: customClockDialRequirePushBackground: " + _result);

                if (_result == null) {
                    failRequest(request, new Exception("invalid response from device"));
                } else if (_result == 1) { // success
                    // faceId 0 selects the background label, scales progress to 100 and makes
                    // onSuccess finish without switching faces.
                    pushFlashData(request, 0 , 0);

                } else if (_result == 2) { // faceId_in_use
                    failRequest(request, new Exception("this watch face already in use"));
                } else if (_result == 3) { // not_enough_space
                    failRequest(request, new Exception("device not enough storage space"));
                } else { // unknown
                    failRequest(request, new Exception("unknown error"));
                }
            }
        });
    }

}
