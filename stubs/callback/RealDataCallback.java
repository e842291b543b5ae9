// Stand-in for the YC watch SDK's realtime-data listener (BleManager.resultListener): a parsed
// data map and its data type code (1536 steps, 1537 heart rate...).
package callback;

import java.util.HashMap;

public interface RealDataCallback {
    void onRealData(HashMap data, int dataType);
}
