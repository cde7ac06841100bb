/*
 * Shows one child view at a time inside a ConstraintLayout, picked from a switcher resource's
 * states by its current state id. bind settles the current state, with a related driver's phone
 * state taking precedence when it names a known state. It then either reuses the existing child,
 * when its view class fits the state's resource type, or clears the layout and inflates, pads and
 * pins a new one. Next it hands the child to onBind, reconciles parent and child sizes, attaches a
 * click listener and sets visibility. Child padding is read from styled attributes once, in the
 * constructors, and applies to every newly inflated child.
 */
package com.dratetec.cardinal.views.switcher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.foundation.R
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.button.CardinalButton
import com.dratetec.cardinal.views.imageview.CardinalImageView
import com.dratetec.cardinal.views.input.edittext.CardinalEditText
import com.dratetec.cardinal.views.map.CardinalMapView
import com.dratetec.cardinal.views.progressbar.CardinalProgressBar
import com.dratetec.cardinal.views.seekbar.CardinalSeekBar
import com.dratetec.cardinal.views.shape.CardinalShape
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView
import com.dratetec.cardinal.views.textview.CardinalTextView
import com.dratetec.cardinal.views.togglebutton.CardinalToggleButton
import com.dratetec.cardinal.views.view.BaseCardinalView
import com.dratetec.cardinal.views.webview.CardinalWebView
import timber.log.Timber

class CardinalSwitcherView : ConstraintLayout, BaseCardinalView<Resource.Switcher> {

    override lateinit var element: Resource.Switcher
    /**
     * These four paddings default to 0 unless the style sets them, and are applied only in
     * addChild, so a reused child keeps the padding it already had.
     */
    private var childPaddingLeft = 0
    private var childPaddingRight = 0
    private var childPaddingTop = 0
    private var childPaddingBottom = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setChildPaddingFromStyle(attrs)
    }

    /**
     * Because attrs has a default but defStyleAttr does not, Kotlin callers of this overload must
     * still pass defStyleAttr, positionally or by name.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setChildPaddingFromStyle(attrs)
    }

    /**
     * Only the first child is inspected, and with no children every branch yields false, so a new
     * view gets inflated. Date, Number, StaticListItem and Placeholder always return false, so
     * those states are rebuilt as fresh views on every bind. Example: the child is a
     * CardinalTextView and the new state is Resource.Text, so the result is true and the view is
     * reused.
     */
    private fun isCurrentChildTypeTheSame(newState: Resource): Boolean {
        val currentChild = if (childCount > 0) getChildAt(0) else null
        return when (newState) {
            is Resource.FormattedText -> currentChild is CardinalFormattedTextView
            is Resource.Image -> currentChild is CardinalImageView
            is Resource.Button -> currentChild is CardinalButton
            is Resource.Shape -> currentChild is CardinalShape
            is Resource.Text -> currentChild is CardinalTextView
            is Resource.Date -> false
            is Resource.TextInput -> currentChild is CardinalEditText
            is Resource.ProgressBar -> currentChild is CardinalProgressBar
            is Resource.SeekBar -> currentChild is CardinalSeekBar
            is Resource.Number -> false
            is Resource.Switcher -> currentChild is CardinalSwitcherView
            is Resource.Map -> currentChild is CardinalMapView
            is Resource.StaticListItem -> false
            is Resource.ToggleButton -> currentChild is CardinalToggleButton
            is Resource.Placeholder -> false
            is Resource.WebView -> currentChild is CardinalWebView
        }
    }

    /**
     * Acts only when exactly one child is present and some state's id equals currentState;
     * otherwise it does nothing. It never checks the child's view type, so callers should reach it
     * only after a type match.
     */
    private fun rebind(element: Resource.Switcher, onBind: (View, Resource) -> Unit = { _, _ -> }) {
        if (childCount == 1) {
            val newState = element.states.firstOrNull { it.id == element.currentState }
            if (newState != null) {
                onBind(getChildAt(0), newState)
                return
            }
        }
    }

    private fun setChildPaddingFromStyle(attrs: AttributeSet?) {
        // Any attribute missing from attrs or the style falls back to 0 px. The TypedArray must be
        // recycled once the values are read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardinalSwitcherView)
        childPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.CardinalSwitcherView_childPaddingLeft, 0)
        childPaddingRight = typedArray.getDimensionPixelSize(R.styleable.CardinalSwitcherView_childPaddingRight, 0)
        childPaddingTop = typedArray.getDimensionPixelSize(R.styleable.CardinalSwitcherView_childPaddingTop, 0)
        childPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.CardinalSwitcherView_childPaddingBottom, 0)
        typedArray.recycle()
    }

    /**
     * Delegates with no related driver, no static list id and a no-op onBind.
     */
    override fun bind(viewModel: ViewModel, element: Resource.Switcher) {
        bind(viewModel, element, null)
    }

    /**
     * @param staticListItemId - This is a special case for static lists, where the element id is not known at runtime.
     * The static list view should pass this argument to ensure that the element id is set
     */
    fun bind(
        viewModel: ViewModel,
        element: Resource.Switcher,
        relatedDriver: RelatedDriver?= null,
        staticListItemId: ElementId? = null,
        onBind: (View, Resource) -> Unit = { _, _ -> },
    ) {
        // Attributes are applied to the switcher itself under its own id before the state is
        // resolved, so they take effect even if the switcher ends up empty.
        bindAttributes(this, viewModel, element, element.id)

        // The id must be set before cloning, so that ConstraintSet records the child under it.
        // Width 0 with start and end pinned stretches the child across the parent. Height wraps
        // content, and with top and bottom both pinned the child is centred vertically. Cloning
        // the current layout first keeps any existing constraints when the new ones are applied.
        val addChild: (View) -> Unit = { child: View ->
            child.setPadding(childPaddingLeft, childPaddingTop, childPaddingRight, childPaddingBottom)

            // Give each child its own id so that ConstraintSet can target it.
            child.id = generateViewId()

            addView(child)
            child.layoutParams = ConstraintLayout.LayoutParams(
                0, // width
                ConstraintLayout.LayoutParams.WRAP_CONTENT, // height
            )
            val constraints = ConstraintSet()
            constraints.clone(this)
            constraints.connect(child.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constraints.connect(child.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            constraints.connect(child.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            constraints.connect(child.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            constraints.applyTo(this)
            this.invalidate()
        }

        // Reconciles the child's size with the switcher's own layout params, one axis at a time.
        // Example: switcher width WRAP_CONTENT and child width 0 (as set by addChild) gives a
        // child width of WRAP_CONTENT. A MATCH_PARENT switcher turns a wrapping or 0 child into
        // MATCH_PARENT. A switcher at 0 with a child of fixed width, say 120 px, becomes
        // WRAP_CONTENT itself.
        val normalizeSize: (View) -> Unit = { view: View ->
            val childLayoutParams = view.layoutParams
            when (layoutParams.width) {
                ConstraintLayout.LayoutParams.WRAP_CONTENT -> if (childLayoutParams.width == ConstraintLayout.LayoutParams.MATCH_PARENT || childLayoutParams.width == ConstraintSet.MATCH_CONSTRAINT) {
                    childLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }

                ConstraintLayout.LayoutParams.MATCH_PARENT -> if (childLayoutParams.width == ConstraintLayout.LayoutParams.WRAP_CONTENT || childLayoutParams.width == ConstraintSet.MATCH_CONSTRAINT) {
                    childLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }

                // MATCH_CONSTRAINT is 0, so this branch is the parent-at-0 case. Any other child
                // width is a fixed pixel size.
                ConstraintSet.MATCH_CONSTRAINT -> if (childLayoutParams.width !in listOf(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintSet.MATCH_CONSTRAINT,
                    )
                ) {
                    // If the parent's width is 0 (MATCH_CONSTRAINT) and the child has a fixed width,
                    // let the parent wrap its content.
                    layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            }
            when (layoutParams.height) {
                ConstraintLayout.LayoutParams.WRAP_CONTENT -> if (childLayoutParams.height == ConstraintLayout.LayoutParams.MATCH_PARENT || childLayoutParams.height == ConstraintSet.MATCH_CONSTRAINT) {
                    childLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }

                ConstraintLayout.LayoutParams.MATCH_PARENT -> if (childLayoutParams.height == ConstraintLayout.LayoutParams.WRAP_CONTENT || childLayoutParams.height == ConstraintSet.MATCH_CONSTRAINT) {
                    childLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                }

                ConstraintSet.MATCH_CONSTRAINT -> if (childLayoutParams.height !in listOf(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintSet.MATCH_CONSTRAINT,
                    )
                ) {
                    // If the parent's height is 0 (MATCH_CONSTRAINT) and the child has a fixed height,
                    // let the parent wrap its content.
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            }
            view.layoutParams = childLayoutParams
        }

        // First check if a specific phone state id is set for the related driver. It has precedence.
        if (relatedDriver != null) {
            // The phone state is adopted only if it matches one of the element's state ids. It is
            // written into the element, so it stays as currentState after this call.
            val phoneStateId = relatedDriver.phoneActionState()
            if (phoneStateId != null && element.states.any { it.id == phoneStateId }) {
                element.currentState = phoneStateId
            }
        }
        // With no current state the switcher is simply emptied, and no click listener or
        // visibility update is applied.
        if (element.currentState == null) {
            this.removeAllViews()
            return
        }

        val newState = element.states.firstOrNull { it.id == element.currentState }
        // An id that matches no state clears the view and logs every known id, for example "open,
        // closed".
        if (newState == null) {
            this.removeAllViews()

            val availableStates = element.states.map { it.id }.joinToString(", ")
            Timber.e("Current state ${element.currentState} not found in switcher ${element.id}. Available states: $availableStates")
            this.invalidate()
            return
        }
        // Used for resource types that have no dedicated view. The blank View takes the padding
        // and constraints like any other child.
        val unknownView: (Resource) -> View = { resource: Resource ->
            Timber.e("Unknown Switcher subtype: ${resource::class.simpleName} with id ${resource.id}")
            View(context) // In case of a date/number - it should simply not appear

        }
        // ProgressBar gets a themed context with defStyleAttr 0, so its look comes from
        // SwitcherProgressBarStyle. Images are forced to FIT_CENTER.
        val inflateChild = { resource: Resource ->
            when (resource) {
                is Resource.FormattedText -> CardinalFormattedTextView(context)
                is Resource.Image -> CardinalImageView(context, requestedScaleType = CardinalImageView.RequestedScaleType.FIT_CENTER)
                is Resource.Button -> CardinalButton(context)
                is Resource.Shape -> CardinalShape(context)
                is Resource.Text -> CardinalTextView(context)
                is Resource.Date -> unknownView(resource)
                is Resource.TextInput -> CardinalEditText(context)
                is Resource.ProgressBar -> CardinalProgressBar(ContextThemeWrapper(context, R.style.SwitcherProgressBarStyle), null, 0)
                is Resource.SeekBar -> CardinalSeekBar(context)
                is Resource.Number -> unknownView(resource)
                is Resource.Switcher -> CardinalSwitcherView(context)
                is Resource.Map -> CardinalMapView(context)
                is Resource.StaticListItem -> unknownView(resource)
                is Resource.ToggleButton -> CardinalToggleButton(context)
                is Resource.Placeholder -> unknownView(resource)
                is Resource.WebView -> CardinalWebView(context)
            }
        }

        // On reuse, onBind runs on the existing child before sizes are reconciled. On replacement
        // the order is create, add and constrain, onBind, then normalize. onBind therefore
        // receives a view that is already attached with constraint layout params, and
        // normalizeSize sees whatever layout params the child has after onBind.
        val child: View = if (isCurrentChildTypeTheSame(newState)) {
            rebind(element, onBind)
            normalizeSize(getChildAt(0))
            getChildAt(0)
        } else {
            this.removeAllViews()
            inflateChild(newState)
                .apply(addChild)
                .apply { onBind(this, newState) }
                .apply(normalizeSize)
        }

        if (relatedDriver != null) {
            // In this case, the switcher is actually inside a driver
            // So we should click on the switcher, with the driver as the parameter
            setClickListener(child, viewModel, element.id, relatedDriver.id)
        } else {
            // If we have a staticListItemId, that means this switcher is part of a static list item
            // and we should use that id since the real element id will not be set
            setClickListener(child, viewModel, staticListItemId ?: element.id)
        }
        // The switcher is shown only when both the chosen state and the switcher itself are
        // visible; otherwise it becomes Gone and takes no space.
        setVisibility(
            this,
            newState.visible && element.visible,
            VisibilityType.InvisibilityType.Gone,
        )
        this.invalidate()
    }


    /**
     * Fetches the switcher resource by id from the view model's delegate and re-runs onBind on the
     * current child without swapping views. Call bind instead when the new state may need a
     * different view type.
     */
    fun rebind(viewModel: ViewModel, elementId: ElementId, onBind: (View, Resource) -> Unit = { _, _ -> }) {
        rebind(viewModel.viewDelegate.getElement(elementId, Resource.Switcher::class), onBind)
    }
}
