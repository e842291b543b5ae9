/*
 * IOException that always carries the fixed message "Not a HEX file".
 */
package com.obvelio.fundo.dfu.internal.exception;

import java.io.IOException;

public class NotHexFileException extends IOException {
	public NotHexFileException() {
		super("Not a HEX file");
	}
}
