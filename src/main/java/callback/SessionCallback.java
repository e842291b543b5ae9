package callback;

import java.util.HashMap;

/**
 * The YC SDK's device-to-app listener (BleManager.sessionListener): a message the watch sends on
 * its own (camera control and the like) as a result map with its "dataType", and the result code
 * (0 success).
 */
public interface SessionCallback {
    void onDataResult(HashMap result, int code);
}
