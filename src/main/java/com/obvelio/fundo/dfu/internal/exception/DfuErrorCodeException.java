/*
 * Checked exception carrying an integer error code, which getMessage appends to the detail
 * message, for example "Write failed (error 5)".
 */
package com.obvelio.fundo.dfu.internal.exception;

public class DfuErrorCodeException extends Exception {
	private final int errorCode;

	public DfuErrorCodeException(final String detailMessage, final int errorCode) {
		super(detailMessage);
		this.errorCode = errorCode;
	}

	/**
	 * Returns the error code.
	 *
	 * @return the error code
	 */
	public final int getErrorCode() {
		return errorCode;
	}

	@Override
	public String getMessage() {
		return super.getMessage() + " (error " + errorCode + ")";
	}
}
