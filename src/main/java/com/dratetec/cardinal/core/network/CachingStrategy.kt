package com.dratetec.cardinal.core.network

import android.os.Parcelable

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.dratetec.cardinal.utils.CardinalStringDeserializer
import com.dratetec.cardinal.utils.SealedClassParcelableCreator
import com.dratetec.cardinal.utils.SealedClassWrapper

/**
 * Names and Parcel handling for this type come from the deserializer, SealedClassWrapper and
 * CREATOR below.
 */
@JsonDeserialize(using = CachingStrategy.Deserializer::class)
/**
 * CacheStrategy used to determine the behavior of our internal caching
 * of Retrofit API responses.
 */
sealed class CachingStrategy private constructor(yamlName: String) : SealedClassWrapper(yamlName), Parcelable {

    /**
     * Yields the object's simple name, e.g. "CacheOnly", which valueOf maps back to the same
     * object.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }

    /**
     * If the response is not in the cache, add this strategy and this request will fail instead of
     * hitting the network.
     */
    object CacheOnly : CachingStrategy("cacheOnly")

    /**
     * If the response is not in the cache, add this strategy and this request will try to pull from the
     * network.
     */
    object CacheFallsBackToNetwork : CachingStrategy("cacheFallsBackToNetwork")

    /**
     * The request will always hit the network.
     */
    object NetworkOnly : CachingStrategy("networkOnly")

    /**
     * If the network responds with an error code, the request will port to the cache.
     */
    object NetworkFallsBackToCache : CachingStrategy("networkFallsBackToCache")

    /**
     * If this response has already been cached, it will continue on and retry the network request.
     * Otherwise it will just be cached and returned.
     */
    object CacheThenNetwork : CachingStrategy("cacheThenNetwork")

    class Deserializer : CardinalStringDeserializer<CachingStrategy>(CachingStrategy::class)

    companion object {

        /**
         * A custom key to store our responses to disk with
         */
        const val CUSTOM_CACHE_KEY = "cache-key"

        /**
         * The header used to determine the caching strategy for the response
         */
        const val CACHE_STRATEGY_HEADER = "cache-strategy"

        private const val CacheOnlyName = "CacheOnly"
        /**
         * Kept in "name: value" form, e.g. "cache-strategy: CacheOnly", so it can be used directly
         * as a header line.
         */
        const val CacheOnlyHeader = "$CACHE_STRATEGY_HEADER: $CacheOnlyName"

        private const val CacheFallsBackToNetworkName = "CacheFallsBackToNetwork"
        const val CacheFallsBackToNetworkHeader = "$CACHE_STRATEGY_HEADER: $CacheFallsBackToNetworkName"

        private const val CacheThenNetworkName = "CacheThenNetwork"
        private const val NetworkOnlyName = "NetworkOnly"
        /**
         * Kept in "name: value" form like the headers above.
         */
        const val NetworkOnlyHeader = "$CACHE_STRATEGY_HEADER: $NetworkOnlyName"

        private const val NetworkFallsBackToCacheName = "NetworkFallsBackToCache"
        const val NetworkFallsBackToCacheHeader = "$CACHE_STRATEGY_HEADER: $NetworkFallsBackToCacheName"

        /**
         * Matches the simple object names, not the yaml names. A null or unknown name falls back
         * to CacheThenNetwork and never throws.
         */
        fun valueOf(name: String?): CachingStrategy {
            return when (name) {
                CacheFallsBackToNetworkName -> CacheFallsBackToNetwork
                CacheOnlyName -> CacheOnly
                NetworkOnlyName -> NetworkOnly
                NetworkFallsBackToCacheName -> NetworkFallsBackToCache
                else -> CacheThenNetwork
            }
        }

        @JvmField
        val CREATOR: SealedClassParcelableCreator<CachingStrategy> = object : SealedClassParcelableCreator<CachingStrategy>(CachingStrategy::class) {}
    }
}
