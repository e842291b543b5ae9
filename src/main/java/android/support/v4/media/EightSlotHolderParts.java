package android.support.v4.media;

/*
 * Constructors that the compiled app had merged into android.support.v4.media.EightSlotHolder and that are not the
 * app's: a Play-services auth holder (eight values) and two generated dependency-graph wirings (providers
 * in slots a to h). No app code calls them. Kept as they were; out of the build.
 */

import java.util.ArrayList;

final class EightSlotHolderParts {
    /**
     * Stores the arguments in order, the list in c and the auth value in h; nothing is checked, so
     * null arguments are kept as given.
     */
    public EightSlotHolder(String firstText, String secondText, ArrayList items, String thirdText, String fourthText, String fifthText, String sixthText, com.google.android.gms.internal.auth.n_2 authValue) {
        a = firstText;
        b = secondText;
        c = items;
        d = thirdText;
        e = fourthText;
        f = fifthText;
        g = sixthText;
        h = authValue;
    }

    /**
     * Slot indices are assigned out of order (a gets 1, b gets 3, f gets 0); the factory receives
     * the providers in slot order a to g, not index order.
     */
    public EightSlotHolder(graph.GraphComponent component) {
        // one indexed provider per slot; h wraps all of them in a scoped factory
        graph.GraphProvider provider1 = new graph.GraphProvider(component, 1);
        a = provider1;
        graph.GraphProvider provider3 = new graph.GraphProvider(component, 3);
        b = provider3;
        graph.GraphProvider provider2 = new graph.GraphProvider(component, 2);
        c = provider2;
        graph.GraphProvider provider6 = new graph.GraphProvider(component, 6);
        d = provider6;
        graph.GraphProvider provider4 = new graph.GraphProvider(component, 4);
        e = provider4;
        graph.GraphProvider provider0 = new graph.GraphProvider(component, 0);
        f = provider0;
        graph.GraphProvider provider5 = new graph.GraphProvider(component, 5);
        g = provider5;
        assembly.AssembledFactory factory = new assembly.AssembledFactory(provider1, provider3, provider2, provider6, provider4, provider0, provider5);
        Object candidate = factory;
        Object sentinel = scoping.ScopedProvider.SENTINEL;
        // A freshly built factory is never a ScopedProvider, so this always wraps it; the sentinel
        // read has no effect here.
        h = !(candidate instanceof scoping.ScopedProvider) ? new scoping.ScopedProvider(factory) : candidate;
    }

    /**
     * a points back at this object. b, c and the combined sources are cached; d is left uncached,
     * so each read of d builds anew.
     */
    public EightSlotHolder(binding.BindingComponent component) {
        a = this;
        b = caching.ProviderCache.cached(new binding.BindingProvider(component, 0));
        supply.ValueSource cachedSource = caching.ProviderCache.cached(new binding.BindingProvider(component, 2));
        c = cachedSource;
        binding.BindingProvider bindingProvider = new binding.BindingProvider(component, 1);
        d = bindingProvider;
        // b and c must be assigned before this point, because the combined sources read them;
        // moving these lines above would pass nulls.
        supply.ValueSource eBase = (supply.ValueSource)b;
        // The last argument picks the combination kind: e uses 2, f 3, g 0, h 1, all over the same
        // three sources.
        e = caching.ProviderCache.cached(new combine.CombinedSource(eBase, cachedSource, bindingProvider, 2));
        supply.ValueSource fBase = (supply.ValueSource)b;
        supply.ValueSource fSecond = (supply.ValueSource)c;
        supply.ValueSource fThird = (supply.ValueSource)d;
        f = caching.ProviderCache.cached(new combine.CombinedSource(fBase, fSecond, fThird, 3));
        supply.ValueSource gBase = (supply.ValueSource)b;
        supply.ValueSource gSecond = (supply.ValueSource)c;
        supply.ValueSource gThird = (supply.ValueSource)d;
        g = caching.ProviderCache.cached(new combine.CombinedSource(gBase, gSecond, gThird, 0));
        supply.ValueSource hBase = (supply.ValueSource)b;
        supply.ValueSource hSecond = (supply.ValueSource)c;
        supply.ValueSource hThird = (supply.ValueSource)d;
        h = caching.ProviderCache.cached(new combine.CombinedSource(hBase, hSecond, hThird, 1));
    }
}
