/*
 * IOException subtype that only passes a detail message to IOException.
 */
package com.obvelio.fundo.dfu.internal.exception;

import java.io.IOException;

public class DfuIoException extends IOException {

	public DfuIoException(final String detailMessage) {
		super(detailMessage);
	}

}
