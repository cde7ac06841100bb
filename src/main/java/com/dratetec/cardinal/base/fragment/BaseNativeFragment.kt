/*
 * Attaches an analytics click tracker to every view in the bound layout once the view is set up.
 * additionalViewSetup walks the tree from the binding root, and each view with a resolvable
 * resource name gets a listener that sends a ClickEvent to AnalyticsManager. Listeners are kept
 * per view in clickListeners, and one dispatcher on the view forwards each click to all of them,
 * so subclasses can add their own alongside the tracker. onDestroyView clears that map.
 */
package com.dratetec.cardinal.base.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import timber.log.Timber

/**
 * BaseNativeFragment centralizes the analytics event emission logic for views referenced
 * by resource id in a component's R.id class.
 */
abstract class BaseNativeFragment<T : ViewModel, R : ViewDataBinding> : BaseFragment<T, R>() {

    override lateinit var networkCallModifier: NetworkCallModifier
    /**
     * Listeners per view, in the order they were added; the dispatcher installed by
     * addOnClickListener reads this map on every click.
     */
    private val clickListeners = HashMap<View, MutableList<View.OnClickListener>>()

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)

        // Add analytics click listeners to all the views in the data binding that have a resource name
        setAnalyticsClickListenersForChildren(viewBinding.root)
    }

    private fun addAnalyticsClickEventEmissionToView(view: View) {
        try {
            // Views without an id, or whose id is not a resource, throw NotFoundException here.
            // The greedy regex keeps the text after the last slash, so "pkg:id/next_button"
            // becomes "next_button".
            val resourceId = resources.getResourceName(view.id).replace(".*/".toRegex(), "")
            val wasClickable = view.isClickable
            view.addOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(clickedView: View) {
                        val clickEvent = ClickEvent(
                            resourceId,
                            getControlType(view),
                            tripId = getTripId(),
                            buttonText = getButtonText(view)
                        )
                        AnalyticsManager.instance.track(clickEvent)
                    }
                }
            )
            // setOnClickListener makes the view clickable, so the earlier state is restored to
            // stop non-clickable views from consuming touches.
            view.isClickable = wasClickable
        } catch (e: Resources.NotFoundException) {
            Timber.i("No analytics events will be recorded for $view")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After clearing, existing dispatchers find no entry, so clicks do nothing until listeners
        // are added again.
        clickListeners.clear()
    }

    protected open fun getTripId(): String {
        // Subclasses override this to put a trip id on each click event; it is empty by default.
        return ""
    }

    private fun getButtonText(view: View): String {
        return when (view) {
            is Button -> view.text.toString()
            is TextView -> view.text.toString()
            else -> ""
        }
    }

    private fun getControlType(view: View): String {
        // Order matters here: EditText and Button both extend TextView, so they must be matched
        // before the TextView branch.
        return when (view) {
            is EditText -> "Input"
            is Button -> "Button"
            is ProgressBar -> "Slider"
            is TextView -> "Text"
            is ImageView -> "Image"
            else -> "Unknown"
        }
    }

    /**
     * Children are handled before their parent, and ViewGroups, including the root, also get a
     * tracker.
     */
    private fun setAnalyticsClickListenersForChildren(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                setAnalyticsClickListenersForChildren(child)
            }
        }

        addAnalyticsClickEventEmissionToView(view)
    }

    protected fun View.addOnClickListener(listener: View.OnClickListener) {
        val listeners = clickListeners[this] ?: ArrayList()
        listeners.add(listener)
        clickListeners[this] = listeners
        // This replaces any listener set directly with setOnClickListener; only listeners
        // registered through this method are called.
        setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    clickListeners[v]?.forEach { clickListener ->
                        clickListener.onClick(this@addOnClickListener)
                    }
                }
            }
        )
    }
}
