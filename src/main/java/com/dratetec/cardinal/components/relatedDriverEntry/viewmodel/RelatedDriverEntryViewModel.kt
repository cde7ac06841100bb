/*
 * Lets the user enter a phone number for a related driver whose other details arrive through
 * NavigationData under the RelatedDriverEntry key. bind() reads that shared value, keeps a copy
 * with a blank phone number in relatedDriverData, shows the driver name, and writes the blanked
 * copy back to NavigationData. On the done button, the phone input is parsed, stored on the kept
 * copy, and published to NavigationData before navigating back. bind() has to run first: without a
 * kept copy, done returns without navigating.
 */
package com.dratetec.cardinal.components.relatedDriverEntry.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.utils.NumberFormatUtils

open class RelatedDriverEntryViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    analyticsManager = analyticsManager
) {

    /**
     * Null until bind() finds a RelatedDriverEntry value in NavigationData; the done handler
     * depends on it being set.
     */
    var relatedDriverData: NavigationDataTypes.RelatedDriverEntry.Data? = null

    private fun retrievePhoneNumber(): PhoneNumber {
        // The text input keyed by driverPhoneInput is cast to Resource.TextInput, and its raw
        // value is parsed by NumberFormatUtils.
        val phoneInput = viewDelegate.textInputs[
            ElementIds.RelatedDriverEntry.driverPhoneInput
        ] as Resource.TextInput

        return NumberFormatUtils.parsePhoneNumber(phoneInput.value)
    }

    fun bind() {
        // Both the kept copy and the value written back get an empty phone number, so the input
        // starts blank for this entry.
        NavigationData.getVal(NavigationDataTypes.RelatedDriverEntry)?.let { phoneNumberData ->
            relatedDriverData = phoneNumberData.copy(phoneNumber = "")
            viewDelegate.textViews[ElementIds.RelatedDriverEntry.driverName].run {
                value = relatedDriverData?.driverName.orEmpty()
            }
            // The text view's value is changed in place, so notifyChange is needed for the view to
            // show the new name.
            ElementIds.RelatedDriverEntry.driverName.notifyChange()

            //Reset the next phone number input
            NavigationData.setVal(NavigationDataTypes.RelatedDriverEntry, phoneNumberData.copy(phoneNumber = ""))
        }
    }

    override fun onButtonClicked(id: ElementId) {
        when (id) {
            ElementIds.RelatedDriverEntry.doneButton -> {
                // If relatedDriverData is null, the elvis return leaves the method, so back
                // navigation is skipped.
                relatedDriverData?.let {
                    val data = it
                    val phoneNumber = retrievePhoneNumber()
                    // data refers to the same object as relatedDriverData, so this also updates
                    // the kept copy before it is published.
                    data.phoneNumber = phoneNumber.phoneNumber
                    NavigationData.setVal(NavigationDataTypes.RelatedDriverEntry, data)
                } ?: return
            }
            ElementIds.RelatedDriverEntry.goBack -> {
                mutableKeyboardState.postValue(false)
            }
            else -> {
                return super.onButtonClicked(id)
            }
        }

        // Only the done and goBack branches reach this point, because other ids have already
        // returned through super.
        routeDelegate.onBackNavigation()
    }

}
