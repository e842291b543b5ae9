// Stand-in for the Alibaba AliAgent SDK's IConnectCallback (the SDK is not served): the callback type the app
// hands to the SDK; the stand-in SDK reports nothing through it, as no Alibaba agent runs here.
package com.alibaba.aliagentsdk.callback;

public interface IConnectCallback {
}
