@file:JvmName("TipTypeKt")

package com.dratetec.cardinal.components.distractiondetail.model

import com.dratetec.cardinal.components.profile.model.DistractionDetailData
import kotlin.math.roundToInt

// Returns variant of tip to be shown to the user. Based on data stored in DistractionDetailData
/*  Rounded nonCallPhoneUsage between 4 and 100 -> PhoneInHandBad
    otherwise rounded phoneCallInHand above 0 -> HandheldCallBad
    otherwise nonCallPhoneUsage above 0 -> PhoneInHandOk
    otherwise -> FocusedGood
    Missing or unparsable values count as 0.
*/
fun tipType(data: DistractionDetailData?): TipType? {
    // Null data yields no tip at all, not FocusedGood.
    data
        ?: return null
    val phoneInHandInit =
        data.nonCallPhoneUsage?.toDoubleOrNull()?.roundToInt() ?: 0
    val phoneCollInHandInit = data.phoneCallInHand?.toDoubleOrNull()?.roundToInt() ?: 0

    // Bounds apply after rounding: 3.5 becomes 4 and counts as bad; 100.6 becomes 101, skips this
    // branch and may end as PhoneInHandOk.
    if (4 <= phoneInHandInit && 100 >= phoneInHandInit) {
        return TipType.PhoneInHandBad
    } else if (0 < phoneCollInHandInit) {
        return TipType.HandheldCallBad
    } else if (0 < phoneInHandInit) {
        return TipType.PhoneInHandOk
    } else {
        return TipType.FocusedGood
    }
}
