package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.SpinnerLocation

/**
 * Data class representing a list of frames in the system.
 *
 * @property frames Collection of frames available in this frame list
 * @property clientVersion Version of the client configuration
 * @property configurationVersion Version of the configuration
 * @property startFrame ID of the frame that should be displayed first
 * @property theme Theme configuration for this frame list
 * @property spinnerLocation Location for the spinner component
 * @property assetBaseUrl Base URL for assets
 * @property networkErrorString Default error message for network errors
 */
data class FrameList(
    val frames: List<FrameData>,
    val clientVersion: Int,
    val configurationVersion: Int,
    val startFrame: String,
    val theme: Theme = Theme(),
    val spinnerLocation: SpinnerLocation = SpinnerLocation.Frame,
    val assetBaseUrl: String = "",
    val networkErrorString: String = ""
)
