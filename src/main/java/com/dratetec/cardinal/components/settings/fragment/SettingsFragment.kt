/*
 * Shows the settings menu as a vertical list driven by SettingsViewModel and handles sign-out
 * through a confirmation dialog. The view model comes from its factory and is scoped to this
 * fragment. The list adapter is built during view setup, and the observers push each settings list
 * into it and react to each sign-out request. Confirming sign-out clears the non-user session
 * preferences, then hands control to the host activity's SignOutHandler captured in onAttach. So
 * the adapter must exist before the first settings emission, and the handler must be set before
 * the dialog's button is pressed.
 */
package com.dratetec.cardinal.components.settings.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.base.activity.SignOutHandler
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseNativeFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.databinding.SettingsFragmentBinding
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.settings.viewmodel.SettingsViewModel
import com.dratetec.cardinal.components.settings.viewmodel.SettingsViewModelFactory
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.utils.ignoreNulls

class SettingsFragment : BaseNativeFragment<SettingsViewModel, SettingsFragmentBinding>() {

    /**
     * Assigned in setupRecyclerView. If the settings observer fires before then, accessing it
     * throws because it is lateinit.
     */
    private lateinit var settingsListAdapter: SettingsListAdapter
    /**
     * Taken from the host context in onAttach. A host that does not implement SignOutHandler makes
     * that cast throw ClassCastException.
     */
    private lateinit var signOutHandler: SignOutHandler

    /**
     * Clears the non-user session [SharedPreferences].
     * */
    @VisibleForTesting
    fun clearSharedPreferences() {
        // Each preference file named in NONUSER_SESSION_PREFS is opened in private mode and wiped.
        // apply updates memory at once but writes to disk asynchronously.
        Constants
            .NONUSER_SESSION_PREFS
            .forEach { preferenceName ->
                requireActivity()
                    .getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                    ?.edit()
                    ?.clear()
                    ?.apply()
            }
    }

    private fun setupRecyclerView() {
        settingsListAdapter = SettingsListAdapter(viewModel)

        // Declares that adapter changes never resize the RecyclerView itself, so it can skip
        // re-measuring on list updates.
        viewBinding.settingsFragmentMenuRecyclerView.setHasFixedSize(true)
        viewBinding.settingsFragmentMenuRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.settingsFragmentMenuRecyclerView.adapter = settingsListAdapter
        // The vertical divider matches the vertical LinearLayoutManager set above.
        viewBinding.settingsFragmentMenuRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ): SettingsViewModel {
        // ViewModelProviders scopes the view model to this fragment. The factory is used only when
        // no instance exists yet, so a re-created fragment gets the same view model.
        return ViewModelProviders
            .of(
                this,
                SettingsViewModelFactory(
                    component,
                    routeDelegate
                )
            ).get(SettingsViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SettingsFragmentBinding get() {
        return SettingsFragmentBinding::inflate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        signOutHandler = context as SignOutHandler
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bindInitialState()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        viewModel.settings
            .ignoreNulls()
            .observe(this) { settingsListAdapter.submitList(it) }

        viewModel.signOut
            .ignoreNulls()
            .observe(this) {
                // Every sign-out emission opens a new dialog. Cancel only dismisses it.
                AlertDialog.Builder(requireContext(), R.style.SignOutDialogTheme)
                    .setTitle(R.string.hardcode_signout_dialog_title)
                    .setMessage(R.string.hardcode_signout_dialog_message)
                    .setPositiveButton(R.string.hardcode_signout_dialog_signout) { dialog, _ ->
                        clearSharedPreferences()
                        // Preferences are cleared before sign-out starts, so the handler runs with
                        // the session files already emptied.
                        signOutHandler.startSignOut()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.hardcode_signout_dialog_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
    }

    override fun shouldExpandVertically(): Boolean {
        return true
    }

    companion object {
        /**
         * The component goes in through setArguments rather than a constructor parameter, because
         * Android re-creates fragments with the no-argument constructor.
         */
        fun newInstance(component: Component) = SettingsFragment().apply {
            setArguments(component)
        }
    }
}
