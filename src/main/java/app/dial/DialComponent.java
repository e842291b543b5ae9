package app.dial;

import java.util.List;

/**
 * One complication of a dial (DialProtocol.parseDialInfo): its type, id (-1 when none), style, the
 * animation entries (null when the watch sends none), the flag its position among the typed
 * complications gives, and the size of its data in bytes (the count byte times 32).
 */
public final class DialComponent {
    public final byte type;
    public final int id;
    public final int style;
    public final List<DialComponentStyle> styles;
    public final byte flag;
    public final int size;

    public DialComponent(byte type, int id, int style, List<DialComponentStyle> styles, byte flag, int size) {
        this.type = type;
        this.id = id;
        this.style = style;
        this.styles = styles;
        this.flag = flag;
        this.size = size;
    }
}
