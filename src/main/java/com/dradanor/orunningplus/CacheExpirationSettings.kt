/*
 * Sets how long Firebase Remote Config may serve cached values before fetching again, as a
 * function applied to a settings builder.
 */
package com.dradanor.orunningplus

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * 设置远程配置的缓存时间
 * @param cacheExpiration 缓存时间
 */
class CacheExpirationSettings(private val cacheExpiration: Long) :
    Function1<FirebaseRemoteConfigSettings.Builder, Unit> {
    /**
     * Runs against the builder passed in; it changes that builder and returns nothing.
     */
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.run {
            // The value is in seconds: 3600 allows at most one fetch per hour, and 0 allows a
            // fetch on every call.
            setMinimumFetchIntervalInSeconds(cacheExpiration)
        }
    }
}
