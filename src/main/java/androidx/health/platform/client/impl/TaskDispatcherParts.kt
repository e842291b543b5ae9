package androidx.health.platform.client.impl

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.camera.core.MultiTaskDispatcherParts
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.proto.RequestProto
import androidx.health.platform.client.request.DeleteDataRangeRequest
import androidx.health.platform.client.request.DeleteDataRequest
import androidx.health.platform.client.request.ReadDataRangeRequest
import androidx.health.platform.client.request.ReadDataRequest
import androidx.health.platform.client.service.IHealthDataService
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import androidx.work.PeriodicWorkRequest
import androidx.work.multiprocess.IWorkManagerImpl
import androidx.work.multiprocess.IWorkManagerImplCallback
import androidx.work.multiprocess.RemoteDispatcher
import androidx.work.multiprocess.RemoteWorkManagerClient
import bond.ProfileBondHelper
import org.greenrobot.eventbus.EventBus
import campaigns.CampaignCache
import campaigns.ClickEventTask
import campaigns.FetchLogConsumer
import campaigns.GrpcClient
import campaigns.ImpressionCacheAction
import campaigns.ImpressionStore
import campaigns.InstallationIdentity
import campaigns.MessageDisplayCallbacks
import campaigns.MessageStreamManager
import campaigns.MetricsLogger
import campaigns.RateLimiterClient
import cancellables.IndexedCancellable
import checks.Checks
import com.caltenex.ble.conn.callback.CRPJieliDfuPackageLengthCallback
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.internal.auth.o_2
import com.google.developers.mobile.targeting.proto.`ClientSignalsProto$ClientSignals`
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.internal.`RateLimitProto$Counter`
import com.google.firebase.inappmessaging.internal.`RateLimitProto$RateLimit`
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.jieli.bluetooth_connect.bean.ErrorInfo
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener
import com.jieli.bluetooth_connect.interfaces.listener.OnBtDevicePairListener
import com.jieli.bluetooth_connect.tool.BaseCbManager
import com.jieli.bluetooth_connect.tool.BleEventCbManager
import com.jieli.bluetooth_connect.tool.BtPairEventCbManager
import com.jieli.jl_filebrowse.tool.CallbackImpl
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener
import com.jieli.jl_rcsp.interfaces.record.OnRecordStateCallback
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback
import com.jieli.jl_rcsp.model.RecordState
import com.jieli.jl_rcsp.model.device.DevStorageInfo
import com.jieli.jl_rcsp.model.device.FmStatusInfo
import com.jieli.jl_rcsp.model.device.ReverberationParam
import com.jieli.jl_rcsp.model.device.VoiceMode
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse
import com.jieli.jl_rcsp.tool.RecordStateCallbackHelper
import com.jieli.jl_rcsp.tool.WatchCallbackManager
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.manager.WatchManager2
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.wearkit.base.utils.BondProfileHelperWaitBondConnectedBroadcastReceiverClosure1x1
import common.BoundConsumer
import common.Casts
import common.PendingRequests
import config.ConfigMetadataClient
import config.DataHolder
import config.FetchHandler
import config.RealtimeHttpClient
import devicedata.DataResultCallback
import display.DismissReason
import display.DisplayCallbacks
import display.ErrorReason
import event.EventMessage
import functions.Mapper
import functions.RunAction
import futures.ResultFuture
import guard.GuardedTask
import installs.IdSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.realm.kotlin.internal.interop.MigrationCallback
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.q_2
import locks.ReleaseSemaphore
import logging.Logger2
import logs.DisplayLog
import marshal.ProtoMarshaller
import metrics.DropReason
import model.DisplayedMessage
import model.RateLimitSpec
import opqueue.OperationCanceller
import opqueue.OperationScheduler
import opqueue.PendingOperation
import ops.DeviceOperation
import ops.TransferTask
import ota.upgrade.OtaCharacteristicMapper
import ota.upgrade.OtaManager
import ota.OtaRetryHandler
import ota.OtaServiceSelector
import ota.OtaSetupFunction
import ota.OtaUpdater
import otasteps.IndexedFunction
import permissions.PermissionResultCallback
import protos.SdkServingMethods
import reactive.MaybeValue
import res.Strings
import results.Results
import rpc.RpcCall
import rpccalls.CallStrategy
import rpccalls.DrainingExecutor
import rpccalls.RpcCalls
import rpccore.RpcChannel
import rpccore.RpcDeadline
import rpccore.RpcMethod
import rpccore.RpcMethodType
import rpccore.RpcOptions
import schedulers.AppSchedulers
import schedulers.OtaSchedulers
import security.ProviderSetup
import signals.Signal
import signals.SignalListener
import store.LocalEventStore
import tasks.PendingResult
import tasks.ResultContinuation
import tasks.ResultHandle
import trace.LogForest
import trace.Trees
import ui.InAppDisplayController
import upload.DroppedEvent
import upload.EventUploader
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Callback bodies that the compiled app had merged into TaskDispatcher and that no caller of the app
 * reaches: library internals (Health Connect client calls, WorkManager multiprocess, Firebase In-App
 * Messaging impressions, campaign fetch over gRPC and rate limits, Firebase Remote Config fetch and
 * realtime stream, datatransport event store, Jieli Bluetooth and RCSP callback managers, realm-kotlin
 * migration, OTA and profile-bond observables) and permission and device callbacks no screen names.
 * Kept as they were; out of the build while the library internals they name do not resolve. The
 * subscribe body for kind 1 (a queued operation run through an Observable) stays in TaskDispatcher.
 */
class TaskDispatcherParts(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : RemoteFutureOperation<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>, RemoteDispatcher<Any?>,
    CRPJieliDfuPackageLengthCallback, GuardedTask<Any?>, SignalListener, FirebaseInAppMessagingDisplay,
    ResultContinuation<Any?, Any?>, BaseCbManager.CallbackImpl<Any?>, CallbackImpl<Any?>,
    WatchCallbackManager.WatchCallbackImpl, BaseCallbackManager.CallbackImpl<Any?>, PermissionResultCallback,
    DataResultCallback, ObservableOnSubscribe<Any?>, MigrationCallback, RunAction, Mapper<Any?, Any?> {


    override fun execute(binder: Any?, callback: IWorkManagerImplCallback) {
        RemoteWorkManagerClient.a(first as PeriodicWorkRequest?, second as String?, binder as IWorkManagerImpl?, callback)
    }

    override fun onCallback(callback: OnWatchCallback) {
        WatchCallbackManager.b(first as BluetoothDevice?, second as ExternalFlashMsgResponse?, callback)
    }

    @Throws(RemoteException::class)
    override fun execute(service: Any?, resultFuture: ResultFuture<Any?>) {
        when (kind) {
            0 -> ServiceBackedHealthDataClient.n(
                first as ServiceBackedHealthDataClient?,
                second as RequestProto.RegisterForDataNotificationsRequest?, service as IHealthDataService?, resultFuture
            )
            1 -> ServiceBackedHealthDataClient.r(
                first as ServiceBackedHealthDataClient?,
                second as RequestProto.GetChangesRequest?, service as IHealthDataService?, resultFuture
            )
            2 -> ServiceBackedHealthDataClient.f(
                first as ServiceBackedHealthDataClient?, second as DeleteDataRequest?,
                service as IHealthDataService?, resultFuture
            )
            3 -> ServiceBackedHealthDataClient.l(
                first as ServiceBackedHealthDataClient?,
                second as RequestProto.AggregateDataRequest?, service as IHealthDataService?, resultFuture
            )
            4 -> ServiceBackedHealthDataClient.h(
                first as ServiceBackedHealthDataClient?, second as ReadDataRangeRequest?,
                service as IHealthDataService?, resultFuture
            )
            5 -> ServiceBackedHealthDataClient.q(
                first as ServiceBackedHealthDataClient?, second as DeleteDataRangeRequest?,
                service as IHealthDataService?, resultFuture
            )
            6 -> ServiceBackedHealthDataClient.i(
                first as ServiceBackedHealthDataClient?, second as ReadDataRequest?,
                service as IHealthDataService?, resultFuture
            )
            7 -> ServiceBackedHealthDataClient.p(
                first as ServiceBackedHealthDataClient?,
                second as RequestProto.GetChangesTokenRequest?, service as IHealthDataService?, resultFuture
            )
            else -> ServiceBackedHealthDataClient.j(
                first as ServiceBackedHealthDataClient?,
                second as RequestProto.UnregisterFromDataNotificationsRequest?, service as IHealthDataService?, resultFuture
            )
        }
    }

    override fun onCallback(listener: Any?) {
        when (kind) {
            21 -> BleEventCbManager.u(first as BluetoothGatt?, second as BluetoothGattCharacteristic?, listener as OnBtBleListener?)
            22 -> BtPairEventCbManager.c(first as BluetoothDevice?, second as ErrorInfo?, listener as OnBtDevicePairListener?)
            else -> RecordStateCallbackHelper.b(first as BluetoothDevice?, second as RecordState?, listener as OnRecordStateCallback?)
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            12 -> {
                val uploader = first as EventUploader
                val eventIds = second as Iterable<*>
                val store = uploader.eventStore as LocalEventStore
                // An empty id set skips the delete, since the id list would otherwise produce an
                // empty IN clause.
                if (eventIds.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + LocalEventStore.toIdList(eventIds)
                    store.database().compileStatement(statement).execute()
                }
                null
            }
            else -> {
                val uploader = first as EventUploader
                val countsBySource = second as Map<*, *>
                // Each source's count is recorded as dropped with the same reason. The Int count
                // is widened to Long for the record.
                for (entry in countsBySource.entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val logSource = entry.key as String
                    val counter = uploader.droppedCounter as LocalEventStore
                    counter.recordDropped(DroppedEvent(logSource, reason, count))
                }
                null
            }
        }
    }

    // Handles the opened realtime config connection and schedules the next attempt.
    private fun startRealtimeStream(): ResultHandle<*> {
        val client = first as RealtimeHttpClient
        val connectionTask = second as PendingResult<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // A failed connection task is turned into an IOException so it goes through the same
            // logged-and-retry path as a connection error.
            if (!connectionTask.succeeded()) {
                throw IOException(connectionTask.failure())
            }
            synchronized(client) {
                client.httpConnectionRunning = true
            }
            connection = connectionTask.resultValue() as HttpURLConnection
            responseCode = connection.responseCode
            // A 200 response resets the retry budget to 8 and clears the stored backoff before
            // notifications start. Later failures therefore begin backing off from scratch.
            if (responseCode == 200) {
                synchronized(client) {
                    client.retriesRemaining = 8
                }
                client.metadataClient.setBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME)
                client.startAutoRefresh(connection).listenForNotifications()
            }
        } catch (e: IOException) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
        } finally {
            // This runs on success, on IO failure and after notifications end. The connection is
            // always closed and the running flag always cleared before the retry or error decision
            // below.
            RealtimeHttpClient.closeConnection(connection)
            synchronized(client) {
                client.httpConnectionRunning = false
            }
            // A missing status code means the connection never produced a response, so it is
            // treated as a retryable failure just like a retryable HTTP status. Only these cases
            // record a failure time for backoff.
            val connectionFailed = responseCode == null || RealtimeHttpClient.isStatusCodeRetryable(responseCode)
            if (connectionFailed) {
                client.updateBackoffWithFailureTime(Date(System.currentTimeMillis()))
            }
            // A non-200 status that is not retryable ends the stream with an error instead of
            // retrying. A 403 reads its message from the error stream, while other codes use the
            // formatted text.
            if (!connectionFailed && responseCode != 200) {
                val message = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode
                )
                val errorMessage =
                    if (responseCode == 403) RealtimeHttpClient.parseForbiddenErrorMessage(connection!!.errorStream) else message
                client.propagateError(FirebaseRemoteConfigServerException(responseCode!!, errorMessage, 0))
            } else {
                client.retryConnection()
            }
        }
        return Results.completed(null)
    }

    override fun apply(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val impressionStore = first as ImpressionStore
                val impression = second as CampaignImpression
                val impressions = value as CampaignImpressionList
                // A new list is built with the impression appended, and the input list is left
                // unchanged. The cache is updated only through the action passed with the storage
                // write.
                val builder = CampaignImpressionList.newBuilder(impressions)
                builder.addImpression(impression)
                val updated = builder.build() as CampaignImpressionList
                val write = impressionStore.storage.write(updated)
                val cacheAction = ImpressionCacheAction(impressionStore, updated, 0)
                val onError = o_2.g
                io.reactivex.internal.operators.completable.j_2(write, onError, cacheAction)
            }
            1 -> {
                val impressionStore = first as ImpressionStore
                val removedIds = second as HashSet<*>
                val impressions = value as CampaignImpressionList
                RpcCall.logDebug("Existing impressions: " + impressions.toString())
                val builder = CampaignImpressionList.newBuilder()
                // Impressions whose campaign id is in the removed set are dropped, and all others
                // keep their order.
                for (impression in impressions.alreadySeenCampaignsList) {
                    if (!removedIds.contains(impression.campaignId)) {
                        builder.addImpression(impression)
                    }
                }
                val cleared = builder.build() as CampaignImpressionList
                RpcCall.logDebug("New cleared impression list: " + cleared.toString())
                val write = impressionStore.storage.write(cleared)
                val cacheAction = ImpressionCacheAction(impressionStore, cleared, 1)
                val onError = o_2.g
                io.reactivex.internal.operators.completable.j_2(write, onError, cacheAction)
            }
            2 -> {
                val streamManager = first as MessageStreamManager
                val installationIdentity = second as MaybeValue<*>
                val impressions = value as CampaignImpressionList
                val result: Any?
                if (!streamManager.dataCollection.isAutomaticEnabled()) {
                    RpcCall.logInfo("Automatic data collection is disabled, not attempting campaign fetch from service.")
                    val builder = FetchEligibleCampaignsResponse.newBuilder()
                    builder.setExpiration(1L)
                    result = MaybeValue.of(builder.build() as FetchEligibleCampaignsResponse)
                } else {
                    val validIdentity = MultiTaskDispatcherParts(1)
                    // The installation identity is filtered first. An empty result skips the fetch
                    // and falls back to the same empty response that expires at 1 ms.
                    val filtered = io.reactivex.internal.operators.maybe.g_2(installationIdentity, validIdentity, 0)
                    val fetch = TaskDispatcherParts(3, streamManager, impressions)
                    val fetched: MaybeValue<*> = io.reactivex.internal.operators.maybe.l_2(filtered, fetch, 1)
                    val fallback = FetchEligibleCampaignsResponse.newBuilder()
                    fallback.setExpiration(1L)
                    val withFallback = fetched.ifEmpty(MaybeValue.of(fallback.build() as FetchEligibleCampaignsResponse))
                    val onError = o_2.g
                    val checked = io.reactivex.internal.operators.maybe.w_2(withFallback, MultiTaskDispatcherParts(8), onError)
                    val logged = io.reactivex.internal.operators.maybe.w_2(checked, FetchLogConsumer(streamManager, 1), onError)
                    val triggersUpdated = io.reactivex.internal.operators.maybe.w_2(
                        logged,
                        BoundConsumer(streamManager.triggerEvents, 2), onError
                    )
                    val testDevicesUpdated = io.reactivex.internal.operators.maybe.w_2(
                        triggersUpdated,
                        BoundConsumer(streamManager.testDevices, 3), onError
                    )
                    // Errors anywhere in this chain are turned into an empty result instead of
                    // being propagated to the caller.
                    result = io.reactivex.internal.operators.maybe.w_2(testDevicesUpdated, onError, MultiTaskDispatcherParts(9))
                        .onErrorResumeWith(io.reactivex.internal.operators.maybe.e_2.a)
                }
                result
            }
            3 -> {
                val streamManager = first as MessageStreamManager
                val impressions = second as CampaignImpressionList
                val identity = value as InstallationIdentity
                val apiClient = streamManager.apiClient
                RpcCall.logInfo("Fetching campaigns from service.")
                val installer = apiClient.installer
                try {
                    ProviderSetup.installIfNeeded(installer.context)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                }
                val grpcClient = apiClient.grpcClientProvider.get() as GrpcClient
                val requestBuilder = FetchEligibleCampaignsRequest.newBuilder()
                val app = apiClient.app
                app.ensureActive()
                requestBuilder.setProjectNumber(app.options.senderId)
                requestBuilder.addAllImpressions(impressions.alreadySeenCampaignsList)
                val signalsBuilder = `ClientSignalsProto$ClientSignals`.newBuilder()
                signalsBuilder.setPlatformVersion(Build.VERSION.SDK_INT.toString())
                signalsBuilder.setLanguageCode(Locale.getDefault().toString())
                signalsBuilder.setTimeZone(TimeZone.getDefault().id)
                val context = apiClient.context
                val versionName: String? = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("FIAM.Headless", "Error finding versionName : " + e.message)
                    null
                }
                if (!TextUtils.isEmpty(versionName)) {
                    signalsBuilder.setAppVersion(versionName)
                }
                requestBuilder.setClientSignals(signalsBuilder.build() as `ClientSignalsProto$ClientSignals`)
                val appInfoBuilder = ClientAppInfo.newBuilder()
                val infoApp = apiClient.app
                infoApp.ensureActive()
                appInfoBuilder.setGmpAppId(infoApp.options.applicationId)
                appInfoBuilder.setInstallationId(identity.installationId)
                appInfoBuilder.setAuthToken(identity.token.value)
                requestBuilder.setAppInfo(appInfoBuilder.build() as ClientAppInfo)
                val request = requestBuilder.build() as FetchEligibleCampaignsRequest
                val binding = grpcClient.binding
                val unit = TimeUnit.MILLISECONDS
                val channel = binding.channel as RpcChannel
                val options = binding.callOptions as RpcOptions
                if (unit == null) {
                    throw NullPointerException("units")
                }
                // Every fetch gets a fixed 30,000 ms deadline, which is 30,000,000,000 ns, applied
                // on a copy of the binding's call options.
                val deadline = RpcDeadline(unit.toNanos(30000L))
                val deadlineBuilder = RpcOptions.toBuilder(options)
                deadlineBuilder.deadline = deadline
                val timedOptions = RpcOptions(deadlineBuilder)
                Checks.notNull(channel, "channel")
                var method = SdkServingMethods.fetchMethod
                // The method descriptor is built lazily once and shared. The second null check
                // inside the lock keeps two racing threads from each building and storing one.
                if (method == null) {
                    synchronized(SdkServingMethods::class.java) {
                        method = SdkServingMethods.fetchMethod
                        if (method == null) {
                            val methodType = RpcMethodType.UNARY
                            val fullName = RpcMethod.fullName(
                                "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                "FetchEligibleCampaigns"
                            )
                            val requestMarshaller = ProtoMarshaller(FetchEligibleCampaignsRequest.getDefaultInstance())
                            val responseMarshaller = ProtoMarshaller(FetchEligibleCampaignsResponse.getDefaultInstance())
                            method = RpcMethod(methodType, fullName, requestMarshaller, responseMarshaller, true)
                            SdkServingMethods.fetchMethod = method
                        }
                    }
                }
                // Blocking unary call: drain the callbacks on this thread until the response arrives.
                val executor = DrainingExecutor()
                val strategy = CallStrategy.BLOCKING
                val blockingBuilder = RpcOptions.toBuilder(timedOptions.withOption(RpcCalls.STRATEGY_OPTION, strategy))
                blockingBuilder.executor = executor
                val call = channel.newCall(method, RpcOptions(blockingBuilder))
                var interrupted = false
                val fetched = try {
                    val future = RpcCalls.futureUnaryCall(call, request)
                    // The call's callbacks run on this thread through the draining executor, so
                    // the loop must keep draining until the future completes. An interrupt cancels
                    // the call but keeps looping until the cancellation completes the future.
                    while (!future.isDone) {
                        try {
                            executor.waitAndDrain()
                        } catch (e: InterruptedException) {
                            interrupted = true
                            call.cancel("Thread interrupted", e)
                        }
                    }
                    executor.shutdown()
                    RpcCalls.getResult(future)
                } catch (e: RuntimeException) {
                    RpcCalls.cancelAndThrow(call, e)
                    throw NullPointerException()
                } catch (e: Error) {
                    RpcCalls.cancelAndThrow(call, e)
                    throw NullPointerException()
                } finally {
                    // An interrupt swallowed while draining is restored on the thread once the
                    // call has finished, so callers still see it.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
                var response = fetched as FetchEligibleCampaignsResponse
                val expirationEpochTimestampMillis = response.expirationEpochTimestampMillis
                val currentTimeMillis = System.currentTimeMillis()
                // The fetched response is kept as is only when its expiration is between one
                // minute and three days ahead of now. Otherwise it is rebuilt to expire one day
                // from now. For example, with now at 1,000,000 ms, any value from 1,060,000 to
                // 260,200,000 passes unchanged.
                if (expirationEpochTimestampMillis >= TimeUnit.MINUTES.toMillis(1L) + currentTimeMillis) {
                    val expiration = response.expirationEpochTimestampMillis
                    val now = System.currentTimeMillis()
                    if (expiration <= TimeUnit.DAYS.toMillis(3L) + now) {
                        return response
                    }
                }
                val builder = response.toBuilder()
                val now = System.currentTimeMillis()
                builder.setExpiration(TimeUnit.DAYS.toMillis(1L) + now)
                response = builder.build() as FetchEligibleCampaignsResponse
                response
            }
            else -> {
                val limits = first as `RateLimitProto$RateLimit`
                val spec = second as RateLimitSpec
                val counter = value as `RateLimitProto$Counter`
                // The counter for this spec key is raised by one and written back into a copy of
                // the limits. For example, a count of 2 becomes 3, and other keys are untouched.
                val counterBuilder = `RateLimitProto$Counter`.newBuilder(counter)
                counterBuilder.clearValue()
                counterBuilder.setValue(counter.value + 1L)
                val incremented = counterBuilder.build() as `RateLimitProto$Counter`
                val limitBuilder = `RateLimitProto$RateLimit`.newBuilder(limits)
                limitBuilder.putLimit(spec.key, incremented)
                limitBuilder.build() as `RateLimitProto$RateLimit`
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return CoroutineAdapterKt.a(first as kotlinx.coroutines.g0_2<*>?, second, completer)
    }

    override fun onDataResult(result: HashMap<String, Any?>?, code: Int) {
        val manager = first as WatchManager2
        val request = second as HashMap<*, *>?
        if (result != null && code == 0) {
            val dataType = result["dataType"] as Int
            // A missing data entry is read as -1, so it matches neither the 0 branch nor the 1 and
            // 2 branches.
            val data: Int = if (result["data"] != null) {
                result["data"] as Int
            } else {
                -1
            }
            if (dataType == 1027) {
                if (data != 0) {
                    if (data == 1 || data == 2) {
                        com.dradanor.orunningplus.manager.AppHelpers.openCamera(manager)
                    }
                } else {
                    Logger2.print("手表退出拍照")
                    EventBus.getDefault().post(EventMessage(com.google.android.play.core.appupdate.c.c_3, "END_CAMERA"))
                }
                Logger2.trace("resultMap==$data $request+$dataType")
            }
        }
    }

    override fun onPermissionsResult(granted: ArrayList<String>, denied: ArrayList<String>, allGranted: Boolean) {
        when (kind) {
            0 -> {
                val activity = first as AIImageShowActivity
                val uri = second as Uri?
                if (allGranted) {
                    // The uri is required here, and a null value fails only when all permissions
                    // were granted.
                    AIImageShowActivity.processImage(activity, uri!!)
                }
            }
            1 -> {
                val permissions = first as Array<String>
                val activity = second as DiagnosticsSettingActivity
                if (allGranted) {
                    Logger2.printTagged("All permissions are granted", "Permission")
                    val brand = Build.BRAND
                    if (brand == "samsung" && permissions.contains("android.permission.READ_SMS")) {
                        val descriptionId = Strings.permission_sms_custom_description
                        val description = ApplicationHolder.getContext().resources.getString(descriptionId)
                        activity.showPermissionNotice(description)
                    }
                } else {
                    Logger2.printTagged("These permissions are denied: $denied", "Permission")
                }
            }
            else -> {
                val activity: BaseActivity = first as TrajectoryPlanningActivity
                val target = second as Class<*>
                // Fine location alone is enough to open the target, even if other permissions were
                // denied. If all permissions are granted, the target is started only once, below.
                for (permission in granted) {
                    if (!allGranted && permission == "android.permission.ACCESS_FINE_LOCATION") {
                        Logger2.printTagged("READ_PHONE_STATE are granted", "Permission")
                        Logger2.print("用户已经同意该权限:$permission")
                        com.bumptech.glide.d.c = true
                        activity.startTo(target)
                    }
                }
                if (allGranted) {
                    Logger2.printTagged("All permissions are granted", "Permission")
                    Logger2.print("用户已经同意该权限:")
                    com.bumptech.glide.d.c = true
                    activity.startTo(target)
                } else {
                    Logger2.printTagged("These permissions are denied: $denied", "Permission")
                    // The flag is cleared only when some permission was denied, and any earlier
                    // true value set in the loop is overwritten here.
                    com.bumptech.glide.d.c = false
                }
            }
        }
    }

    override fun displayMessage(message: DisplayedMessage, callbacks: DisplayCallbacks) {
        val controller = first as InAppDisplayController
        val activity = second as Activity
        // Only one message is shown at a time. A trigger that arrives while a message is pending,
        // or while display is suppressed, is skipped and not queued.
        if (controller.pendingMessage == null && !controller.state.suppressed) {
            controller.pendingMessage = message
            controller.pendingCallbacks = callbacks
            controller.showPending(activity)
        } else {
            DisplayLog.info("Active FIAM exists. Skipping trigger")
        }
    }

    override fun onSignal(signal: Signal) {
        val primary = first as SignalListener
        val secondary = second as SignalListener
        // Both listeners always receive the signal, in this order. An exception from the first one
        // keeps the second from being called.
        primary.onSignal(signal)
        secondary.onSignal(signal)
    }

    override fun migrate(oldRealm: NativePointer, newRealm: NativePointer, schema: NativePointer) {
        first as q_2
        Casts.checkCast(second)
        throw NullPointerException()
    }

    override fun proceed(task: PendingResult<Any?>): Any? {
        return when (kind) {
            17 -> {
                val pendingRequests = first as PendingRequests
                val key = second as String
                // The key is removed under the same lock used for the map, and the task is passed
                // through unchanged so that its result still reaches the caller.
                synchronized(pendingRequests) {
                    pendingRequests.requests.remove(key)
                    task
                }
            }
            18 -> {
                val fetchHandler = first as FetchHandler
                val customHeaders = second as Map<String, String>
                // A minimum fetch interval of 0 forces the fetch regardless of cache age.
                fetchHandler.fetchIfNeeded(0L, task, customHeaders)
            }
            19 -> {
                val fetchHandler = first as FetchHandler
                val fetchTime = second as Date
                // A success stores status -1 together with the fetch time. A throttled failure
                // stores 2 and any other failure stores 1, and neither of these updates the fetch
                // time. A failed task with no exception writes nothing.
                if (task.succeeded()) {
                    val metadata = fetchHandler.metadataClient
                    synchronized(metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val failure = task.failure()
                    if (failure != null) {
                        if (failure is FirebaseRemoteConfigFetchThrottledException) {
                            val metadata = fetchHandler.metadataClient
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.metadataClient
                            synchronized(metadata.lock) {
                                metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                task
            }
            else -> startRealtimeStream()
        }
    }

    override fun onPackageLength(length: Int) {
        com.caltenex.j0.a_2.b(first as com.caltenex.j0.a_2?, second as File?, length)
    }

    override fun onPost(listener: Any?) {
        when (kind) {
            25 -> RcspCallbackManager.g(first as BluetoothDevice?, second as ByteArray?, listener as OnRcspCallback?)
            26 -> RcspEventListenerManager.J(first as BluetoothDevice?, second as VoiceMode?, listener as OnRcspEventListener?)
            27 -> RcspEventListenerManager.s(first as BluetoothDevice?, second as DevStorageInfo?, listener as OnRcspEventListener?)
            28 -> RcspEventListenerManager.l(first as BluetoothDevice?, second as ReverberationParam?, listener as OnRcspEventListener?)
            else -> RcspEventListenerManager.x(first as BluetoothDevice?, second as FmStatusInfo?, listener as OnRcspEventListener?)
        }
    }

    override fun run() {
        when (kind) {
            0 -> (first as CampaignCache).cachedResponse = second as FetchEligibleCampaignsResponse?
            1 -> {
                val callbacks = first as MessageDisplayCallbacks
                val dismissReason = second as DismissReason
                val metricsLogger = callbacks.metricsLogger as MetricsLogger
                val message = callbacks.message as DisplayedMessage
                // Test messages skip the dismiss event and its logging, but the listener check
                // below still runs.
                if (!message.campaign.testMessage) {
                    val idRequest = (metricsLogger.idSource as IdSource).requestId()
                    val logDismiss = androidx.transition.a_2(metricsLogger, message, 0, dismissReason)
                    idRequest.addListener(metricsLogger.executor, logDismiss)
                    metricsLogger.logEvent(message, "fiam_dismiss", false)
                }
                val iterator = metricsLogger.listeners.dismissListeners.values.iterator()
                if (iterator.hasNext()) {
                    Casts.checkCast(iterator.next())
                    throw NullPointerException()
                }
            }
            2 -> {
                val callbacks = first as MessageDisplayCallbacks
                val metricsLogger = callbacks.metricsLogger as MetricsLogger
                val message = callbacks.message as DisplayedMessage
                // Test messages skip the click event and its logging.
                if (!message.campaign.testMessage) {
                    val idRequest = (metricsLogger.idSource as IdSource).requestId()
                    val logClick = ClickEventTask(metricsLogger, message, 1)
                    idRequest.addListener(metricsLogger.executor, logClick)
                    metricsLogger.logEvent(message, "fiam_action", true)
                }
                val iterator = metricsLogger.listeners.clickListeners.values.iterator()
                if (iterator.hasNext()) {
                    Casts.checkCast(iterator.next())
                    throw NullPointerException()
                }
            }
            3 -> {
                val callbacks = first as MessageDisplayCallbacks
                val errorReason = second as ErrorReason
                val metricsLogger = callbacks.metricsLogger as MetricsLogger
                val message = callbacks.message as DisplayedMessage
                // Test messages skip the error event.
                if (!message.campaign.testMessage) {
                    val idRequest = (metricsLogger.idSource as IdSource).requestId()
                    val logError = androidx.transition.a_2(metricsLogger, message, 1, errorReason)
                    idRequest.addListener(metricsLogger.executor, logError)
                }
                val iterator = metricsLogger.listeners.errorListeners.values.iterator()
                if (iterator.hasNext()) {
                    Casts.checkCast(iterator.next())
                    throw NullPointerException()
                }
            }
            else -> {
                val limiterClient = first as RateLimiterClient
                val limits = second as `RateLimitProto$RateLimit`
                limiterClient.cachedLimits = MaybeValue.of(limits)
            }
        }
    }

    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            2 -> {
                val operation = first as DeviceOperation
                val scheduler = second as OperationScheduler
                val createEmitter = emitter as ObservableEmitter<Any?>
                // The canceller is attached before the operation is queued, so disposing the
                // stream can remove an operation that is still pending.
                val pending = PendingOperation(operation, createEmitter)
                createEmitter.setCancellable(OperationCanceller(scheduler, pending, 0, operation))
                Trees.forest.tag("Fc#Operation")
                LogForest.debug(operation.javaClass.simpleName, System.identityHashCode(operation))
                val queue = scheduler.queue
                (queue.items as PriorityBlockingQueue<Any>).add(pending)
            }
            3 -> {
                val updater = first as OtaUpdater
                val file = second as File
                var completable: Completable? = null
                // A new progress subject replaces the shared one on every run, and it forwards
                // progress into this emitter.
                if (updater.manager != null) {
                    OtaManager.progress = io.reactivex.rxjava3.subjects.b(null)
                    OtaManager.progress.subscribe(io.realm.internal.i_2(emitter, 14))
                }
                val manager = updater.manager
                if (manager != null) {
                    val firmware = DataHolder(9)
                    val uri = Uri.fromFile(file)
                    val context = updater.context
                    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    // The whole firmware file is read into memory. A resolver that returns no
                    // stream makes this fail.
                    firmware.payload = bytes!!
                    manager.prepare()
                    val link = manager.link
                    // A missing link or channel is reported as a disconnect error, which still
                    // goes through the retry handler below.
                    if (link == null) {
                        Trees.forest.tag("Fc#OtaManager===")
                        LogForest.info()
                        completable = Completable.error(BleDisconnectedException())
                    } else if (manager.channel == null) {
                        Trees.forest.tag("Fc#OtaManager===")
                        LogForest.info()
                        completable = Completable.error(BleDisconnectedException())
                    } else {
                        completable = link.connection?.discoverServices()
                            ?.flatMap(OtaServiceSelector.INSTANCE)
                            ?.map(OtaCharacteristicMapper.INSTANCE)
                            ?.flatMapObservable(OtaSetupFunction(manager, 1))
                            ?.flatMapCompletable(IndexedFunction(9, manager, firmware))
                            ?.f(OtaSchedulers.transfer)
                        // A null connection anywhere in the chain is also treated as a disconnect.
                        if (completable == null) {
                            completable = Completable.error(BleDisconnectedException())
                        }
                    }
                    val retry = OtaRetryHandler(updater, emitter, 1)
                    // Retries are decided by the handler, which also reports to the emitter.
                    val retrying = completable.toFlowable<Any>().retryWhen(retry)
                    Objects.requireNonNull(retrying, "publisher is null")
                    io.reactivex.rxjava3.internal.operators.completable.e_2(retrying, 4).f(AppSchedulers.background).k()
                }
            }
            else -> {
                val helper = first as ProfileBondHelper
                val device = second as BluetoothDevice
                val createEmitter = emitter as ObservableEmitter<Any?>
                val receiver = BondProfileHelperWaitBondConnectedBroadcastReceiverClosure1x1(device, createEmitter)
                // Only profile types 1 (headset) and 2 (A2DP) are supported, and any other type
                // throws before a receiver is registered.
                val action = when (helper.profileType) {
                    1 -> "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED"
                    2 -> "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED"
                    else -> throw IllegalArgumentException()
                }
                val filter = IntentFilter(action)
                helper.context.registerReceiver(receiver, filter)
                // The receiver is unregistered through this cancellable when the stream is
                // disposed.
                createEmitter.setCancellable(IndexedCancellable(2, helper, receiver))
                // Emit the current state right away; an already connected profile completes the stream.
                var state = 0
                // Without a profile proxy, the state is reported as 0, which is disconnected.
                val profileProxy = helper.profileProxy
                if (profileProxy != null) {
                    state = profileProxy.getConnectionState(device)
                }
                createEmitter.onNext(state)
                // State 2 is connected in the Bluetooth profile constants, so nothing more is
                // awaited.
                if (state == 2) {
                    createEmitter.onComplete()
                }
            }
        }
    }
}
