package com.obvelio.fundo;

import com.obvelio.fundo.dfu.DfuUtils;

/**
 * Entry point of the FUNDO SDK's watch requests: hands out a RequestBuilder for an owner (the
 * library interfaces the compiled app had merged into this class stand in FundoRequestsParts).
 */
public final class FundoRequests {
    public static volatile FundoRequests instance;
    public static FundoRequests fallbackInstance;

    public FundoRequests() {}

    public FundoRequests(int variant) {}

    public FundoRequests(DfuUtils dfuUtils) {}

    public FundoRequests(HostBinding hostBinding) {}

    public FundoRequests(ModuleBinding moduleBinding) {}

    /**
     * Creates the shared instance on the first call. The builder returned is new each time and
     * does not receive that instance.
     */
    public static RequestBuilder with(Object owner) {
        if(instance==null) {
            synchronized (FundoRequests.class){
                if(instance==null) {
                    instance = new FundoRequests();
                }
            }
        }
        return new RequestBuilder(owner);
    }

    public static RequestBuilder requestBuilder(Object owner) {
        return with(owner);
    }

    public static RequestBuilder of(Object owner) {
        return with(owner);
    }

    public static RequestBuilder getRequestBuilder(Object owner) {
        return with(owner);
    }
}
