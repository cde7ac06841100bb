/*
 * Data-binding adapter that fills a CardinalFormattedTextView with a winner's name and amount by
 * substituting them into a formatted-text template taken from the view model's view delegate.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.adapter

import androidx.databinding.BindingAdapter

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem
import com.dratetec.cardinal.components.router.model.frames.Element
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView

@BindingAdapter(value = ["elementId","viewModel", "winnerItem"], requireAll = true)
fun CardinalFormattedTextView.bindWinnerItem(elementId: ElementId, viewModel: ViewModel, winnerItem: RewardWinnerItem?) {
    // The template is fetched again on every binding call rather than cached on the view.
    val freshTemplate = viewModel.viewDelegate.getElement(elementId, Resource.FormattedText::class)

    bind(viewModel, freshTemplate, winnerItem)

    // When winnerItem is null, text is not assigned here.
    winnerItem?.let {
        text = formatWinnerItem(freshTemplate.value, freshTemplate.values, winnerItem)
    }
}

private fun formatWinnerItem(template: String, items: List<Element>, winnerItem: RewardWinnerItem?): String {
    return winnerItem?.run {
        var formatted = "$template"
        items.forEach {
            // Each element id picks one placeholder: with template "Won by $winnerName:
            // $winnerAmount", name "Player1" and price 50, the passes give "Won by Player1: 50";
            // ids other than these two leave the text unchanged.
            formatted = when (it.id.elementId) {
                "winnerName"  -> formatted.replace("$${it.id.elementId}", name)
                "winnerAmount" -> formatted.replace("$${it.id.elementId}", price.toString())
                else -> formatted
            } }
        formatted }
        ?: "$template"
}
