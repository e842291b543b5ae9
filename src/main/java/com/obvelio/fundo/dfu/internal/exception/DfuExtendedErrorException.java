/*
 * Error-code exception whose code is always 11 and which adds an extended code; getMessage chains
 * both, for example "Failed (error 11) (extended error 3)".
 */
package com.obvelio.fundo.dfu.internal.exception;

public class DfuExtendedErrorException extends DfuErrorCodeException {
	private final int extendedErrorCode;

	public DfuExtendedErrorException(final String detailMessage, final int extendedErrorCode) {
		// error code 11 marks an extended error
		super(detailMessage, 11);
		this.extendedErrorCode = extendedErrorCode;
	}

	public final int getExtendedErrorCode() {
		return extendedErrorCode;
	}

	@Override
	public final String getMessage() {
		return super.getMessage() + " (extended error " + extendedErrorCode + ")";
	}
}
