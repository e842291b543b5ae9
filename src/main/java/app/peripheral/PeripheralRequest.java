/*
 * Value object pairing a request type with a peripheral that is fixed to the blood glucose meter,
 * so two requests are equal exactly when their request types match.
 */
package app.peripheral;

import app.dispatch.StringBuilderHelper;

public final class PeripheralRequest {
    public final PeripheralType peripheral = PeripheralType.BLOOD_GLUCOSE_METER;
    public final int requestType;

    public PeripheralRequest(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeripheralRequest)) return false;
        PeripheralRequest peripheralRequest = (PeripheralRequest) other;
        return this.peripheral == peripheralRequest.peripheral &&
                this.requestType == peripheralRequest.requestType;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as requestType plus 31 times the peripheral hash; the enum hash is
        // identity-based, so the result can differ between runs.
        return Integer.hashCode(this.requestType) + this.peripheral.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FcPeripheralRequest(peripheral=");
        sb.append(this.peripheral);
        sb.append(", requestType=");
        return StringBuilderHelper.appendAndBuild(sb, this.requestType, ')');
    }
}
