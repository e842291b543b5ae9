package app.bluetooth;

import io.reactivex.internal.util.p_2;

public final class ConfigTransformer implements io.reactivex.rxjava3.core.ObservableTransformer {
    public final ConfigFeatureManager owner;

    public ConfigTransformer(ConfigFeatureManager owner) {
        this.owner = owner;
    }

    @Override
    public io.reactivex.rxjava3.core.ObservableSource apply(io.reactivex.rxjava3.core.Observable upstream) {
        ConfigFeatureManager it = owner;
        p_2.n(it, "this$0");
        p_2.n(upstream, "upstream");
        // Maps each upstream packet through ConfigHandler mode 1, which parses and persists the
        // config reply.
        return upstream.map(new ConfigHandler(it, 1));
    }
}
