package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.InputType
import kotlinx.android.parcel.Parcelize

/**
 * PhoneNumberFormatter is nested here but does not extend Resource, so an exhaustive when over
 * Resource covers only TextInput and ProgressBar.
 */
sealed class Resource : Element, Themeable, DeepCopyable<Resource>, Parcelable, Viewable {

    /**
     * Parcelize writes every constructor property, so Theme, Text, InputType and
     * PhoneNumberFormatter must be types it can put in a Parcel.
     */
    @Parcelize
    data class TextInput(
        override val id: ElementId,
        override val theme: Theme,
        override var visible: Boolean,
        val text: String,
        val textSize: Float,
        val hint: String,
        val required: Boolean,
        val autoFocus: Boolean,
        val title: Text,
        val inputType: InputType,
        val minLength: Int?,
        val maxLength: Int?,
        val multiline: Boolean,
        val secure: Boolean,
        val enabled: Boolean,
        val regex: String,
        val errorMessage: String,
        val maxLines: Int?,
        val capitalize: Boolean,
        val spellCheck: Boolean,
        val autoCorrect: Boolean,
        val phoneNumberFormatter: PhoneNumberFormatter?
    ) :
        Resource(),
        TextViewable,
        BackgroundColorable,
        TextInputable,
        KeyboardCountCollapsible,
        PhoneNumberFormattable

    @Parcelize
    data class PhoneNumberFormatter(
        val iso3166: String,
        val iso6391: String
    ) : DeepCopyable<PhoneNumberFormatter>, Parcelable {
        override fun deepCopy(): PhoneNumberFormatter {
            // Passing the current values gives a new instance that shares both Strings, which is
            // enough because Strings are immutable.
            return this.copy(iso3166, iso6391)
        }
    }

    @Parcelize
    data class ProgressBar(
        override val id: ElementId,
        override val theme: Theme = Theme(),
        override var visible: Boolean = true,
        override val currentStep: Int,
        override val numberOfSteps: Int,
        override val stepsIndication: Text?,
        override val progressHeader: Text?,
        override val foregroundColor: String,
        override val backgroundColor: String
    ) :
        Resource(),
        ProgressViewable {
        // Only the theme is copied deeply; the other fields are shared.
        override fun deepCopy(): ProgressBar {
            return this.copy(theme = theme.deepCopy())
        }
    }

}
