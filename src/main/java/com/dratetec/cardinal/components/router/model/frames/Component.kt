package com.dratetec.cardinal.components.router.model.frames

import android.os.Parcelable
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ComponentIdentifier
import com.dratetec.cardinal.utils.PositionInFrame
import kotlinx.android.parcel.Parcelize

/**
 * One component of a frame: what to show (elements), where (positionInFrame) and where its
 * elements lead (routing). Built by ComponentParseModel; the defaults match the parse model's.
 */
@Parcelize
data class Component(
    val componentId: ComponentId,
    val componentTag: String,
    val cachingStrategy: CachingStrategy = CachingStrategy.CacheThenNetwork,
    val routing: Routing = Routing(),
    val elements: List<Resource> = emptyList(),
    val visible: Boolean = true,
    override val theme: Theme = Theme(),
    val backgroundResource: BackgroundResource? = null,
    val positionInFrame: PositionInFrame = PositionInFrame.Body
) : Themeable, Parcelable {
    val componentIdentifier: ComponentIdentifier
        get() = ComponentIdentifier(componentId, componentTag)
}
