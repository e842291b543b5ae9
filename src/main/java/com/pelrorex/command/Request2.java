// Stand-in for the KCT watch SDK's Request2 (com.pelrorex.command, no registry serves it): one body temperature
// record the watch reports (command 0x12), as CommandParser reads it.
package com.pelrorex.command;

import java.util.Date;

public class Request2 {
    /** When the watch took the measurement. */
    public Date date;
    /** The measuring mode the watch reports (0 = automatic, 1 = manual). */
    public Integer mode;
    /** Body temperature in degrees Celsius. */
    public Double temperature;
    /** Skin surface temperature in degrees Celsius. */
    public Double surfaceTemperature;
    /** Ambient temperature in degrees Celsius. */
    public Double ambientTemperature;
}
