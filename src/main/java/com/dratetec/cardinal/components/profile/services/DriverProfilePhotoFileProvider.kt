/*
 * Subclasses the AndroidX FileProvider with no added behaviour, under its own name.
 */
package com.dratetec.cardinal.components.profile.services

import androidx.core.content.FileProvider

class DriverProfilePhotoFileProvider : FileProvider()
