/*
 * Base screen that asks the user, through a yes/no dialog, whether they like the app once
 * RatingManager decides it is due. Subclasses supply the preconditions and the two button actions.
 * Registering observers hands the preconditions to the shared RatingManager and watches the view
 * model's flag. Binding then starts the check, and a true result records the current time before
 * opening the dialog.
 */
package com.dratetec.cardinal.components.rating.fragment

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.rating.manager.Precondition
import com.dratetec.cardinal.components.rating.manager.RatingManager
import com.dratetec.cardinal.components.rating.viewmodel.RatingViewModel
import com.dratetec.cardinal.components.rating.viewmodel.RatingViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.mobile.core.utils.sharedPrefs
import java.util.Calendar
import kotlin.jvm.functions.Function3

abstract class RatingFragment : BaseFragment<RatingViewModel, ViewDataBinding>() {

    private lateinit var preconditions: List<Precondition>

    companion object {

        const val KEY_LAST_SEEN_IN_MILLIS = "last_seen_in_millis"
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
        // Stored globally in RatingManager, so the list from the most recently registered fragment
        // is the one every later check uses.
        preconditions = createPreconditions()
        RatingManager.setPreconditions(preconditions)

        viewModel.needToShowRating
            .ignoreNulls()
            .observe(this) {
                // Only true opens the dialog; false, which the manager returns whenever the check
                // fails or was not triggered, is ignored.
                if (it) {
                    showRating()
                }
            }
    }

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RatingViewModel {

        return ViewModelProviders.of(
            this,
            RatingViewModelFactory(
                component,
                routeDelegate
            )
        )
            .get(RatingViewModel::class.java)
    }

    override fun shouldExpandVertically(): Boolean = false

    /**
     * Looks up the binding factory by the component's tag; the cast throws at runtime if the table
     * holds something of another type.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewBindingInflater get() =
        OverrideManager.viewDataBindingTable
            .get(component.componentTag) as ((LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding)

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)
        // Starts the asynchronous check whose result reaches the observer registered above.
        viewModel.bind()
    }

    private fun showRating() {
        // Written before the dialog is built, so the timestamp is saved even if the user dismisses
        // the dialog without answering.
        requireContext()
            .sharedPrefs
            .edit()
            .putLong(KEY_LAST_SEEN_IN_MILLIS, Calendar.getInstance().timeInMillis)
            .apply()

        // getButton is called on the result of show() because AlertDialog creates its buttons only
        // once shown; the positive button is then made bold.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rating_title)
            .setPositiveButton(R.string.rating_button_yes) { _: DialogInterface, _: Int ->
                showPositivePath()
            }
            .setNegativeButton(R.string.rating_button_no) { _: DialogInterface, _: Int ->
                showNegativePath()
            }
            .show()
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setTypeface(null, Typeface.BOLD)
    }

    abstract fun showPositivePath()

    abstract fun showNegativePath()

    abstract fun createPreconditions(): List<Precondition>
}
