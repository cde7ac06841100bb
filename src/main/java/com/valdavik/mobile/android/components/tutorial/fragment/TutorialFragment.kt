/*
 * Shows the tutorial dialog the first time this static content screen is set up, then sets a flag
 * in the default shared preferences so later setups return early. The view model comes from
 * ViewModelProviders through the factory, using this fragment's component and route delegate, and
 * is handed to the dialog. The flag is only written after show is called, and apply saves it in
 * the background.
 */
package com.valdavik.mobile.android.components.tutorial.fragment

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel
import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.staticcomponent.fragment.StaticContentFragment

class TutorialFragment : StaticContentFragment() {

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        if (prefs.getBoolean(KEY_SEEN_TUTORIAL, false)) return

        val viewModel = ViewModelProviders.of(
            this,
            TutorialViewModelFactory(component, routeDelegate)
        ).get(TutorialViewModel::class.java)

        TutorialDialogFragment.newInstance(viewModel).show(childFragmentManager, DIALOG_TAG)
        prefs.edit().putBoolean(KEY_SEEN_TUTORIAL, true).apply()
    }

    companion object {
        const val KEY_SEEN_TUTORIAL = "seen_tutorial"
        const val DIALOG_TAG = "TutorialDialogFragment"

        fun newInstance(component: Component) =
            TutorialFragment().apply {
                setArguments(component)
            }
    }
}
