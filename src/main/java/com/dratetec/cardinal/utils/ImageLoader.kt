package com.dratetec.cardinal.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.components.router.model.frames.GradientColorable
import com.dratetec.cardinal.components.router.model.frames.ImageSourceable
import com.dratetec.cardinal.components.router.model.frames.ImageSources
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.glide.SvgSoftwareLayerSetter

import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Future

import timber.log.Timber

/**
 * ImageLoader utilizes Glide to generate requests for downloading external images
 */
class ImageLoader @JvmOverloads constructor(
    private val glideRequests: RequestManager,
    private val networkCallModifier: NetworkCallModifier,
    private val uriParser: UriParser = UriParser(),
    var optionalScaling: (RequestOptions) -> RequestOptions = RequestOptions::optionalCenterCrop
) {

    companion object {
        /**
         * Glide reads URIs with this prefix from the app's bundled assets.
         */
        private const val ASSET_FILE_PREFIX = "file:///android_asset/"
    }

    /**
     * Data class to handle optional parameters that can be used for rounded corner and border postEffect caching and managing
     * @param cornerRadius - radius of corner rounding in dp
     * @param borderWidth - width of border to be drawn around the image in dp
     * @param borderColor - color of border to yield around the image
     */
    data class TransformationData(
        val cornerRadius: Int,
        val borderWidth: Int,
        val borderColor: String?
    ) {
        /**
         * Equality is by instance identity, not by field values, so two TransformationData objects
         * with the same radius, width and color are not equal unless they are the same object.
         */
        override fun equals(other: Any?) = super.equals(other)

        /**
         * When BuildUtils.isMarshmallow() is true the hash comes from the fields. For example,
         * cornerRadius=4, borderWidth=2 and borderColor=null give (4*31+2)*31+0 = 3906. Otherwise
         * the identity hash is used. Either way, identical instances hash the same, which keeps
         * the contract with the identity-based equals.
         */
        override fun hashCode() =
            if (BuildUtils.isMarshmallow()) {
                (cornerRadius * 31 + borderWidth) * 31 + (borderColor?.hashCode() ?: 0)
            } else super.hashCode()

        override fun toString(): String {
            return "TransformationData(cornerRadius=$cornerRadius, borderWidth=$borderWidth, borderColor=$borderColor)"
        }
    }

    private class RoundAndBorderTransform(private val transformationData: TransformationData) : BitmapTransformation() {
        companion object {
            private const val ID = "com.dratetec.cardinal.foundation.utils.ImageLoader.RoundAndBorderTransform"
            private val ID_BYTES = ID.toByteArray(Key.CHARSET)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != RoundAndBorderTransform::class.java) return false

            other as RoundAndBorderTransform

            // This inherits TransformationData's identity equality, so two transforms match only
            // when they share one TransformationData instance.
            if (transformationData != other.transformationData) return false

            return true
        }

        override fun hashCode(): Int {
            return transformationData.hashCode()
        }

        override fun toString(): String {
            return "RoundAndBorderTransform(transformationData=$transformationData)"
        }

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap, outWidth: Int, outHeight: Int
        ): Bitmap {
            // applyTransformations only builds this transform when one of the values is non-zero.
            // This check rejects any other construction where both are zero.
            if (transformationData.cornerRadius == 0 && transformationData.borderWidth == 0) {
                throw IllegalArgumentException("Expected corner radius and border with to be non zero values")
            }
            return roundCornersAndAddBorder(toTransform)
        }

        /**
         * Rounds the corners of the supplied bitmap and adds a border around it if specified in [transformationData]
         * @param bitmap - the bitmap to receive post-processing
         * @return the new bitmap, with the rounded corners and border included
         */
        private fun roundCornersAndAddBorder(bitmap: Bitmap): Bitmap {
            // ARGB_8888 keeps an alpha channel, so the areas outside the rounded corners can stay
            // transparent.
            val returnedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            val borderWidthInPixels = DimensionUtils.dpToPx(transformationData.borderWidth)
            val radius = DimensionUtils.dpToPx(transformationData.cornerRadius).toFloat()

            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)

            paint.isAntiAlias = true
            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL

            canvas.drawARGB(0, 0, 0, 0) //We always want to start with a colorless background
            canvas.drawRoundRect(rectF, radius, radius, paint) //draw the rounded mask (destination)

            // SRC_IN keeps source pixels only where the mask has alpha, so the mask must be drawn
            // before the bitmap. The mode stays set on the paint for the border stroke that
            // follows.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) //only keep the image where the mask was drawn

            canvas.drawBitmap(bitmap, rect, rect, paint) //take the original image and apply it to the canvas (source)
            // A null color gives a transparent border. Color.parseColor throws
            // IllegalArgumentException for strings it cannot parse.
            paint.color = transformationData.borderColor?.let(Color::parseColor) ?: Color.TRANSPARENT //convert the provided color for the border
            paint.style = Paint.Style.STROKE //set paint to draw the outline rather than fill
            paint.strokeWidth = borderWidthInPixels.toFloat() //set the border thickness

            // A stroke is centered on the rect's edge, so only the inner half of the border width
            // falls inside the bitmap.
            canvas.drawRoundRect(rectF, radius, radius, paint) //draw the rounded rectangle frame

            return returnedBitmap
        }

        /**
         * The disk cache key holds ID_BYTES and the radius, border width and color, so images
         * transformed differently are cached apart.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_BYTES)
            messageDigest.update(transformationData.toString().toByteArray(Key.CHARSET))
        }
    }

    /**
     *  Method that selects the appropriate scaling, center crop if the images need corners or borders or the default scaling passed in
     *
     *  @return the updated [RequestOptions]
     */
    private fun applyTransformations(
        requestOptions: RequestOptions,
        transformationData: TransformationData
    ) =
        if (transformationData.borderWidth == 0 && transformationData.cornerRadius == 0) {
            optionalScaling(requestOptions)
        } else {
            // CenterCrop must run first so the corners and border land on the final cropped
            // bounds. In the reverse order the crop would cut away the rounded corners.
            requestOptions.transforms(
                CenterCrop(),
                RoundAndBorderTransform(transformationData)
            )
        }

    /**
     * Method that creates the request options that will be used for the generated glide request
     * @param transformationData the data used to specify how the resulting bitmap drawable should be altered in its presentation, if at all
     */
    @VisibleForTesting
    fun createRequestOptions(transformationData: TransformationData?) = RequestOptions().apply {
        if (transformationData != null) {
            // The result of applyTransformations is discarded. This relies on RequestOptions
            // changing itself and returning the same instance. A null transformationData leaves
            // the options with no scaling at all.
            applyTransformations(this, transformationData)
        }
    }

    /**
     * Method that creates the request options that will be used for the generated glide request.
     * The request options are the same as the ones from [createRequestOptions]
     * @param transformationData the data used to specify how the resulting bitmap drawable should be altered in its presentation, if at all
     */
    @VisibleForTesting
    fun createUncachedRequestInDebugBuilds(transformationData: TransformationData?) =
        createRequestOptions(transformationData)

    /**
     * Method that creates the request options that will be used for the generated glide request.
     * The request options will have caching disabled
     * @param transformationData the data used to specify how the resulting bitmap drawable should be altered in its presentation, if at all
     */
    @VisibleForTesting
    fun createUncachedRequestOptions(transformationData: TransformationData?) =
        createRequestOptions(transformationData).diskCacheStrategy(DiskCacheStrategy.NONE)

    /**
     * Method that processes a glide request based on a set of values representing the remote and local files on the device.
     * The dynamic content comes first if present, then the local file, then the remote SVG, WEBP and PNG.
     *
     * @param imageSources the sources for all possible selections of a glide request
     * @param transformationData the data used to specify how the resulting bitmap drawable should be altered in its presentation, if at all
     * @param includeSvgListener indicates whether or not Glide should insert a listener that guarantees that SVG-formatted images are asigned a software layer
     */
    fun createGlideRequest(
        imageSources: ImageSourceable,
        transformationData: TransformationData?,
        includeSvgListener: Boolean = true
    ): RequestBuilder<Drawable>? =
        glideRequests.load(uriParser.parseUri(getLocalImageFile(imageSources)))
            .apply(createUncachedRequestInDebugBuilds(transformationData))
            .apply {
                // The local asset may itself be an SVG, so the local request gets the listener too
                // whenever an svg source exists.
                if (imageSources.svg != null && includeSvgListener) {
                    listener(SvgSoftwareLayerSetter())
                }
            }.let {
                // Each present source falls back to the next, in the order dynamic content, local
                // asset, svg, webp, png. An absent source is skipped.
                val dynamicContentRequest = imageSources.dynamicContentUrl?.let { url -> createGlideRequest(url, transformationData) }
                val svgRequest = imageSources.svg?.let { svg -> createGlideRequest(svg, transformationData) }?.apply {
                    if (includeSvgListener) {
                        listener(SvgSoftwareLayerSetter())
                    }
                }
                val webpRequest = imageSources.webp?.let { webp -> createGlideRequest(webp, transformationData) }
                val pngRequest = imageSources.png?.let { png -> createGlideRequest(png, transformationData) }
                // error() replaces a builder's earlier fallback, so the fallbacks are chained onto
                // each other rather than all onto the head.
                val remoteRequest = listOfNotNull(svgRequest, webpRequest, pngRequest)
                    .reduceRightOrNull { request, fallback -> request.ifErrorThen(fallback) }
                when {
                    dynamicContentRequest != null ->
                        dynamicContentRequest.ifErrorThen(it.ifErrorThen(remoteRequest))
                    // With no dynamic content and no remote source, the whole method returns null
                    // and logs, which is its only null result.
                    remoteRequest == null -> null.also {
                        Timber.e("Neither svg or png url was defined for requested image source, and there was no dynamic content")
                    }
                    else -> it.ifErrorThen(remoteRequest)
                }
            }?.let { glideRequest ->
                with(NetworkCallModifier) {
                    // haveLoaderWatchThis is reached through the NetworkCallModifier companion,
                    // which is why the with() is needed. It is applied only to the head request of
                    // the chain.
                    glideRequest.haveLoaderWatchThis(networkCallModifier)
                }
            }

    /**
     * Method that downloads the given [ImageSources] into memory as a bitmap
     *
     * @param imageSources - the set of possible images to be framed in to an asyncronous glide request
     * @param width - the target width of the download
     * @param height - the target height of the download
     */
    fun downloadImageAsBitmap(imageSources: ImageSources, width: Int, height: Int): Future<Bitmap> {
        // The local asset is tried first, with no transformations. The remote fallback uses svg,
        // then webp, then png, and dynamic content is not considered. With no source at all, an
        // empty string is parsed.
        val localRequest = glideRequests
            .asBitmap()
            .load(uriParser.parseUri(getLocalImageFile(imageSources)))
            .apply(createUncachedRequestInDebugBuilds(null))

        // submit() returns at once. Calling get() on the Future blocks, and Glide rejects that on
        // the main thread.
        return glideRequests.asBitmap().load(
            getImageUri(imageSources.svg ?: imageSources.webp ?: imageSources.png ?: "")
        ).let { errorRequest -> localRequest.error(errorRequest) ?: localRequest }
            .submit(width, height)
    }

    /**
     * Method that downloads the given [ImageSources] into memory as a bitmap
     *
     * @param imageSources - the set of possible images to be framed in to an asyncronous glide request
     * @param widthInDp - the target width of the download, in density pixels
     * @param heightInDp - the target height of the download, in density pixels
     */
    fun downloadImageAsBitmapDpDimensions(
        imageSources: ImageSources, widthInDp: Int, heightInDp: Int
    ): Future<Bitmap> =
        downloadImageAsBitmap(imageSources, DimensionUtils.dpToPx(widthInDp), DimensionUtils.dpToPx(heightInDp))

    /**
     * Method that creates a glide request for a copy of the bitmap of the given drawable
     */
    fun createGlideRequest(
        drawable: Drawable?,
        transformationData: TransformationData
    ): RequestBuilder<Drawable> =
        with(NetworkCallModifier) {
            // The bitmap is copied as mutable, so the request works on its own bitmap rather than
            // the one the drawable still holds. A drawable that is not a BitmapDrawable throws
            // ClassCastException. A null drawable or bitmap loads a null model.
            glideRequests.load(
                    (drawable as BitmapDrawable?)?.let { bitmapDrawable ->
                        bitmapDrawable.bitmap?.run { copy(config ?: Bitmap.Config.ARGB_8888, true) }
                    }
                )
                .apply(createRequestOptions(transformationData))
                .transition(DrawableTransitionOptions.withCrossFade())
                .haveLoaderWatchThis(networkCallModifier)
        }

    /**
     * Method that creates a glide request for the color drawable as a vertically oriented gradient, with the colors of that gradient determined by the [GradientColorable]
     */
    fun createGlideGradientRequest(
        imageSources: GradientColorable,
        orientation: Orientation,
        transformationData: TransformationData
    ): RequestBuilder<Drawable> =
        when (orientation) {
            is Orientation.Vertical ->
                with(NetworkCallModifier) {
                    // Only vertical gradients exist: backgroundColor is at the top and
                    // secondaryColor at the bottom. An unparseable color string throws.
                    glideRequests.load(
                            GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                arrayOf(
                                    Color.parseColor(imageSources.backgroundColor),
                                    Color.parseColor(imageSources.secondaryColor)
                                ).toIntArray()
                            )
                        )
                        .apply(createRequestOptions(transformationData))
                        .haveLoaderWatchThis(networkCallModifier)
                }
        }

    /**
     * Method that converts the remote url of the given image sources into the matching local asset file path.
     * If no url is defined, an empty string is returned
     * @return a string representing the file path of the local image
     */
    @VisibleForTesting
    fun getLocalImageFile(imageSources: ImageSourceable) =
        when {
            imageSources.svg != null || imageSources.webp != null || imageSources.png != null -> {
                (imageSources.svg ?: imageSources.webp ?: imageSources.png).let(::URL).path
                    .removePrefix("/").split("/").toMutableList()
                    .also { it.removeAt(0) }
                    .run {
                        get(0).let { base ->
                            removeAt(0)
                            // Rejoins the remaining segments with "/", matching joinToString("/").
                            this.fold(base) { fullPath, subPath -> "$fullPath/$subPath" }
                        }
                    }.replace(Configuration.screenResolution, "xxxhdpi")
                    .let { "$ASSET_FILE_PREFIX$it" } //We will always prefer the highest resolution available
            }
            else -> ""
        }

    /**
     * Unlike the public overload, this never adds the SVG listener.
     */
    private fun createGlideRequest(source: String, transformationData: TransformationData?): RequestBuilder<Drawable> =
        glideRequests.load(getImageUri(source))
            .apply(createRequestOptions(transformationData))
            .transition(DrawableTransitionOptions.withCrossFade())

    private fun <T> RequestBuilder<T>.ifErrorThen(
        requestBuilder: RequestBuilder<T>?
    ): RequestBuilder<T> =
        requestBuilder?.let { error(it) } ?: this

    /**
     * A null source is parsed as an empty string.
     */
    private fun getImageUri(source: String?): Uri =
        uriParser.parseUri(source ?: "")
}
