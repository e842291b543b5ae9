/*
 * Context wrapper bound to the application context. It keeps the objects passed to its constructor
 * in final fields and holds the FirmwareTransmitter behind a LazyHolder. a() reads that holder and
 * casts the result to m_2. The static k instance is shared by every h_2.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import cache.RegistryCache;

import lazy.LazyHolder;

import callback.ReminderCallback;

import engine.Engine;

import pool.BitmapPool;

public final class h_2 extends ContextWrapper {
    public static final a_2 k = new a_2();
    public final BitmapPool a;
    public final ReminderCallback c;
    public final android.support.v4.media.session.m_2 d;
    public final List e;
    public final Map f;
    public final Engine g;
    public final j_2 h;

    public final int i;
    public final LazyHolder b;
    /**
     * j is the only instance field the constructor leaves unset, so it stays null until assigned.
     */
    public RegistryCache j;

    public h_2(Context context, BitmapPool bitmapPool, FirmwareTransmitter bluetoothHolder, ReminderCallback requestOptionsFactory, android.support.v4.media.session.m_2 mediaSessionFactory, ArrayMap arrayMap, List list, Engine engine, j_2 classLookupMap, int logLevel) {
        // Wrapping getApplicationContext() instead of the given context means this object never
        // holds a reference to a shorter-lived context such as an Activity.
        super(context.getApplicationContext());
        this.a = bitmapPool;
        this.c = requestOptionsFactory;
        this.d = mediaSessionFactory;
        this.e = list;
        this.f = arrayMap;
        this.g = engine;
        this.h = classLookupMap;
        this.i = logLevel;
        // The transmitter is reachable only through the LazyHolder, which a() reads.
        this.b = new LazyHolder(bluetoothHolder);
    }

    public final m_2 a() {
        return (m_2) this.b.get();
    }
}
