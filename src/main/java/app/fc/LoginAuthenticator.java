/*
 * Authenticates with the watch by login or bind over the protocol queue. doStart picks the branch
 * from mode, forcing explicit modes to LOGIN when bindAllowed is false. Each branch subscribes to
 * the reply filter only after the request has been sent, and waits up to 15 seconds for the first
 * matching reply. A login reply is mapped by AuthResultMapper, which writes token and clears
 * authRequired on this object; a bind reply is mapped by SyncStepFunction. createToken stores
 * per-device tokens in the given SharedPreferences.
 */
package app.fc;

import camera.listeners.ActionRunnable;

import android.content.SharedPreferences;

import auth.AuthMode;

import kotlin.text.CharsKt;

import fallback.UiRunnable;

import filters.AuthErrorConsumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import logging.ConnectionLog;
import logging.LogHolder;

import matchers.PacketMatcher;

import operation.FcOperation;
import operation.PacketPredicate;
import operation.ResultObserver;

import app.protocol.Packet;

import app.melritec.codec.DialProtocol;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

import app.device.sdk.SyncStepFunction;

public final class LoginAuthenticator extends FcOperation {
    /**
     * Put with userInfo into every login and bind request built by DialProtocol.buildAuthPacket.
     */
    public String userId;
    /**
     * Written by AuthResultMapper after a successful login, either from preferences or from a new
     * token.
     */
    public volatile String token;
    public final SharedPreferences preferences;
    /**
     * When false, doStart turns any mode other than AUTO into LOGIN.
     */
    public boolean bindAllowed;
    public String userInfo;
    public AuthMode mode;
    /**
     * Starts true and is cleared by AuthResultMapper when the watch accepts a login.
     */
    public volatile boolean authRequired;
    /** Whether the watch's audio address is bonded automatically once it is reported. */
    public volatile boolean autoBond = true;
    /** Set once the watch accepted the login or bind; result is what parse gave then. */
    public volatile boolean authorized;
    public volatile Object result;

    public LoginAuthenticator(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        this.bindAllowed = true;
        this.userInfo = "";
        this.mode = AuthMode.AUTO;
        this.authRequired = true;
    }

    @Override // operation.FcOperation
    public final void doStart(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        AuthMode authMode;
        // bindAllowed and mode are read together under the lock, so a concurrent change cannot mix
        // an old flag with a new mode.
        synchronized (this) {
            if (bindAllowed) {
                authMode = mode;
            } else {
                // Without bind permission every explicit mode falls back to a plain login.
                AuthMode current = mode;
                // AUTO stays AUTO, and every other mode becomes LOGIN.
                authMode = AuthMode.AUTO;
                if (current != authMode) {
                    authMode = AuthMode.LOGIN;
                }
            }
        }
        ResultObserver resultObserver = new ResultObserver(emitter, releaseSemaphore);
        Observable auth;
        // CASES maps the mode's ordinal: 1 gives a plain login, 2 gives a bind, and any ordinal
        // mapped to 0 takes the default login with bind fallback.
        switch (AuthModeSwitchMap.CASES[authMode.ordinal()]) {
            case 1:
                auth = doLoginAuth(fcProtocolQueue, releaseSemaphore, false);
                break;
            case 2:
                auth = doBindAuth(fcProtocolQueue, releaseSemaphore);
                break;
            default:
                // The fallback login raises BindRequiredException on a result byte of 1. The error
                // goes to AuthErrorConsumer, and the stream then resumes with the observable
                // supplied by UiRunnable.
                auth = doLoginAuth(fcProtocolQueue, releaseSemaphore, true).doOnError(AuthErrorConsumer.INSTANCE)
                        .onErrorResumeNext(new UiRunnable(this, fcProtocolQueue, 1, releaseSemaphore));
                break;
        }
        // The completion action runs only when the chosen branch completes; errors go straight to
        // the ResultObserver.
        auth.doOnComplete(new ActionRunnable(this, 6)).subscribe(resultObserver);
    }

    public final Observable doBindAuth(ProtocolQueue protocolQueue, ReleaseSemaphore releaseSemaphore) {
        LogHolder.instance.setTag("Fc#AuthOperation");
        ConnectionLog.info();
        Packet request = DialProtocol.buildAuthPacket(userId, userInfo, true);
        Packet expected = new Packet((byte) 3, (byte) 18, null);
        ProtocolQueueImpl protocolQueueImpl = (ProtocolQueueImpl) protocolQueue;
        // delaySubscription subscribes to the reply filter only after QueueSender has sent the
        // request and completed. firstOrError then takes one matching reply, and timeout fails the
        // stream if none arrives within 15 seconds.
        Observable observable = protocolQueueImpl.packets().filter(new PacketMatcher(expected, 7)).firstOrError()
                .timeout(15L, TimeUnit.SECONDS).toObservable()
                .map(new SyncStepFunction(7, this, protocolQueueImpl))
                .delaySubscription(Observable.create(new QueueSender(protocolQueueImpl, request, releaseSemaphore, 0)));
        Intrinsics.checkNotNullExpressionValue(observable, "private fun doBindAuth(f\u2026te()\n            })\n    }");
        return observable;
    }

    public final Observable doLoginAuth(ProtocolQueue protocolQueue, ReleaseSemaphore releaseSemaphore, boolean bindFallback) {
        LogHolder.instance.setTag("Fc#AuthOperation");
        ConnectionLog.info();
        Packet request = DialProtocol.buildAuthPacket(userId, userInfo, false);
        Packet expected = new Packet((byte) 3, (byte) 20, null);
        ProtocolQueueImpl protocolQueueImpl = (ProtocolQueueImpl) protocolQueue;
        // Same order as the bind path, but the reply is matched by PacketPredicate and mapped by
        // AuthResultMapper with the given bindFallback flag.
        Observable observable = protocolQueueImpl.packets().filter(new PacketPredicate(expected, 1)).firstOrError()
                .timeout(15L, TimeUnit.SECONDS).toObservable()
                .map(new AuthResultMapper(bindFallback, this, protocolQueueImpl))
                .delaySubscription(Observable.create(new QueueSender(protocolQueueImpl, request, releaseSemaphore, 1)));
        Intrinsics.checkNotNullExpressionValue(observable, "private fun doLoginAuth(\u2026te()\n            })\n    }");
        return observable;
    }

    public final String createToken(String address) {
        String key = StringsKt.replace(address, ":", "", false);
        // The mask clears the sign bit, so the base-36 text never has a minus sign; for example 35
        // gives "z" and 36 gives "10".
        long randomValue = new SecureRandom().nextLong() & Long.MAX_VALUE;
        CharsKt.checkRadix(36);
        String token = Long.toString(randomValue, 36);
        Intrinsics.checkNotNullExpressionValue(token, "toString(this, checkRadix(radix))");
        // apply writes the token asynchronously, and the new token is returned without waiting for
        // the write.
        this.preferences.edit().putString("token2_".concat(key), token).apply();
        return token;
    }

    /** The authorization result: the connection config the watch was authorized with. */
    public final Object parse(Object config) {
        return config;
    }
}
