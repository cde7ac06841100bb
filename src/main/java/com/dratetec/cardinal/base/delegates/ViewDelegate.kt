/*
 * Keeps a screen's resources in one ResourceHashMap per resource type, keyed by element id, and
 * exposes a bindable visibility to data binding. initialize stores a deepCopy of each resource in
 * the map for its type. getElement finds a resource in three steps: it looks in the map whose type
 * matches the requested class, then in the first map holding the id, then among switcher current
 * states and list item sub-elements. Reading a missing id through a map's get stores a default
 * resource there, so lookups can add entries. Switcher matches go through a transform that picks
 * the state named by currentState.
 */
package com.dratetec.cardinal.base.delegates

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds

import kotlin.reflect.KClass
import kotlin.reflect.jvm.reflect

open class ViewDelegate : BaseObservable() {

    @Bindable
    open var visibility: Int = 0
        set(value) {
            field = value
            // notifyChange signals every bindable property of this object, not just visibility, so
            // all bound views refresh.
            notifyChange()
        }

    /**
     * The only transform maps a switcher to the state whose id equals its currentState, or to null
     * when no state matches.
     */
    private val transforms: List<Transform<out Resource, out Resource?>> = listOf(
        Transform { switcher: Resource.Switcher -> switcher.states.firstOrNull { it.id == switcher.currentState } },
    )

    /**
     * The lambda is wrapped so getElement can choose a transform by reading its parameter type
     * through reflection.
     */
    data class Transform<T : Resource, S : Resource?>(
        val transform: (T) -> S,
    )

    /**
     * default builds the fallback resource for an id. The backing LinkedHashMap keeps insertion
     * order, so keys and values come back in the order they were set.
     */
    open class ResourceHashMap<RESOURCE_TYPE : Resource>(
        val default: (ElementId) -> RESOURCE_TYPE
    ) {

        private val internalMap = LinkedHashMap<ElementId, RESOURCE_TYPE>()

        fun all(check: (Map.Entry<ElementId, RESOURCE_TYPE>) -> Boolean) =
            internalMap.all(check)

        fun clear() = internalMap.clear()

        fun containsKey(key: ElementId) = internalMap.containsKey(key)

        // Missing keys are filled with the default resource before being returned
        operator fun get(key: ElementId): RESOURCE_TYPE {
            internalMap[key]?.let { return it }
            internalMap[key] = default(key)
            // The key is now stored, so this recursive call returns at the first check.
            return get(key)
        }

        // This is the backing map's live key view, not a snapshot.
        fun getKeys(): Set<ElementId> = internalMap.keys

        // Builds a throwaway default resource only to read its runtime class. getElement compares
        // that class with == to the requested class, so a factory that returns a subclass would
        // never match its requested type.
        fun getType(): KClass<out RESOURCE_TYPE> = default(ElementIds.DEFAULT_NULL_ELEMENT_ID)::class

        fun getValues() = internalMap.values

        operator fun set(key: ElementId, value: RESOURCE_TYPE) {
            internalMap[key] = value
        }
        
    }

    open val buttons: ResourceHashMap<Resource.Button> =
        ResourceHashMap { Constants.ViewObjects.defaultButton(it) }
    open val dates: ResourceHashMap<Resource.Date> =
        ResourceHashMap { Constants.ViewObjects.defaultDate(it) }
    open val textInputs: ResourceHashMap<Resource.TextInput> =
        ResourceHashMap { Constants.ViewObjects.defaultTextInput(it) }
    open val images: ResourceHashMap<Resource.Image> =
        ResourceHashMap { Constants.ViewObjects.defaultImage(it) }
    open val textViews: ResourceHashMap<Resource.Text> =
        ResourceHashMap { Constants.ViewObjects.defaultText(it) }
    open val progressBars: ResourceHashMap<Resource.ProgressBar> =
        ResourceHashMap { Constants.ViewObjects.defaultProgressBar(it) }
    open val seekBars: ResourceHashMap<Resource.SeekBar> =
        ResourceHashMap { Constants.ViewObjects.defaultSeekBar(it) }
    open val numbers: ResourceHashMap<Resource.Number> =
        ResourceHashMap { Constants.ViewObjects.defaultNumber(it) }
    open val formattedTexts: ResourceHashMap<Resource.FormattedText> =
        ResourceHashMap { Constants.ViewObjects.defaultFormattedText(it, emptyList()) }
    open val shapes: ResourceHashMap<Resource.Shape> =
        ResourceHashMap { Constants.ViewObjects.defaultShape(it) }
    open val switchers: ResourceHashMap<Resource.Switcher> =
        ResourceHashMap { Constants.ViewObjects.defaultSwitcher(it) }
    open val maps: ResourceHashMap<Resource.Map> =
        ResourceHashMap { Constants.ViewObjects.defaultMap(it) }
    open val listItems: ResourceHashMap<Resource.StaticListItem> =
        ResourceHashMap { Constants.ViewObjects.defaultListItem(it) }
    open val toggleButtons: ResourceHashMap<Resource.ToggleButton> =
        ResourceHashMap { Constants.ViewObjects.defaultToggleButton(it) }
    open val webViews: ResourceHashMap<Resource.WebView> =
        ResourceHashMap { Constants.ViewObjects.defaultWebViews(it) }

    /**
     * The reified overload fills in S::class, so callers only need to name the type.
     */
    inline fun <reified S : Resource> getElement(elementId: ElementId) =
        getElement<S>(elementId, S::class)

    fun <T : Resource> getElement(elementId: ElementId, clazz: KClass<T>): T {

        // List order sets precedence. When an id is a key in several maps, the fallback lookup
        // picks the earliest one, with buttons checked first.
        val resourceHashMaps = listOf(
            buttons,
            dates,
            textInputs,
            images,
            textViews,
            progressBars,
            seekBars,
            numbers,
            formattedTexts,
            shapes,
            switchers,
            maps,
            listItems,
            toggleButtons,
            webViews
        )

        // Prefer the map holding the requested resource type
        val typedResourceHashMap = resourceHashMaps.firstOrNull { it.getType() == clazz }
        // containsKey is checked before get so that a miss does not insert a default into the
        // typed map while the id lives in another map.
        if (typedResourceHashMap != null && typedResourceHashMap.containsKey(elementId)) {
            @Suppress("UNCHECKED_CAST")
            return typedResourceHashMap.get(elementId) as T
        }

        // When no map holds the id as a key, the id may still name a switcher's current state or a
        // list item's sub-element, which are not stored as keys.
        val resourceHashMap = resourceHashMaps.firstOrNull { it.containsKey(elementId) }
            ?: when {
                switchers.getValues().map { it.currentState }.contains(elementId) -> switchers
                listItems.getValues().flatMap { it.subElements }.map { it.id }
                    .contains(elementId) -> listItems
                else -> {
                    // User has queried an element that does not exist
                    @Suppress("UNCHECKED_CAST")
                    return typedResourceHashMap?.default?.invoke(elementId) as T
                }
            }

        // The found map's resource class picks the transform applied at the end.
        val type = resourceHashMap.getType()

        val rawResource = when (resourceHashMap) {
            // This returns the switcher itself, matched by currentState, and the transform then
            // extracts the state. For example, a switcher with currentState "s2" and states s1 and
            // s2 yields state s2. The match uses currentState only, even when switchers was chosen
            // because it holds elementId as a key. If no currentState equals the id, the null
            // leads to the IllegalArgumentException.
            switchers -> switchers.getValues().firstOrNull { it.currentState == elementId }
            // A matching sub-element is returned directly and bypasses the transforms.
            listItems -> listItems.getValues()
                .flatMap { it.subElements }
                .firstOrNull { it.id == elementId }
                ?.let {
                    @Suppress("UNCHECKED_CAST")
                    return@getElement it as T
                }
            else -> resourceHashMap.get(elementId)
        } ?: throw IllegalArgumentException("Could not find $elementId in ${ViewDelegate::class.java.simpleName}.${resourceHashMap.getType().simpleName}s.")

        // Apply the transform whose lambda takes the found map's resource type
        transforms.filterIsInstance<Transform<out Resource, out Resource?>>()
            .firstOrNull { it.transform.reflect()?.parameters?.first()?.type?.classifier == type }
            ?.transform
            ?.let { transform ->

                @Suppress("UNCHECKED_CAST")
                return (transform as (Resource) -> T)(rawResource)
            }
            ?: TODO("Hit the transforms part of ViewDelegate.getElement($elementId), which is not supported yet. make sure your yaml and xml line up")
    }

    /**
     * Existing entries are not cleared first. A resource whose id is already present replaces the
     * stored one, and resource types with no map fall through the else branch and are dropped.
     */
    open fun initialize(resources: List<Resource>) {
        resources.forEach {
            when (it) {
                is Resource.Image -> images.set(it.id, it.deepCopy())
                is Resource.ProgressBar -> progressBars.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.Button -> buttons.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.Text -> textViews.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.Date -> dates.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.TextInput -> textInputs.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.Number -> numbers.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.SeekBar -> seekBars.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.FormattedText -> formattedTexts.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.Shape -> shapes.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.Switcher -> switchers.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.Map -> maps.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.StaticListItem -> listItems.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.ToggleButton -> toggleButtons.set(
                    it.id,
                    it.deepCopy(),
                )
                is Resource.WebView -> webViews.set(
                    it.id,
                    it.deepCopy(),
                )
                else -> {}
            }
        }
    }
}
