// Stand-in for the garmetor wristband2 watch SDK's link state (the SDK's own class is not in the tree); only the constants the
// SDK classes in src/main/java use.
package com.garmetor.wristband2.bean;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTED
}
