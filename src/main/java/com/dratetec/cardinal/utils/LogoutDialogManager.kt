/*
 * Observes sign-out dialog view models and shows a confirmation alert for each non-null one,
 * taking its title, message and button labels from the view model. Each button first forwards the
 * click to the optional listener and then logs a click event with the component's id and tag.
 * Cancel dismisses the dialog, and confirm starts sign-out toward the view model's target frame.
 */
package com.dratetec.cardinal.utils

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.dratetec.cardinal.base.activity.SignOutHandler
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ClickEvent

/**
 * Shows an alert dialog requesting confirmation before a user signs out. If the user confirms the
 * action, the signing out logic will occur.
 */
class LogoutDialogManager(
    private val context: Context,
    private val signOutHandler: SignOutHandler,
    private val analyticsManager: AnalyticsManager,
    private val component: Component,
    private val listener: DialogInterface.OnClickListener? = null
) : Observer<MenuViewModel.SignOutDialogViewModel> {

    /**
     * A null value shows nothing. Every non-null value builds a new dialog, whether or not one is
     * already showing.
     */
    override fun onChanged(viewModel: MenuViewModel.SignOutDialogViewModel?) {
        viewModel?.let { showDialog(context, it, listener) }
    }

    private fun showDialog(
        context: Context,
        viewModel: MenuViewModel.SignOutDialogViewModel,
        listener: DialogInterface.OnClickListener? = null
    ) {
        // Each button label is the button's enabled value, and the same value is logged as the
        // button text.
        AlertDialog.Builder(context, R.style.SignOutDialogTheme)
            .setTitle(viewModel.signOutTitle.value)
            .setMessage(viewModel.signOutDescription.value)
            .setNegativeButton(viewModel.denyButton.enabled.value) { dialogInterface, _ ->
                listener?.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE)
                // Cancel clicks are logged with the "cancel" action under the "menu" control type.
                analyticsManager.track(
                    ClickEvent(
                        "cancel",
                        controlType = "menu",
                        componentId = component.componentId.type,
                        componentTag = component.componentTag,
                        buttonText = viewModel.denyButton.enabled.value
                    )
                )
                // The dialog is dismissed only after the listener and the tracking have run.
                dialogInterface.dismiss()
            }.setPositiveButton(viewModel.acceptButton.enabled.value) { dialogInterface, _ ->
                listener?.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE)
                analyticsManager.track(
                    ClickEvent(
                        "action",
                        controlType = "menu",
                        componentId = component.componentId.type,
                        componentTag = component.componentTag,
                        buttonText = viewModel.acceptButton.enabled.value
                    )
                )
                // Sign-out starts last, after the listener call and the "action" click event.
                signOutHandler.startSignOut(viewModel.targetFrameId)
            }.show()
    }
}
