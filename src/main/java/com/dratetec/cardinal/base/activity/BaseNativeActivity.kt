package com.dratetec.cardinal.base.activity

import androidx.appcompat.app.AppCompatActivity
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.utils.TransitionType

abstract class BaseNativeActivity : AppCompatActivity(), NavigationControllerProvider {

    /**
     * Hard coded navigation controller: navigation and drawer actions do nothing and the current frame id
     * is the one given by [hardcodedFrameId].
     */
    override val navigationController: NavigationController
        get() = object : NavigationController {
            override fun navigateForward(startingPoint: String?, transitionType: TransitionType?) {}

            override fun navigateBackwards() {}

            override fun openDrawer(route: Route, gravity: Int) {}

            override fun closeDrawer() {}

            override val currentFrameId: String
                get() = hardcodedFrameId
        }

    /**
     * Returned as currentFrameId by every controller the getter builds; a new controller object is
     * created on each access, so no state is kept between calls.
     */
    abstract val hardcodedFrameId: String
}
