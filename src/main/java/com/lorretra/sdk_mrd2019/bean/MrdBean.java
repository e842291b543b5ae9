package com.lorretra.sdk_mrd2019.bean;

import java.io.Serializable;

/**
 * Base of the MRD watch's data beans (what is read from and sent to the watch). It declares no
 * fields of its own: the parsers turn a bean into JSON from the fields its subclass declares.
 */
public class MrdBean implements Serializable {
}
