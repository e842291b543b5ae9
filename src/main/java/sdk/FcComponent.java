package sdk;

/** The SDK's object graph: the BLE client and the connector built from one FcConfig. */
public interface FcComponent {
}
