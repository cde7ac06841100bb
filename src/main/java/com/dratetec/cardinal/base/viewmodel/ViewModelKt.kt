/*
 * Maps a Boolean to ShouldSkip.Yes or No, wrapped in a Single.
 */
@file:JvmName("ViewModelKt")

package com.dratetec.cardinal.base.viewmodel

import io.reactivex.Single

fun Boolean.mapToShouldSkipSingle() : Single<ViewModel.ShouldSkip> {
    return (if (this) ViewModel.ShouldSkip.Yes else ViewModel.ShouldSkip.No).toSingle()
}
