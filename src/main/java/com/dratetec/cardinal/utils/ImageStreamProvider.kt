/*
 * Opens the image behind a content URI and reads its EXIF orientation tag. If the resolver gives
 * no stream or the tag is missing, the orientation is normal.
 */
package com.dratetec.cardinal.utils

import android.content.ContentResolver
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * Reads the URI information for the selected profile photo.
 */
class ImageStreamProvider(
    private val contentResolver: ContentResolver,
    private val imageUri: Uri
) {

    /**
     * Each access opens a new stream from the resolver, so whoever reads it must close it.
     */
    val stream: InputStream?
        @Throws(FileNotFoundException::class)
        get() = contentResolver.openInputStream(imageUri)

    val orientation: Int
        @Throws(IOException::class)
        get() = stream?.use {
            // use closes the stream once the tag is read, even if parsing throws.
            ExifInterface(it).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } ?: ExifInterface.ORIENTATION_NORMAL

    val profileUri: String
        get() = imageUri.toString()
}
