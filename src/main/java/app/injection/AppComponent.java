/*
 * Builds a fixed graph of suppliers once, in the constructor, from the module objects passed in,
 * and exposes each finished supplier as a public field. Each supplier is made by handing a module
 * or provider object, usually with a small int selector, to binding.ProviderUtil.provide. Later
 * suppliers take earlier ones as inputs, so the order of statements in the constructor is the
 * dependency order. SwitchingProvider reads these fields by name to serve its numbered cases, so
 * renaming or reassigning one changes what those cases return.
 */
package app.injection;

import com.obvelio.fundo.FundoRequests;

import logging.Logger2;

import core.ScopedProvider;
import core.WrappingProvider;

import modules.ConfigProvider;
import modules.NetworkProvider;
import modules.FactoryProvider;
import modules.SessionProvider;
import modules.StorageProvider;
import modules.CacheProvider;
import modules.UserProvider;
import modules.ClockProvider;
import modules.ThemeProvider;

public final class AppComponent {
    /**
     * Holds the FundoRequests parameter named application; SwitchingProvider case 3 calls
     * getClass() on it, so it must be non-null before that case runs.
     */
    public final FundoRequests context;

    /**
     * Holds the Logger2 parameter named context; SwitchingProvider case 7 calls getClass() on it
     * before building its LogHandler.
     */
    public final Logger2 application;

    public FactoryProvider moduleHolder;

    /**
     * Raw supplier over the scheduling module, assigned first because providerD, providerI, all
     * three ClockProvider instances and the CombinedProvider behind providerP take it as input.
     */
    public provision.Supplier scheduler;

    public provision.Supplier providerD;

    public provision.Supplier providerE;

    public provision.Supplier providerF;

    public provision.Supplier providerG;

    public provision.Supplier providerH;

    public provision.Supplier providerI;

    public provision.Supplier providerJ;

    public provision.Supplier providerK;

    public provision.Supplier providerL;

    public provision.Supplier providerM;

    public provision.Supplier providerN;

    public provision.Supplier providerP;

    public provision.Supplier providerQ;

    public provision.Supplier providerR;

    public provision.Supplier providerS;

    public provision.Supplier providerT;

    public provision.Supplier providerU;

    public AppComponent(
            Logger2 eventBusModule,
            callbacks.ReminderCallback applicationModule,
            scheduling.AppScheduler schedulerModule,
            callbacks.ReminderCallback localTasksModule,
            CacheProvider storageModule,
            com.dradanor.orunningplus.utils.AppCallbackHub userModule,
            com.dradanor.orunningplus.utils.TimeUtils factoryContainerModule,
            Logger2 context,
            FundoRequests application,
            ConfigProvider networkingModule,
            SessionProvider packageInfoModule) {
        // Each field receives the parameter of its own type, so the Logger2 argument named context
        // lands in application and the FundoRequests argument named application lands in context.
        this.application = context;
        this.context = application;

        // Selector 0 on the scheduling module; the same supplier object is stored in scheduler and
        // wrapped with selector 2 into providerD.
        provision.Supplier schedulerRaw = binding.ProviderUtil.provide(new FactoryProvider(schedulerModule, 0));
        this.scheduler = schedulerRaw;
         provision.Supplier schedulerWrapped = binding.ProviderUtil.provide(
                new WrappingProvider(schedulerRaw, 2));
        this.providerD = schedulerWrapped;

        // The event-bus module is used twice: inside a FactoryProvider, and again as the first
        // argument of the ScopedProvider that wraps that factory to give providerE.
        provision.Supplier busFactory = binding.ProviderUtil.provide(
                new FactoryProvider(eventBusModule, 1));
        this.providerE = binding.ProviderUtil.provide(
                new ScopedProvider(eventBusModule, busFactory, 4));

        // Three ThemeProvider variants over one callback module, with selectors 1, 0 and 2; all
        // three feed the CombinedProvider stored in providerH, while only the first two also get
        // fields of their own.
        provision.Supplier themeReader =
                binding.ProviderUtil.provide(new ThemeProvider(applicationModule, 1));
        this.providerF = themeReader;
         provision.Supplier themeWriter =
                binding.ProviderUtil.provide(new ThemeProvider(applicationModule, 0));
        this.providerG = themeWriter;
         provision.Supplier themeObserver =
                binding.ProviderUtil.provide(new ThemeProvider(applicationModule, 2));
        this.providerH = binding.ProviderUtil.provide(
                new core.CombinedProvider(themeReader, themeWriter, themeObserver, 1));

        this.providerI = binding.ProviderUtil.provide(
                new ScopedProvider(localTasksModule, this.scheduler, 3));

         provision.Supplier userCacheOne =
                binding.ProviderUtil.provide(new UserProvider(storageModule, 0));
        this.providerJ = userCacheOne;
        this.providerK = binding.ProviderUtil.provide(new UserProvider(storageModule, 1));

         // providerL is an input to the RemoteProvider that becomes providerM, so it has to be
         // built before that line.
         provision.Supplier okHttp = binding.ProviderUtil.provide(
                new NetworkProvider(networkingModule, 0));
        this.providerL = okHttp;
        this.providerM = binding.ProviderUtil.provide(new modules.RemoteProvider(userModule, okHttp, 1));
        binding.ProviderUtil.provide(new modules.RemoteProvider(userModule, this.providerM, 0));
        this.providerN = binding.ProviderUtil.provide(
                new NetworkProvider(networkingModule, 1));

        // The three ClockProvider instances differ only by selector (0, 1, 2) and all read
        // this.scheduler; their results end up in providerP, providerQ and providerR respectively.
        provision.Supplier timeSource =
                binding.ProviderUtil.provide(new ClockProvider(factoryContainerModule, this.scheduler, 0));
        // Assigned to the field and to a local in one step, so the CombinedProvider here and the
        // ScopedProvider behind providerR receive the same FactoryProvider object built from the
        // Logger2 context with selector 3.
        FactoryProvider moduleHolder = this.moduleHolder = new FactoryProvider(context, 3);
         provision.Supplier coreServices =
                binding.ProviderUtil.provide(new core.CombinedProvider(timeSource, this.scheduler, moduleHolder, 0));
        this.providerP = coreServices;

        provision.Supplier packageClock =
                binding.ProviderUtil.provide(new ClockProvider(factoryContainerModule, this.scheduler, 1));
         provision.Supplier packageService =
                binding.ProviderUtil.provide(new WrappingProvider(packageClock, 1));
        this.providerQ = packageService;
        binding.ProviderUtil.provide(com.bumptech.glide.DateHelpers.B);

        provision.Supplier deviceClock =
                binding.ProviderUtil.provide(new ClockProvider(factoryContainerModule, this.scheduler, 2));
         provision.Supplier deviceServiceProvider =
                binding.ProviderUtil.provide(new ScopedProvider(deviceClock, this.moduleHolder));
        this.providerR = deviceServiceProvider;

         // StorageProvider selector 0 gets no field of its own; it is scoped with the scheduling
         // module into providerS. Selectors 2 and 1 go straight into providerT and providerU,
         // which SwitchingProvider serves as executors.
         provision.Supplier storageHelperOne =
                binding.ProviderUtil.provide(new StorageProvider(packageInfoModule, 0));
         provision.Supplier fileHelperProvider =
                binding.ProviderUtil.provide(new ScopedProvider(schedulerModule, storageHelperOne, 2));
        this.providerS = fileHelperProvider;
        this.providerT = binding.ProviderUtil.provide(new StorageProvider(packageInfoModule, 2));
        this.providerU = binding.ProviderUtil.provide(new StorageProvider(packageInfoModule, 1));
    }
}
