/*
 * Immutable value holding one manual-detection mode: a resource id, its label text and an int
 * code. Equality, hashing and the text form all cover the three fields.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.StringBuilderHelper;

public final class ManualDetectionModelItem {
    public final int SelectRecuseId;
    public final String ModelTypeStr;
    public final int ModelType;

    public ManualDetectionModelItem(int selectRecuseId, String modelTypeStr, int modelType) {
        this.SelectRecuseId = selectRecuseId;
        this.ModelTypeStr = modelTypeStr;
        this.ModelType = modelType;
    }

    /** The mode code, read by the today pages as modelType. */
    public int getModelType() {
        return ModelType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualDetectionModelItem)) {
            return false;
        }
        ManualDetectionModelItem other = (ManualDetectionModelItem) o;
        // Fields compare in declaration order. The label goes through Intrinsics.areEqual, so two
        // null labels count as equal instead of throwing.
        return this.SelectRecuseId == other.SelectRecuseId &&
                Intrinsics.areEqual(this.ModelTypeStr, other.ModelTypeStr) &&
                this.ModelType == other.ModelType;
    }

    @Override
    public final int hashCode() {
        // SelectRecuseId's hash times 31, the label and 31 are passed to b.b. ModelType's hash,
        // which for an int is the value itself, is added to that result.
        return Integer.hashCode(this.ModelType) +
                androidx.health.connect.client.records.b.b(this.ModelTypeStr,
                        Integer.hashCode(this.SelectRecuseId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManualDetectionModelItem(SelectRecuseId=");
        sb.append(this.SelectRecuseId);
        sb.append(", ModelTypeStr=");
        sb.append(this.ModelTypeStr);
        sb.append(", ModelType=");
        return StringBuilderHelper.finish(sb, this.ModelType, ")");
    }
}
