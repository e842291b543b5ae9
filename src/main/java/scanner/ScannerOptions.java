package scanner;

import android.content.Context;
import android.content.Intent;

import com.journeyapps.barcodescanner.ScanOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * The QR scan request the connect screen fills in (extras and the capture activity as fields);
 * they are handed to the journeyapps options when the scan intent is made.
 */
public class ScannerOptions extends ScanOptions {
    public final Map<String, Object> extras = new HashMap<>();

    public Class<?> captureActivity;

    @Override
    public Intent createScanIntent(Context context) {
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            addExtra(entry.getKey(), entry.getValue());
        }
        if (captureActivity != null) {
            setCaptureActivity(captureActivity);
        }
        return super.createScanIntent(context);
    }
}
