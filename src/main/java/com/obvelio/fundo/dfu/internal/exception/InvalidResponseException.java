/*
 * Checked exception for an unexpected response. It stores the response bytes, with an empty array
 * taking the place of null, and a detail string built from hex renderings in the constructor.
 * getMessage wraps that detail after the fixed text; for example, the third constructor with 0x60
 * and bytes {0x60, 0x01} gives "Invalid response received (request: 0x60, response: 0x6001)".
 */
package com.obvelio.fundo.dfu.internal.exception;

import java.util.Locale;

public class InvalidResponseException extends Exception {
	public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	private final byte[] response;
	private final String message;

	public InvalidResponseException(final byte[] response, final int expected1, final int expected2) {
		super("Invalid response received");
		if (response == null) {
			this.response = new byte[0];
		}
		else {
			this.response = response;
		}
		// The expected values print as uppercase hex with no separator; for example, 0x60 and 0x01
		// give "expected: 0x6001..".
		this.message = String.format(Locale.US, "response: %s, expected: 0x%02X%02X..", toHex(this.response), expected1, expected2);
	}

	public InvalidResponseException(final byte[] response, final byte[] correct) {
		super("Invalid response received");
		this.response = response != null ? response : new byte[0];
		this.message = String.format(Locale.US, "request: %s, response: %s", toHex(correct), toHex(this.response));
	}

	public InvalidResponseException(final byte[] response, final int expected) {
		super("Invalid response received");
		this.response = response != null ? response : new byte[0];
		this.message = String.format(Locale.US, "request: 0x%02x, response: %s", expected, toHex(this.response));
	}

	/**
	 * Converts the given array of bytes into a hexadecimal value. The format of the output is as follows: {@code "0x00112233"}
	 *
	 * @param buffer the input data
	 * @return the buffer as a HEX value
	 */
	public static String toHex(final byte[] buffer) {
		// An empty array yields "" rather than "0x".
		final int length = buffer.length;
		if ((buffer.length <= 0) || (length <= 0)) {
			return "";
		}
		final int len = Math.min(length, (buffer.length - 0));
		final char[] out = new char[len * 2];

		for (int j = 0; j < len; j++) {
			// Masking makes negative bytes unsigned, so (byte) 0xFF prints as "ff"; digits are
			// lowercase.
			final int v = buffer[0 + j] & 0xFF;
			out[j * 2] = HEX_DIGITS[v >>> 4];
			out[j * 2 + 1] = HEX_DIGITS[v & 0x0f];
		}

		return "0x" + new String(out);
	}

	@Override
	public final String getMessage() {
		return String.format(Locale.US, "%s (%s)", super.getMessage(), message);
	}
}
