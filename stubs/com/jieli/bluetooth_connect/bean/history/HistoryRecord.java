// Stand-in for the JieLi bluetooth_connect SDK's HistoryRecord (the SDK is not served): a remembered
// device connection; the SDK code in the tree only hands it on.
package com.jieli.bluetooth_connect.bean.history;

public class HistoryRecord {
}
