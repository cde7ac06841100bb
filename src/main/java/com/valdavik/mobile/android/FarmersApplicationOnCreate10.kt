/*
 * Factory that makes a ToolbarFragment for the given router Component by calling
 * ToolbarFragment.newInstance with that frame.
 */
package com.valdavik.mobile.android

import com.valdavik.mobile.android.components.toolbar.fragment.ToolbarFragment
import com.dratetec.cardinal.components.router.model.frames.Component

internal class FarmersApplicationOnCreate10 : (Component) -> ToolbarFragment {
  override fun invoke(frame: Component): ToolbarFragment =
    ToolbarFragment.newInstance(frame)
}
