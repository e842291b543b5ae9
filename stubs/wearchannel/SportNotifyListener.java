// Stand-in for the YC watch SDK's live sport data listener (the SDK is not served).
package wearchannel;

import java.util.HashMap;

public interface SportNotifyListener {
    void onSportNotify(HashMap<String, Object> data);
}
