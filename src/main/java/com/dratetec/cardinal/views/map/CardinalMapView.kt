/*
 * A FrameLayout that binds to a Resource.Map element through BaseCardinalView and hosts a map view
 * built by a provider. The inner view is created from CardinalMapProviderFactory the first time it
 * is needed, using the open mapLayout, so a subclass can change the layout. The lifecycle methods,
 * onCreate through onStop, only forward to that inner view. getMap passes the CardinalMap to a
 * callback, and setTouchEnabled uses it to switch both the view's touch handling and the map's
 * gestures.
 */
package com.dratetec.cardinal.views.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.views.VisibilityType
import com.dratetec.cardinal.views.view.BaseCardinalView

open class CardinalMapView : FrameLayout, BaseCardinalView<Resource.Map> {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override lateinit var element: Resource.Map

    @LayoutRes
    open val mapLayout: Int? = null

    /**
     * Lazy, so it is built on first use after construction. A subclass's mapLayout override is set
     * up only after this class's constructor, so by the time this runs it is already set.
     */
    private val mapView: AbstractCardinalMapView by lazy {
        CardinalMapProviderFactory.getMapView(LayoutInflater.from(context), this, mapLayout)
    }

    /**
     * Binds as visible, using the element's own id.
     */
    override fun bind(viewModel: ViewModel, element: Resource.Map) {
        bindAttributes(view = this, viewModel = viewModel, resource = element, id = element.id, visibilityType = VisibilityType.Visible)
    }

    /**
     * Clicks are routed under staticListItemId when one is given, otherwise under the element's
     * id.
     */
    fun bind(viewModel: ViewModel, element: Resource.Map, relatedDriver: RelatedDriver?, staticListItemId: ElementId?) {
        bind(viewModel, element)
        setClickListener(view = this, viewModel = viewModel, id = staticListItemId ?: element.id)
    }

    @CallSuper
    override fun bindAttributes(view: View, viewModel: ViewModel, resource: Resource.Map, id: ElementId, visibilityType: VisibilityType) {
        super.bindAttributes(view, viewModel, resource, id, visibilityType)
    }

    override fun getElementId(): ElementId? = super.getElementId()

    /**
     * The provider's view decides when the callback runs.
     */
    fun getMap(callback: (CardinalMap) -> Unit) {
        mapView.getMap(callback)
    }

    fun onCreate(savedInstanceBundle: Bundle?) {
        mapView.onCreate(savedInstanceBundle)
    }

    fun onDestroy() {
        mapView.onDestroy()
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onSaveInstanceState(bundle: Bundle?) {
        mapView.onSaveInstanceState(bundle)
    }

    fun onStart() {
        mapView.onStart()
    }

    fun onStop() {
        mapView.onStop()
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId) {
        super.setClickListener(view, viewModel, id)
    }

    override fun setClickListener(view: View, viewModel: ViewModel, id: ElementId, clickId: String) {
        super.setClickListener(view, viewModel, id, clickId)
    }

    /**
     * Both changes run inside the map callback, so neither takes effect until the map is
     * available.
     */
    fun setTouchEnabled(enabled: Boolean) {
        mapView.getMap { map ->
            mapView.setTouchEnabled(enabled)
            map.setGesturesEnabled(enabled)
        }
    }

    /**
     * Delegates to BaseCardinalView's three-argument form, which is separate from
     * View.setVisibility(int).
     */
    override fun setVisibility(view: View, b: Boolean?, invisibilityType: VisibilityType) {
        super<BaseCardinalView>.setVisibility(view, b, invisibilityType)
    }
}
