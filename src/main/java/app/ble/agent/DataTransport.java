package app.ble.agent;

import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;

/** Custom Bluetooth transport handed to the agent SDK. */
public final class DataTransport extends IJustDataTransportAliBt {
    public DataTransport() {
    }

    /**
     * The argument is ignored; it behaves like the no-argument constructor.
     */
    public DataTransport(int ignored) {
        this();
    }
}
