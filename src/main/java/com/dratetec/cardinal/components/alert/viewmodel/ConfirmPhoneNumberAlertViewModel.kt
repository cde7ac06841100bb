/*
 * Shows an alert asking the user to confirm a phone number kept in shared navigation data, and
 * lets them try entering it again. initialize copies the stored related-driver entry into a field
 * and writes its phone number into the alert description's text. onButtonClicked reads that field,
 * so initialize must run first or try-again stores nothing.
 */
package com.dratetec.cardinal.components.alert.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes

open class ConfirmPhoneNumberAlertViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate()
) : AlertViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate
) {
    /**
     * Null until initialize runs, and stays null when no entry is stored.
     */
    var relatedDriverEntry: NavigationDataTypes.RelatedDriverEntry.Data? = null

    /**
     * Needs a description entry in formattedTexts holding a Text element with the phoneNumber id.
     * A missing entry throws NullPointerException, no such element throws NoSuchElementException,
     * and a non-Text element throws ClassCastException. A null entry or null phone number shows an
     * empty string.
     */
    override fun initialize(resources: List<Resource>) {
        super.initialize(resources)
        relatedDriverEntry = NavigationData.getVal(NavigationDataTypes.RelatedDriverEntry)

        (viewDelegate.formattedTexts[ElementIds.Alert.description]!!.values.first { element ->
            element.id == ElementIds.Alert.phoneNumber
        } as Resource.Text).value = relatedDriverEntry?.phoneNumber.orEmpty()
    }

    override fun onButtonClicked(id: ElementId) {
        when(id) {
            ElementIds.Alert.tryAgain -> {
                // Clears phoneNumber and alreadyHitServer in the stored entry and keeps its
                // other fields. With no entry, nothing is stored.
                relatedDriverEntry?.also { entry ->
                    NavigationData.setVal(
                        NavigationDataTypes.RelatedDriverEntry,
                        entry.copy(
                            phoneNumber = null,
                            alreadyHitServer = false
                        )
                    )
                }
            }
            else -> dismissMutableLiveData.postValue(Unit)
        }
        // Runs for every id after the branch, so AlertViewModel's route check still applies; a
        // non-tryAgain id posts dismiss above and may post a second time there if its route is
        // Dismiss.
        super.onButtonClicked(id)
    }
}
