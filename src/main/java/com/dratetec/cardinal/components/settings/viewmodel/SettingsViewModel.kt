/*
 * Turns the list items held by the view delegate into settings rows and exposes them to the screen
 * as LiveData, along with a sign-out event. Nothing is posted until bindInitialState runs. Each
 * row takes its text and right image from the item's sub-elements by fixed ids, and uses a default
 * when one is missing. Clicks that reach onButtonClicked with the sign-out id become a one-shot
 * event. All other ids go to the base class.
 */
package com.dratetec.cardinal.components.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.settings.model.SettingsListItem
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

open class SettingsViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    private val mutableSettings = MutableLiveData<List<SettingsListItem>>()
    val settings: LiveData<List<SettingsListItem>> = mutableSettings

    private val mutableNotifications = MutableLiveData<Unit>()
    val notifications: LiveData<Unit> = mutableNotifications
    private val mutableSignOut = MutableLiveData<Unit?>()
    val signOut: LiveData<Unit?> = mutableSignOut

    /**
     * Builds one row per delegate item, in the delegate's order. An empty delegate yields an empty
     * list.
     */
    private fun createViewableList(): List<SettingsListItem> {
        val textId = ElementIds.Settings.SubElementId.settingsText
        val rightImageId = ElementIds.Settings.SubElementId.settingsRightImage

        return viewDelegate.listItems.getValues()
            .asSequence()
            .map { item ->
                val subElements = item.subElements
                // Among the text sub-elements, only the first one whose id matches is used. If
                // none matches, the result is null and toTextResource supplies the default.
                val text = subElements
                    .filterIsInstance<Resource.Text>()
                    .firstOrNull { it.id == textId }
                // Image sub-elements are chosen the same way as text, by the first match on the
                // right-image id.
                val rightImage = subElements
                    .filterIsInstance<Resource.Image>()
                    .firstOrNull { it.id == rightImageId }
                // The row id is the item's own id, which is what the adapter diffs on and what a
                // click reports back.
                SettingsListItem(
                    id = item.id,
                    text = text.toTextResource(textId),
                    rightImage = rightImage.toImageResource(rightImageId),
                    backgroundColor = item.backgroundColor
                )
            }
            .toList()
    }

    // Falls back to the default image for the given id when none is present.
    private fun Resource.Image?.toImageResource(id: ElementId): Resource.Image =
        this ?: Constants.ViewObjects.defaultImage(id)

    // Falls back to the default text for the given id when none is present.
    private fun Resource.Text?.toTextResource(id: ElementId): Resource.Text =
        this ?: Constants.ViewObjects.defaultText(id)

    fun bindInitialState() {
        // postValue may be called from any thread. If it is called twice before the main thread
        // runs, observers receive only the last list.
        mutableSettings.postValue(createViewableList())
    }

    override fun onButtonClicked(id: ElementId) {
        when (id) {
            // Sign-out is handled here and never reaches the base handler. Every other id is
            // passed on. The value is cleared once delivered, so a recreated screen does not
            // show the dialog again.
            ElementIds.Settings.signOut -> {
                // Assigning value directly must happen on the main thread, and active observers
                // get Unit at once.
                mutableSignOut.value = Unit
                // Observers also receive this null, so they must act only on Unit.
                mutableSignOut.value = null
            }
            else -> super.onButtonClicked(id)
        }
    }
}
