package com.obvelio.fundo.WatchFace;

import app.dispatch.StringBuilderHelper;

import android.content.Context;
import android.os.RemoteException;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.measurement.internal.zzn;
import com.valbelia.bluetooth.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import audience.ConditionalPropertyTask;
import audience.DisconnectTimeoutTask;
import audience.MeasurementClient;
import app.audience.MeasurementService;
import audience.MeasurementServiceApi;
import audience.PropertyListUtils;

import checks.ArgumentChecks;

import nativelibs.LibraryLoaderTask;

import nativeloader.NativeLibraryTask;

import status.ViewHolderInfo;

import transport.CallRegistry;
import transport.ServiceContainer;
import transport.TaskOwner;
import transport.TrackedCall;

/**
 * Types 1-4 of WatchFaceTask2 as the compiled app had them merged in: Play-services measurement,
 * ReLinker native-library loading and transport internals, which no app caller reaches (WatchFacePreparer
 * uses type 0; the measurement dump BackgroundTask names type 3). Kept as they were; out of the build
 * while the library internals they name do not resolve.
 */
final class WatchFaceTask2Parts implements Runnable {
	public final int type;
	public final Object target;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	
	public WatchFaceTask2Parts(DisconnectTimeoutTask task, AtomicReference reference, String first, String second) {
		this.type = 2;
		this.arg1 = reference;
		this.arg3 = null;
		this.arg2 = first;
		this.arg4 = second;
		this.target = task;
	}
	
	public WatchFaceTask2Parts(MeasurementClient client, String first, String second, zzn clientInfo, v0_2 callback) {
		this.type = 3;
		this.arg3 = first;
		this.arg1 = second;
		this.arg2 = clientInfo;
		this.arg4 = callback;
		this.target = client;
	}
	
	public WatchFaceTask2Parts(TaskOwner owner, Collection calls, TrackedCall call, Future future, Future otherFuture) {
		this.type = 4;
		this.target = owner;
		this.arg1 = calls;
		this.arg2 = call;
		this.arg4 = future;
		this.arg3 = otherFuture;
	}

	@Override
	public void run() {
		switch (type) {
		case 1:
			try {
				((LibraryLoaderTask)this.target).load((Context)this.arg1, (String)this.arg3, (String)this.arg2);
				StringBuilderHelper.logError(this.arg4);
			} catch (UnsatisfiedLinkError | MissingLibraryException e) {
				StringBuilderHelper.logError(this.arg4);
				// always ends with a NullPointerException
				throw null;
			}
			throw null;
		case 2:
			DisconnectTimeoutTask task = (DisconnectTimeoutTask)this.target;
			MeasurementClient client = ((MeasurementService)task.service).getClient();
			AtomicReference reference = (AtomicReference)this.arg1;
			String first = (String)this.arg2;
			String second = (String)this.arg4;
			// Both checks run before the client info is read and the task is queued on the
			// service.
			client.checkWorkerThread();
			client.checkInitialized();
			zzn info = client.getClientInfo(false);
			client.runOnService(new ConditionalPropertyTask(client, reference, first, second, info));
			return;
		case 3:
			MeasurementClient client2 = (MeasurementClient)this.target;
			String name = (String)this.arg3;
			String origin = (String)this.arg1;
			zzn clientInfo = (zzn)this.arg2;
			v0_2 callback = (v0_2)this.arg4;
			// The empty list is delivered to the callback when there is no service or a remote
			// error occurs.
			ArrayList list = new ArrayList<>();
			try {
				MeasurementServiceApi service = client2.service;
				if (service != null) {
					ArgumentChecks.checkNotNull(clientInfo);
					list = PropertyListUtils.convertList(service.getConditionalProperties(name, origin, clientInfo));
					client2.onServiceCallFinished();
					// The finally block still delivers the list after this return.
					return;
				}
				client2.logger().error.log(name, "Failed to get conditional properties; not connected to service", origin);
			} catch (RemoteException e) {
				client2.logger().error.logWithCause("Failed to get conditional properties; remote exception", name, origin, e);
				return;
			} finally {
				client2.resultSink().deliverResult(callback, list);
			}
			return;
		case 4:
			TaskOwner owner = (TaskOwner)this.target;
			for(final TrackedCall trackedCall : (Collection<TrackedCall>)this.arg1) {
				// Every tracked call except the one in arg2 is cancelled.
				if (trackedCall != (TrackedCall)this.arg2) {
					trackedCall.handle.cancelWith(TaskOwner.CANCELLED_REASON);
				}
			}
			Future future = (Future)this.arg4;
			if (future != null) {
				future.cancel(false);
			}
			future = (Future<?>)this.arg3;
			if (future != null) {
				future.cancel(false);
			}
			ViewHolderInfo status = null;
			CallRegistry registry = ((ServiceContainer)owner.binding.container).callRegistry;
			synchronized (registry.lock) {
				((Collection)registry.calls).remove(owner);
				if (((Collection)registry.calls).isEmpty()) {
					status = (ViewHolderInfo)registry.releaseStatus;
					registry.calls = new HashSet<>();
				}
			}
			// The listener is called outside the lock.
			if (status != null) {
				((ServiceContainer)registry.container).releaseListener.onReleased(status);
			}
			return;
		default:
			try {
				((NativeLibraryTask)this.target).loadLibrary((Context)this.arg1, (String)this.arg3, (String)this.arg2);
				StringBuilderHelper.logError(this.arg4);
			} catch (UnsatisfiedLinkError | pl.droidsonroids.relinker.MissingLibraryException e) {
				StringBuilderHelper.logError(this.arg4);
				// always ends with a NullPointerException
				throw null;
			}
			throw null;
		}
	}
}
