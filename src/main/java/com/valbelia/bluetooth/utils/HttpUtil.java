package com.valbelia.bluetooth.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET downloads of the watch SDK (dial-store files and previews).
 */
public final class HttpUtil {
    private HttpUtil() {
    }

    /** Downloads the address into the file; a reply other than 200 is an IOException. */
    public static void download(String address, File file) throws IOException {
        downloadToStream(address, new FileOutputStream(file), true);
    }

    /** Copies the body of the address into out, closing out afterwards when close is set; a reply other than 200 is an IOException. */
    public static void downloadToStream(String address, OutputStream out, boolean close) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        InputStream in = null;
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download " + address + ": HTTP " + connection.getResponseCode());
            }
            in = connection.getInputStream();
            byte[] buff = new byte[8192];
            int n;
            while ((n = in.read(buff)) > 0) {
                out.write(buff, 0, n);
            }
        } finally {
            IoUtils.closeQuietly(in);
            if (close) {
                IoUtils.closeQuietly(out);
            }
            connection.disconnect();
        }
    }
}
