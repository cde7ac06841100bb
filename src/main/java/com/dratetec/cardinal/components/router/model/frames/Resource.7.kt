package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.Geometry
import com.dratetec.cardinal.utils.GradientDirection
import kotlinx.android.parcel.Parcelize

sealed class Resource: Element, Themeable, DeepCopyable<Resource>, Parcelable, Viewable {

    // A shape element with its colours, border, corner radii, dash and shadow settings.
    @Parcelize
    data class Shape(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override val backgroundColor: String? = null,
        override val secondaryColor: String? = backgroundColor,
        override val borderColor: String? = backgroundColor,
        override val borderWidth: Int = 0,
        override val alpha: Float = 1f,
        override val height: Int?,
        override val width: Int?,
        override val cornerRadius: Int = 0,
        override val shape: Geometry,
        override val dashWidth: Int = 0,
        override val dashGap: Int = 0,
        override val colorGradient: List<String>? = null,
        override val gradientDirection: GradientDirection = GradientDirection.Vertical,
        override val cornerRadii: CornerRadii? = null,
        override val shadowColor: String? = null,
        override val shadowRadius: Double = 0.0,
        override val shadowOpacity: Double = 0.0,
        override val shadowOffsetY: Int = 0,
    ) : Resource(), Shapeable, GradientColorable, BorderViewable, Roundable, DashedDrawable,
        TransparentViewable, Resizeable, Gradientable,
        ModularRoundable, Shadowable {
        // Only the theme is copied deeply; all other values are shared with the copy.
        override fun deepCopy() = copy(
            theme = theme.deepCopy(),
        )
    }

}
