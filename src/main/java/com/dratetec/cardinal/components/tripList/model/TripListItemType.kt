/*
 * Base for list rows: each row gives an id and asks a factory for its layout ID.
 */
package com.dratetec.cardinal.components.tripList.model

import androidx.annotation.LayoutRes

abstract class TripListItemType {

    @LayoutRes
    abstract fun type(tripListItemTypeFactory: TripListItemTypeFactory): Int

    abstract fun id(): String
}
