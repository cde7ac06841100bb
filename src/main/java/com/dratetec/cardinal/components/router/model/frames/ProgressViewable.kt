package com.dratetec.cardinal.components.router.model.frames

/**
 * Frame can render a stepped progress bar
 */
interface ProgressViewable: Viewable, BackgroundColorable {
    /**
     * Header text for the progress bar
     */
    val progressHeader: Resource.Text?
    /**
     * Text indicating the current step
     */
    val stepsIndication: Resource.Text?
    /**
     * Foreground/front-facing progress bar color
     */
    val foregroundColor: String

    /**
     * Current step for the progress bar
     */
    val currentStep: Int
    /**
     * How many steps/divisions to display in the progress bar
     */
    val numberOfSteps: Int
}
