/*
 * Builds DiscountViewModel from the component and delegates that setup stored on the base
 * FantasticFactory, so setup must run before create.
 */
package com.dratetec.cardinal.components.discount.viewmodel

import androidx.lifecycle.ViewModel

import com.dratetec.cardinal.base.viewmodel.FantasticFactory
import com.dratetec.cardinal.components.discount.delegate.DiscountDataDelegate
import com.dratetec.cardinal.constants.Constants

class DiscountViewModelFactory : FantasticFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for supertypes of DiscountViewModel; any other
        // class throws the error below.
        if (modelClass.isAssignableFrom(DiscountViewModel::class.java))
            @Suppress("UNCHECKED_CAST")
            return DiscountViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate,
                dataDelegate as DiscountDataDelegate
            ) as T
        throw Constants.Error.UnknownViewModelClassError(modelClass, javaClass.name)
    }
}
