package androidx.room;

/*
 * Branches that the compiled app had merged into androidx.room.DeferredAppCall's run() and that no app code
 * reaches: the deferred calls of Room's QueryInterceptorDatabase (0, 1), WorkManager (2 to 4), the
 * obvelio BLE connector (5 to 8), Play-services tasks (11), Firebase messaging (14), Firebase
 * performance (15 to 18) and remote-config personalization (19), the Jieli RCSP SDK (20 to 24),
 * PictureSelector's compressor (25) and an old TodayFragment refresh (26). Nothing constructs DeferredAppCall
 * with these kinds. Kept as they were (the switch cases of run()); out of the build.
 */

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.multiprocess.RemoteWorkerWrapper;
import androidx.work.multiprocess.RemoteWorkerWrapperKt;

import analytics.EventLogger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelio.android.ble.BleConnector;
import com.obvelio.android.ble.BleOperation;
import com.obvelio.android.ble.BleRequest;
import com.obvelio.android.ble.ConnectionCallback;
import com.obvelio.android.ble.ConnectionListener;
import com.obvelio.android.ble.DeviceCallback;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.RcspOpImpl;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradanor.db.model.BPModel;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding;
import com.dradanor.orunningplus.function.main.today.TodayFragment;
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.orunningplus.manager.DeviceFileSaveTask;
import com.dradanor.orunningplus.manager.OplayerManager;
import com.dradanor.orunningplus.utils.TimeUtils;

import common.PerfLogger;

import compress.CompressSource;
import compress.MediaCompressSource;
import compress.MediaCompressor;

import executor.TaskCallback;
import executor.TaskExecutors;

import inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import metrics.ApplicationState;
import metrics.PerfMetricBuilder;

import app.codec.MediaUtils;

import org.json.JSONObject;

import personalization.PersonalizationListener;

import remoteconfig.ConfigSnapshot;
import remoteconfig.ConfigValueReader;
import app.callback.PictureSelectorBuilder;

import tasks.Task;
import tasks.TaskCompletion;

import transfer.TransferClient;

import transport.MetricDispatcher;

import work.WorkKey;
import com.luck.picture.lib.tools.SdkVersionUtils;

final class DeferredAppCallParts {
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 26: {
                TodayFragment todayFragment = (TodayFragment)this.b_3;
                TodayItem todayItem = (TodayItem)this.c_3;
                StepModel stepModel = (StepModel)this.d;
                int defaultInt = TodayFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(todayFragment, "this$0");
                Intrinsics.checkNotNullParameter(todayItem, "$todayData");
                // The index is read before the item changes. A value of -1 means the item is not
                // in the list, and notifyItemChanged then gets -1.
                int index = todayFragment.todayDataList.indexOf(todayItem);
                todayItem.item = stepModel;
                String logTag = com.dradanor.orunningplus.utils.LogConfig.INSTANCE;
                logging.Logger2.log("\u8bbe\u7f6e\u6570\u636e " + stepModel + "  \u5237\u65b0\u89c6\u56fe");
                logging.Logger2.log("\u5750\u6807\u67e5\u8be2   " + index + " ");
                RecyclerView.Adapter adapter = todayFragment.todayAdapter;
                if (adapter == null) break;
                adapter.notifyItemChanged(index);
                return;
            }
            case 25: {
                MediaCompressor compressor = (MediaCompressor)this.b_3;
                CompressSource source = (CompressSource)this.c_3;
                Context context = (Context)this.d;
                Handler handler = compressor.handler;
                String absolutePath;
                try {
                    // The index moves on before anything else, so the first source handled uses
                    // index 0 only if the compressor starts at -1.
                    ++compressor.index;
                    // Message 1 marks the start of one item, message 2 carries a failure and
                    // message 0 carries the finished list.
                    handler.sendMessage(handler.obtainMessage(1));
                    // If nothing can be opened or no media is attached, the raw path is used
                    // without compressing.
                    if (source.open() != null && ((MediaCompressSource)source).media != null) {
                        if (((MediaCompressSource)source).media.o && !TextUtils.isEmpty(((MediaCompressSource)source).media.e)) {
                            // reuse the already compressed file when it still exists
                            boolean useExisting = !((MediaCompressSource)source).media.j
                                    && new File(((MediaCompressSource)source).media.e).exists();
                            File file = useExisting
                                    ? new File(((MediaCompressSource)source).media.e)
                                    : compressor.compress(context, source);
                            absolutePath = file.getAbsolutePath();
                        } else {
                            // Videos keep their source path and are never compressed here.
                            File file = MediaUtils.isVideoMime(((MediaCompressSource)source).media.b())
                                    ? new File(source.getPath())
                                    : compressor.compress(context, source);
                            absolutePath = file.getAbsolutePath();
                        }
                    } else {
                        absolutePath = source.getPath();
                    }
                }
                catch (Exception exception) {
                    handler.sendMessage(handler.obtainMessage(2, (Object)exception));
                    return;
                }
                List mediaList = compressor.mediaList;
                try {
                    // An empty or missing list counts as a failure and reports an IOException.
                    if (mediaList != null && mediaList.size() > 0) {
                        LocalMedia media = (LocalMedia)mediaList.get(compressor.index);
                        boolean isHttp = MediaUtils.isHttpPath(absolutePath);
                        boolean isVideo = MediaUtils.isVideoMime(media.b());
                        // Remote and video results are not marked as compressed and keep no
                        // compressed path.
                        media.o = !isHttp && !isVideo;
                        media.e = isHttp || isVideo ? null : absolutePath;
                        String scopedPath = null;
                        if (SdkVersionUtils.isQ()) {
                            scopedPath = media.e;
                        }
                        media.g = scopedPath;
                        // Only the last index sends the finished list, so items are expected to
                        // arrive in order.
                        if (compressor.index == mediaList.size() - 1) {
                            handler.sendMessage(handler.obtainMessage(0, mediaList));
                        }
                        return;
                    }
                    handler.sendMessage(handler.obtainMessage(2, new IOException()));
                    return;
                }
                catch (Exception exception) {
                    handler.sendMessage(handler.obtainMessage(2, (Object)exception));
                }
                return;
            }
            case 24: {
                DataHandlerOld.b((DataHandlerOld)this.b_3, (DataInfo)this.c_3, (BaseError)this.d);
                return;
            }
            case 23: {
                DataHandlerModify.e((DataHandlerModify)this.b_3, (DataInfo)this.c_3, (BaseError)this.d);
                return;
            }
            case 22: {
                WatchOpImpl.f((WatchOpImpl)this.b_3, (BluetoothDevice)this.c_3, (ExternalFlashMsgResponse)this.d);
                return;
            }
            case 21: {
                RcspOpImpl.b((RcspCommandCallback)this.b_3, (BluetoothDevice)this.c_3, (BaseError)this.d);
                return;
            }
            case 20: {
                RcspAuth.a((RcspAuth)this.b_3, (BluetoothDevice)this.c_3, (RcspAuth.AuthTask)this.d);
                return;
            }
            case 19: {
                PersonalizationListener listener = (PersonalizationListener)this.b_3;
                String key = (String)this.c_3;
                ConfigSnapshot snapshot = (ConfigSnapshot)this.d;
                Pattern valuePattern = ConfigValueReader.VALUE_PATTERN;
                PictureSelectorBuilder pictureSelectorBuilder = listener.pictureSelectorBuilder;
                EventLogger eventLogger = (EventLogger)((Provider)pictureSelectorBuilder.loggerProvider).get();
                // Logging is skipped quietly when there is no logger, no metadata or values, no
                // entry for the key, or an empty choice id.
                if (eventLogger == null) break;
                JSONObject metadata = snapshot.personalizationMetadata;
                if (metadata.length() < 1) break;
                JSONObject values = snapshot.values;
                if (values.length() < 1) break;
                JSONObject jSONObject = metadata.optJSONObject(key);
                if (jSONObject == null) break;
                String choiceId = jSONObject.optString("choiceId");
                if (choiceId.isEmpty()) break;
                // The check and the put happen under one lock, so two threads with the same key
                // and choice log it only once.
                synchronized ((Map)pictureSelectorBuilder.assignments) {
                    // log each choice only once per key
                    if (choiceId.equals(((Map)pictureSelectorBuilder.assignments).get(key))) {
                        return;
                    }
                    ((Map)pictureSelectorBuilder.assignments).put(key, choiceId);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", key);
                bundle.putString("arm_value", values.optString(key));
                bundle.putString("personalization_id", jSONObject.optString("personalizationId"));
                // A missing arm index is logged as -1.
                bundle.putInt("arm_index", jSONObject.optInt("armIndex", -1));
                bundle.putString("group", jSONObject.optString("group"));
                eventLogger.logEvent("fp", "personalization_assignment", bundle);
                Bundle choiceBundle = new Bundle();
                choiceBundle.putString("_fpid", choiceId);
                // Each new assignment sends two events, the full assignment first and then the
                // bare choice id.
                eventLogger.logEvent("fp", "_fpc", choiceBundle);
                return;
            }
            case 18: {
                // Kinds 16 to 18 differ only in which metric is set on the builder before it is
                // dispatched with the app state.
                MetricDispatcher dispatcher = (MetricDispatcher)this.b_3;
                GaugeMetric gaugeMetric = (GaugeMetric)this.c_3;
                ApplicationState state = (ApplicationState)this.d;
                PerfLogger logger = MetricDispatcher.logger;
                dispatcher.getClass();
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.setGaugeMetric(gaugeMetric);
                dispatcher.dispatch(builder, state);
                return;
            }
            case 17: {
                MetricDispatcher dispatcher = (MetricDispatcher)this.b_3;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric)this.c_3;
                ApplicationState state = (ApplicationState)this.d;
                PerfLogger logger = MetricDispatcher.logger;
                dispatcher.getClass();
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.setNetworkRequestMetric(networkRequestMetric);
                dispatcher.dispatch(builder, state);
                return;
            }
            case 16: {
                MetricDispatcher dispatcher = (MetricDispatcher)this.b_3;
                TraceMetric traceMetric = (TraceMetric)this.c_3;
                ApplicationState state = (ApplicationState)this.d;
                PerfLogger logger = MetricDispatcher.logger;
                dispatcher.getClass();
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.setTraceMetric(traceMetric);
                dispatcher.dispatch(builder, state);
                return;
            }
            case 15: {
                SessionManager.c((SessionManager)this.b_3, (Context)this.c_3, (PerfSession)this.d);
                return;
            }
            case 14: {
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService)this.b_3;
                Intent intent = (Intent)this.c_3;
                // The completion is set even when handling throws, so its waiters are always
                // released; the throwable then passes on.
                TaskCompletion completion = (TaskCompletion)this.d;
                int serviceFlag = EnhancedIntentService.f;
                try {
                    enhancedIntentService.c(intent);
                }
                catch (Throwable throwable) {
                    completion.setResult(null);
                    throw throwable;
                }
                completion.setResult(null);
                return;
            }
            case 11: {
                Callable callable = (Callable)this.b_3;
                Executor executor = (Executor)this.c_3;
                TaskCompletion completion = (TaskCompletion)this.d;
                ExecutorService executorService = TaskExecutors.EXECUTOR;
                // Errors from the callable are passed to the completion, not thrown. A result that
                // is not a Task will fail the cast, and that failure is also passed on.
                try {
                    ((Task)callable.call()).addListener(executor, new TaskCallback(1, completion));
                }
                catch (Exception exception) {
                    completion.setException(exception);
                }
                return;
            }
            // Kinds 7 and 8 do nothing but the null check done by getClass().
            case 8: {
                BleRequest bleRequest = (BleRequest)this.b_3;
                bleRequest.getClass();
                return;
            }
            case 7: {
                BleOperation bleOperation = (BleOperation)this.b_3;
                bleOperation.getClass();
                return;
            }
            case 6: {
                BleConnector.onDeviceEvent((BleConnector)this.b_3, (ConnectionListener)this.c_3, (BluetoothDevice)this.d);
                return;
            }
            case 5: {
                BleConnector bleConnector = (BleConnector)this.b_3;
                DeviceCallback deviceCallback = (ConnectionCallback)this.c_3;
                BluetoothDevice device = (BluetoothDevice)this.d;
                bleConnector.getClass();
                // The callback runs before the connector is marked active.
                deviceCallback.onDevice(device);
                bleConnector.setActive(true);
                return;
            }
            case 4: {
                RemoteWorkerWrapperKt.a((SettableFuture)this.b_3, (ListenableWorker)this.c_3, (RemoteWorkerWrapper)this.d);
                return;
            }
            case 3: {
                WorkerUpdater.b((SettableFuture)this.b_3, (WorkManagerImpl)this.c_3, (WorkRequest)this.d);
                return;
            }
            case 2: {
                Processor.c((Processor)this.b_3, (WorkKey)this.c_3, (WorkerWrapper)this.d);
                return;
            }
            case 1: {
                QueryInterceptorDatabase.f((QueryInterceptorDatabase)this.b_3, (String)this.c_3, (List)this.d);
                return;
            }
            case 0: {
                QueryInterceptorDatabase.e((QueryInterceptorDatabase)this.b_3, (String)this.c_3, (Object[])this.d);
            }
        }
    }
}
