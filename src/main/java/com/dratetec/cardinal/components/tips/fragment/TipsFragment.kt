package com.dratetec.cardinal.components.tips.fragment

import android.content.Context.MODE_PRIVATE
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.databinding.TipsFragmentBinding
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tips.viewmodel.TipsViewModel
import com.dratetec.cardinal.components.tips.viewmodel.TipsViewModelFactory
import com.dratetec.cardinal.utils.ignoreNulls

/**
 * This fragment uses a TipsViewModel, built by a TipsViewModelFactory, to provide a new tip
 * every time this view appears
 *
 * This fragment will do 3 other things:
 *  1. overrides onResume to fetch the next tip when ever this view appears in the view
 *  2. override registerViewModelObservers will allow it to listen to updates coming from ViewModel
 *  3. disable vertical expanding by overriding shouldExpandVertically
 */
class TipsFragment : BaseFragment<TipsViewModel, TipsFragmentBinding>() {

    companion object {
        fun newInstance(component: Component): TipsFragment {
            return TipsFragment().apply {
                setArguments(component)
            }
        }
    }

    /**
     * This function will keep track of the tips index based to keep track of what tip we are
     * currently on
     *
     * This is saved in Tips Preferences
     * If this is a first time opening the tips (first display when app is open) then we will call 
     *      the viewModel with a -1 for index (to force the viewModel to start at the first position
     *      of the array)
     */
    private fun updateTip() {
        // The preference file name and key must match the ones written in
        // registerViewModelObservers.
        requireActivity().run {
            getSharedPreferences(
                "tips_prefs",
                MODE_PRIVATE
            )
        }.getInt("tips_index", -1).let {
            // Receives -1 when no index has been stored yet.
            viewModel.fetchNextTip(it)
        }
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): TipsViewModel {
        // The provider reuses an instance already held for this fragment. The factory, with its
        // component and routeDelegate, is used only on first creation.
        return ViewModelProviders.of(
            this,
            TipsViewModelFactory(component, routeDelegate)
        ).get(TipsViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TipsFragmentBinding
        get() = TipsFragmentBinding::inflate

    /**
     * onResume runs on every return to the foreground, so each appearance asks for the next tip.
     */
    override fun onResume() {
        super.onResume()
        updateTip()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        viewModel.tipIndex.ignoreNulls().observe(this) {
            // Skipping -1 leaves the stored index unchanged. An absent key is also read back as
            // -1.
            if (it == -1) {
                return@observe // -1 is not stored
            }
            // apply writes to disk in the background, but the in-memory value is updated at once,
            // so the next updateTip sees it.
            requireActivity()
                .getSharedPreferences(
                    "tips_prefs",
                    MODE_PRIVATE
                ).edit()
                .putInt(
                    "tips_index",
                    it
                )
                .apply()
        }
    }

    override fun shouldExpandVertically(): Boolean = false
}
