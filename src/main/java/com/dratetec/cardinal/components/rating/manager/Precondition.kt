/*
 * Supplies one asynchronous yes/no check that RatingManager combines with the others.
 */
package com.dratetec.cardinal.components.rating.manager

import io.reactivex.Observable

interface Precondition {

    fun isPreconditionMet(): Observable<Boolean>
}
