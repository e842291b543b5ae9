// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): the handler of the device's DFU responses.
// Its protocol is not known from the app, so it declares nothing.
package protocol;

public interface ResponseHandler {
}
