package com.obvelio.fundo.dfu.internal.exception;

/** The user aborted the DFU upload. */
public class UploadAbortedException extends Exception {
	public UploadAbortedException() {
		super();
	}
}
