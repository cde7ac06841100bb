/*
 * Supplies sunset discount data as a single-item Observable, but the response is built with
 * defaults, so its data field is null.
 */
package com.dratetec.cardinal.components.sunset.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.sunset.model.SunsetResponse

import io.reactivex.Observable

class SunsetDataDelegate : DataDelegate() {

    fun getSunsetDiscount(): Observable<SunsetResponse> {
        val response = SunsetResponse()
        return Observable.just(response)
    }
}
