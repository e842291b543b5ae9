// Stand-in for the JieLi bluetooth_connect SDK's ErrorInfo (the SDK is not served): the error an SDK
// operation reports; the SDK code in the tree only hands it on.
package com.jieli.bluetooth_connect.bean;

public class ErrorInfo {
}
