package com.obvelio.fundo.WatchFace;

import com.valbelia.bluetooth.utils.Log;

/**
 * Reports a failure of WatchFacePreparer on the manager (type 0; the library internals of the other
 * types that were merged in stand in WatchFaceTask2Parts). The constructor fills target and arg1-arg4
 * in its own order, so run must read them back the same way.
 */
public final class WatchFaceTask2 implements Runnable {
	public final int type;
	public final Object target;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	
	public WatchFaceTask2(WatchFacePreparer target, WatchFaceRequest request, Throwable t, String message, Exception exception) {
		this.type = 0;
		this.target = target;
		this.arg1 = request;
		this.arg2 = t;
		this.arg3 = message;
		this.arg4 = exception;
	}
	
	@Override
	public void run() {
		switch (type) {
		case 0:
			WatchFacePreparer target = (WatchFacePreparer)this.target;
			WatchFaceManager manager = target.manager;
			WatchFaceRequest request = (WatchFaceRequest)this.arg1;
			boolean active;
			// Both the log and onError are skipped when the request is no longer active with the
			// manager.
			if (active = manager.isActive(request)) {
				Throwable t = (Throwable)this.arg2;
				Object message = this.arg3;
				if (t != null) {
					Log.w("WatchFacePusher", "pushFace: " + (String)message, t);
				} else {
					Log.w("WatchFacePusher", "pushFace: " + (String)message);
				}
			}

			if (active)
				target.manager.onError(request, (Throwable)this.arg4);
			
			return;
		}
	}
	
}
