/*
 * Keeps a separate back stack of frame ids for each tab of a bottom TabLayout and passes every
 * actual screen change to the hosting activity's NavigationHandler. Tab items arrive from
 * TabBarViewModel. inflateMenuItems builds one tab and one empty stack per item, then selects the
 * first tab. Picking a tab goes back to the view model through performButtonClick. navigateForward
 * pushes frames onto the selected tab's stack and navigateBackwards pops them. The host must
 * implement NavigationHandler, and loadedMenuItems must stay index-aligned with the TabLayout.
 */
package com.dratetec.cardinal.components.tabbar.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.dratetec.cardinal.base.activity.NavigationController
import com.dratetec.cardinal.base.activity.NavigationHandler
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.databinding.BottomTabBarItemBinding
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource.StaticListItem
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModel
import com.dratetec.cardinal.components.tabbar.viewmodel.TabBarViewModelFactory
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.utils.TransitionType

import java.util.ArrayList
import java.util.HashMap
import java.util.Stack

/**
 * Tab Bar renduring implemementation
 */

open class TabBarFragment : BaseFragment<TabBarViewModel, ViewDataBinding>(), NavigationController {

    /**
     * Assigned in onAttach; being lateinit, any navigation call before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationHandler: NavigationHandler

    /**
     * Keyed by tab element id; both navigation methods throw IllegalStateException when the
     * selected tab has no entry here.
     */
    protected val tabBackStacks: HashMap<ElementId, Stack<String>> = HashMap()

    /**
     * Empty until the first navigateTo call.
     */
    private var currentFrame = ""

    companion object {
        fun newInstance(component: Component): TabBarFragment {
            val tabBarFrame = TabBarFragment()
            tabBarFrame.setArguments(component)
            return tabBarFrame
        }
    }

    override fun shouldExpandVertically(): Boolean = true

    /**
     * Looked up in OverrideManager's table by this component's tag, so the layout can differ per
     * component.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() =
        OverrideManager.viewDataBindingTable[component.componentTag]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not a NavigationHandler fails at once with
        // IllegalStateException rather than at the first navigation.
        if (context is NavigationHandler) {
            navigationHandler = context
        } else {
            throw IllegalStateException(
                "$context cannot be cast to type ${NavigationHandler::class.java.name}, " +
                        "$context must implement ${NavigationHandler::class.java.name}"
            )
        }
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        // Every tab list that reaches this observer rebuilds the whole tab bar.
        viewModel.tabs.ignoreNulls().observe(this) {
            inflateMenuItems(it)
        }
    }

    override fun navigateForward(startingPoint: String?, transitionType: TransitionType?) {
        when (transitionType) {
            // Cover transitions skip the tab stacks: the frame is shown without being recorded,
            // and a null startingPoint is sent as "".
            TransitionType.External.Cover, TransitionType.External.CardCover -> {
                navigateTo(startingPoint ?: "", transitionType)
            }
            else -> {
                val stack = tabBackStacks[viewModel.getSelectedTab()]
                    ?: throw IllegalStateException("${viewModel.getSelectedTab()} does not have a back stack initialized")

                when (transitionType) {
                    TransitionType.External.Tab -> {
                        // Find initiator button when transitioning between tabs
                        component.routing.routes.forEach { route ->
                            if ((route.endPoint as? EndPoint.Frame)?.frame == startingPoint) {
                                // When the matching route belongs to another tab, that tab's
                                // history is cleared and its button clicked, and nothing is
                                // pushed; return@forEach only moves on to the next route, so a
                                // match on the current tab falls through to the push below.
                                if (viewModel.getSelectedTab() != route.initiator) {
                                    tabBackStacks[route.initiator]?.clear()
                                    viewModel.performButtonClick(route.initiator)
                                    return
                                }
                                return@forEach
                            }
                        }
                    }
                    else -> {}
                }

                // push startingPoint only once to prevent multiple links
                if (!stack.contains(startingPoint)) {
                    // Stack [A, B] with startingPoint C becomes [A, B, C] and shows C, but
                    // startingPoint A pushes nothing and shows B, the current top.
                    stack.push(startingPoint)
                    navigateTo(startingPoint ?: "", transitionType)
                } else {
                    navigateTo(stack.peek(), transitionType)
                }
            }
        }
    }

    /**
     * Position i holds the item of TabLayout tab i; onTabSelected relies on this to turn a
     * position into an id.
     */
    private val loadedMenuItems: MutableList<StaticListItem> = ArrayList()

    override val currentFrameId: String get() = currentFrame

    private fun navigateTo(frameId: String, transitionType: TransitionType? = null) {
        // Recorded before delegating so currentFrameId reports the requested frame.
        currentFrame = frameId
        navigationHandler.navigateForward(frameId, transitionType)
    }

    override fun navigateBackwards() {
        val stack =
            tabBackStacks[viewModel.getSelectedTab()]
                ?: throw IllegalStateException("${viewModel.getSelectedTab()} does not have a back stack initialized")

        // java.util.Stack.pop throws EmptyStackException if the stack is already empty.
        stack.pop()

        // Stack [A, B] pops to [A] and shows A; stack [A] pops to empty and back navigation goes
        // to the host.
        if (stack.isEmpty()) {
            navigationHandler.navigateBackwards()
        } else {
            navigateTo(stack.peek())
        }
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): TabBarViewModel {
        // The factory supplies component and route delegate; the provider returns the existing
        // instance for this fragment when one exists.
        return ViewModelProviders.of(
            this,
            TabBarViewModelFactory(component, routeDelegate)
        ).get(TabBarViewModel::class.java)
    }

    open fun inflateSubView(tabResource: StaticListItem): View {
        // The parent is given for layout params only (attach false); setCustomView in addTab
        // adopts the view.
        val tabBinding = BottomTabBarItemBinding.inflate(
            layoutInflater,
            view!!.findViewById<TabLayout>(R.id.bottomTabLayout),
            false
        )
        tabBinding.tabResource = tabResource
        tabBinding.viewModel = viewModel
        return tabBinding.root
    }

    protected fun addTab(item: StaticListItem, position: Int? = null) {
        // Replaces any previous stack for this id, discarding that tab's history.
        tabBackStacks[item.id] = Stack()
        // A null position appends at the end, and the same index is used for loadedMenuItems to
        // keep both lists aligned.
        val itemPosition = position ?: view!!.findViewById<TabLayout>(R.id.bottomTabLayout).tabCount
        view!!.findViewById<TabLayout>(R.id.bottomTabLayout).addTab(
            view!!.findViewById<TabLayout>(R.id.bottomTabLayout).newTab()
                .setCustomView(inflateSubView(item)),
            itemPosition
        )
        loadedMenuItems.add(itemPosition, item)
    }

    open protected fun inflateMenuItems(menuItems: List<StaticListItem>) {
        // An empty menuItems list throws IndexOutOfBoundsException at menuItems[0] below.
        view!!.findViewById<TabLayout>(R.id.bottomTabLayout).removeAllTabs()
        menuItems.forEach { addTab(it) }

        // load first menu item
        viewModel.performButtonClick(menuItems[0].id)
        view!!.findViewById<TabLayout>(R.id.bottomTabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    /* stub */
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    /* stub */
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val position = tab.position
                        // Maps the tapped position back to its item id for the view model.
                        val menuItem = loadedMenuItems[position]
                        viewModel.performButtonClick(menuItem.id)
                    }
                }
            })
    }

    /**
     * Drawer calls are passed to the host unchanged.
     */
    override fun openDrawer(route: Route, gravity: Int) {
        navigationHandler.openDrawer(route, gravity)
    }

    override fun closeDrawer() {
        navigationHandler.closeDrawer()
    }
}
