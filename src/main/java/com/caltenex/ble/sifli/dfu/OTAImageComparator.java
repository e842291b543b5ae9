package com.caltenex.ble.sifli.dfu;

import java.util.Comparator;

/**
 * Orders upgrade images by image id, so the init data (-1) comes first.
 */
public class OTAImageComparator implements Comparator<OTAFile> {
    @Override
    public int compare(OTAFile first, OTAFile second) {
        return Integer.compare(first.getImageID(), second.getImageID());
    }
}
