/*
 * Immutable value holder for one sport entry. It holds a type code (model), an int image, a
 * display name and a GPS flag, and gives value-based equality, hashing and a readable toString.
 */
package com.dradanor.orunningplus.function.main.startSport;

import kotlin.jvm.internal.Intrinsics;

public final  class SportItemBean {
    public final boolean isGps;
    public final int model;

    public final String name;

    public final int image;

    public SportItemBean(int model, int image, String name, boolean isGps) {
        this.isGps = isGps;
        this.model = model;
        this.name = name;
        this.image = image;
    }

    /** The sport type code (the model), as the sport list reads it. */
    public int getType() {
        return model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportItemBean)) {
            return false;
        }
        SportItemBean sportItemBean = (SportItemBean)obj;
        if (this.isGps != sportItemBean.isGps) {
            return false;
        }
        if (this.model != sportItemBean.model) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sportItemBean.name)) {
            return false;
        }
        return this.image == sportItemBean.image;
    }

    @Override
    public final int hashCode() {
        // The GPS flag enters as 0 or 1 times 31. The model and the name are then passed, with the
        // running value and 31, to helper calls, and the image's hash is added last.
        boolean gps = this.isGps;
        int gpsHash = (gps ? 1 : 0) * 31;
        int modelHash = androidx.constraintlayout.core.parser.a_2.a(this.model, gpsHash, 31);
        int nameHash = androidx.health.connect.client.records.b.b(this.name, modelHash, 31);
        return Integer.hashCode(this.image) + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SportItemBean(isGps=");
        sb.append(this.isGps);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(")");
        return sb.toString();
    }
}
