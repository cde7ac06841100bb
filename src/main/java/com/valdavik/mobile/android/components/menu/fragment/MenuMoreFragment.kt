/*
 * Shows the Menu>More screen: a RecyclerView list fed by MenuMoreViewModel, plus one-shot
 * reactions to the view model's events. The base fragment drives setup. createViewModel supplies
 * the view model, additionalViewSetup builds the adapter, onBind starts the view model, and
 * registerViewModelObservers maps each LiveData to a UI action. The lateinit adapter must be
 * assigned before the menu observer delivers a list. Events open a tutorial dialog, a call-support
 * dialog, another app or its store page, or an email chooser.
 */
package com.valdavik.mobile.android.components.menu.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.valdavik.mobile.android.R
import com.valdavik.mobile.android.components.menu.adapter.MenuMoreListAdapter
import com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel
import com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModelFactory
import com.valdavik.mobile.android.components.tutorial.fragment.TutorialDialogFragment
import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel
import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModelFactory
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.mobile.client.databinding.DialogCallSupportBinding
import com.urbanairship.UAirship

/**
 * Menu>More component interaction.
 */
class MenuMoreFragment : BaseFragment<MenuMoreViewModel, ViewDataBinding>() {

    companion object {
        const val FARMERS_APP_PACKAGE = "com.valdavik.ifarmers"
        const val FARMERS_EMAIL = "app.feedback@support.example"
        const val GOOGLE_PLAY_APP_DETAILS = "https://play.google.com/store/apps/details?id="

        /**
         * Stores the given component through setArguments. The component later picks the binding
         * inflater and is passed to the view model factories.
         */
        fun newInstance(component: Component) = MenuMoreFragment().apply {
            setArguments(component)
        }
    }

    private lateinit var adapter: MenuMoreListAdapter

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)

        adapter = MenuMoreListAdapter(
            viewModel
        )

        // The list id comes from the client module's R, not this app's R imported above.
        with(view.findViewById<RecyclerView>(com.dratetec.mobile.client.R.id.menuMoreList)) {
            setHasFixedSize(true)
            // The qualified this is needed: inside with(), a plain adapter would name the
            // RecyclerView's own property.
            adapter = this@MenuMoreFragment.adapter
        }
    }

    /**
     * Scoping to this fragment keeps one view model per fragment instance. The factory injects the
     * component and route delegate.
     */
    override fun createViewModel(
        routeDelegate: RouteDelegate,
        component: Component
    ) = ViewModelProviders.of(
        this,
        MenuMoreViewModelFactory(
            component,
            routeDelegate
        )
    ).get(MenuMoreViewModel::class.java)

    /**
     * The inflater is looked up by component tag and cast unchecked. A missing or differently
     * typed entry throws when this property is read.
     */
    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
        get() = OverrideManager.viewDataBindingTable.get(component.componentTag)
            as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        viewModel.bind()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        viewModel.menu.ignoreNulls().observe(this) {
            adapter.submitList(it)
        }

        viewModel.showTutorial.ignoreNulls().observe(this) {
            val factory = TutorialViewModelFactory(component, routeDelegate)
            // The tutorial view model is also fragment-scoped, so each repeated event reuses the
            // same instance for a new dialog.
            val tutorialDialogViewModel =
                ViewModelProviders.of(this, factory).get(TutorialViewModel::class.java)
            TutorialDialogFragment
                .newInstance(tutorialDialogViewModel)
                .show(childFragmentManager, "TutorialDialogFragment")
        }

        viewModel.callSupport.ignoreNulls().observe(this) { route ->
            val phoneNumber = (route.endPoint as? EndPoint.Phone)?.phone.orEmpty()
            val formattedPhone = PhoneNumberUtils.formatNumber(phoneNumber, "US")
            val binding = DialogCallSupportBinding.inflate(LayoutInflater.from(requireContext()))
            binding.phoneNumber = formattedPhone
            // Call only hands the whole route to routeDelegate, which performs the navigation.
            // Cancel just dismisses.
            AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setView(binding.root)
                .setPositiveButton(R.string.action_call) { dialog, i ->
                    routeDelegate.onNavigation(route)
                }
                .setNegativeButton(R.string.action_cancel) { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        }

        viewModel.accessMyPolicy.ignoreNulls().observe(this) {
            // If the package has a launch intent, that app is opened directly. Otherwise its store
            // page opens, ending in "details?id=com.valdavik.ifarmers".
            val launchIntent = UAirship
                .getPackageManager()
                .getLaunchIntentForPackage(FARMERS_APP_PACKAGE)

            if (launchIntent != null) {
                ContextCompat.startActivity(requireContext(), launchIntent, null)
            } else {
                val myAppDetailsPackageUri: Uri = Uri.parse("$GOOGLE_PLAY_APP_DETAILS$FARMERS_APP_PACKAGE")
                this.startActivity(Intent(Intent.ACTION_VIEW, myAppDetailsPackageUri))
            }
        }

        viewModel.sendUsMessage.ignoreNulls().observe(this) {
            // Only the recipient is pre-filled. The subject and body are left for the user.
            Intent(Intent.ACTION_SEND).also { sendUsService ->
                sendUsService.type = "message/rfc822" // Mimetype content type.
                sendUsService.putExtra(Intent.EXTRA_EMAIL, arrayOf(FARMERS_EMAIL))

                // An empty chooser title is passed.
                startActivity(Intent.createChooser(sendUsService, ""))
            }
        }
    }

    override fun shouldExpandVertically(): Boolean = true

}
