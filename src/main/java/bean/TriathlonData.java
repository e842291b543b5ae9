/*
 * A plain holder for one triathlon's totals, per-leg distances and times, transition times,
 * speeds, heart-rate figures and zone values. The code that fills it sets the public mutable
 * fields directly, with no setters or checks.
 */
package bean;

/** The detail record of a triathlon as the watch sends it, leg by leg (PacketParser.parseTriathlonDetail). */
public class TriathlonData {
    public int version;
    public int sportType;
    public long startTime;
    public long sportTime;
    public float sportDistance;
    public long sportCalorie;
    public float swimDistance;
    public long swimTime;
    public float cyclingDistance;
    public float runDistance;
    public long cyclingTime;
    public long runTime;
    public long transitionOneTime;
    public float swimSpeed;
    public float cyclingSpeed;
    public long runPace;
    public long transitionTwoTime;
    public long recordCount;
    public int maxHeart;
    public int minHeart;
    public int avgHeart;
    public int limit;
    public int anaerobic;
    public int aerobic;
    public int fatBurning;
    public int warmUp;
    public int aerobicValue;
    public int anaerobicValue;
    public int heartRateRecoveryRate;
    public int averageStrokeRate;

    @Override
    public String toString() {
        // The text prints only the fields from version to avgHeart. It leaves out the transition
        // times, speeds, run pace, zone values, recovery rate and stroke rate, so a log line does
        // not show every field.
        return "TriathlonData{version=" + version + ", sportType=" + sportType + ", startTime=" + startTime + ", sportTime=" + sportTime
                + ", sportDistance=" + sportDistance + ", sportCalorie=" + sportCalorie + ", swimDistance=" + swimDistance + ", swimTime=" + swimTime
                + ", cyclingDistance=" + cyclingDistance + ", runDistance=" + runDistance + ", cyclingTime=" + cyclingTime + ", runTime=" + runTime
                + ", recordCount=" + recordCount + ", maxHeart=" + maxHeart + ", minHeart=" + minHeart + ", avgHeart=" + avgHeart + "}";
    }
}
