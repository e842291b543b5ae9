/*
 * Callback whose onRefresh receives a SmartRefreshLayout instance.
 */
package app.firmware.callback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshLayoutCallback {
    void onRefresh(SmartRefreshLayout smartRefreshLayout);
}
