/*
 * Mutable holder that groups an engine, array and bitmap pools, a memory cache, three executor
 * services, default options, a disk cache factory, two Requests and a list. Only a, b, l and m are
 * set on creation; all other fields stay null until they are assigned.
 */
package com.bumptech.glide;

import androidx.collection.ArrayMap;

import java.util.List;

import storage.DefaultOptions;
import storage.DiskCacheFactory;
import storage.MemoryCache;

import executor.DelegatingExecutorService;

import com.obvelio.fundo.Requests;

import engine.Engine;

import pool.ArrayPool;
import pool.BitmapPool;

public final class g_2 {
    public Engine c;
    public ArrayPool d;
    public BitmapPool e;
    public MemoryCache f;
    public DelegatingExecutorService g;
    public DelegatingExecutorService h;
    public DefaultOptions i;
    public DiskCacheFactory j;
    public Requests k;
    public Requests n;
    public DelegatingExecutorService o;
    public List p;

    public final ArrayMap a = new ArrayMap();
    public final i_2 b = new i_2(0);

    public final int l = 4;
    /**
     * m_2 is given this object during field setup, while fields c through p are still null.
     */
    public final android.support.v4.media.session.m_2 m = new android.support.v4.media.session.m_2(this, 1);
}
