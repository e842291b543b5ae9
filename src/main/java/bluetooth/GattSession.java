/*
 * Pairs a GattManager with a DeviceManager in one lazily built, shared instance. Both fields stay
 * null until assigned.
 */
package bluetooth;

import com.dradanor.orunningplus.manager.DeviceManager;

import coroutines.CoroutineLauncher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Holds a GattManager together with its DeviceManager.
 */
public final class GattSession {
    
    public static final Lazy lazyRegistry = CoroutineLauncher.lazy(LazyThreadSafetyMode.SYNCHRONIZED, GattSession::new);
    
    public GattManager gattManager;
    public DeviceManager deviceManager;
}
