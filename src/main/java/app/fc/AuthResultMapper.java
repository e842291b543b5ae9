/*
 * Turns the watch's login reply packet into a result, where the first payload byte picks success,
 * a bind-required error or an auth failure. LoginAuthenticator.doLoginAuth runs it as the map step
 * once the 15-second wait for the reply succeeds. On success it updates the shared authenticator:
 * it clears authRequired and loads or creates the per-device token in its preferences.
 */
package app.fc;

import com.pritezo.melritec.sdk.exception.FcAuthException;
import com.pritezo.melritec.sdk.exception.FcFormatException;

import functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.text.StringsKt;

import logging.ConnectionLog;
import logging.LogHolder;

import app.protocol.Packet;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

public final class AuthResultMapper implements Function {
    public final boolean bindFallback;
    public final LoginAuthenticator authenticator;
    public final ProtocolQueue protocolQueue;

    public AuthResultMapper(boolean bindFallback, LoginAuthenticator loginAuthenticator, ProtocolQueue protocolQueue) {
        this.bindFallback = bindFallback;
        this.authenticator = loginAuthenticator;
        this.protocolQueue = protocolQueue;
    }

    @Override // functions.Function
    public final Object apply(Object obj) {
        Packet packet = (Packet) obj;
        Intrinsics.checkNotNullParameter(packet, "it");
        byte[] bArr = packet.data;
        // A null or empty payload has no result byte, so it counts as a format error.
        if (bArr == null || bArr.length < 1) {
            throw new FcFormatException(packet);
        }
        byte result = bArr[0];
        // A byte of 0 is success. A byte of 1 raises BindRequiredException when bindFallback is
        // set and FcAuthException(1) otherwise. Any other byte raises FcAuthException(-1).
        if (result != 0) {
            if (result != 1) {
                throw new FcAuthException((byte) -1);
            }
            if (bindFallback) {
                throw new BindRequiredException();
            }
            throw new FcAuthException((byte) 1);
        }
        this.authenticator.authRequired = false;
        LoginAuthenticator loginAuthenticator = this.authenticator;
        String address = ((ProtocolQueueImpl) protocolQueue).address;
        // Key example: address 01:02 gives the key token2_0102. A missing or empty stored value
        // calls createToken, which saves a new token under that same key.
        String key = "token2_".concat(StringsKt.replace(address, ":", "", false));
        String string = loginAuthenticator.preferences.getString(key, "");
        loginAuthenticator.token = string == null || string.length() == 0 ? loginAuthenticator.createToken(address) : string;
        LogHolder.instance.setTag("Fc#AuthOperation");
        ConnectionLog.debug();
        return Unit.INSTANCE;
    }
}
