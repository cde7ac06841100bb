/*
 * Decides a skip result by combining a permission check on the supplied tag with the session's
 * onboarding-complete flag.
 */
package com.valdavik.mobile.android

import android.content.Context
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.mapToShouldSkipSingle
import com.dratetec.cardinal.components.permission.utils.PermissionUtils
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Single

internal object FarmersApplicationShouldSkip11 : (String, Context) -> Single<ViewModel.ShouldSkip> {
    override fun invoke(
        componentTag: String,
        applicationContext: Context,
    ): Single<ViewModel.ShouldSkip> {
        // The check passes the component tag itself as the permission argument; because ||
        // short-circuits, onboardingComplete is read only when hasPermission returns false, and
        // either being true gives the same boolean.
        return (PermissionUtils().hasPermission(componentTag, applicationContext) || Session.onboardingComplete).mapToShouldSkipSingle()
    }
}
