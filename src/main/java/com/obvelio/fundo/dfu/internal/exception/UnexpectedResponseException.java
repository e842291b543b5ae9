package com.obvelio.fundo.dfu.internal.exception;

/** A DFU reply that does not answer the request sent, with the opcode that was expected. */
public class UnexpectedResponseException extends InvalidResponseException {
	public UnexpectedResponseException(final byte[] response, final int expected) {
		super(response, expected);
	}
}
