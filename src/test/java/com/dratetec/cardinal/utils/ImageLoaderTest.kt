/*
 * Drives ImageLoader the way image views do: a Glide request manager is bound to a real
 * FragmentActivity, and a NetworkCallModifierImpl is built over an empty FrameData. One test gives
 * createGlideRequest three sources of which only the middle one exists, then waits for the view to
 * receive a drawable. The other test checks that transformation options from a rounded request do
 * not carry over to a later plain request, and that different corner radii write different disk
 * cache keys.
 */
package com.dratetec.cardinal.utils

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.dratetec.BackendTest
import com.dratetec.cardinal.base.activity.NetworkCallModifierImpl
import com.dratetec.cardinal.base.viewmodel.LoadingModel
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.components.router.model.frames.ImageSources
import com.dratetec.cardinal.core.glide.GlideApp
import io.reactivex.subjects.PublishSubject
import java.security.MessageDigest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Image requests as the image views make them: the fallback order, and each request's own corners. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoaderTest : BackendTest() {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val loader = ImageLoader(GlideApp.with(activity), NetworkCallModifierImpl(PublishSubject.create(),
        FrameData(emptyList(), "images", spinnerLocation = SpinnerLocation.Component, networkErrorString = ""), LoadingModel(View.GONE)))
    /**
     * An Android asset URL for a png that exists in the app's assets.
     */
    private val asset = "file:///android_asset/images/xxxhdpi/back.png"

    /** The local asset, the svg and the png are missing, so the webp between them shows. */
    @Test fun aMissingSourceFallsBackToEachLaterOne() {
        val image = ImageView(activity)
        // The 40 by 40 layout gives Glide a target size, which it waits for before loading into a
        // view.
        activity.setContentView(image, ViewGroup.LayoutParams(40, 40))
        // createGlideRequest returns a nullable request, hence the !!. The first and last sources
        // point at missing files, so only the middle source can resolve.
        loader.createGlideRequest(ImageSources("file:///missing/a.svg", asset, "file:///missing/b.png"), null)!!.into(image)
        await { image.drawable != null }
        assertNotNull(image.drawable)
    }

    /** A rounded request leaves later plain ones unrounded, and other corners are cached apart. */
    @Test fun roundingStaysWithItsOwnRequest() {
        val sources = ImageSources(null, null, asset)
        // The rounded request is built and thrown away; only its effect on the loader matters for
        // the next line.
        loader.createGlideRequest(sources, ImageLoader.TransformationData(8, 2, "#FF0000"))
        assertFalse(loader.createGlideRequest(sources, null)!!.isTransformationSet)
        // Feeds the Bitmap transformation's disk cache key into a SHA-256 digest. Equal digests
        // for radii 4 and 8 would mean Glide serves one radius's cached result for the other.
        fun cacheKey(radius: Int) = MessageDigest.getInstance("SHA-256").also { digest ->
            loader.createRequestOptions(ImageLoader.TransformationData(radius, 0, null))
                .transformations.getValue(Bitmap::class.java).updateDiskCacheKey(digest)
        }.digest()
        assertFalse(cacheKey(4).contentEquals(cacheKey(8)))
    }
}
