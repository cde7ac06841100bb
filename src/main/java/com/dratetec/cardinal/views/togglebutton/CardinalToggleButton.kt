/*
 * Provides a SwitchCompat that binds itself through BaseCardinalToggleButton and registers a click
 * listener with the element id. A user tap does not flip the checked state, so the checked value
 * comes from binding or from direct assignment.
 */
package com.dratetec.cardinal.views.togglebutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource.ToggleButton
import com.dratetec.cardinal.constants.ElementId

class CardinalToggleButton : SwitchCompat, BaseCardinalToggleButton {
    override lateinit var element: ToggleButton

    /**
     * Passes a null AttributeSet through to the two-argument constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun bind(viewModel: ViewModel, element: ToggleButton) {
        super.bindAttributes(this, viewModel, element, element.id)
        super.setClickListener(this, viewModel, element.id)
    }

    /**
     * After the normal bind, sets the click listener again, using the list item id when one is
     * given and otherwise element.id.
     */
    fun bind(viewModel: ViewModel, element: ToggleButton, staticListItemId: ElementId?) {
        bind(viewModel, element)
        super.setClickListener(this, viewModel, staticListItemId ?: element.id)
    }

    /**
     * CompoundButton.performClick calls toggle(), so overriding it to do nothing stops taps from
     * changing isChecked.
     */
    override fun toggle() {
        // No-op
    }
}
