// Stand-in for the evmero firmware/theme server client (a remote server, not reachable from this host): a
// request gets no answer (null) and a download fails with an IOException, as with the server offline.
package com.evmero.protocol.network;

import com.evmero.protocol.listener.oad.OnDownLoadListener;

import java.io.IOException;
import java.util.Map;

public class OadNetClient {
    private final String domain;
    private final boolean debug;

    public OadNetClient() {
        this(false);
    }

    public OadNetClient(boolean debug) {
        this.debug = debug;
        this.domain = null;
    }

    public OadNetClient(String domain) {
        this.debug = false;
        this.domain = domain;
    }

    /** POSTs the parameters to path; the JSON answer, or null when the server does not answer. */
    public String request(String path, Map<String, String> params) {
        return null;
    }

    public void download(String url, String filePath, OnDownLoadListener listener) throws IOException {
        throw new IOException("upgrade server not reachable: " + url);
    }
}
