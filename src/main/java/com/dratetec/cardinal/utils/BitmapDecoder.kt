package com.dratetec.cardinal.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * @see [BitmapFactory.decodeStream]
 */
class BitmapDecoder {
  private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
    val width = options.outWidth
    val height = options.outHeight
    var inSampleSize = 1

    // double the sample size until the decoded bitmap fits within 5 MB.
    while (height * width * BYTE_TO_PIXEL_RATIO / inSampleSize > 5 * 1024 * 1024) {
      inSampleSize *= 2
    }

    return inSampleSize
  }

  fun decode(imageProvider: ImageStreamProvider): Bitmap? {

    // get the bounds of the bitmap.
    val options = BitmapFactory.Options()
    // The bounds-only pass fills outWidth and outHeight without allocating pixels.
    options.inJustDecodeBounds = true

    // The stream is read twice, so each access to imageProvider.stream must yield the image from
    // its start.
    imageProvider.stream.use { BitmapFactory.decodeStream(it, null, options) }

    // calculate and assign the sample size.
    options.inSampleSize = calculateInSampleSize(options)

    options.inJustDecodeBounds = false
    return imageProvider.stream.use { decode(it, null, options) }
  }

  fun decode(
    stream: InputStream?,
    padding: Rect? = null,
    options: BitmapFactory.Options? = null
  ): Bitmap? = BitmapFactory.decodeStream(stream, padding, options)

  fun encode(bitmap: Bitmap): ByteArray {
    ByteArrayOutputStream().let { stream ->
      // compress the bitmap into the stream
      bitmap.compress(
        if (bitmap.hasAlpha())
          Bitmap.CompressFormat.PNG
        else
          Bitmap.CompressFormat.JPEG,
        100, stream
      )

      return stream.toByteArray()
    }
  }

  /**
   * Rotate the bitmap based on the provided exif orientation.
   *
   * @param bitmap The bitmap to rotate.
   * @param orientationExif The EXIF orientation.
   * @return The rotated [Bitmap]
   */
  fun process(bitmap: Bitmap?, orientationExif: Int): Bitmap? {
    if (bitmap == null) {
      return null

    } else {
      val stream = ByteArrayOutputStream()

      // compress the bitmap into the stream
      bitmap.compress(
        if (bitmap.hasAlpha())
          Bitmap.CompressFormat.PNG
        else
          Bitmap.CompressFormat.JPEG,
        100, stream
      )

      val byteArray = stream.toByteArray()

      // rotate the bitmap based on the exif
      val rotation = when (orientationExif) {
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
      }

      val matrix = Matrix()

      matrix.setRotate(rotation.toFloat())

      // checkNotNull throws IllegalStateException if the compressed bytes fail to decode.
      return checkNotNull(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)).let {
        // filter=true smooths resampling. With rotation 0, createBitmap may return its source
        // bitmap.
        Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
      }
    }
  }

  companion object {
    /**
     * real simple way to account for memory.
     */
    private const val BYTE_TO_PIXEL_RATIO = 4
  }
}
