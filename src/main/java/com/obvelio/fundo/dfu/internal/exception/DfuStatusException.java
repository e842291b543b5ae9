package com.obvelio.fundo.dfu.internal.exception;

/**
 * Holds a raw status code; getErrorCode returns it unchanged, including any 0x4000 bit.
 */
public class DfuStatusException extends Exception {
	private final int errorCode;

	public DfuStatusException(final String detailMessage, final int errorCode) {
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
	public final String getMessage() {
		// the 0x4000 flag is left out of the reported error
		final int error = errorCode & ~0x4000;
		// Example: code 0x4005 (16389) is reported as "(error 5)".
		return super.getMessage() + " (error " + error + ")";
	}
}
