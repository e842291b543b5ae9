/*
 * Wires a second layer of suppliers on top of an AppComponent. Each SwitchingProvider here is a
 * handle with a numeric id that pulls one value out of the component when called. These handles
 * are combined with network and API modules into larger providers. The constructor builds
 * everything at once in dependency order, so each field must be assigned before any composite that
 * captures it. It ends with providerO, built from providerL, providerM, providerN,
 * schedulerProvider, pluginProvider and a ServiceFactory.
 */
package app.injection;

import factories.ProviderFactory;

import config.ConfigSource;

import core.ServiceProvider;
import core.AppRepository;
import core.ServiceFactory;
import core.ScopedProvider;
import core.WrappingProvider;

import modules.RepoProvider;
import modules.ClientProvider;
import modules.FactoryProvider;
import modules.ApiModule;
import modules.NetworkModule;

public final class DependencyGraph {
    public SwitchingProvider flowableProvider;
    public SwitchingProvider flowableProviderB;
    public SwitchingProvider providerC;
    public SwitchingProvider providerD;
    public SwitchingProvider providerE;
    public SwitchingProvider providerF;
    public SwitchingProvider providerG;
    public SwitchingProvider providerH;
    public SwitchingProvider providerK;
    public provision.Supplier providerL;
    public SwitchingProvider providerM;
    public SwitchingProvider providerN;
    public ClientProvider pluginProvider;
    public RepoProvider schedulerProvider;
    public provision.Supplier providerO;

    public DependencyGraph(
            NetworkModule networkModule,
            ApiModule apiModule,
            AppComponent application,
            AppRepository context,
            ConfigSource config
    ) {
        // Ids map to SwitchingProvider cases: 2 and 13 give the two flowable suppliers, 6 the
        // component's providerP as a LocationProvider, and 7 a new LogHandler on each call.
        this.flowableProvider = new SwitchingProvider(application, 2);
        this.flowableProviderB = new SwitchingProvider(application, 13);
        this.providerC = new SwitchingProvider(application, 6);
        this.providerD = new SwitchingProvider(application, 7);
        // Id 10 reads the component's providerE as a Packet and is used only as an input to the
        // RepoProvider below.
        SwitchingProvider packetProvider = new SwitchingProvider(application, 10);
        FactoryProvider factoryProvider = new FactoryProvider(apiModule, 2);

        // RepoProvider selector 1 over the API module is wrapped with selector 0. That wrapped
        // supplier feeds the DataSourceProvider together with id 4 (the Application from the
        // component's scheduler) and id 15 (DeviceSettings from the component's providerD).
        provision.Supplier repoProvider = binding.ProviderUtil.provide(new RepoProvider(apiModule, packetProvider, factoryProvider, 1));
        provision.Supplier wrappingProvider = binding.ProviderUtil.provide(new WrappingProvider(repoProvider, 0));

        SwitchingProvider schedulerSwitch = new SwitchingProvider(application, 4);
        SwitchingProvider deviceSwitch = new SwitchingProvider(application, 15);
        provision.Supplier dataSourceProvider = binding.ProviderUtil.provide(
                new modules.DataSourceProvider(networkModule, wrappingProvider, schedulerSwitch, deviceSwitch));

        // Id 1 resolves to the component's providerM as a RemoteService. Id 17 has no case of its
        // own and falls to the default branch, returning the component's providerH as a
        // WatchTimer.
        SwitchingProvider analyticsSwitch = new SwitchingProvider(application, 1);
        this.providerE = new SwitchingProvider(application, 17);
        this.providerF = new SwitchingProvider(application, 11);
        this.providerG = new SwitchingProvider(application, 16);
        this.providerH = new SwitchingProvider(application, 3);

        // The same ClientProvider (selector 2) goes into both the ScopedProvider and the
        // RepoProvider stored in schedulerProvider, so those two share one instance.
        ClientProvider clientProvider = new ClientProvider(networkModule, 2);
        ScopedProvider scopedProvider = new ScopedProvider(networkModule, clientProvider, 1);

        this.pluginProvider = new ClientProvider(networkModule, 1);

        SwitchingProvider providerNSwitch = new SwitchingProvider(application, 9);
        this.schedulerProvider = new RepoProvider(networkModule, clientProvider, providerNSwitch, 0);

        // A null repository is rejected with a NullPointerException before it is wrapped.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        binding.InstanceWrapper memoize = new binding.InstanceWrapper(context);

        this.providerK = new SwitchingProvider(application, 5);

        // These locals only alias fields already assigned above; if providerE through providerH or
        // providerK were set later instead, null would be passed into the ServiceProvider.
        SwitchingProvider flowableSwitch = this.flowableProvider;
        SwitchingProvider flowableSwitchB = this.flowableProviderB;
        SwitchingProvider switchingProviderC = this.providerC;
        SwitchingProvider switchingProviderD = this.providerD;
        SwitchingProvider switchingProviderE = this.providerE;
        SwitchingProvider switchingProviderF = this.providerF;
        SwitchingProvider switchingProviderG = this.providerG;
        SwitchingProvider switchingProviderH = this.providerH;

        this.providerL = binding.ProviderUtil.provide(new ServiceProvider(
                flowableSwitch, flowableSwitchB, switchingProviderC,
                switchingProviderD, dataSourceProvider,
                analyticsSwitch, switchingProviderE,
                switchingProviderF, switchingProviderG,
                switchingProviderH, scopedProvider, this.pluginProvider,
                this.schedulerProvider, memoize, this.providerK));

        this.providerM = new SwitchingProvider(application, 14);

        ClientProvider clientProviderB = new ClientProvider(networkModule, 0);
        // config gets the same null check as context before it is wrapped for the ProviderFactory.
        if (config == null) {
            throw new NullPointerException("instance cannot be null");
        }
        binding.InstanceWrapper configMemoize = new binding.InstanceWrapper(config);

        // Id 0 reads the component's providerL as an AnalyticsLogger; id 8, kept in providerN,
        // gives a TrackingService from the component's providerS.
        SwitchingProvider logSwitch = new SwitchingProvider(application, 0);
        this.providerN = new SwitchingProvider(application, 8);

        SwitchingProvider switchingProviderD2 = this.providerD;
        SwitchingProvider providerKSwitch = this.providerK;

        // ProviderFactory selector 1 yields the supplier that the ServiceFactory below receives as
        // its seventh argument.
        provision.Supplier apiFactoryProvider = binding.ProviderUtil.provide(
                new ProviderFactory(clientProviderB, configMemoize, logSwitch,
                        this.pluginProvider, switchingProviderD2, this.providerN, providerKSwitch, 1));

        ServiceFactory serviceFactory = new ServiceFactory(
                this.providerF, this.providerD, this.providerE, this.providerG,
                this.providerC, this.providerH, apiFactoryProvider, this.schedulerProvider);

        // Selector 0 builds the top-level supplier. The new id 12 handle returns the executor from
        // the component's providerT, unlike id 5 (providerK here), which returns providerU's.
        provision.Supplier serviceFactoryProvider = binding.ProviderUtil.provide(
                new ProviderFactory(this.providerL, this.providerM, this.schedulerProvider,
                        this.pluginProvider, serviceFactory, this.providerN,
                        new SwitchingProvider(application, 12), 0));
        this.providerO = serviceFactoryProvider;
    }
}
