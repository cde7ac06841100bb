package com.dratetec.cardinal.base.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.DimensionUtils
import com.dratetec.cardinal.views.imageview.CardinalImageView
import io.reactivex.Single
import io.reactivex.subjects.AsyncSubject
import kotlin.math.max

/**
 * Common logic and required methods for every [Fragment] extended from
 * this base class.
 *
 *  1) It contains [ViewDataBinding]
 *  2) It contains [ViewModel]
 *  3) It contains [RouteDelegate]
 */
abstract class BaseFragment<VIEW_MODEL : ViewModel, VIEW_DATA_BINDING : ViewDataBinding> :
    Fragment(), FragmentAndAlertBaseInterface<VIEW_MODEL, VIEW_DATA_BINDING> {

    /**
     * Bound view for the fragment
     */
    override lateinit var viewBinding: VIEW_DATA_BINDING

    /**
     * Related [ViewModel] for the fragment
     */
    override lateinit var viewModel: VIEW_MODEL

    /**
     * Responds to dispatched Routes.
     */
    override lateinit var routeDelegate: RouteDelegate

    /**
     * Whether the fragment should expand vertically.
     */
    abstract fun shouldExpandVertically(): Boolean

    /**
     * component for this fragment.
     */
    override lateinit var component: Component

    /**
     * Shared analytics manager instance.
     */
    override val analyticsManager: AnalyticsManager = AnalyticsManager.instance

    /**
     * Default behavior interpreter for the fragment.
     */
    override val fragmentBehaviorInterpreter: FragmentBehaviorInterpreter =
        FragmentBehaviorInterpreter()

    /**
     * Holds the state of whether the component load has been completed
     */
    private val componentLoadCompletedSubject: AsyncSubject<Boolean> = AsyncSubject.create()
    /**
     * Succeeds with true once the component's view has been set up and bound. AsyncSubject keeps
     * that value, so a subscriber that joins later still gets it.
     */
    val componentLoadCompleted: Single<Boolean> = componentLoadCompletedSubject.singleOrError()

    override var routeDelegateInitializeMethod: ((routeDelegate: RouteDelegate) -> Unit)? = null

    override lateinit var networkCallModifier: NetworkCallModifier

    @CallSuper
    override fun additionalViewSetup(view: View, bundle: Bundle?) {
        super.additionalViewSetup(view, bundle)
    }

    @CallSuper
    override fun onBind(view: View, bundle: Bundle?) {
        super.onBind(view, bundle)
    }

    @CallSuper
    override fun registerViewModelObservers() {
        super.registerViewModelObservers()
    }

    /**
     * Fragment's attach runs first, then the shared interface logic.
     */
    override fun onAttach(context: Context) {
        super<Fragment>.onAttach(context)
        super<FragmentAndAlertBaseInterface>.onAttach(context)
    }

    /**
     * The view comes from the shared interface rather than Fragment's default.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super<FragmentAndAlertBaseInterface>.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Final, so subclasses hook in through the three callbacks below. Observers are registered
     * before view setup and binding run.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerViewModelObservers()
        additionalViewSetup(view, savedInstanceState)
        onBind(view, savedInstanceState)
        // Set last, so LiveData expressions in the layout observe with this fragment as owner once
        // binding is done.
        viewBinding.lifecycleOwner = this
        componentLoadCompletedSubject.onNext(true)
        componentLoadCompletedSubject.onComplete()
    }

    /**
     * Teardown runs in reverse: interface cleanup first, then Fragment's own.
     */
    override fun onDestroyView() {
        super<FragmentAndAlertBaseInterface>.onDestroyView()
        super<Fragment>.onDestroyView()
    }

    /**
     * Extends the area on which the View responds to touches to at least 48 dp
     * without actually changing any bounds that are visually displayed.
     */
    open fun ensureMinTouchArea(imageView: CardinalImageView) {
        // With no view yet, or one already destroyed, nothing is posted.
        if (view != null) {
            (imageView.parent as? View)?.post {
                val rect = Rect()
                imageView.getHitRect(rect)
                val minSizeDP = Constants.MIN_TOUCH_DIMEN
                val minSizePX = DimensionUtils.dpToPx(minSizeDP)
                // Half the shortfall goes on each side. For example, if minSizePX is 144 and
                // height is 96, 24 px is added above and 24 below. Views already at least that
                // size get 0, and an odd shortfall loses its half pixel.
                val verticalPadding =
                    max((minSizePX - imageView.height) * 0.5f, 0.0f).toInt()
                val horizontalPadding =
                    max((minSizePX - imageView.width) * 0.5f, 0.0f).toInt()
                rect.apply {
                    top -= verticalPadding
                    left -= horizontalPadding
                    bottom += verticalPadding
                    right += horizontalPadding
                }
                (imageView.parent as? View)?.touchDelegate =
                    TouchDelegate(rect, imageView as View)
            }
        }
    }

}
