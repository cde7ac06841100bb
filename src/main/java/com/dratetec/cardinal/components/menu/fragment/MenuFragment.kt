/*
 * Runs a menu screen whose layout inflater is looked up in OverrideManager by component tag. The
 * screen lists the view model's menu items in a vertical RecyclerView. Observers open
 * ReportsActivity, fetch the profile image once a driver profile arrives, and pass sign-out events
 * to LogoutDialogManager. While attached, a related-drivers subscription writes Session.policyId
 * into the policy-number text each time it emits. onResume fetches the driver profile, and that
 * emission in turn triggers the image fetch.
 */
package com.dratetec.cardinal.components.menu.fragment

import android.content.Context
import android.content.Intent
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
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModelFactory
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.components.reports.ReportsActivity
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ActivityUtils
import com.dratetec.cardinal.utils.LogoutDialogManager
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.views.imageview.CardinalImageView

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

open class MenuFragment : BaseFragment<MenuViewModel, ViewDataBinding>() {

    /**
     * Holds the onAttach subscription. It is cleared rather than disposed in onDetach, so the same
     * container still accepts new subscriptions if the fragment attaches again.
     */
    private var disposables = CompositeDisposable()

    companion object {
        fun newInstance(component: Component) = MenuFragment().apply {
            setArguments(component)
        }
    }

    /**
     * The inflater is looked up on every read. The table must hold an entry of this function type
     * for the component's tag, or the cast fails.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() =
        OverrideManager.viewDataBindingTable[component.componentTag] as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding

    /**
     * Assigned in setupRecyclerView; the menu observer submits lists to it.
     */
    private lateinit var menuListAdapter: MenuListAdapter

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        setupRecyclerView()

        try {
            // The safe call skips the step when the inflated layout has no view with this id.
            view.findViewById<CardinalImageView>(R.id.menuCloseImageView)?.let {
                ensureMinTouchArea(it)
            }
        } catch (ex: NoSuchFieldError) {
            // Overridden layouts may not define the close button
        }
    }

    private fun setupRecyclerView() {
        menuListAdapter = MenuListAdapter(viewModel, component)
        // All four lookups return the same RecyclerView. A fixed size tells it that item changes
        // never resize the list view itself.
        requireView().findViewById<RecyclerView>(R.id.menuFragmentMenuRecyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.menuFragmentMenuRecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.menuFragmentMenuRecyclerView).adapter = menuListAdapter

        // Draws a divider between the vertically stacked rows.
        requireView().findViewById<RecyclerView>(R.id.menuFragmentMenuRecyclerView).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun shouldExpandVertically() = true

    /**
     * The factory is used only when no MenuViewModel exists yet for this fragment; otherwise the
     * retained instance is returned.
     */
    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): MenuViewModel = ViewModelProviders
        .of(this, MenuViewModelFactory(component, routeDelegate))
        .get(MenuViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        disposables.addAll(
            RelatedDriversViewModel.noDriversWithoutPhoneNumbersPresent(component.cachingStrategy)
                .subscribe({
                    // Only the first formatted value of the policy-number element is replaced. It
                    // is cast to Resource.Text, so any other resource type throws here. If there
                    // is no value, nothing is written, but the change notification below still
                    // fires.
                    viewModel.viewDelegate.formattedTexts[ElementIds.Menu.policyNumber].values.firstOrNull()?.let {
                        (it as Resource.Text).value = Session.policyId
                    }
                    ElementIds.Menu.policyNumber.notifyChange()
                }, {
                    // On error the policy-number text keeps whatever it held before.
                    Timber.e(it, "Could not get related drivers information")
                })
        )
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bindInitialState()
    }

    override fun onDetach() {
        disposables.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The profile is fetched again on every resume. Its emission reaches the driverProfile
        // observer, which then requests the image.
        viewModel.getDriverProfile()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        // Null emissions are filtered out, and each observer is tied to this fragment's lifecycle.
        viewModel.reports.ignoreNulls().observe(this) {
            ActivityUtils.startActivity(requireActivity(), Intent(
                requireContext(),
                ReportsActivity::class.java
            ))
        }

        viewModel.driverProfile.ignoreNulls().observe(this) {
            viewModel.getDriverProfileImage()
        }

        // The host context must implement SignOutHandler, or this cast throws when observers are
        // registered.
        viewModel.signOut.ignoreNulls().observe(this, LogoutDialogManager(
            requireContext(),
            context as SignOutHandler,
            analyticsManager,
            component
        ))

        viewModel.menu.ignoreNulls().observe(this) {
            menuListAdapter.submitList(it)
        }
    }
}
