package com.dratetec.cardinal.components.scorepolicyheader.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * Factory class which handles the instantiation and dependency injection of the
 * [DrivingScoreViewModel].
 *
 * @property component the [Component] the view model is created for.
 * @property routeDelegate delegate passed to the view model for navigation.
 * @property viewDelegate view delegate passed to the view model.
 * @property actionDelegate action delegate passed to the view model.
 * */
class DrivingScoreViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    /**
     * Creates a brand new instance of the [DrivingScoreViewModel] with all dependencies
     * injected properly.
     * */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of DrivingScoreViewModel, so a request for
        // ViewModel itself gets this class too; the unchecked cast to T relies on that check.
        return if (modelClass.isAssignableFrom(DrivingScoreViewModel::class.java)) {
            with(component) {
                DrivingScoreViewModel(
                    component,
                    routeDelegate,
                    viewDelegate,
                    actionDelegate
                )
            } as T
        } else {
            // Any unrelated class fails at once, with the requested class and this factory's name
            // carried in the error.
            throw Constants
                .Error
                .UnknownViewModelClassError(
                    modelClass,
                    DrivingScoreViewModelFactory::class.java.name
                )
        }
    }
}
