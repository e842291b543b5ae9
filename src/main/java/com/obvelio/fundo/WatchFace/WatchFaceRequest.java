/*
 * Base for a watch face push: subclasses implement execute, and cancel hands the request to the
 * manager. The mutable file, header and features fields carry state from WatchFaceLoader, which
 * sets them, to WatchFacePreparer, which reads and updates them.
 */
package com.obvelio.fundo.WatchFace;

import androidx.annotation.Nullable;

import java.io.File;

public abstract class WatchFaceRequest implements WatchFaceStateListener {
	protected final WatchFaceManager manager;
	protected WatchFaceObserver callback;
	
	public final boolean keepOpen;
	public final boolean isMultiBackground;
	protected final boolean useCache;
	@Nullable
	public File file;
	public WatchFaceHeader header;
	public byte[] features;

	public WatchFaceRequest(WatchFaceManager manager, boolean keepOpen, boolean isMultiBackground, boolean useCache) {
		this.manager = manager;
		this.keepOpen = keepOpen;
		this.isMultiBackground = isMultiBackground;
		this.useCache = useCache;
	}

	public abstract void execute();

	public void cancel() {
		manager.cancel(this);
	}

}
