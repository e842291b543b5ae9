// Stand-in for the garmetor wristband2 watch SDK's firmware version bean (the SDK's own class is not in the tree); only the
// members the SDK classes in src/main/java call: the feature flags the firmware reports.
package com.garmetor.wristband2.bean;

public class WristbandVersion {
    private final boolean temperatureEnabled;
    private final boolean pressureEnabled;
    private final boolean airPumpBloodPressure;

    public WristbandVersion(boolean temperatureEnabled, boolean pressureEnabled, boolean airPumpBloodPressure) {
        this.temperatureEnabled = temperatureEnabled;
        this.pressureEnabled = pressureEnabled;
        this.airPumpBloodPressure = airPumpBloodPressure;
    }

    public boolean isTemperatureEnabled() { return temperatureEnabled; }
    public boolean isPressureEnabled() { return pressureEnabled; }
    public boolean isAirPumpBloodPressure() { return airPumpBloodPressure; }
}
