/*
 * Lists the five tip variants a distraction-detail screen can show.
 */
package com.dratetec.cardinal.components.distractiondetail.model

enum class TipType {
    PhoneInHandBad, HandheldCallBad, PhoneInHandOk, HandheldCallOk, FocusedGood
}
