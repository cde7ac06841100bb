/*
 * Shows a rewards spinner for a routed component and plays its spin animation. The fragment gets
 * its view model from RewardsSpinnerViewModelFactory, calls bind on it when the view is bound so
 * the winning state is fetched, and observes startSpinLiveData. When the view model emits a
 * Boolean after the spin element is tapped, the winner or loser rotation is played on the spinner
 * background. When that animation ends, the screen is backed out of and the result goes back
 * through spinFinished.
 */
package com.dratetec.cardinal.components.rewards.spinner.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsSpinnerViewModel
import com.dratetec.cardinal.components.rewards.spinner.viewmodel.RewardsSpinnerViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.views.imageview.CardinalImageView

class RewardsSpinnerFragment : BaseFragment<RewardsSpinnerViewModel, ViewDataBinding>() {

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RewardsSpinnerViewModel =
        ViewModelProviders.of(
            this,
            RewardsSpinnerViewModelFactory(component, routeDelegate)
        ).get(RewardsSpinnerViewModel::class.java)

    /**
     * The binding inflater is looked up by the component's tag in the OverrideManager table, so
     * that table needs an entry for each tag this fragment is shown with.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding> get() =
        OverrideManager.viewDataBindingTable[component.componentTag]
            as Function3<LayoutInflater, ViewGroup?, Boolean, ViewDataBinding>

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)

        viewModel.bind()
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        viewModel.startSpinLiveData.ignoreNulls().observe(this) { winner ->

            val spinAnimation = AnimationUtils.loadAnimation(
                requireContext(),
                if(winner) {
                    R.anim.rewards_rotate_slow_down_winner
                } else {
                    R.anim.rewards_rotate_slow_down_loser
                }
            )
            // fillAfter keeps the spinner at its final rotated position once the animation stops,
            // instead of snapping back to where it started.
            spinAnimation.fillAfter = true
            spinAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                // Backs out of the spinner first, then reports the outcome so the view model can
                // click the invisible winner or loser element.
                override fun onAnimationEnd(animation: Animation?) {
                    requireActivity().onBackPressed()
                    viewModel.spinFinished(winner)
                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
            view!!.findViewById<CardinalImageView>(R.id.spinnerBackground).startAnimation(spinAnimation)
        }
    }

    override fun shouldExpandVertically() = true

    companion object {

        /**
         * Sets both the component field and the fragment arguments from the same component, so the
         * new instance carries it before it is attached.
         */
        fun newInstance(component: Component): RewardsSpinnerFragment =
            RewardsSpinnerFragment().apply {
                this.component = component
                this.setArguments(component)
            }
    }
}
