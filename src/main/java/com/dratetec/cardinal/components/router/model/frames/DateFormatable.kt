package com.dratetec.cardinal.components.router.model.frames

/**
 * Element that shows a date with a format pattern and an optional offset.
 */
interface DateFormatable {
    val dateFormatString: String
    var offset: String?
}
