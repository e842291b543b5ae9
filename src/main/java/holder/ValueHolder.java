package holder;

/**
 * Holds one value handed from where it is made to where it is used (the BLE client for
 * BleClientHolder).
 */
public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
