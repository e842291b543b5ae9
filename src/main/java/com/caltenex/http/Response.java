package com.caltenex.http;

import java.io.InputStream;

/**
 * The body of an HTTP answer as the CRP SDK's response handlers read it.
 */
public class Response {
    public final InputStream inputStream;
    /** Length of the body in bytes, or -1 when the server does not tell. */
    public final long contentLength;

    public Response(InputStream inputStream, long contentLength) {
        this.inputStream = inputStream;
        this.contentLength = contentLength;
    }
}
