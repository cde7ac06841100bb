/*
 * Shows a driver's notification settings as a vertical list and reloads them from the view model
 * each time the screen resumes. The overridden BaseFragment hooks build the view model from the
 * component and route delegate, pick the layout factory by component tag, and set up the list. The
 * view model's notificationSettings stream then feeds the adapter, and its signOut stream drives a
 * logout dialog.
 */
package com.dratetec.cardinal.components.notifications.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.base.activity.SignOutHandler
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel
import com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModelFactory
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.LogoutDialogManager
import com.dratetec.cardinal.utils.ignoreNulls

open class NotificationsFragment : BaseFragment<NotificationsViewModel, ViewDataBinding>() {

    private lateinit var adapter: NotificationSettingsListAdapter

    /**
     * Needs the fragment's view to exist, since view!! throws otherwise. It is reached from
     * additionalViewSetup, which receives the created view.
     */
    private fun setupRecyclerView() {
        adapter = NotificationSettingsListAdapter(viewModel)
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).layoutManager = LinearLayoutManager(context,
                RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).adapter = adapter
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        setupRecyclerView()
    }

    companion object {
        fun newInstance(component: Component): NotificationsFragment {
            val notificationsFragment = NotificationsFragment()
            notificationsFragment.setArguments(component)

            return notificationsFragment
        }
    }

    override fun shouldExpandVertically(): Boolean = true

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): NotificationsViewModel {
        return ViewModelProviders.of(this, NotificationsViewModelFactory(component, routeDelegate))
                .get(NotificationsViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        // The layout factory is chosen by the component's tag, so each component tag needs a
        // matching entry in OverrideManager's table.
        return OverrideManager.viewDataBindingTable[component.componentTag] as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        viewModel.bindInitialState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so settings changed elsewhere appear
        // when the user returns.
        viewModel.getNotificationPreferences()
    }

    protected open fun registerForSignOut() {
        // The host context must implement SignOutHandler, or this cast throws.
        val signOutHandler = context as SignOutHandler
        viewModel.signOut.ignoreNulls().observe(this, LogoutDialogManager(requireContext(), signOutHandler,
                AnalyticsManager.instance, component))
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        viewModel.notificationSettings.ignoreNulls().observe(this, {
            // A divider is added once and only when there are at least two rows. A first list of 3
            // with 0 decorations adds one, and a later list sees a count of 1 and skips, so
            // dividers never stack.
            if (it.size > 1 && view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).itemDecorationCount == 0) {
                view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
            adapter.submitList(it)
        })

        registerForSignOut()
    }
}
