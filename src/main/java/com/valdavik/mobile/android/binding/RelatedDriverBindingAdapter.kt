/*
 * Binding adapters for related driver rows. The button adapter binds the button and, on click,
 * posts an SMS invite request for the row's driver. The text adapter writes the driver's phone or
 * focused score into the shared formatted-text resources before binding the view. Generic helpers
 * look up elements from a ViewDelegate by type.
 */
package com.valdavik.mobile.android.binding

import android.telephony.PhoneNumberUtils

import androidx.databinding.BindingAdapter

import com.valdavik.mobile.android.constants.FarmersElementIds.FarmersRelatedDrivers.FarmersRelatedDriversItem
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.relatedDrivers.model.SendInviteRequest
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Resource.Button
import com.dratetec.cardinal.components.router.model.frames.Resource.FormattedText
import com.dratetec.cardinal.components.router.model.frames.Resource.Text
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.views.button.CardinalButton
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView
import com.dratetec.cardinal.views.view.BaseCardinalView

/**
 * A number is reformatted only at exactly this length; any other length is shown as stored.
 */
private const val PHONE_NUMBER_LENGTH = 12
/**
 * The pattern is greedy: it removes everything from the "+" up to the last space, so "+1
 * 555-123-4567" becomes "555-123-4567".
 */
private val countryCodeRegex: Regex by lazy { Regex("\\+.* ") }

@Suppress("unused")
@BindingAdapter(
    value = ["elementId", "relatedDriverViewModel", "relatedDriver"],
    requireAll = true
)
fun bindTruemobileButtonRelatedDriver(
    cardinalButton: CardinalButton,
    elementId: ElementId,
    relatedDriverViewModel: RelatedDriversViewModel,
    relatedDriver: RelatedDriver?
) {
    cardinalButton.bind(
        relatedDriverViewModel,
        relatedDriverViewModel.viewDelegate.getElement(
            elementId,
            Button::class
        ) as Button
    )
    // The invite text is read once at bind time and captured by the listener, so later changes to
    // it reach only rows bound afterwards.
    val smsInviteMessage =
        relatedDriverViewModel.viewDelegate.textViews[ElementIds.RelatedDrivers.smsInviteMessage].value

    // A null driver or number still sends a one-entry list holding an empty string.
    cardinalButton.setOnClickListener {
        relatedDriverViewModel.mutableSendSMSRequest.postValue(
            SendInviteRequest(
                listOf(
                    relatedDriver?.phoneNumber.orEmpty()
                ),
                smsInviteMessage
            )
        )
    }
}

@Suppress("unused")
@BindingAdapter(
    value = ["elementId", "relatedDriverViewModel", "relatedDriver"],
    requireAll = true
)
fun bindTruemobileTextViewRelatedDriver(
    cardinalFormattedTextView: CardinalFormattedTextView,
    elementId: ElementId,
    viewModel: ViewModel,
    relatedDriver: RelatedDriver?
) {
    // The model is fetched before the branches below change the shared formatted-text values.
    val model = getElement<FormattedText>(elementId, viewModel.viewDelegate)

    if (elementId == FarmersRelatedDriversItem.farmersDriverPhone) {
        // This resource lives in the shared view delegate, so every row bound with this id
        // overwrites the previous row's phone value and visibility.
        val phoneText =
            viewModel.viewDelegate.formattedTexts[FarmersRelatedDriversItem.farmersDriverPhone]

        // Hides the phone line for a null or empty number and shows it otherwise.
        if (relatedDriver?.phoneNumber.orEmpty().isNotEmpty()) {
            phoneText.visible = true
            (phoneText.values.firstOrNull() as? Text)?.let {
                // The elvis fallback applies when formatNumber returns null, including for a
                // non-empty number that is not twelve characters.
                it.value = formatNumberWithoutCountryCode(relatedDriver?.phoneNumber)
                    ?: relatedDriver?.phoneNumber.orEmpty()
            }
        } else phoneText.visible = false
    } else if (elementId == FarmersRelatedDriversItem.driverFocusedScore) {
        val scoreText =
            viewModel.viewDelegate.formattedTexts[FarmersRelatedDriversItem.driverFocusedScore]
        (scoreText.values.firstOrNull() as? Text)?.let {
            // A null focused time shows as "0".
            it.value = relatedDriver?.focusedTime?.toString() ?: "0"
        }
    }

    // Binding happens after the values are set, so the view is bound with this row's data.
    cardinalFormattedTextView.bind(
        viewModel,
        model,
        relatedDriver
    )
}

/**
 * This returns null for a null number or one of the wrong length, and also when formatNumber
 * itself returns null.
 */
private fun formatNumberWithoutCountryCode(phoneNumber: String?): String? =
    if ((phoneNumber ?: "").length == PHONE_NUMBER_LENGTH) {
        PhoneNumberUtils.formatNumber(
            phoneNumber,
            "US"
        )?.replace(countryCodeRegex, "")
    } else null

/**
 * The reified type gives getElement its class, and the unchecked "as" throws ClassCastException if
 * the element is of another type.
 */
inline fun <reified S : Resource> getElement(elementId: ElementId, viewDelegate: ViewDelegate): S =
    viewDelegate.getElement(elementId, S::class) as S

/**
 * The receiver only fixes S from the view's type; the lookup goes through the view model's
 * delegate.
 */
inline fun <reified S : Resource> BaseCardinalView<S>.getModel(
    inputElementId: ElementId,
    viewModel: ViewModel
): S =
    getElement(
        inputElementId,
        viewModel.viewDelegate
    )
