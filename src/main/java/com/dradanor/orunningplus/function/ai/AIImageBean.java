/*
 * Pairs an image file with a selection flag that the history screen reads to pick which images to
 * delete.
 */
package com.dradanor.orunningplus.function.ai;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class AIImageBean {
    public final File imageFile;
    public boolean isSelect;

    public AIImageBean(File file) {
        this.imageFile = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AIImageBean)) {
            return false;
        }
        AIImageBean aIImageBean = (AIImageBean) obj;
        return this.isSelect == aIImageBean.isSelect && Intrinsics.areEqual(this.imageFile, aIImageBean.imageFile);
    }

    @Override
    public final int hashCode() {
        // Both fields count toward the hash, so one file hashes to h when unselected and h + 31
        // when selected. This matches equals, which also compares the flag.
        return this.imageFile.hashCode() + ((this.isSelect ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "AIImageBean(isSelect=" + this.isSelect + ", imageFile=" + this.imageFile + ")";
    }
}
