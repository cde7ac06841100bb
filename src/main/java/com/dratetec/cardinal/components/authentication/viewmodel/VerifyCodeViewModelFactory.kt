/*
 * Builds a VerifyCodeViewModel from the component and the route, view, action and data delegates
 * held by the FantasticFactory base, casting the data delegate to AuthenticationDataDelegate. The
 * remaining constructor parameters take their defaults, and any other requested class throws
 * UnknownViewModelClassError.
 */
package com.dratetec.cardinal.components.authentication.viewmodel

import androidx.lifecycle.ViewModel

import com.dratetec.cardinal.base.viewmodel.FantasticFactory
import com.dratetec.cardinal.components.authentication.delegate.AuthenticationDataDelegate
import com.dratetec.cardinal.constants.Constants

class VerifyCodeViewModelFactory : FantasticFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom((VerifyCodeViewModel::class.java))) {
            VerifyCodeViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate,
                dataDelegate as AuthenticationDataDelegate
            ) as T
        } else {
            throw Constants.Error.UnknownViewModelClassError(modelClass, this::class.java.name)
        }
    }
}
