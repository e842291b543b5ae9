/*
 * Reads the whole body as a string through getRetString, returning null after printing the trace
 * if that throws.
 */
package com.caltenex.response;

import com.caltenex.http.Response;

public abstract class StringResponse extends ResponseHandler {
	@Override
	public String onParseResponse(Response response) {
		String result = null;
		try {
			result = getRetString(response.inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
