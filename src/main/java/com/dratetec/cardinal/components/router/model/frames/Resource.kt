package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a when over Resource can list WebView, Text and FormattedText without an else branch.
 */
sealed class Resource: Element, Themeable, DeepCopyable<Resource>, Parcelable, Viewable {

    @Parcelize
    data class WebView(
        override var url: String,
        override val id: ElementId,
        override var visible: Boolean,
        override val theme: Theme = Theme()
    ) : Resource(), URL {
        /**
         * copy() alone is shallow and would share the Theme, so the copy gets its own.
         */
        override fun deepCopy(): WebView {
            return this.copy(theme = theme.deepCopy())
        }
    }

    /**
     * underlineColor defaults to the textColor of the theme given at construction. Reassigning
     * theme later leaves it unchanged.
     */
    @Parcelize
    data class Text(
        override val id: ElementId,
        override var theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var value: String,
        override val lineSpacing: Float = 1.0f,
        override var uppercase: Boolean,
        override val underline: Boolean = false,
        override val underlineColor: String? = theme.textColor
    ) : Resource(), TextViewable {
        override fun deepCopy(): Text {
            return this.copy(theme = theme.deepCopy())
        }
    }

    @Parcelize
    data class FormattedText(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override var value: String,
        override val lineSpacing: Float = 1.0f,
        override var values: List<Resource>,
        override val uppercase: Boolean,
        override val underline: Boolean,
        override val underlineColor: String? = theme.textColor
    ) : Resource(), TextViewable, TextFormattable {
        /**
         * Only theme is replaced. The copy keeps the same values list.
         */
        override fun deepCopy(): FormattedText {
            return this.copy(theme = theme.deepCopy())
        }
    }
}
