/*
 * Parcelable snapshot of one button look, combining text, background, border, corner, transparency
 * and image properties. Defaults chain off earlier parameters: borderColor copies backgroundColor
 * and underlineColor copies theme.textColor, so omitting them makes those colors match.
 */
package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ButtonState(
    override val id: ElementId = ElementIds.DEFAULT_NULL_ELEMENT_ID,
    override val theme: Theme = Theme(),
    override var visible: Boolean = true,
    override var value: String = "",
    override val lineSpacing: Float = 1F,
    override val backgroundColor: String?,
    override val borderColor: String? = backgroundColor,
    override val borderWidth: Int = 0,
    override val cornerRadius: Int = 0,
    override val alpha: Float = 1F,
    override val uppercase: Boolean,
    override val underline: Boolean,
    override val underlineColor: String? = theme.textColor,
    override val src: ImageSources?,
    override val contentDescription: String,
) : Themeable,
    TextViewable,
    BackgroundColorable,
    BorderViewable,
    Roundable,
    TransparentViewable,
    DeepCopyable<ButtonState>,
    Parcelable,
    Element,
    ImageViewable {
    /**
     * Only theme gets its own deep copy; copy() passes every other property, src included, to the
     * new state unchanged.
     */
    override fun deepCopy(): ButtonState = copy(
        theme = theme.deepCopy()
    )
}
