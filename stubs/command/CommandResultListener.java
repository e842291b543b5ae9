// Stand-in for the YC watch SDK's command answer callback (the SDK is not served): code 0 is
// success, resultMap carries what the watch answered.
package command;

import java.util.HashMap;

public interface CommandResultListener {
    void onCommandResult(int code, HashMap<?, ?> resultMap);
}
