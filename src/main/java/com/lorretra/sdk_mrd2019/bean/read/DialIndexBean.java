/*
 * Holds a current dial index, an installed dial index and a flag named hasEnableInstalledDial.
 * Indexes are plain ints with no bounds check. Both start at 0 and the flag at false, so an unset
 * index reads the same as index 0.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class DialIndexBean extends MrdBean {
    /**
     * Stored separately from installedDialIndex; setting one does not change the other.
     */
    private boolean hasEnableInstalledDial;
    private int currentDialIndex;
    private int installedDialIndex;

    public int getCurrentDialIndex() {
        return currentDialIndex;
    }

    public int getInstalledDialIndex() {
        return installedDialIndex;
    }

    public boolean isHasEnableInstalledDial() {
        return hasEnableInstalledDial;
    }

    public void setCurrentDialIndex(int currentDialIndex) {
        this.currentDialIndex = currentDialIndex;
    }

    public void setHasEnableInstalledDial(boolean hasEnableInstalledDial) {
        this.hasEnableInstalledDial = hasEnableInstalledDial;
    }

    public void setInstalledDialIndex(int installedDialIndex) {
        this.installedDialIndex = installedDialIndex;
    }
}
