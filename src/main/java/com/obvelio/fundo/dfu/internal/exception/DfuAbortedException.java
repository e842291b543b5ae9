package com.obvelio.fundo.dfu.internal.exception;

/** The user aborted the DFU upload (the name the KCT protocol handler throws). */
public class DfuAbortedException extends UploadAbortedException {
	public DfuAbortedException() {
		super();
	}
}
