package scan;

import java.util.List;
import java.util.UUID;

/**
 * What com.bumptech.glide.f_2.parseEirData read out of a scan record: the advertised service UUIDs (a) and the
 * complete local name (b, null when the record carries none).
 */
public final class EirData {
    public final List<UUID> a;
    public final String b;

    public EirData(List<UUID> serviceUuids, String name) {
        this.a = serviceUuids;
        this.b = name;
    }
}
