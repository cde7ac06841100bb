/*
 * Forwards drawer open and close events to a fragment as onVisibilityInDrawerChanged(true or
 * false), and ignores slide and state changes.
 */
package com.dratetec.cardinal.base.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.dratetec.cardinal.base.fragment.FragmentAndAlertBaseInterface
import com.dratetec.cardinal.base.viewmodel.ViewModel
import java.lang.ref.WeakReference

class FragmentNotifierDrawerListener(fragment: FragmentAndAlertBaseInterface<out ViewModel,
        out ViewDataBinding>) : DrawerLayout.DrawerListener {

    /**
     * The fragment is held weakly, so a registered listener does not keep it alive. Once the
     * fragment is collected, the null-safe calls drop further events.
     */
    private val weakFragment: WeakReference<FragmentAndAlertBaseInterface<out ViewModel, out ViewDataBinding>>

    init {
        weakFragment = WeakReference(fragment)
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerSlide(view: View, slideOffset: Float) {}

    override fun onDrawerClosed(view: View) {
        weakFragment.get()?.onVisibilityInDrawerChanged(false)
    }

    override fun onDrawerOpened(view: View) {
        weakFragment.get()?.onVisibilityInDrawerChanged(true)
    }
}
