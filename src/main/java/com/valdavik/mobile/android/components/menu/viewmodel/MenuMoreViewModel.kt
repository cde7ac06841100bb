/*
 * Turns the component's static list items into menu rows and publishes them, along with
 * user-action events, through LiveData for the view to observe. Calling bind posts the first list,
 * then starts a related-drivers refresh whose completion rebuilds and reposts the same list.
 * Clicks are routed by element id: support, policy, message and tutorial rows each post their own
 * event, and every other id goes to the base class. Each row is built by looking up its text and
 * divider sub-elements by id and falling back to default resources when either is missing.
 */
package com.valdavik.mobile.android.components.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valdavik.mobile.android.components.menu.model.CellType
import com.valdavik.mobile.android.components.menu.model.MenuItem
import com.valdavik.mobile.android.constants.FarmersElementIds
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.delegate.RelatedDriversDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

/**
 * View model for the "more" menu.
 *
 * @param component The component this view model belongs to.
 */
class MenuMoreViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val relatedDriversDelegate: RelatedDriversDataDelegate = RelatedDriversDataDelegate(component.cachingStrategy)
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate
) {
    // Menu items shown in the list
    private val mutableMenu = MutableLiveData<List<MenuItem>>()
    /**
     * Read-only view of the menu list; only this class writes it, through the mutable backing
     * field.
     */
    val menu: LiveData<List<MenuItem>> = mutableMenu
    /**
     * Holds the route for calling support, typed nullable so a missing route from RouteManager
     * reaches the view as null.
     */
    private val mutableCallSupport = MutableLiveData<Route?>()
    val callSupport: LiveData<Route?> = mutableCallSupport
    private val mutableShowTutorial = MutableLiveData<ElementId>()
    val showTutorial: LiveData<ElementId> = mutableShowTutorial

    //variable for if you open farmers policy app
    private val mutableAccessMyPolicy = MutableLiveData<Any>()

    /**
     * The posted value carries no data; observers only react to the emission.
     */
    val accessMyPolicy: LiveData<Any> = mutableAccessMyPolicy

    // Emits when the user chooses to send us a message
    private val mutableSendUsMessage = MutableLiveData<Any>()
    val sendUsMessage : LiveData<Any> = mutableSendUsMessage

    /**
     * Binds the viewmodel to its view.
     */
    fun bind() {
        // postValue can be called from any thread and delivers later on the main thread, so this
        // first list is replaced when the refresh below posts its own.
        mutableMenu.postValue(createViewableList())
        // Must follow the first post so the menu shows before the network refresh finishes.
        bindRelatedDrivers()
    }

    override fun onButtonClicked(id : ElementId) {
        when (id) {
            FarmersElementIds.Menu.callSupportCenterListItem -> {
                mutableCallSupport.postValue(RouteManager.getRoute(component, id))
            }
            FarmersElementIds.Menu.accessMyPolicyListItem -> {
                startFarmersApp()
            }
            FarmersElementIds.Menu.sendUsListIem -> {
                mutableSendUsMessage.postValue(Any())
            }
            FarmersElementIds.Menu.appTutorialListItem -> {
                mutableShowTutorial.postValue(id)
                // The tutorial row both notifies the view and still runs the base click handling.
                super.onButtonClicked(id)
            }
            else -> super.onButtonClicked(id)
        }
    }

    private fun bindRelatedDrivers() {
        // The refresh result itself is discarded; each emission rebuilds the list from the view
        // delegate.
        val relatedDrivers = relatedDriversDelegate.refreshRelatedDriversSession().subscribeOnIoObserveOnUi()
            .map { createViewableList() }
        // Each rebuilt list goes to the same menu LiveData, and the subscription is registered
        // through addDetachDisposable.
        addDetachDisposable(relatedDrivers.networkCallSubscribe(mutableMenu::postValue))
    }

    private fun createViewableList(): List<MenuItem> {
        val menu = viewDelegate.listItems.getValues().map {
            it.toMenuItem()
        }
        menu.forEach {
            // The version row's text is overwritten on the resource object itself, on every
            // rebuild.
            if (it.id == FarmersElementIds.Menu.versionListItem) {
                it.text.value = "Version 2.2.0"
            }

        }
        return menu.toList()
    }

    // Signals the view to open the policy app
    private fun startFarmersApp() {
        mutableAccessMyPolicy.postValue(Any())
        }


    /**
     * Builds a row from a static list item by finding its sub-elements by id.
     */
    private fun Resource.StaticListItem.toMenuItem(): MenuItem {
        val textId = ElementIds.Menu.SubElementId.menuText
        val text = subElements.find { it.id == textId }.toTextResource(textId)
        val dividerId = FarmersElementIds.Menu.SubElementId.divider
        val divider = subElements.find { it.id == dividerId }.toShapeResource(dividerId)
        // A null viewType becomes "menuCell" and so CellType.MENU; any unrecognised viewType makes
        // fromString throw, which aborts the whole list build.
        return MenuItem(id, text, divider, CellType.fromString(viewType ?: "menuCell"))
    }

    @Suppress("USELESS_CAST")
    private fun Resource?.toShapeResource(id: ElementId): Resource.Shape {
        // as? yields null both for a missing sub-element and for a resource of another kind, so
        // either case gets a default shape built with the requested id.
        return this as? Resource.Shape ?: Constants.ViewObjects.defaultShape(id)
    }

    @Suppress("USELESS_CAST")
    private fun Resource?.toTextResource(id: ElementId): Resource.Text {
        // Same fallback as for shapes: a missing or non-text sub-element becomes a default text
        // resource for the given id.
        return this as? Resource.Text ?: Constants.ViewObjects.defaultText(id)
    }

}
