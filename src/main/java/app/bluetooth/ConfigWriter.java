/*
 * Task that, when run, pushes one DeviceConfig's data into the owning ConfigFeatureManager under
 * the given command tag.
 */
package app.bluetooth;

import app.config.DeviceConfig;
import com.dradanor.orunningplus.utils.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigWriter implements Task {
    public final ConfigFeatureManager owner;
    public final byte command;
    public final DeviceConfig config;

    /**
     * 设置配置
     */
    @Override
    public final void run() {
        ConfigFeatureManager optional = this.owner;
        Intrinsics.checkNotNullParameter(optional, "this$0");
        DeviceConfig e = this.config;
        Intrinsics.checkNotNullParameter(e, "$config");
        // Unlike ConfigHandler's parse path, no preferences editor is passed here, and the change
        // flag returned by applyConfig is discarded.
        optional.applyConfig(this.command, e.data, null);
    }

    public ConfigWriter(ConfigFeatureManager owner, byte command, DeviceConfig config) {
        this.owner = owner;
        this.command = command;
        this.config = config;
    }
}
