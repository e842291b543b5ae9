// Stand-in for the YC watch SDK's command-result callback (callback.ConnectResultCallback, not served by any registry).
package callback;

import java.util.HashMap;

public interface ConnectResultCallback {
    void onResult(int code, HashMap data);
}
