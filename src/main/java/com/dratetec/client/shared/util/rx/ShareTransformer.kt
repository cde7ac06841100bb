package com.dratetec.client.shared.util.rx

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

import org.reactivestreams.Publisher

/**
 * Shares one upstream subscription among all subscribers while any is subscribed, and gives a
 * subscriber that comes later the latest item.
 */
class ShareTransformer<T> private constructor() : FlowableTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Publisher<T> = upstream.replay(1).refCount()

    companion object {
        @JvmStatic
        fun <T> getInstance(): ShareTransformer<T> = ShareTransformer()
    }
}
