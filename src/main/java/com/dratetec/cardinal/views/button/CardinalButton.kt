/*
 * Shows a Resource.Button as an Android button. Each bind overload first hands the element, the
 * view model and a Glide-backed image loader to an inner button-state object. Then, if that state
 * reports enabled, it attaches click listeners that carry the element id plus either a related
 * driver id or a static list item id. The remaining overrides forward to the interfaces' default
 * implementations.
 */
package com.dratetec.cardinal.views.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatButton
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.ButtonState
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Theme
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.glide.GlideApp
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView
import timber.log.Timber

class CardinalButton : AppCompatButton, BaseCardinalView<Resource.Button> {
    /**
     * Holds the element from the most recent bind call; reading it before any bind throws.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var delegate: Resource.Button

    /**
     * Passes null attributes, so no XML attributes are applied.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override lateinit var element: Resource.Button

    override fun bind(viewModel: ViewModel, element: Resource.Button) {
        // A new loader is built on every bind, tied to this view's Glide requests and the view
        // model's network call modifier.
        val controller = ImageLoader(GlideApp.with(this), viewModel.networkCallModifier)
        delegate = element

        buttonState.bindAttributes(
            button = this,
            viewModel = viewModel,
            resource = element,
            controller = controller
        )
    }

    fun bind(
        viewModel: ViewModel,
        element: Resource.Button,
        relatedDriver: RelatedDriver? = null
    ) {
        // The base bind runs first, so buttonState.enabled is read only after the state has bound
        // the element.
        bind(viewModel, element)

        // With no related driver, or a disabled state, this overload attaches no listener.
        if (relatedDriver != null && buttonState.enabled) {
            setClickListener(this, viewModel, element.id, relatedDriver.id)
        }

        if (relatedDriver != null && buttonState.enabled) {
            buttonState.setClickListener(this, viewModel, element.id, relatedDriver.id)
        }
    }

    fun bind(
        viewModel: ViewModel,
        element: Resource.Button,
        staticListItemId: ElementId?
    ) {
        bind(viewModel, element)

        // When the button is enabled, this overload sets a listener, using the element's own id
        // when no static list item id is given.
        if (buttonState.enabled) {
            setClickListener(this, viewModel, staticListItemId ?: element.id)
        }
    }

    /**
     * Its bind only logs a warning, so the element reaches this state through bindAttributes in
     * the base bind above.
     */
    private val buttonState =
        object : BaseCardinalButtonState {
            override lateinit var element: ButtonState
            // Starts true, so a state that is never changed lets listeners be attached.
            override var enabled: Boolean = true

            override fun bind(viewModel: ViewModel, element: ButtonState) {
                Timber.w("Using CardinalButtonState's bind - this should never be hit")
            }

            override fun applyTheme(textView: TextView, theme: Theme) {
                return super.applyTheme(textView, theme)
            }
        }

    override fun setVisibility(view: View, visible: Boolean?, invisibilityType: VisibilityType) {
        super<BaseCardinalView>.setVisibility(view, visible, invisibilityType)
    }

    @CallSuper
    override fun bindAttributes(
        view: View,
        viewModel: ViewModel,
        resource: Resource.Button,
        id: ElementId,
        visibilityType: VisibilityType
    ) {
        super.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    /**
     * The static list overload uses this three-argument form and the related driver overload the
     * four-argument form below; both forward unchanged.
     */
    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId) {
        super.setClickListener(view, viewModel, id)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId, clickId: String) {
        super.setClickListener(view, viewModel, id, clickId)
    }
}
