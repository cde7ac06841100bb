package com.dratetec.cardinal.utils

import android.os.Parcelable

/**
 * Each subtype is a singleton object carrying its type string. CREATOR and Deserializer both
 * receive TransitionType::class, not a list of subtypes, so the nested External, Internal and
 * UnknownTBD objects share them.
 */
sealed class TransitionType(type: String) : SealedClassWrapper(type), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : SealedClassParcelableCreator<TransitionType>(
            TransitionType::class
        ) {}
    }

    /**
     * Transitions that originate from outside the app, and are prepared through
     * common SDUI navigation components. Note, this can include navigation internal
     * to a component but does require base layouts and navigation logic to anticipate
     * these actions.
     */
    sealed class External(type: String) : TransitionType(type) {
        object Cover : External("cover")

        @Deprecated(message = "Frame transition is deprecated, use Default instead")
        object Frame : External("frame")

        object Back : External("back")

        object Reset : External("reset")

        /**
         * Animation denoting a cover / card container is sitting atop a framed container.
         * This can be distinct from a frame-cover transition, which behaves like a cover,
         * because of the z index in the configured container.
         */
        object CardCover : External("cardCover")

        object FrameOverlay : External("frameOverlay")

        object Default : External("default")

        object Tab : External("tab")

        object LeftDrawer : External("leftDrawer")

        object RightDrawer : External("rightDrawer")

        object CloseDrawer : External("closeDrawer")
    }

    /**
     * Screen transitions that originate internally to a component, cover
     * navigation within a component stack, fullscreen overlays, and modals.
     */
    sealed class Internal(type: String) : TransitionType(type) {
        object Component : Internal("component")

        object Overlay : Internal("overlay")

        object Dismiss : Internal("dismiss")
    }

    sealed class UnknownTBD(type: String) : TransitionType(type) {
        object EmbeddedUrl : UnknownTBD("embeddedUrl")
        object Custom : UnknownTBD("custom")
    }

    object Url : TransitionType("url")
    object Phone : TransitionType("phone")

    /**
     * Only the left and right drawers count. CloseDrawer returns false.
     */
    fun isDrawer() = this == External.LeftDrawer || this == External.RightDrawer

    /**
     * Reads a JSON string into one of the objects above.
     */
    class Deserializer : CardinalStringDeserializer<TransitionType>(TransitionType::class)
}
