/*
 * Checks a parsed FrameList of frames, components, routes and resources, and throws on the first
 * rule that fails. validateYaml is the only public entry point and runs each check in a fixed
 * order. Each private check walks frames, then component sublists, then components, and often
 * their elements. The navigation-data check is a depth-first walk over routes that keeps the frame
 * list in a lateinit field while it runs. Errors come out as IllegalArgumentException,
 * IllegalStateException, JsonMappingException or NoSuchElementException, so callers must treat any
 * of these as a failed validation.
 */
package com.dratetec.cardinal.core.data

import com.fasterxml.jackson.databind.JsonMappingException
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.components.router.model.frames.FrameList
import com.dratetec.cardinal.components.router.model.frames.ImageViewable
import com.dratetec.cardinal.components.router.model.frames.KeyboardFocusable
import com.dratetec.cardinal.components.router.model.frames.PhoneNumberFormattable
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.components.router.model.frames.Switchable
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.TransitionType
import com.dratetec.cardinal.utils.isValidUri
import java.net.URI
import java.util.Locale
import kotlin.reflect.full.isSubclassOf
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * Holds no configuration; its only state is the frame list stored for the navigation walk, which
 * is set again on each validateYaml call.
 */
class YamlValidator {

    /**
     * Returns normally only when every check passes. The start-frame check has to come first
     * because checkNavigationData looks the start frame up with first, which throws
     * NoSuchElementException when there is no match.
     */
    fun validateYaml(frameList: FrameList) {
        checkStartFrameIsValid(frameList.startFrame, frameList.frames)

        // check that routes lead to valid endpoints with valid transition types
        for (frame in frameList.frames) {
            for (components in frame.components) {
                // Each call gets one sublist of components, so component routes are checked
                // against their own sublist and not against the whole frame.
                checkRoutesLeadToValidEndPointsWithValidTransitionTypes(components, frameList)
            }
        }

        // Every skip route must lead to a valid frame
        checkSkipRoutesLeadToValidEndPoints(frameList)

        // Every url route must have a valid url or custom scheme, and vice versa
        // Every phone number route must lead to a phone intent
        for (frame in frameList.frames) {
            for (components in frame.components) {
                for (component in components) {
                    for (route in component.routing.routes) {
                        checkUrlRoutes(route)
                        checkPhoneRoutes(route)
                    }
                }
            }
        }

        // Check background colors and background sources are valid
        for (frame in frameList.frames) {
            for (components in frame.components) {
                for (component in components) {
                    checkBackgroundIsValid(component)
                }
            }
        }

        // Ensure that any element containing a URI has a valid URI
        for (frame in frameList.frames) {
            for (components in frame.components) {
                for (component in components) {
                    for (element in component.elements) {
                        checkResourceContainsValidUris(element)
                    }
                }
            }
        }

        // make sure all dates will be parsable as dates
        for (frame in frameList.frames) {
            for (components in frame.components) {
                for (component in components) {
                    checkDatesAreValid(component)
                }
            }
        }

        // A Switchable with an empty states list is rejected here. checkResourceContainsValidUris
        // runs earlier and only iterates states, so it passes such elements without complaint.
        for (frame in frameList.frames) {
            for (components in frame.components) {
                for (component in components) {
                    checkSwitchableSubElementsAreValid(component)
                }
            }
        }

        // Gradients shouldn't be combined with a secondary color or a background color (the result is not enforced)
        for (frame in frameList.frames) {
            for (components in frame.components) {
                for (component in components) {
                    component.elements.filterIsInstance<Resource.Shape>().forEach { shapeResource ->
                        checkGradientsOnlyHaveOneDefinition(shapeResource)
                    }
                }
            }
        }

        // A frame with no inputFocus is skipped; otherwise the focus target must exist and be
        // focusable.
        for (data in frameList.frames) {
            checkInitialKeyboardFocus(data)
        }

        // Only components whose id is RecentTrip or TripDetails are examined, so map elements in
        // other components have no annotation or overlay requirements.
        for (data in frameList.frames) {
            assertAnnotationsAndOverlaysExist(data)
        }

        // Each tag in componentLoading must match some component's tag in the same frame.
        for (data in frameList.frames) {
            assertComponentLoadingValid(data)
        }

        // Only elements that implement PhoneNumberFormattable and have a formatter set are
        // checked.
        for (frame in frameList.frames) {
            for (components in frame.components) {
                for (component in components) {
                    checkPhoneNumberFormattingValidity(component)
                }
            }
        }
        // Must run after checkStartFrameIsValid and after the route checks, because the walk uses
        // first lookups that throw when a frame or component is missing.
        checkNavigationData(frameList)
        // Runs after the navigation walk, so a dangling initiator is reported only when the
        // data-flow rules already hold.
        checkInitiatorsInCorrectFrames(frameList)

        for (frame in frameList.frames) {
            for (components in frame.components) {
                for (component in components) {
                    // Runs last and covers only element colors; a component's own background
                    // colors are checked in checkBackgroundIsValid.
                    checkColorStrings(component)
                }
            }
        }
    }

    /**
     * The first color string that fails isValidHexColor throws. Nested resources are covered
     * because getColorStringsForResource recurses into them.
     */
    private fun checkColorStrings(component: Component) {
        component.elements.forEach { resource ->
            resource.getColorStringsForResource().forEach { colorString ->
                if (!colorString.isValidHexColor()) {
                    throw IllegalStateException("Element ${resource.id} in component ${component.componentTag} has an invalid color string \"${colorString}\"")
                }
            }
        }
    }

    // Collects every color string defined by a resource and its nested resources
    private fun Resource.getColorStringsForResource(): Array<String> {
        // Collects every color field of the resource, including nulls, before they are dropped at
        // the end. For containers such as FormattedText, Switcher, StaticListItem, ProgressBar,
        // SeekBar and Map it adds the colors of nested resources by recursion.
        val colors: Array<out String?> = when (this) {
            is Resource.TextInput -> arrayOf(backgroundColor, underlineColor, textColorHint, theme.textColor, hint.theme.textColor)
            is Resource.FormattedText -> arrayOf(theme.textColor).toMutableList().apply {
                // values, states and subElements are resources themselves, so one recursive call
                // picks up their nested colors too.
                values.forEach { addAll(it.getColorStringsForResource()) }
            }.toTypedArray()
            is Resource.Image -> emptyArray<String>()
            is Resource.Button -> arrayOf(theme.textColor,
                    enabled.backgroundColor, enabled.borderColor, enabled.theme.textColor,
                    disabled.backgroundColor, disabled.borderColor, disabled.theme.textColor)
            is Resource.Shape -> arrayOf(borderColor, backgroundColor, secondaryColor, shadowColor,
                    *(colorGradient?.toTypedArray() ?: emptyArray()))
            is Resource.Text, is Resource.Date, is Resource.Number -> arrayOf(theme.textColor)
            is Resource.ProgressBar -> arrayOf(theme.textColor, backgroundColor, foregroundColor,
                    *(stepsIndication?.getColorStringsForResource() ?: emptyArray()),
                    *(progressHeader?.getColorStringsForResource() ?: emptyArray()))
            is Resource.SeekBar -> arrayOf(thumbColor, thumbBorderColor, progressBarFilledColor, progressBarColor, progressBarSecondaryColor,
                    *thumb.getColorStringsForResource(),
                    *track.getColorStringsForResource(),
                    *image.getColorStringsForResource(),
                    *text.getColorStringsForResource())
            is Resource.Switcher -> arrayOf(theme.textColor).toMutableList().apply {
                states.forEach { addAll(it.getColorStringsForResource()) }
            }.toTypedArray()
            is Resource.Map -> arrayOf(theme.textColor).toMutableList().apply {
                annotations.forEach { addAll(it.accessoryLabel.getColorStringsForResource()) }
                // Overlays contribute only their backgroundColor; annotations contribute the
                // colors of their accessoryLabel resource.
                addAll(overlays.map { it.backgroundColor })
            }.toTypedArray()
            is Resource.StaticListItem -> arrayOf(theme.textColor, backgroundColor).toMutableList().apply {
                subElements.forEach { addAll(it.getColorStringsForResource()) }
            }.toTypedArray()
            is Resource.ToggleButton -> arrayOf(theme.textColor, thumbColor, thumbBorderColor, enabledColor, disabledColor)
            else -> {
                // Resource types not listed above contribute no colors, so their color fields are
                // never validated. They are only logged.
                Timber.e("Resource ${id.elementId} ")
                emptyArray<String>()
            }
        }
        // Unset optional colors are null and are dropped here, so a missing color is never an
        // error. For example, a Shape with only borderColor "#000000" yields one string.
        return colors.filterNotNull().toTypedArray()
    }

    /**
     * Starts a walk from every visible component of the start frame, each with an empty path and
     * no data set yet.
     */
    private fun checkNavigationData(frameList: FrameList) {
        checkNavigationDataFrames = frameList
        // The frame list is stored before the walk because the nested helpers in
        // checkNavigationDataHelper read it instead of taking it as a parameter.
        frameList.frames.asSequence().first { it.frameId == frameList.startFrame }
                .components.forEach { components ->
                    components.filter { it.visible }.forEach { component ->
                        checkNavigationDataHelper(emptyList(), emptyList(), component)
                    }
                }
    }

    /**
     * Read by checkNavigationDataHelper. Calling that helper before checkNavigationData has set
     * this field throws UninitializedPropertyAccessException.
     */
    private lateinit var checkNavigationDataFrames: FrameList

    /**
     * Walks every route path from current depth-first. beenTo holds the component ids already on
     * this path, and beenModified holds the data types set by components earlier on the path. At
     * each component it first checks that the data this component needs is already in
     * beenModified, and then it follows the component and frame routes.
     */
    internal fun checkNavigationDataHelper(beenTo: List<ComponentId>, beenModified: List<NavigationDataTypes<*>>, current: Component) {
        // The check comes before any recursion, so a component is rejected as soon as one path
        // reaches it without the data it needs.
        checkDataNeededForThisCardHasBeenAdded(possibleNavigationDataTypes, beenModified, current)

        // A destination already in beenTo is skipped, so a routing cycle ends instead of recursing
        // forever. The data types that current modifies are added before entering dest, so they
        // count as set from dest onward.
        fun recurOnComponent(dest: Component, beenTo: List<ComponentId>, beenModified: List<NavigationDataTypes<*>>) {
            if (!beenTo.contains(dest.componentId)) {
                // The filter against beenModified keeps each data type at most once in the list
                // even when several components on the path modify it.
                checkNavigationDataHelper(beenTo + dest.componentId, beenModified +
                    possibleNavigationDataTypes
                        .asSequence()
                        .filter { it.componentsThatModifyThis.contains(current.componentIdentifier) }
                        .filter { !beenModified.contains(it) },
                    dest
                )
            }
        }

        // Looks the target id up only inside the sublist that holds current, in the first frame
        // that contains that sublist. This matches the same-sublist rule enforced on component
        // routes earlier.
        fun findComponent(componentId: ComponentId): Component {
            return checkNavigationDataFrames.frames
                .asSequence()
                .filter { frame -> frame.components.any { it.contains(current) } }
                .flatMap { it.components.asSequence() }
                .first { it.contains(current) }.asSequence().first { it.componentId == componentId }
        }

        // A frame route restarts at every visible component of the target frame. Each one goes
        // through recurOnComponent, so current's modifications carry over into it.
        fun visitFrame(frameId: String) {
            checkNavigationDataFrames.frames.asSequence().first { it.frameId == frameId }.components.forEach { components ->
                components.filter { it.visible }.forEach { component ->
                    recurOnComponent(component, beenTo, beenModified)
                }
            }
        }
        // Only component and frame endpoints continue the walk; the other endpoint types end the
        // path.
        current.routing.routes.forEach { route ->
            when(val endPoint = route.endPoint) {
                is EndPoint.Component -> {
                    recurOnComponent(findComponent(endPoint.component), beenTo, beenModified)
                }
                is EndPoint.Frame -> {
                    visitFrame(endPoint.frame)
                }
                // None of these are relevant for the checkNavigationData validator. Here simply to make sure this when is exhaustive
                is EndPoint.Url -> Unit
                is EndPoint.Phone -> Unit
                is EndPoint.Custom -> Unit
                is EndPoint.Dismiss -> Unit
            }
        }
    }

    /**
     * Throws for the first data type in list that names current as needing it but is not in
     * beenModified. For example, if a type needs component B and the only path is A then B, that
     * type must list A among its modifiers.
     */
    private fun checkDataNeededForThisCardHasBeenAdded(list: List<NavigationDataTypes<*>>, beenModified: List<NavigationDataTypes<*>>, current: Component) {
        // we want a list of datatypes that the current card needs before it is shown
        // then we need to ensure, given a route from start card to the current card,
        // all the data types required by the current card have been added
        list.asSequence().filter { it.componentsThatNeedThis.contains(current.componentIdentifier) }
            .forEach {
                if (!beenModified.contains(it)) {
                    throw IllegalArgumentException("You have a possible route that leads to ${current.componentId::class.simpleName} without setting $it")
                }
            }
    }

    /**
     * Finds the data types through reflection over the final nested subclasses of
     * NavigationDataTypes. It is built once, on first use.
     */
    internal val possibleNavigationDataTypes by lazy {
        NavigationDataTypes::class
            .nestedClasses
            .asSequence()
            .filter { it.isFinal && it.isSubclassOf(NavigationDataTypes::class) }
            .map {
                // Each matching class has to be an object declaration. For any other class
                // objectInstance is null, and this non-null cast then fails.
                it.objectInstance as NavigationDataTypes<*>
            }.toList()
    }

    /**
     * Every route initiator of every component must name an element of that same component, a
     * Switcher state, a FormattedText value, or the literal id custom.
     */
    private fun checkInitiatorsInCorrectFrames(frameList: FrameList) {
        frameList.frames.flatMap { it.components }.flatten().forEach {component ->
            component.routing.routes.map { it.initiator }.forEach { initiator ->
                if (!component.elements.run {
                    // Only top-level elements and one level of Switcher states and FormattedText
                    // values are included. Ids nested deeper, such as StaticListItem subElements,
                    // do not count as initiators.
                    val ids = map { it.id } +
                        filterIsInstance<Resource.Switcher>().flatMap { it.states.map { it.id } } +
                        filterIsInstance<Resource.FormattedText>().flatMap { it.values.map { it.id } } +
                        ElementId("custom")
                    ids.contains(initiator)
                }) {
                    throw JsonMappingException("Found route initiator $initiator which doesn't exist in ${component.componentId}")
                }
            }
        }
    }

    private fun checkPhoneNumberFormattingValidity(component: Component) {
        component.elements.forEach { resource ->
            if (resource is PhoneNumberFormattable) {
                resource.phoneNumberFormatter?.let { formatter ->
                    if (!(formatter.iso3166.length == 2)) {
                        throw IllegalArgumentException("Country code must be two letters")
                    }
                    // Locale.getISOCountries returns upper-case alpha-2 codes, so a code like "us"
                    // passes the length check but fails here.
                    if (formatter.iso3166 !in Locale.getISOCountries()) {
                        throw IllegalArgumentException("Country code must be a valid ISO3166 country code")
                    }
                }
            }
        }
    }

    /**
     * require throws IllegalArgumentException. For example, a tag listed in componentLoading that
     * appears in no sublist of that frame fails.
     */
    private fun assertComponentLoadingValid(data: FrameData) {
        val cardTags = data.components.flatten().map { it.componentTag }
        data.componentLoading.forEach { componentTag ->
            require(componentTag in cardTags) { "Frame ${data.frameId} has $componentTag in ComponentLoading but not in Components list" }
        }
    }

    /**
     * Each map in a RecentTrip or TripDetails component must define the five annotation ids and
     * the two overlay ids below. The first one missing throws IllegalStateException.
     */
    private fun assertAnnotationsAndOverlaysExist(data: FrameData) {
        data.components.forEach { cardList ->
            cardList.asSequence().filter { it.componentId == ComponentId.RecentTrip || it.componentId == ComponentId.TripDetails }.forEach { card ->
                val mapResources = card.elements.filterIsInstance<Resource.Map>()
                mapResources.forEach { map ->
                    // Make sure all necessary annotations exist
                    if (map.annotations.none { it.id == Constants.TripDetails.Annotation.START_TRIP_PIN }) {
                        throw IllegalStateException("You have an annotation block that does not contain an annotation with id ${Constants.TripDetails.Annotation.START_TRIP_PIN}")
                    }
                    if (map.annotations.none { it.id == Constants.TripDetails.Annotation.END_TRIP_PIN }) {
                        throw IllegalStateException("You have an annotation block that does not contain an annotation with id ${Constants.TripDetails.Annotation.END_TRIP_PIN}")
                    }
                    if (map.annotations.none { it.id == Constants.TripDetails.Annotation.DING_INTERVAL_START }) {
                        throw IllegalStateException("You have an annotation block that does not contain an annotation with id ${Constants.TripDetails.Annotation.DING_INTERVAL_START}")
                    }
                    if (map.annotations.none { it.id == Constants.TripDetails.Annotation.DING_INTERVAL_END }) {
                        throw IllegalStateException("You have an annotation block that does not contain an annotation with id ${Constants.TripDetails.Annotation.DING_INTERVAL_END}")
                    }
                    if (map.annotations.none { it.id == Constants.TripDetails.Annotation.DING_DISCRETE }) {
                        throw IllegalStateException("You have an annotation block that does not contain an annotation with id ${Constants.TripDetails.Annotation.DING_DISCRETE}")
                    }

                    // Make sure that overlays exist
                    if (map.overlays.none { it.id == Constants.TripDetails.Overlay.ROUTE_OVERLAY }) {
                        throw IllegalStateException("You have an overlay block that does not contain an overlay with id ${Constants.TripDetails.Overlay.ROUTE_OVERLAY}")
                    }

                    if (map.overlays.none { it.id == Constants.TripDetails.Overlay.DING_INTERVAL_OVERLAY }) {
                        throw IllegalStateException("You have an overlay block that does not contain an overlay with id ${Constants.TripDetails.Overlay.DING_INTERVAL_OVERLAY}")
                    }
                }
            }
        }
    }

    /**
     * inputFocus names a component tag and an element id. The component is the first one in the
     * frame with that tag, and only its top-level elements are searched.
     */
    private fun checkInitialKeyboardFocus(frameData: FrameData) {
        frameData.inputFocus?.let {
            // Built lazily, so the message is formatted only when either lookup fails.
            val exception by lazy {
                IllegalArgumentException(
                        "Unable to find element with id ${it.elementId} in component with tag ${it.componentTag} defined at ${frameData.frameId}"
                )
            }
            // Both a missing component and a missing element end at the same exception through the
            // elvis throws.
            frameData.components.flatten().firstOrNull { component ->
                component.componentTag == it.componentTag
            }?.let { component ->
                component.elements.firstOrNull { element ->
                    element.id == it.elementId
                }?.let { resource ->
                    if (resource !is KeyboardFocusable)
                        throw IllegalArgumentException(
                                "${frameData.frameId} defines illegal keyboard focus target ${resource.id}"
                        )
                    // The target must also have hasInitialKeyboardFocus set, otherwise check
                    // throws IllegalStateException.
                    check(resource.hasInitialKeyboardFocus) { "${it.elementId} expected to gain initial focus, but it was not assigned" }

                } ?: throw exception
            } ?: throw exception
        }

    }

    /**
     * Checks both the format pattern and the stored value of every top-level Date element.
     */
    private fun checkDatesAreValid(component: Component) {
        component.elements.asSequence().forEach { resource ->
            if (resource is Resource.Date) {
                try {
                    // The formatter is built only for validation and then discarded. A pattern
                    // that ofPattern rejects is rethrown with the element id.
                    DateTimeFormatter.ofPattern(resource.dateFormatString)
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException("Date Element with ID: ${resource.id} has an invalid dateFormatString", e)
                }
                try {
                    // An empty value is allowed. Otherwise the value must parse as a non-negative
                    // Long: "0" passes, "-5" throws the negative-value error, which is not a
                    // NumberFormatException and so is not caught below, and "abc" is wrapped as
                    // the non-numeric error.
                    if (resource.value.isNotEmpty() && (resource.value.toLong()) < 0) {
                        throw IllegalArgumentException("Date Element with ID: ${resource.id} has an invalid timestamp value ${resource.value}")
                    }
                } catch (e: NumberFormatException) {
                    throw IllegalArgumentException("Date Element with ID: ${resource.id} has an invalid non-numeric value ${resource.value}", e)
                }
            }
        }
    }

    private fun checkSwitchableSubElementsAreValid(component: Component) {
        component.elements.forEach { resource ->
            if (resource is Switchable && resource.states.isEmpty()) {
                throw IllegalArgumentException("Switchers must have sub-elements. ${resource.id} has no sub-elements")
            }
        }
    }

    /**
     * These are the frame-level routes, not component routes. Each endpoint frame id must be the
     * id of some frame in the list.
     */
    private fun checkSkipRoutesLeadToValidEndPoints(frameList: FrameList) {
        frameList.frames.forEach { frameData ->
            frameData.routing.routes.forEach { skipRoute ->
                if (!frameList.frames.map { it.frameId }.contains(skipRoute.endPoint.frame)) {
                    throw IllegalArgumentException("You have a skip route on frame ${frameData.frameId} leading to frameID ${skipRoute.endPoint.frame} which does not exist")
                }
            }
        }
    }

    /**
     * Makes phone transitions and phone endpoints require each other, in both directions.
     */
    private fun checkPhoneRoutes(route: Route) {
        if (route.transitionType == TransitionType.Phone && route.endPoint !is EndPoint.Phone) {
            throw IllegalArgumentException("You have a route that leads from ${route.initiator} via phone to a non phone number")
        }
        if (route.transitionType != TransitionType.Phone && route.endPoint is EndPoint.Phone) {
            throw IllegalArgumentException("You have a route that leads from ${route.initiator} via not phone to a phone number")
        }
    }

    /**
     * A Url transition needs a Url endpoint. A Url endpoint is accepted with a Url,
     * UnknownTBD.Custom or UnknownTBD.EmbeddedUrl transition.
     */
    private fun checkUrlRoutes(route: Route) {
        if (route.transitionType == TransitionType.Url && route.endPoint !is EndPoint.Url) {
            throw IllegalArgumentException("You have a route that leads from ${route.initiator} via a url to an invalid url")
        }
        if ((route.transitionType != TransitionType.Url
            && route.transitionType != TransitionType.UnknownTBD.Custom)
            && route.endPoint is EndPoint.Url
            && route.transitionType != TransitionType.UnknownTBD.EmbeddedUrl) {
            throw IllegalArgumentException("You have a route that leads from ${route.initiator} via not a url to a url")
        }
        val endpoint = route.endPoint

        // The URL string is parsed only for Url transitions, using the isValidUri extension from
        // utils, not the private helper below. Custom and embedded URL routes are not parsed.
        if (route.transitionType == TransitionType.Url && endpoint is EndPoint.Url) {
            if (!endpoint.url.isValidUri()) {
                throw IllegalArgumentException("You have a route leading from ${route.initiator} to invalid uri ${endpoint.url}")
            }
        }
    }

    /**
     * Throws when no frame id equals startFrame.
     */
    private fun checkStartFrameIsValid(startFrame: String, frames: List<FrameData>) {
        if (frames.none { it.frameId == startFrame }) {
            throw IllegalArgumentException("Start frame is not a valid frame ID")
        }
    }

    /**
     * Routes with an UnknownTBD transition are skipped entirely. Frame endpoints need an External
     * transition and an existing frame id. Component endpoints need an Internal transition, a
     * target in the same sublist, and a target other than the route's own component.
     */
    private fun checkRoutesLeadToValidEndPointsWithValidTransitionTypes(cards: List<Component>, frameList: FrameList) {
        cards.forEach { card ->
            card.routing.routes.forEach { route ->
                if (route.transitionType !is TransitionType.UnknownTBD) {
                    val endPoint = route.endPoint
                    when (endPoint) {
                        is EndPoint.Frame -> {
                            // A Back or CloseDrawer route with an empty frame id is only logged
                            // and is accepted, so those two transitions can leave the frame target
                            // empty.
                            if (route.transitionType is TransitionType.External.Back && endPoint.frame == "") {
                                Timber.v("You have a Back type route with initiator: ${route.initiator} leading to a frame defined by an empty string.")
                            }
                            else if (route.transitionType is TransitionType.External.CloseDrawer && endPoint.frame == "") {
                                Timber.v("You have a CloseDrawer type route with initiator: ${route.initiator} leading to a frame defined by an empty string.")
                            } else {
                                // For example, an Internal transition pointing at a frame fails
                                // here before the frame's existence is checked.
                                if (route.transitionType !is TransitionType.External) {
                                    throw IllegalArgumentException("You have a route leading to frame: ${endPoint.frame} with a non-External Transition: ${route.transitionType}")
                                }
                                if (!frameList.frames.any { it.frameId == endPoint.frame }) {
                                    throw IllegalArgumentException("You have a route leading to frame: ${endPoint.frame} which isn't defined")
                                }
                            }
                        }
                        is EndPoint.Component -> {
                            // Internal.Component routes skip all three component checks, including
                            // the same-sublist and self-target checks.
                            if (route.transitionType == TransitionType.Internal.Component) {
                                //Do nothing
                            } else {
                                if (route.transitionType !is TransitionType.Internal) {
                                    throw IllegalArgumentException("You have a route leading to component: ${endPoint.component} with a non-Internal Transition: ${route.transitionType}")
                                }

                                // Only the sublist passed in is searched, so a target in another
                                // sublist of the same frame is rejected.
                                if (!cards.asSequence().map { it.componentId }.contains(endPoint.component)) {
                                    throw IllegalArgumentException("You have a route leading to component: ${endPoint.component} from initator: ${route.initiator} which isn't in the same component sublist")
                                }

                                if (endPoint.component == card.componentId) {
                                    throw IllegalArgumentException("You have a route leading to itself on component: ${card.componentId::class.simpleName}")
                                }
                            }
                        }
                        is EndPoint.Url,
                        is EndPoint.Phone,
                        is EndPoint.Custom,
                        is EndPoint.Dismiss -> {
                            // We don't care about these
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the gradient is null or empty, or when neither secondaryColor nor
     * backgroundColor is set. A gradient together with either of those colors gives false.
     */
    private fun checkGradientsOnlyHaveOneDefinition(shapeResource: Resource.Shape): Boolean = shapeResource.colorGradient.let { gradient ->
        //If we have no gradient, we're good.
        if (gradient.isNullOrEmpty()) {
            return true
        } else {
            //If we have a gradient, we better not have secondary colors or background colors
            if (shapeResource.secondaryColor != null) {
                return false
            }
            if (shapeResource.backgroundColor != null) {
                return false
            }
            return true
        }
    }

    /**
     * An element that is ImageViewable is checked as an image only. Its states are looked at only
     * when it is not ImageViewable but is Switchable.
     */
    private fun checkResourceContainsValidUris(resource: Resource) {
        if (resource is ImageViewable) {
            checkResourceContainsValidUris(resource, resource.id)
        } else if (resource is Switchable) {
            resource.states.forEach {
                if (it is ImageViewable) {
                    checkResourceContainsValidUris(it, resource.id)
                }
            }
        }
    }

    private fun checkResourceContainsValidUris(resource: ImageViewable, id: ElementId) {
        if (!resource.hasValidUris()) {
            throw IllegalArgumentException("Invalid URI found for image element ${id}")
        }
    }

    /**
     * Rules: a secondary color needs a primary one, any color present must be a valid hex color,
     * and there must be either image sources that pass the URI check or a background color.
     */
    private fun checkBackgroundIsValid(component: Component) {
        component.backgroundResource?.let {
            if (it.src.backgroundColor == null && it.src.secondaryColor != null) {
                throw IllegalArgumentException("component ${component.componentId} has a secondary color, but no primary background color")
            }
            it.src.backgroundColor?.let {
                require(it.isValidHexColor()) { "Found illegal backgroundColor hex color at ${component.componentId}" }
            }
            it.src.secondaryColor?.let {
                require(it.isValidHexColor()) { "Found illegal secondaryColor hex color at ${component.componentId}" }
            }
            // hasValidUris returns true when no svg, webp or png is set, so a background without
            // any image source passes this check even without a color.
            if (!(it.hasValidUris() || it.src.backgroundColor != null)) {
                throw IllegalArgumentException("No valid background sources found for ${component.componentId}")
            }
        }
    }

    /**
     * Rejects a null path, an empty path, and a path that is exactly the asset directory with
     * nothing after it.
     */
    private fun hasValidPath(path: String?) =
            path != null &&
                    path != "" &&
                    path != ANDROID_ASSET

    /**
     * When at least one of svg, webp or png is set, any single one passing isValidUri is enough.
     * For example, an invalid svg next to a valid https png still returns true.
     */
    private fun ImageViewable.hasValidUris(): Boolean {
        val imageSrc = src

        return if (imageSrc?.svg != null ||
            imageSrc?.webp != null ||
            imageSrc?.png != null) {
            isValidUri(imageSrc?.svg) || isValidUri(imageSrc?.webp) || isValidUri(imageSrc?.png)
        } else {
            true // No urls is valid
        }
    }

    /**
     * Accepts '#' followed by 6, 7 or 8 hex digits in either case. For example, "#FF00FF" (length
     * 7) passes, while "#FFF" (length 4) and "FF00FF00" (no '#') fail.
     */
    private fun String.isValidHexColor(): Boolean {
        return (this.firstOrNull() == '#' && this.length in 7..9) && this.substring(1).all { it in "0123456789abcdefABCDEF" }
    }

    /**
     * Checks a URI string against the supported schemes and a usable path.
     */
    private fun isValidUri(target: String?): Boolean {
        val uri = try {
            // URI.create throws IllegalArgumentException on malformed input, which becomes false
            // here. A null target parses to a URI with no scheme, which fails the scheme test
            // below.
            URI.create(target ?: "")
        } catch (e: IllegalArgumentException) {
            return false
        }

        return uri.scheme in SUPPORTED_URI_SCHEMES &&
            hasValidPath(uri.path)
    }

    companion object {
        /**
         * Only these schemes are accepted for image sources checked through hasValidUris.
         */
        private val SUPPORTED_URI_SCHEMES = arrayOf("http", "https", "file")
        /**
         * Compared with the whole path, so only this exact directory path is refused.
         */
        private const val ANDROID_ASSET = "/android_asset/"
    }
}
