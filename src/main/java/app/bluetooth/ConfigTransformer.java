/*
 * RxJava transformer that maps every upstream item through a ConfigHandler in mode 1. Each config
 * response packet is parsed into the shared ConfigFeatureManager and emitted downstream as Unit.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigTransformer implements io.reactivex.rxjava3.core.ObservableTransformer {
    public final ConfigFeatureManager owner;

    public ConfigTransformer(ConfigFeatureManager owner) {
        this.owner = owner;
    }

    @Override
    public io.reactivex.rxjava3.core.ObservableSource apply(io.reactivex.rxjava3.core.Observable upstream) {
        ConfigFeatureManager it = owner;
        Intrinsics.checkNotNullParameter(it, "this$0");
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.map(new ConfigHandler(it, 1));
    }
}
