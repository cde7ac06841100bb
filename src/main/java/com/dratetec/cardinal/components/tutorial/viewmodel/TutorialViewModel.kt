/*
 * Turns the static list items held by the view delegate into TutorialItem pages and exposes them
 * as LiveData, along with next-button click events. bindInitialState builds the list. It converts
 * each list item by finding its sub-elements by fixed tutorial ids and casting each one to the
 * expected resource kind. A missing sub-element, or one of another kind, becomes a default
 * resource for that id. Next-button clicks are posted as Unit events, and every other button id
 * goes to the base class.
 */
package com.dratetec.cardinal.components.tutorial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tutorial.model.TutorialItem
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds

class TutorialViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate()
): ViewModel(component, routeDelegate, viewDelegate, actionDelegate) {
    /**
     * Has no value until bindInitialState posts the built list, so observers of tutorial receive
     * nothing before that call.
     */
    private val mTutorial: MutableLiveData<List<TutorialItem>> = MutableLiveData()
    /**
     * Carries no data; each posted Unit signals one next-button click.
     */
    private val mNextClicked: MutableLiveData<Unit> = MutableLiveData()

    val tutorial: LiveData<List<TutorialItem>> = mTutorial
    val nextClicked: LiveData<Unit> = mNextClicked

    /**
     * Produces one TutorialItem per list item, in the order getValues returns them.
     */
    private fun createViewableList(): List<TutorialItem> =
        viewDelegate.listItems.getValues().asSequence().map {
            toTutorialItem(it)
        }.toList()

    /**
     * A null resource, or one that is not a Button, yields the default button built for the same
     * id, so the result is never null.
     */
    private fun toButtonResource(resource: Resource?, id: ElementId): Resource.Button =
        (resource as? Resource.Button) ?: Constants.ViewObjects.defaultButton(id)

    private fun toImageResource(resource: Resource?, id: ElementId): Resource.Image =
        (resource as? Resource.Image) ?: Constants.ViewObjects.defaultImage(id)

    private fun toTextResource(resource: Resource?, id: ElementId): Resource.Text =
        (resource as? Resource.Text) ?: Constants.ViewObjects.defaultText(id)

    /**
     * Each of the seven slots takes the first sub-element whose id matches, and later duplicates
     * are ignored. For example, a title sub-element that is an Image falls back to
     * defaultText(titleId).
     */
    private fun toTutorialItem(listItem: Resource.StaticListItem): TutorialItem {
        val topImageId: ElementId = ElementIds.Tutorial.SubElementId.tutorialTopImage
        val titleId: ElementId = ElementIds.Tutorial.SubElementId.tutorialTitle
        val descriptionId: ElementId = ElementIds.Tutorial.SubElementId.tutorialDescription
        val backgroundImageId: ElementId = ElementIds.Tutorial.SubElementId.tutorialBackgroundImage
        val nextButtonId: ElementId = ElementIds.Tutorial.SubElementId.tutorialNextButton
        val skipButtonId: ElementId = ElementIds.Tutorial.SubElementId.tutorialSkipButton
        val letsDriveButtonId: ElementId = ElementIds.Tutorial.SubElementId.tutorialLetsDriveButton

        return TutorialItem(
            id = listItem.id,
            viewType = listItem.viewType,
            topImage = toImageResource(listItem.subElements.firstOrNull {
                it.id == topImageId
            }, topImageId),
            title = toTextResource(listItem.subElements.firstOrNull {
                it.id == titleId
            }, titleId),
            description = toTextResource(listItem.subElements.firstOrNull {
                it.id == descriptionId
            }, descriptionId),
            backgroundImage = toImageResource(listItem.subElements.firstOrNull {
                it.id == backgroundImageId
            }, backgroundImageId),
            nextButton = toButtonResource(listItem.subElements.firstOrNull {
                it.id == nextButtonId
            }, nextButtonId),
            skipButton = toButtonResource(listItem.subElements.firstOrNull {
                it.id == skipButtonId
            }, skipButtonId),
            letsDriveButton = toButtonResource(listItem.subElements.firstOrNull {
                it.id == letsDriveButtonId
            }, letsDriveButtonId)
        )
    }

    fun bindInitialState() {
        // Rebuilds the whole list on each call; postValue hands the value to the main thread, so
        // this can run off it.
        mTutorial.postValue(createViewableList())
    }

    override fun onButtonClicked(id: ElementId) {
        when (id) {
            // Only the next button is handled here; skip and lets-drive clicks fall through to the
            // base ViewModel.
            ElementIds.Tutorial.SubElementId.tutorialNextButton -> mNextClicked.postValue(Unit)
            else -> super.onButtonClicked(id)
        }
    }
}
