package com.dratetec.cardinal.core.managers.router

import androidx.annotation.VisibleForTesting

import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.components.router.model.frames.FrameList
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.components.router.model.frames.parse.FrameListParseModel
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.data.ConfigManager
import com.dratetec.cardinal.core.data.YamlValidator
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.mobile.core.logging.LogIt

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Responsible for parsing Yaml file(s) associated with a Frame and providing additional services
 */
object RouteManager {

  @VisibleForTesting
  val detachDisposables = CompositeDisposable()

  private var frameListSubject = BehaviorSubject.create<FrameList>()
  private val routeTable = HashMap<String, HashMap<ElementId, Route>>()

  /**
   * Loads the frame list from the given ConfigManager, validates it and publishes it (or its error) to the frame list
   * subject.
   */
  fun createInitializationObservable(configManager: ConfigManager): Observable<FrameList> {
    // Keeps the current subject so anyone already subscribed through getFrameList or getFrame
    // sees this load. A fresh subject is swapped in only once the current one has terminated.
    if (frameListSubject.hasThrowable() || frameListSubject.hasComplete()) {
      frameListSubject = BehaviorSubject.create()
    }
    return configManager.frameList
      .map { it.toOperatingModel() }
      .map { frameList ->
        YamlValidator().validateYaml(frameList)
        // The list passes on unchanged, so only an exception from the validator stops it.
        frameList
      }
      .doOnNext { frameListSubject.onNext(it) }
      .doOnError { frameListSubject.onError(it) }
  }

  fun createRouteTable(component: Component) {
    val routeMappings = HashMap<ElementId, Route>()
    for (route in component.routing.routes) {
      // When two routes share an initiator, the later one wins.
      routeMappings[route.initiator] = route
    }
    // Replaces any earlier table for the same componentTag.
    routeTable[component.componentTag] = routeMappings
  }

  fun destroy() {
    // clear disposes the subscriptions but leaves the container usable for later initialize calls.
    detachDisposables.clear()
  }

  fun getFrame(frameId: String?): Observable<FrameData> {
    return this.frameListSubject.map { frameList ->
      val desiredFrameId = frameId ?: frameList.startFrame
      // Null frameId selects startFrame. If no frame matches, first throws and the error ends the
      // returned stream.
      frameList.frames.first { it.frameId == desiredFrameId }
    }
  }

  fun getFrameList(): Observable<FrameList> {
    return this.frameListSubject
  }

  fun getRoute(component: Component, viewId: ElementId): Route? {
    // Returns null when the component has no table or no route for viewId.
    return routeTable[component.componentTag]?.get(viewId)
  }

  /**
   * This version of the initialization function returns a Completable and falls back to the second ConfigManager
   * when the prioritized one fails.
   */
  fun initializationSingleWithFallback(
    prioritizedConfigManager: ConfigManager,
    fallbackConfigManager: ConfigManager,
    yamlValidator: YamlValidator = YamlValidator()
  ): Completable {
    frameListSubject = BehaviorSubject.create()
    return prioritizedConfigManager.frameList
      .parseAndValidate(yamlValidator)
      .onErrorResumeNext { throwable: Throwable ->
        LogIt.warning(
          message = "Failed to get YAML via ConfigManager ${prioritizedConfigManager}, trying fallback",
          className = this::class.java.simpleName,
          callSiteInfo = hashMapOf(),
          throwable = throwable
        )
        // Runs only when the first source fails, including a validation throw. A failure here goes
        // to the subject's subscribers.
        fallbackConfigManager.frameList
          .parseAndValidate(yamlValidator)
      }
      .doOnError { throwable -> frameListSubject.onError(throwable) }
      .doOnNext { frameList -> frameListSubject.onNext(frameList) }
      .ignoreElements()
  }

  fun initialize(configManager: ConfigManager) {
    detachDisposables.add(
      createInitializationObservable(configManager)
        .subscribeOnIoObserveOnUi()
        .subscribe({
        Timber.v("retrieved frame list")
      }, {
        Timber.e(it, "Unable to fetch list of frames")
      })
    )
  }

  /**
   * Converts the parsed models to frame lists and validates each one
   */
  fun Observable<FrameListParseModel>.parseAndValidate(yamlValidator: YamlValidator): Observable<FrameList> {
    return this
      .map { it.toOperatingModel() }
      .map { frameList ->
        yamlValidator.validateYaml(frameList)
        frameList
      }
  }
}
