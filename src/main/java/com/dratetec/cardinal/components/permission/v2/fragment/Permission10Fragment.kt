package com.dratetec.cardinal.components.permission.v2.fragment

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.permission.fragment.PermissionFragment
import com.dratetec.cardinal.components.permission.viewmodel.PermissionViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.utils.ignoreNulls

/**
 * Permission #10
 *
 * This fragment provides functionality interface that allows the user to grant a specific permission
 */
open class Permission10Fragment : PermissionFragment() {

    /**
     * Layout whose constraints are applied when no permission image is available.
     */
    private fun alternateLayoutForNoPermImage(): Int {
        return R.layout.permission_fragment_without_permission_image
    }

    private lateinit var initialConstraints: ConstraintSet
    private lateinit var constraintSetWithoutImage: ConstraintSet

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)

        // Captured from the inflated view so the layout with the image can be restored later. The
        // view must be a ConstraintLayout or the cast throws.
        initialConstraints =
                ConstraintSet().apply { clone(view as ConstraintLayout) }

        constraintSetWithoutImage =
                ConstraintSet().apply {
                    // Only the constraints are taken from this layout resource. The views on
                    // screen stay the same and are just repositioned.
                    clone(view.context, alternateLayoutForNoPermImage())
                }
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        (viewModel as PermissionViewModel).permissionImageAvailability.ignoreNulls().observe(this) { isImageAvailable ->
            val constraints = if (isImageAvailable) {
                initialConstraints
            } else {
                constraintSetWithoutImage
            }
            // ignoreNulls means nothing is applied until a value has been posted. Both constraint
            // sets must already be set by then, or the lateinit read throws.
            constraints.applyTo(view as ConstraintLayout)
        }
    }

    companion object {

        /**
         * Instantiate instance of the [Permission10Fragment] from the specified component
         *
         * @param component the component passed to the fragment as arguments
         *
         * @return the newly created instance
         */
        fun newInstance(component: Component): Permission10Fragment {
            val fragment = Permission10Fragment()
            fragment.setArguments(component)
            return fragment
        }
    }
}
