/*
 * Hosts the reports screen. On creation it inflates the default activity layout and adds a
 * ReportsFragment to its content container. Overlay views supplied through OverlayDisplayer are
 * shown as a dialog, and adding one first dismisses the previous one. Window animations are turned
 * off both when the activity opens and when it finishes.
 */
package com.dratetec.cardinal.components.reports

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.dratetec.cardinal.base.activity.BaseNativeActivity
import com.dratetec.cardinal.base.activity.OverlayDisplayer
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.reports.fragment.ReportsFragment
import com.dratetec.cardinal.utils.ActivityUtils
import com.dratetec.cardinal.views.OverlayDialog

class ReportsActivity : BaseNativeActivity(), OverlayDisplayer {

	private var overlayFragment: DialogFragment? = null

	override fun addScreenOverlay(overlay: View) {
		// Dismiss the current overlay before replacing the reference; otherwise the earlier dialog
		// would stay on screen with nothing left to dismiss it.
		removeScreenOverlay()

		overlayFragment = OverlayDialog(overlay)
		overlayFragment?.show(supportFragmentManager, "overlayFragmentTag")
	}

	override fun finish() {
		super.finish()
		// Called after super.finish so the exit transition is replaced with no animation.
		overridePendingTransition(0, 0)
	}

	override val hardcodedFrameId: String get() {
		return "reports"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Set before super.onCreate so the entry transition runs with no animation.
		overridePendingTransition(0, 0)
		super.onCreate(savedInstanceState)

		setContentView(R.layout.default_activity)

		ActivityUtils.addFragment(this, R.id.content_container, ReportsFragment.newInstance())
	}

	override fun removeScreenOverlay() {
		overlayFragment?.dismiss()
	}
}
