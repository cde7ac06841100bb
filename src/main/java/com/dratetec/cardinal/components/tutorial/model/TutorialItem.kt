/*
 * Holds one tutorial page's resolved content: its element id, an optional view type, and two
 * images, two texts and three buttons that are never null.
 */
package com.dratetec.cardinal.components.tutorial.model

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId

data class TutorialItem(
    val id: ElementId,
    val viewType: String?,
    val topImage: Resource.Image,
    val title: Resource.Text,
    val description: Resource.Text,
    val backgroundImage: Resource.Image,
    val nextButton: Resource.Button,
    val skipButton: Resource.Button,
    val letsDriveButton: Resource.Button
)
