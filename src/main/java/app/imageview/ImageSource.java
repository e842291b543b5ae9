/*
 * Describes where an image comes from: a bitmap, a resource id or a uri, with each constructor
 * setting exactly one of the three. Bitmap sources start with tile and cached false; resource and
 * uri sources start with tile true.
 */
package app.imageview;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class ImageSource {
    public boolean cached;
    public final Bitmap bitmap;
    public final Integer resourceId;
    public boolean tile;
    public final Uri uri;

    public ImageSource(Bitmap bitmap) {
        this.uri = null;
        this.bitmap = bitmap;
        this.resourceId = null;
        this.tile = false;
        bitmap.getWidth();
        bitmap.getHeight();
        this.cached = false;
    }

    public ImageSource(int resourceId) {
        this.bitmap = null;
        this.uri = null;
        this.resourceId = Integer.valueOf(resourceId);
        this.tile = true;
    }

    public ImageSource(Uri uri) {
        String uriString = uri.toString();
        if (uriString.startsWith("file:///") && !new File(uriString.substring(7)).exists()) {
            try {
                uri = Uri.parse(URLDecoder.decode(uriString, "UTF-8"));
            } catch (UnsupportedEncodingException unused) {
                // keep the uri as given
            }
        }
        this.bitmap = null;
        this.uri = uri;
        this.resourceId = null;
        this.tile = true;
    }
}
