/*
 * Fills the renewal discount amount and activation date on screen from the policy discount fetched
 * through the data delegate. bind() runs the fetch on the IO scheduler and handles the result on
 * the UI thread. It writes the values into the first resource of each formatted text held by the
 * view delegate, then signals both element ids so bound views refresh. When no discount is
 * returned, the amount shows "0".
 */
package com.valdavik.mobile.android.components.discount.viewmodel

import com.valdavik.mobile.android.constants.FarmersElementIds.RenewalDiscount
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.discount.delegate.DiscountDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource.Date
import com.dratetec.cardinal.components.router.model.frames.Resource.FormattedText
import com.dratetec.cardinal.components.router.model.frames.Resource.Text
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.Optional
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

class RenewalDiscountViewModel(component: Component,
                               routeDelegate: RouteDelegate,
                               viewDelegate: ViewDelegate = ViewDelegate(),
                               actionDelegate: ActionDelegate = ActionDelegate(),
                               override val dataDelegate: DiscountDataDelegate = DiscountDataDelegate(component.cachingStrategy)) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, dataDelegate) {

    fun bind() {
        // The subscription is handed to addDetachDisposable instead of being kept in a field, and
        // each call to bind() starts a new fetch.
        addDetachDisposable(dataDelegate.getPolicyDiscount().subscribeOnIoObserveOnUi()
                .networkCallSubscribe {

                    val amount = viewDelegate.formattedTexts[RenewalDiscount.amount]
                    val activationDate = viewDelegate.formattedTexts[RenewalDiscount.activationDate]

                    // Each first resource is updated only when it has the expected type, so a
                    // missing or differently typed resource is silently skipped. In the empty case
                    // the activation date keeps whatever value it already had.
                    when (it) {

                        is Optional.Value -> {
                            (amount.values.firstOrNull() as? Text)?.value = it.value.discountString
                            (activationDate.values.firstOrNull() as? Date)?.value = DateUtils.getEpochSecond(it.value.effectiveDate).toString()
                        }

                        else -> {
                            (amount.values.firstOrNull() as? Text)?.value = "0"
                        }
                    }

                    RenewalDiscount.amount.notifyChange()
                    RenewalDiscount.activationDate.notifyChange()
                })
    }
}
