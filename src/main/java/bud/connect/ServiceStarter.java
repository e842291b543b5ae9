package bud.connect;

import app.core.FcConnector;

import logging.BdThrowable;

/**
 * Creates the {@link BeeProSession}, reporting a failure instead of throwing it.
 */
public final class ServiceStarter
        implements Component
{
    public ServiceStarter(FcConnector connector)
    {
        // Any Throwable from session setup, errors included, is caught and reported, so the
        // constructor never throws.
        try {
            new BeeProSession(connector);
        }
        catch (Throwable ignored) {
            BdThrowable.onInitFailed();
        }
    }
}
