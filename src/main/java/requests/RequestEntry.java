package requests;

import requestparams.RequestParams;

/**
 * A request to send: its URL and its parameters.
 */
public class RequestEntry {
    public final String url;
    public final RequestParams params;

    public RequestEntry(String url, RequestParams params) {
        this.url = url;
        this.params = params;
    }
}
