// Stand-in for the Jieli RCSP SDK's BatteryInfo (com.jieli.jl_rcsp, not served): a device's battery
// report; the SDK code in the tree only hands it on.
package com.jieli.jl_rcsp.model.device;

public class BatteryInfo {
}
