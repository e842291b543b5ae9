// Stand-in for the YC watch SDK's realtime ECG session state (BleManager's ECG packets): the RR
// intervals and heart rates taken from them, the last HRV, the waveform filter mode (1 = averaged
// and scaled to a third of the rate) and the observer told of each new heart rate.
package heartrate;

import java.util.ArrayList;
import java.util.List;

public class EcgAnalyzer {
    public static EcgAnalyzer instance;
    public final List rriValues = new ArrayList();
    public final List heartRates = new ArrayList();
    public Object observer;
    public int hrv;
    public int filterMode;
}
