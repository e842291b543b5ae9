package com.pelrorex.command;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Documents an MTK protocol record or field (MtkDeviceStatusInfo): its key in the device's reply,
 * what it holds, and the protocol versions it came in with and can be used from.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface KctMtkComment {
    String desc();

    String usableProtocolVersion();

    double addedInProtocolVersion();

    String key();
}
