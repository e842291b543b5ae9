/*
 * Routes log calls to the static v, d, i, w and e methods of the SDK Log class, which a lazily
 * created singleton finds by reflection once. When one of those methods cannot be found, that
 * level goes to android.util.Log instead. The static debug, info, warn, error and verbose helpers
 * and their two-argument log forms all go through getInstance() and then the matching report
 * method. Each level is resolved separately, so one missing SDK method sends only that level to
 * android.util.Log.
 */
package com.pelrorex.command;

import android.util.Log;

import java.lang.reflect.Method;

public class SdkLogProxy {
    private static final String TAG = "h";

    /**
     * Each Method field holds either a static SDK method taking (String, String, Throwable) or
     * null, and null means that level falls back to android.util.Log.
     */
    private Method verboseMethod;
    private Method debugMethod;
    private Method infoMethod;
    private Method warnMethod;
    private Method errorMethod;

    /**
     * Declared volatile so that a thread seeing a non-null value also sees the fields the
     * constructor set under double-checked locking.
     */
    private static volatile SdkLogProxy sInstance = null;

    public static SdkLogProxy getInstance() {
        if ( sInstance == null ) {
            synchronized ( SdkLogProxy.class ) {
                // The second check under the class lock stops two threads that both saw null from
                // building two instances.
                if ( sInstance == null ) {
                    sInstance = new SdkLogProxy();
                }
            }
        }
        return sInstance;
    }

    public void reportError( String tag , String message, Throwable throwable ) {
        if ( errorMethod != null ) {
            try {
                // The receiver is null because the resolved methods are static. The other report
                // methods work the same way: a failure inside invoke is swallowed and the message
                // is dropped, without falling back to android.util.Log.
                errorMethod.invoke(null, tag, message, throwable);
            }catch ( Exception ignored ) {
            }
        }else {
            // Reached only when the error method could not be resolved; the other four levels use
            // the same fallback.
            Log.e( tag , message , throwable );
        }
    }

    public void reportInfo( String tag , String message, Throwable throwable ) {
        if ( infoMethod != null ) {
            try {
                infoMethod.invoke(null, tag, message, throwable);
            }catch ( Exception ignored ) {
            }
        }else {
            Log.i( tag , message , throwable );
        }
    }

    public void reportVerbose( String tag , String message, Throwable throwable ) {
        if ( verboseMethod != null ) {
            try {
                verboseMethod.invoke(null, tag, message, throwable);
            }catch ( Exception ignored ) {
            }
        }else {
            Log.v( tag , message , throwable );
        }
    }

    public void reportWarn( String tag , String message, Throwable throwable ) {
        if ( warnMethod != null ) {
            try {
                warnMethod.invoke(null, tag, message, throwable);
            }catch ( Exception ignored ) {
            }
        }else {
            Log.w( tag , message , throwable );
        }
    }

    public void reportDebug( String tag , String message, Throwable throwable ) {
        if ( debugMethod != null ) {
            try {
                debugMethod.invoke(null, tag, message, throwable);
            }catch ( Exception ignored ) {
            }
        }else {
            Log.d( tag , message , throwable );
        }
    }

    /**
     * Private, so getInstance is the only way to build the proxy; failures to load or link the SDK
     * class are caught here and leave the unresolved methods null.
     */
    private SdkLogProxy() {
        try {
            Class sdkLog = com.valbelia.bluetooth.utils.Log.class;

            // Reading a static field initializes the SDK Log class inside the try, so a missing or
            // broken class is caught below.
            int LEVEL_VERBOSE = com.valbelia.bluetooth.utils.Log.LEVEL_VERBOSE;

            verboseMethod = findSdkMethod( sdkLog , "v");
            debugMethod =   findSdkMethod( sdkLog , "d");
            infoMethod =    findSdkMethod( sdkLog , "i");
            warnMethod =    findSdkMethod( sdkLog , "w");
            errorMethod =   findSdkMethod( sdkLog , "e");
        }catch ( Exception | LinkageError ex ) {
            // Methods resolved before the failure stay set; the rest stay null and log through
            // android.util.Log.
            Log.v(TAG, "cannot take sdk log class: " + ex.getMessage());
        }
    }

    /**
     * Looks only at methods declared on the class itself with the exact (String, String,
     * Throwable) signature, and returns null after a verbose log if the lookup fails.
     */
    private static Method findSdkMethod( Class log, String name ) {
        try {
            Method logMethod = log.getDeclaredMethod(name , String.class , String.class , Throwable.class);
            // Allows the method to be invoked even when it is not public.
            logMethod.setAccessible(true);
            return logMethod;
        }catch ( Exception ex ) {
            Log.v( TAG , "cannot take sdk log." + name + " method" , ex );
            return null;
        }
    }

    /**
     * Each static helper fetches the singleton on every call, so the first log call of any level
     * triggers the reflection lookup.
     */
    public static void debug( String tag, String message , Throwable throwable ) { getInstance().reportDebug( tag , message , throwable ); }
    /**
     * The two-argument forms pass a null Throwable to the three-argument form.
     */
    public static void logDebug( String tag, String message ) {
        debug( tag , message , null );
    }

    public static void error( String tag, String message , Throwable throwable ) { getInstance().reportError( tag , message , throwable ); }
    public static void logError( String tag, String message ) {
        error( tag , message , null );
    }

    public static void info( String tag, String message , Throwable throwable ) { getInstance().reportInfo( tag , message , throwable ); }
    public static void logInfo( String tag, String message ) {
        info( tag , message , null );
    }

    public static void verbose( String tag, String message , Throwable throwable ) { getInstance().reportVerbose( tag , message , throwable ); }
    public static void logVerbose( String tag, String message ) {
        verbose( tag , message , null );
    }

    public static void warn( String tag, String message , Throwable throwable ) { getInstance().reportWarn( tag , message , throwable ); }
    public static void logWarn( String tag, String message ) {
        warn( tag , message , null );
    }
}
