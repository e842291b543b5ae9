package com.obvelio.fundo.dfu.internal.exception;

/**
 * Checked exception for DFU failures that carry only a message.
 */
public class DfuException extends Exception {

	public DfuException(final String detailMessage) {
		super(detailMessage);
	}
}
