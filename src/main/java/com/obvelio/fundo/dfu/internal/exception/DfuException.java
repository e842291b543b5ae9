package com.obvelio.fundo.dfu.internal.exception;

/**
 * Checked exception for DFU failures: a message, and the DFU error number where one is given.
 */
public class DfuException extends Exception {
	private final int errorNumber;

	public DfuException(final String detailMessage) {
		super(detailMessage);
		this.errorNumber = 0;
	}

	public DfuException(final String detailMessage, final int errorNumber) {
		super(detailMessage);
		this.errorNumber = errorNumber;
	}

	public int getErrorNumber() {
		return errorNumber;
	}
}
