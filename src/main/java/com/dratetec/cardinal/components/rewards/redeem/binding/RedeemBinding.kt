/*
 * Two data binding adapters prepare a redeem row's reusable button and formatted-text elements
 * before they are drawn. Each looks up its element by id through the view model's view delegate
 * and adjusts it from the row's RedeemItem. It then hands the element to the custom view's own
 * bind. The button is enabled only when the item has a url, and the price and title elements get
 * their first Text value rewritten.
 */
package com.dratetec.cardinal.components.rewards.redeem.binding

import androidx.databinding.BindingAdapter
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem
import com.dratetec.cardinal.components.router.model.frames.Resource.Button
import com.dratetec.cardinal.components.router.model.frames.Resource.FormattedText
import com.dratetec.cardinal.components.router.model.frames.Resource.Text
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.views.button.CardinalButton
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView
import java.util.Locale

/**
 * With requireAll = true, data binding calls this adapter only when a layout sets all three
 * attributes.
 */
@BindingAdapter(requireAll = true, value = ["elementId", "viewModel", "redeemItem"])
fun bindRedeemItemButtons(
    cardinalButton: CardinalButton,
    elementId: ElementId,
    viewModel: ViewModel,
    redeemItem: RedeemItem?
) {
    val button = viewModel.viewDelegate.getElement(elementId, Button::class)
    // A null item and an item with a null url both leave the button disabled.
    button.isEnabled = redeemItem?.url != null
    cardinalButton.bind(viewModel = viewModel, element = button)
}

@BindingAdapter(requireAll = true, value = ["elementId", "viewModel", "redeemItem"])
fun bindRedeemItemTexts(
    cardinalFormattedTextView: CardinalFormattedTextView,
    elementId: ElementId,
    viewModel: ViewModel,
    redeemItem: RedeemItem?
) {
    val text = viewModel.viewDelegate.getElement(elementId, FormattedText::class)
    // Only the price and title ids change the element, and any other id is bound unchanged; the
    // value is written before bind so the view shows it. A null item gives an empty string, and a
    // missing or non-Text first value is skipped.
    if (elementId == ElementIds.RewardsRedeem.RedeemItem.rewardRedeemPrice) {
        (text.values.firstOrNull() as? Text)?.value = if (redeemItem == null) {
            ""
        } else redeemItem.price.toString()
    } else if (elementId == ElementIds.RewardsRedeem.RedeemItem.rewardRedeemTitle) {
        (text.values.firstOrNull() as? Text)?.value = redeemItem?.rewardDate?.toUpperCase(Locale.getDefault()) ?: ""
    }
    cardinalFormattedTextView.bind(viewModel = viewModel, element = text)
}
