package app.event;

/**
 * An event the watch connection reports: code says what happened (71 an AGPS request, 10001 the
 * audio device's address, 23 a finished command, ...), data carries what goes with it or null.
 * type and value are the same two fields under the names the Kotlin handlers read.
 */
public class IntegerEvent {
    public final int code;
    public final Object data;

    public IntegerEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public final int getType() {
        return code;
    }

    public final Object getValue() {
        return data;
    }

    @Override
    public String toString() {
        return "IntegerEvent(code=" + code + ", data=" + data + ')';
    }
}
