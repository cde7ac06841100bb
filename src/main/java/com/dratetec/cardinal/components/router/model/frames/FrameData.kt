package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.SpinnerLocation

/**
 * Data class representing the data for a frame in the system.
 *
 * @property components 2D matrix of components that make up this frame
 * @property frameId Unique identifier for this frame
 * @property theme Theme configuration for this frame
 * @property spinnerLocation Location for the spinner component
 * @property routing Navigation routing information
 * @property inputFocus Configuration for input focus behavior
 * @property componentLoading List of loading component entries
 * @property networkErrorString Error message for network errors
 * @property topBackgroundImage Optional background image for the frame's top header
 * @property headerShadow Optional shadow shape for the header
 */
data class FrameData(
    val components: List<List<Component>>,
    val frameId: String,
    var theme: Theme = Theme(),
    var spinnerLocation: SpinnerLocation,
    val routing: SkipRouting = SkipRouting(),
    val inputFocus: InputFocus? = null,
    val componentLoading: List<String> = emptyList(),
    val networkErrorString: String,
    val topBackgroundImage: Resource.Image? = null,
    val headerShadow: Resource.Shape? = null
)
