// Stand-in for the Alibaba AliAgent SDK's IJustDataTransportAliBt (the SDK is not served): the base
// of the app's Bluetooth data transport that the SDK sends its data through.
package com.alibaba.aliagentsdk.api;

public abstract class IJustDataTransportAliBt {
}
