/*
 * Binds an image resource onto an ImageView in a fixed order: the shared base binding runs first
 * with the resource id and Gone as the hidden state, then the content description, then the dp
 * dimensions, and last the image load. The image load takes the resource's corner and border
 * settings as transformation data and goes through the given ImageLoader. Because of @CallSuper,
 * implementers that override bindAttributes must still call this version so that every step runs.
 */
package com.dratetec.cardinal.views.imageview

import android.widget.ImageView
import androidx.annotation.CallSuper
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.ImageSourceable
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.utils.ImageLoader
import com.dratetec.cardinal.views.CardinalViewDimensionSetter
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView

interface BaseCardinalImageView : BaseCardinalView<Resource.Image>, CardinalViewDimensionSetter {

    @CallSuper
    fun bindAttributes(
        view: ImageView,
        viewModel: ViewModel,
        resource: Resource.Image,
        controller: ImageLoader
    ) {
        super.bindAttributes(view, viewModel, resource, resource.id, VisibilityType.InvisibilityType.Gone)
        setContentDescription(view, resource.contentDescription)
        setDimensions(view, resource.height, resource.width)
        setImage(
            view,
            resource.src,
            getTransformations(resource),
            controller
        )
    }

    /**
     * Packs corner radius, border width and border color into one object, which goes to the loader
     * along with the image sources.
     */
    private fun getTransformations(element: Resource.Image): ImageLoader.TransformationData {
        return ImageLoader.TransformationData(
            element.cornerRadius,
            element.borderWidth,
            element.borderColor
        )
    }

    private fun setContentDescription(imageView: ImageView, contentDescription: String?) {
        imageView.contentDescription = contentDescription
    }

    private fun setDimensions(view: ImageView, height: Int?, width: Int?) {
        view.setDimensionsWithDp(height, width)
    }

    private fun setImage(
        imageView: ImageView,
        imageSources: ImageSourceable,
        transformationData: ImageLoader.TransformationData,
        imageLoader: ImageLoader
    ) {
        // With only default sources no request is made, so the view's drawable is cleared.
        if (imageSources.isNonDefault()) {
            // A null request from createGlideRequest means nothing is loaded, and the view keeps
            // whatever drawable it already had.
            imageLoader.createGlideRequest(imageSources, transformationData)?.into(imageView)
        } else {
            imageView.setImageDrawable(null)
        }
    }
}
