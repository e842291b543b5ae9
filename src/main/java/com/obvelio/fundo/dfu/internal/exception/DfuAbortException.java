package com.obvelio.fundo.dfu.internal.exception;

/** The user aborted the DFU upload (the name the app-mode and bootloader handlers throw). */
public class DfuAbortException extends UploadAbortedException {
	public DfuAbortException() {
		super();
	}
}
