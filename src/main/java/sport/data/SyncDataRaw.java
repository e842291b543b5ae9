/*
 * Bundle of a type code, a raw untyped List of items, a FeatureSet and a UserProfile. All four are
 * stored by reference, so the list's element type is never checked here.
 */
package sport.data;

import app.feature.FeatureSet;

import java.util.List;

import app.user.UserProfile;

public final class SyncDataRaw {
    public final int type;

    /**
     * 数据列表
     */
    public final List items;

    /**
     * 设备信息
     */
    public final FeatureSet deviceInfo;

    public final UserProfile extra;

    public SyncDataRaw(int type, List data, FeatureSet deviceInfo, UserProfile extra) {
        this.type = type;
        this.items = data;
        this.deviceInfo = deviceInfo;
        this.extra = extra;
    }

}
