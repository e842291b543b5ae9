/*
 * Empty marker type; FirmwareActivityHost is the implementation the check dialog's callback is
 * cast to.
 */
package com.dradanor.orunningplus.function.firmware;

public interface FirmwareHost {
}
