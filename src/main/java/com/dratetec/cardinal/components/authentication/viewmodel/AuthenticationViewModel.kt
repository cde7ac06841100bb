/*
 * Drives an authentication screen that shows a typed code as a row of digit cells with dividers
 * between them, and that sends a phone number to get a confirmation id. Text from
 * bindInputChangedObservable goes to updateDigitStates, which sets each digit and divider switcher
 * by comparing its index with the input length, while the completion stream enables or disables
 * the continue button. getPhoneNumberAndConfirmationCode checks connectivity, gets the number from
 * the subclass through retrievePhoneNumber, sends it through the data delegate, and reports the
 * result to LiveData and callbacks. Every view change writes to viewDelegate and then calls
 * notifyChange on the element id, and every subscription is passed to addDetachDisposable.
 */
package com.dratetec.cardinal.components.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.NoConnectionManager
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.authentication.delegate.AuthenticationDataDelegate
import com.dratetec.cardinal.components.authentication.model.ConfirmationId
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.utils.SwitcherUtils

import io.reactivex.Observable

import timber.log.Timber

/**
 * Subclasses must supply retrievePhoneNumber, and dataDelegate is typed as
 * AuthenticationDataDelegate so that sendPhoneNumber can be called on it.
 */
abstract class AuthenticationViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    override val dataDelegate: AuthenticationDataDelegate = AuthenticationDataDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    protected val noConnectionManager: NoConnectionManager = NoConnectionManager()
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, dataDelegate, analyticsManager) {

  /** Exposed to view layer, tracks error dialog dismissals. */
  val errorDialogDismissals = MutableLiveData<Boolean>()

  /** Phone dialing code. */
  var dialingCode: String = "+1"

  /**
   * The getter asks noConnectionManager again on every access instead of caching the LiveData.
   */
  val noConnectionLiveData: LiveData<Unit>
    get() = noConnectionManager.noConnectionLiveData()

  private fun clearTextInput() {
    viewDelegate.textInputs[ElementIds.Authentication.input].value = ""
    ElementIds.Authentication.input.notifyChange()
  }

  /** Checks whether an empty input arrives while the first input divider is in the error state. */
  private fun isClearInputEventAfterAnError(input: String): Boolean {
    // Used at the input subscription so that an empty string arriving after a failed attempt does
    // not make updateDigitStates overwrite the error styling of the dividers with active or empty
    // states.
    return input.isEmpty() &&
        viewDelegate.switchers[ElementIds.Authentication.inputDividerIds.first()].currentState ==
        SwitcherUtils.AuthenticationCodeDividerState.error
  }

  /**
   * Updates the header, digit and divider states for the given input.
   *
   * @param input Input value.
   */
  private fun updateDigitStates(input: String) {
    viewDelegate.switchers[ElementIds.Authentication.header].currentState =
        SwitcherUtils.AuthenticationHeaderTextState.default
    ElementIds.Authentication.header.notifyChange()

    // For input "12" and four digit ids, indices 0 and 1 are filled with "1" and "2", index 2
    // becomes active showing "0", and index 3 is empty showing "0".
    ElementIds.Authentication.inputDigitIds.forEachIndexed { index, id ->
      if (index < input.length) {
        setDigitState(
            id, SwitcherUtils.AuthenticationCodeDigitState.filled, input[index].toString()
        )
      } else if (index == input.length) {
        setDigitState(id, SwitcherUtils.AuthenticationCodeDigitState.active, "0")
      } else {
        setDigitState(id, SwitcherUtils.AuthenticationCodeDigitState.empty, "0")
      }
      id.notifyChange()
    }

    // Dividers follow the same index rule as digits, so input longer than the id list leaves every
    // divider filled.
    ElementIds.Authentication.inputDividerIds.forEachIndexed { index, id ->
      val state = when {
        index < input.length -> SwitcherUtils.AuthenticationCodeDividerState.filled
        index == input.length -> SwitcherUtils.AuthenticationCodeDividerState.active
        else -> SwitcherUtils.AuthenticationCodeDividerState.empty
      }

      viewDelegate.switchers[id].currentState = state
      id.notifyChange()
    }
  }

  /**
   * Resets every digit and divider to empty and the header to default, with no cell marked active.
   */
  fun bindInitialState() {
    ElementIds.Authentication.inputDigitIds.forEach { id ->
      setDigitState(
          id, SwitcherUtils.AuthenticationCodeDigitState.empty, "0"
      )
      id.notifyChange()
    }

    ElementIds.Authentication.inputDividerIds.forEach { id ->
      viewDelegate.switchers[id].currentState =
          SwitcherUtils.AuthenticationCodeDividerState.empty
      id.notifyChange()
    }

    viewDelegate.switchers[ElementIds.Authentication.header].currentState =
        SwitcherUtils.AuthenticationHeaderTextState.default
    ElementIds.Authentication.header.notifyChange()
  }

  fun bindInputChangedObservable(inputChangedObservable: Observable<String>) {
    // distinctUntilChanged drops repeats of the same string, so identical text does not redraw the
    // digits.
    inputChangedObservable.distinctUntilChanged()
        .subscribeOnIoObserveOnUi()
        .subscribe({
          if (!isClearInputEventAfterAnError(it)) {
            updateDigitStates(it)
          }
        }, {
          Timber.e("Input changed error: $it")
        })
        .also {
          addDetachDisposable(it)
        }
  }

  fun bindInputCompletedObservable(inputCompletedObservable: Observable<Boolean>) {
    inputCompletedObservable.distinctUntilChanged()
        .subscribeOnIoObserveOnUi()
        .subscribe({
          // The continue button's enabled flag follows the latest distinct completion value.
          viewDelegate.buttons[ElementIds.Authentication.`continue`].isEnabled = it
          ElementIds.Authentication.`continue`.notifyChange()
        }, {
          Timber.e(it, "Something went wrong while observing input completion")
        })
        .also {
          addDetachDisposable(it)
        }
  }

  protected fun getPhoneNumberAndConfirmationCode(
      id: ElementId, onSuccess: (ConfirmationId) -> Unit, onError: (Throwable) -> Unit
  ) {
    // When offline, a no-connection event is posted and the method returns before any view change
    // or request.
    if (!noConnectionManager.isConnected) {
      noConnectionManager.postNoConnection()
      return
    }
    viewDelegate.switchers[ElementIds.Authentication.header].currentState =
        SwitcherUtils.AuthenticationHeaderTextState.default
    ElementIds.Authentication.header.notifyChange()
    // Posting null resets the dismissal value before a new request, so a later true is a fresh
    // change.
    errorDialogDismissals.postValue(null)
    // The keyboard is hidden while the request runs and shown again only on error.
    mutableKeyboardState.postValue(false)
    // A null number sends nothing and posts NoPhoneNumberException to the error LiveData instead.
    retrievePhoneNumber(id)?.let { phoneNumber ->
      dataDelegate.sendPhoneNumber(phoneNumber)
          .subscribeOnIoObserveOnUi()
          .subscribe({ confirmationId ->
            Timber.d("Got confirmation id: %s", confirmationId)
            // The base-class handling of the clicked element runs only after the number is
            // accepted, and it runs before onSuccess.
            super.onButtonClicked(id)
            onSuccess(confirmationId)
          }, {
            // On failure the parsed error is posted, the keyboard is shown again and then the
            // caller's onError runs.
            mutableErrors.postValue(parseErrorMessage(it))
            mutableKeyboardState.postValue(true)
            onError(it)
          })
          .also { addDetachDisposable(it) }
    } ?: mutableErrors.postValue(NoPhoneNumberException())
  }

  override fun onButtonClicked(id: ElementId) {
    when (id) {
      ElementIds.Authentication.input -> {
        mutableKeyboardState.postValue(true)
      }
      // Both dialog buttons clear the input, signal the dismissal and show the keyboard, without
      // passing the click to the base class.
      ElementIds.Authentication.verifyPhoneErrorDialogTryAgainButton,
      ElementIds.Authentication.verifyCodeErrorDialogOkButton -> {
        clearTextInput()
        errorDialogDismissals.postValue(true)
        mutableKeyboardState.postValue(true)
      }
      // Unlike the retry buttons, this one also forwards the click to the base class and does not
      // reopen the keyboard.
      ElementIds.Authentication.verifyPhoneErrorDialogNotEnrolledButton -> {
        clearTextInput()
        errorDialogDismissals.postValue(true)
        super.onButtonClicked(id)
      }
      else -> {
        super.onButtonClicked(id)
      }
    }
  }

  /**
   * Returns the phone number for the given element, or null if there is none.
   *
   * @param id Component element ID.
   */
  abstract fun retrievePhoneNumber(id: ElementId): PhoneNumber?

  /** Assigns a digit of the input given by [elementId] with a state determined by [stateId]. */
  protected fun setDigitState(elementId: ElementId, stateId: ElementId, digit: String) {
    // The state whose id equals stateId gets its text set to digit only if it is a Resource.Text;
    // currentState is switched in either case.
    viewDelegate.switchers[elementId].apply {
      (states.find { it.id == stateId } as? Resource.Text)?.apply {
        value = digit
      }
      currentState = stateId
    }
  }

  /**
   * noConnectionManager receives the new state, and getPhoneNumberAndConfirmationCode reads its
   * isConnected flag before sending anything.
   */
  fun updateConnectivityStateChanged(connected: Boolean) {
    noConnectionManager.updateConnectivity(connected)
  }
}
