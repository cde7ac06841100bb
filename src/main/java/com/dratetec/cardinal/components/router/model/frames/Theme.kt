/*
 * Holds optional styling values (margins, font, text size, colour, alignment, letter spacing, time
 * formats) plus a nested AndroidTheme, and merges one theme into another. A null field means
 * unset. replaceNullAttributesWith fills gaps from a fallback, while
 * replaceParentAttributesWithChilds lets the argument's set values override. Both mutate the
 * receiver and return it, so call deepCopy first to keep the original. Neither merge touches
 * timeFormatAM or timeFormatPM.
 */
package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable

import com.dratetec.cardinal.utils.TextAlign
import com.dratetec.cardinal.utils.TextStyle

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Theme(
    var leftMargin: Int? = null,
    var topMargin: Int? = null,
    var rightMargin: Int? = null,
    var bottomMargin: Int? = null,
    var fontFamily: String? = null,
    var textStyle: TextStyle? = null,
    var textSize: Float? = null,
    var textColor: String? = null,
    var textAlign: TextAlign? = null,
    var letterSpacing: Float? = null,
    var android: AndroidTheme = AndroidTheme(),
    var timeFormatAM: String? = null,
    var timeFormatPM: String? = null
) : DeepCopyable<Theme>, Parcelable {
    /**
     * The data-class copy() would share the android reference, so it is replaced with
     * android.deepCopy() to give the copy its own AndroidTheme.
     */
    override fun deepCopy() : Theme {
        return this.copy(
            android = this.android.deepCopy()
        )
    }

    /**
     * The receiver wins and the argument only fills nulls; for example, leftMargin null with
     * theme.leftMargin 8 becomes 8, but 4 stays 4.
     */
    fun replaceNullAttributesWith(theme: Theme) : Theme {
        this.leftMargin         = this.leftMargin ?: theme.leftMargin
        this.topMargin          = this.topMargin ?: theme.topMargin
        this.rightMargin        = this.rightMargin ?: theme.rightMargin
        this.bottomMargin       = this.bottomMargin ?: theme.bottomMargin
        this.fontFamily         = this.fontFamily ?: theme.fontFamily
        this.textStyle          = this.textStyle ?: theme.textStyle
        this.textSize           = this.textSize ?: theme.textSize
        this.textColor          = this.textColor ?: theme.textColor
        this.textAlign          = this.textAlign ?: theme.textAlign
        this.letterSpacing      = this.letterSpacing ?: theme.letterSpacing
        this.android.replaceNullAttributesWith(theme.android)
        return this
    }

    /**
     * The argument wins wherever it is non-null, and the receiver's values remain only where the
     * argument is null.
     */
    fun replaceParentAttributesWithChilds(theme: Theme) : Theme {
        this.leftMargin         = theme.leftMargin ?: this.leftMargin
        this.topMargin          = theme.topMargin ?: this.topMargin
        this.rightMargin        = theme.rightMargin ?: this.rightMargin
        this.bottomMargin       = theme.bottomMargin ?: this.bottomMargin
        this.fontFamily         = theme.fontFamily ?: this.fontFamily
        this.textStyle          = theme.textStyle ?: this.textStyle
        this.textSize           = theme.textSize ?: this.textSize
        this.textColor          = theme.textColor ?: this.textColor
        this.textAlign          = theme.textAlign ?: this.textAlign
        this.letterSpacing      = theme.letterSpacing ?: this.letterSpacing
        // The argument's AndroidTheme is copied before the gaps are filled, so the argument itself
        // is never mutated or shared.
        this.android = theme.android.deepCopy().also { it.replaceNullAttributesWith(this.android) }
        return this
    }
}
