/*
 * Shows the list of related drivers and sends invitations to them through the contact picker and
 * the SMS app. Requests from the view model built in createViewModel become outgoing intents in
 * registerViewModelObservers. onActivityResult returns a picked number through NavigationData and
 * asks the view model to reload. Each change to the view model's driver list, or to the shared
 * pendingDrivers stream, runs driverUpdate, which marks pending drivers, hands the list to the
 * adapter and sets the invite button. The lateinit adapter must exist before onBind, driverUpdate
 * or the SMS observer runs.
 */
package com.dratetec.cardinal.components.relatedDrivers.fragment

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.relatedDrivers.model.SendInviteRequest
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModelFactory
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.cardinal.utils.NumberFormatUtils
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

open class RelatedDriversFragment :
    BaseFragment<RelatedDriversViewModel, ViewDataBinding>() {

    /**
     * Holds the pendingDrivers subscription made in onBind; onDestroy disposes it so the stream no
     * longer calls driverUpdate.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created in setupRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var relatedDriversListAdapter: RelatedDriversListAdapter

    override fun shouldExpandVertically() = true

    override fun createViewModel(routeDelegate: RouteDelegate, component: Component): RelatedDriversViewModel {
        // ViewModelProviders scopes the view model to this fragment, and the factory, with the
        // shouldIncludeSelfInRelatedDrivers flag it reads, is used only when no instance exists
        // yet.
        return ViewModelProviders.of(
            this,
            RelatedDriversViewModelFactory(
                component = component,
                routeDelegate = routeDelegate,
                includeSelfInRelatedDrivers = shouldIncludeSelfInRelatedDrivers()
            )
        ).get(RelatedDriversViewModel::class.java)
    }

    override val viewBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding get() {
        // The binding inflater is looked up by the component's tag, so a tag with no entry in the
        // table makes this cast fail at runtime.
        return OverrideManager.viewDataBindingTable[component.componentTag] as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
    }

    override fun registerViewModelObservers() {
        super.registerViewModelObservers()

        viewModel.pickContactRequest.ignoreNulls().observe(this) {
            pickContactPhoneNumberForUser()
        }

        viewModel.sendSMSRequest.ignoreNulls().observe(this) {
            // While any listed driver can still have a phone added, the user goes to manual entry
            // instead; for example, with two drivers where one can add a phone, no SMS is sent.
            if (!relatedDriversListAdapter.anyCanAdd()) {
                sendSMSInviteRequest(it)
            } else {
                viewModel.navigateToManualEntry()
            }
        }

        viewModel.relatedDrivers.ignoreNulls().observe(this) {
            driverUpdate()
        }
    }

    override fun additionalViewSetup(view: View, savedInstanceState: Bundle?) {
        super.additionalViewSetup(view, savedInstanceState)

        setupRecyclerView()
    }

    open fun setupRecyclerView() {
        relatedDriversListAdapter = RelatedDriversListAdapter(viewModel)
        requireView().findViewById<RecyclerView>(R.id.relatedDriversRecyclerView)
            .setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.relatedDriversRecyclerView).apply {
            adapter = relatedDriversListAdapter
        }
    }


    /**
     * Whether the current user is listed among the related drivers; subclasses may override.
     */
    open fun shouldIncludeSelfInRelatedDrivers(): Boolean {
        return false
    }

    override fun onBind(view: View, savedInstanceState: Bundle?) {
        super.onBind(view, savedInstanceState)

        // pendingDrivers lives on the companion, so it is shared across instances; observing on
        // the UI thread lets driverUpdate touch the adapter, and an error is only logged and ends
        // this subscription.
        disposables.add(
            RelatedDriversViewModel.pendingDrivers.subscribeOnIoObserveOnUi()
                .subscribe({
                    driverUpdate()
                }, {
                    Timber.e(it, "${javaClass.name} issue listening to pendingDrivers")
                })
        )

        // If no list has been submitted yet, anyCanAddOrEdit sees zero items and returns false, so
        // the button starts disabled and showing the continue state.
        setButtonState(relatedDriversListAdapter.anyCanAddOrEdit())
        bindRelatedDrivers()
    }

    protected open fun bindRelatedDrivers() {
        viewModel.bind()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }


    /**
     * With true the tap-to-invite button is enabled and its switcher shows the invite state; with
     * false it is disabled and the switcher shows continue.
     */
    private fun setButtonState(anyCanEdit: Boolean) {
        // The button state depends on whether any driver can add or edit a phone number
        viewModel.viewDelegate.buttons[ElementIds.RelatedDrivers.tapToInvite].isEnabled =
            anyCanEdit
        viewModel.viewDelegate.switchers[ElementIds.RelatedDrivers.tapToInvite].currentState =
            if (anyCanEdit) ElementIds.RelatedDrivers.tapToInvite
            else ElementIds.RelatedDrivers.`continue`
        // Notify the button element's listeners of the change
        ElementIds.RelatedDrivers.tapToInvite.notifyChange()
    }

    /**
     * Returns without change while relatedDrivers is null, and with no pending ids no driver is
     * marked. For example, drivers with ids 1 and 2 and pending ids {2} give a list where only the
     * second is a copy with pending = true; the view model's own objects stay unchanged.
     */
    open fun driverUpdate() {
        val relatedDrivers = viewModel.relatedDrivers.value
        val pendingIds = RelatedDriversViewModel.pendingDrivers.value

        if (relatedDrivers != null) {
            val adapterList = relatedDrivers.map { driver ->
                if (pendingIds != null && pendingIds.contains(driver.id)) {
                    driver.copy(pending = true)
                } else {
                    driver
                }
            }.toMutableList()

            relatedDriversListAdapter.submitList(adapterList)
            ElementIds.RelatedDrivers.RelatedDriversItem.phoneAction.notifyChange()

            // Reads the local list instead of the adapter, because submitList can apply the new
            // list later.
            val anyCanEdit = adapterList.any {
                it.canAddPhone() || it.canEditPhone()
            }
            setButtonState(anyCanEdit)
        }
    }

    private fun pickContactPhoneNumberForUser() {
        // Setting the phone content type makes the picker return a phone data row, whose NUMBER
        // column getSelectedPhoneNumber then reads.
        val intent = Intent(
            Intent.ACTION_PICK,
            Uri.parse("content://contacts")
        )
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(intent, PICK_CONTACT_REQUEST)
    }

    open fun sendSMSInviteRequest(inviteRequest: SendInviteRequest) {
        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:${inviteRequest.phoneNumbers.joinToString(separator = ";")}")
        )
        intent.putExtra("sms_body", inviteRequest.body)
        startActivityForResult(intent, SEND_SMS_INVITES)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handle the result from ACTION_PICK
        if (requestCode == PICK_CONTACT_REQUEST) {
            // Any other result code is ignored. RESULT_OK with no data, no number, or no pending
            // RelatedDriverEntry does nothing.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.data?.let { uri ->
                        val number = getSelectedPhoneNumber(requireActivity().contentResolver, uri)
                        number?.let {
                            NavigationData.getVal(NavigationDataTypes.RelatedDriverEntry)?.let { pendingEntry ->
                                pendingEntry.phoneNumber = it
                                // The entry is marked as not yet sent to the server and stored
                                // back, and loadNavigationData makes the view model read it again.
                                pendingEntry.alreadyHitServer = false
                                NavigationData.setVal(NavigationDataTypes.RelatedDriverEntry, pendingEntry)
                                viewModel.loadNavigationData()
                            }
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    viewModel.navigateToManualEntry()
                }
            }
        } else if (requestCode == SEND_SMS_INVITES) {
            // Any result from the SMS app, including a cancel, moves on to onboarding complete.
            viewModel.navigateToOnboardingComplete()
        }
    }

    /**
     * Reads only the first row. Returns null when there is no cursor, no row, or a null number;
     * otherwise it returns the number normalised by NumberFormatUtils.parsePhoneNumber.
     */
    private fun getSelectedPhoneNumber(contentResolver: ContentResolver, contactUri: Uri): String? {
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)

        // Perform the query on the contact to get the number table
        // Cursor.moveToFirst() will return false if no results were found
        val cursor = contentResolver.query(contactUri, projection, null, null, null)
        var number: String? = null

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                number = cursor.getString(numberIndex)?.let {
                    NumberFormatUtils.parsePhoneNumber(it).phoneNumber
                }
            }

            cursor.close()
        }
        return number
    }

    companion object {
        fun newInstance(
            component: Component
        ): RelatedDriversFragment {
            return RelatedDriversFragment().apply {
                setArguments(component)
            }
        }

        /**
         * These request codes tell onActivityResult which of the two started activities has
         * returned.
         */
        const val PICK_CONTACT_REQUEST = 303
        const val SEND_SMS_INVITES = 101
    }
}
