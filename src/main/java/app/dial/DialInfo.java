package app.dial;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.util.List;

/**
 * The dial state the watch reports (DialProtocol.parseDialInfo): the two dial indexes, the shape
 * code and the screen shape, the dial version ("major.minor"), the complications (null when not
 * supported), the second dial's offset, the current style and the complication whose style is the
 * current one.
 */
public final class DialInfo {
    public final int firstIndex;
    public final int secondIndex;
    public final int shapeType;
    public final FcShape shape;
    public final String version;
    public final List<DialComponent> components;
    public final int secondOffset;
    public final int currentStyle;
    public final int styleIndex;

    public DialInfo(int firstIndex, int secondIndex, int shapeType, FcShape shape, String version,
                    List<DialComponent> components, int secondOffset, int currentStyle, int styleIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.shapeType = shapeType;
        this.shape = shape;
        this.version = version;
        this.components = components;
        this.secondOffset = secondOffset;
        this.currentStyle = currentStyle;
        this.styleIndex = styleIndex;
    }
}
