package com.dratetec.cardinal.components.tabbar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.SwitcherUtils

/**
 * ViewModel for TabBar
 *
 * @param component Defined Resource group used to initialize the view
 * @param routeDelegate Route Delegate passed to the parent ViewModel
 * @param viewDelegate View Delegate holding the tab list items
 * @param actionDelegate Action Delegate controls the routing of actions to the delegate
 * @param analyticsManager Reference to AnalyticsManager passed to the parent ViewModel
 *
 * Properties:
 *              - selectedTab: Id to indicate which switcher is currently selected
 *
 * Functions:
 *              - initialize
 *              - forceSelectTab
 *              - onButtonClicked
 */

class TabBarViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(
    component = component,
    routeDelegate = routeDelegate,
    viewDelegate = viewDelegate,
    actionDelegate = actionDelegate,
    analyticsManager = analyticsManager
) {
    /**
     * Stays null until a tab is first selected, and initialize does not reset it, so the first
     * click on any tab always goes through the full selection path.
     */
    private var selectedTab: ElementId? = null

    private val mutableTabs = MutableLiveData<List<Resource.StaticListItem>>()
    val tabs: LiveData<List<Resource.StaticListItem>> = mutableTabs

    /**
     * Holds (previous tab, clicked tab). The first value is null when no tab was selected before.
     */
    private val mutableSelectedTabChangedLiveData = MutableLiveData<Pair<ElementId?, ElementId?>>()
    val selectedTabChangedLiveData: LiveData<Pair<ElementId?, ElementId?>> = mutableSelectedTabChangedLiveData

    fun getSelectedTab(): ElementId? {
        return selectedTab
    }

    override fun initialize(resources: List<Resource>) {
        super.initialize(resources)
        // Clears every switcher before publishing the list, so no tab shows as selected until one
        // is chosen.
        unselectAllSwitchers()
        mutableTabs.value = viewDelegate.listItems.getValues().toList()
    }

    /**
     * Clears all switchers first so that only the new tab's switchers end up selected.
     * listItems[id] must be a StaticListItem and every sub-element a Switcher. A missing id or any
     * other type makes the cast throw.
     */
    private fun setSelectedTab(id: ElementId) {
        selectedTab = id
        unselectAllSwitchers()
        viewDelegate.listItems[id].subElements.forEach { resource ->
            (resource as Resource.Switcher).run {
                currentState = SwitcherUtils.TabBarState.selected
                // notifies the selected tab id
                id.notifyChange()
            }
        }
    }

    private fun unselectAllSwitchers() {
        // Every sub-element of every list item is cast to Switcher, so a non-switcher child throws
        // here.
        viewDelegate.listItems.getValues().forEach { it ->
            it.subElements.forEach { switcher ->
                (switcher as Resource.Switcher).run {
                    currentState = SwitcherUtils.TabBarState.unselected
                    // Notifies each switcher's own id, while setSelectedTab notifies the tab id.
                    this.id.notifyChange()
                }
            }
        }
    }

    /**
     * Unlike onButtonClicked, this posts no (previous, clicked) pair and always forwards to the
     * parent, even when the tab is already selected.
     */
    fun forceSelectTab(id: ElementId) {
        if (id != selectedTab) {
            setSelectedTab(id)
        }
        super.onButtonClicked(id)
    }

    /**
     * Override of parent on Button clicked
     * This function will take the id that was found from the click listener
     * to ensure that the tab that was selected is correct
     *
     * It first posts the (previous tab, clicked tab) pair.
     * If the id parameter is the same as current tab selected
     *  then nothing else happens
     * If it is NOT the same as current tab selected
     *  then we do the following:
     *  1. set the selectedTab to id
     *  2. Unselect all switchers
     *  3. Update switcher's current state for new selected tab
     *  4. pass to parent
     */
    override fun onButtonClicked(id: ElementId) {
        // Posted before the early return, so a repeat click on the current tab still emits (id,
        // id). postValue delivers on the main thread, and several posts made before delivery
        // collapse into the last one.
        mutableSelectedTabChangedLiveData.postValue(selectedTab to id)
        // A repeat click stops here and never reaches the parent handler.
        if (id == selectedTab) {
            return
        }
        // Switcher state is updated before the parent handles the click.
        setSelectedTab(id)
        super.onButtonClicked(id)
    }
}
