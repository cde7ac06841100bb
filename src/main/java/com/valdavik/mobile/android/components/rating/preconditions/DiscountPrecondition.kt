/*
 * Meets the rating precondition when the discount delegate's hasDiscount result is true, turned
 * into an Observable to fit the Precondition interface.
 */
package com.valdavik.mobile.android.components.rating.preconditions

import com.valdavik.mobile.android.components.discount.delegate.DiscountDetailsDataDelegate
import com.dratetec.cardinal.components.rating.manager.Precondition

import io.reactivex.Observable

class DiscountPrecondition(val dataDelegate: DiscountDetailsDataDelegate) : Precondition
{
    override fun isPreconditionMet(): Observable<Boolean> = dataDelegate.hasDiscount()
        .toObservable()
}
