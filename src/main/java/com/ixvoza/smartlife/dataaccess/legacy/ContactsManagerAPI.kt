/*
 * Wraps each contacts and address-book call of ContactsService, and one DeviceRepository update,
 * in an RxJava subscription whose outcome goes to an optional IContacts callback. Every method
 * follows the same path: it logs the call, runs the request on the IO scheduler, switches to the
 * Android main thread, and hands the result to an observer whose handlers call at most one
 * matching IContacts method. Each subscription is passed to the shared disposableManager, which is
 * also given to every SessionExpiralAwareObserver. The methods return nothing and can be called in
 * any order, and their callbacks arrive later, on the main thread.
 */
package com.ixvoza.smartlife.dataaccess.legacy

import com.ixvoza.smartlife.cache.repositories.mappers.ContactListMapper
import com.ixvoza.smartlife.common.DisposableManager
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.network.getSafeErrorBody
import com.ixvoza.smartlife.network.contacts.ContactsService
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify.AddressBookModifyRequestDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactListResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.create.ContactListCreateRequestDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify.ContactListModifyRequestDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify.ContactListOperation
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.mapstruct.factory.Mappers

/**
 * Holds no mutable state of its own, and every call builds a fresh subscription, so several
 * requests can be in flight at once and their callbacks may arrive in any order.
 */
class ContactsManagerAPI @Inject constructor(
    private val disposableManager: DisposableManager,
    private val contactsService: ContactsService,
    private val deviceRepository: DeviceRepository
) {
    /**
     * The io scheduler draws on a shared thread pool, so the network work runs off the caller's
     * thread.
     */
    private val bgScheduler: Scheduler = Schedulers.io()
    /**
     * Every callback below is delivered on this scheduler, so IContacts implementations are always
     * invoked on the Android main thread.
     */
    private val mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()

    /**
     * Sends the create request. On success the response body is mapped to a domain contact list
     * with ContactListMapper before it is passed on. Transport failures and unsuccessful HTTP
     * responses both end in onCreateContactListError.
     */
    fun createContactList(iContacts: IContacts?, contactListCreateRequestDTO: ContactListCreateRequestDTO) {
        Logger.d(ContactsManagerAPI::class.java.name, "Calling 'createContactList'...")
        disposableManager.add(
            contactsService.createContactList(contactListCreateRequestDTO)
                .subscribeOn(bgScheduler)
                .observeOn(mainThreadScheduler)
                .subscribeWith(object : SessionExpiralAwareObserver<ContactListResponseDTO>(disposableManager) {
                    override fun onError(e: Throwable) {
                        // The base onError runs before the failure is logged and reported, so
                        // SessionExpiralAwareObserver's own handling always comes first.
                        super.onError(e)
                        Logger.e(this::class.java.name, e, "Call to 'createContactList' failed")
                        iContacts?.onCreateContactListError()
                    }

                    override fun onResponseError(response: retrofit2.Response<ContactListResponseDTO>) {
                        // The log call sits inside the let, so an unsuccessful HTTP response is
                        // logged only when a callback was supplied. getSafeErrorBody supplies the
                        // error text for the message.
                        iContacts?.let { callback ->
                            Logger.e(
                                this::class.java,
                                "Call to 'createContactList' unsuccessful with HTTP %s (%s)",
                                response.code(),
                                response.getSafeErrorBody()
                            )
                            callback.onCreateContactListError()
                        }
                    }

                    override fun onResponseSuccess(response: retrofit2.Response<ContactListResponseDTO>) {
                        Logger.d(this::class.java.name, "Call to 'createContactList' successful")
                        iContacts?.let { callback ->
                            val contactListMapper = Mappers.getMapper(ContactListMapper::class.java)
                            val contactList = contactListMapper.fromContactListDTO(response.body()!!)
                            callback.onCreateContactListSuccess(contactList)
                        }
                    }
                }))
    }

    /**
     * Fetches the address book. Unlike the contact-list calls, it hands the raw
     * AddressBookResponseDTO to the callback without mapping it.
     */
    fun getAddressBook(iContacts: IContacts?) {
        Logger.d(ContactsManagerAPI::class.java.name, "Calling 'getAddressBook'...")
        disposableManager.add(
            contactsService.getAddressBook()
                .subscribeOn(bgScheduler)
                .observeOn(mainThreadScheduler)
                .subscribeWith(object : SessionExpiralAwareObserver<AddressBookResponseDTO>(disposableManager) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.e(this::class.java.name, e, "Call to 'getAddressBook' failed")
                        iContacts?.onGetAddressBookError()
                    }

                    override fun onResponseError(response: retrofit2.Response<AddressBookResponseDTO>) {
                        iContacts?.let { callback ->
                            Logger.e(
                                this::class.java,
                                "Call to 'getAddressBook' unsuccessful with HTTP %s (%s)",
                                response.code(),
                                response.getSafeErrorBody()
                            )
                            callback.onGetAddressBookError()
                        }
                    }

                    override fun onResponseSuccess(response: retrofit2.Response<AddressBookResponseDTO>) {
                        Logger.d(this::class.java.name, "Call to 'getAddressBook' successful")
                        // Retrofit's body() is nullable, so onGetAddressBookSuccess can receive
                        // null even for a successful response.
                        iContacts?.onGetAddressBookSuccess(response.body())
                    }
                }))
    }

    /**
     * Loads one list by its id. This is the only method here that checks the body, so a successful
     * response without one is reported through the error callback.
     */
    fun getContactList(iContacts: IContacts?, contactListId: String) {
        Logger.d(ContactsManagerAPI::class.java.name, "Calling 'getContactList'...")
        disposableManager.add(
            contactsService.getContactList(contactListId)
                .subscribeOn(bgScheduler)
                .observeOn(mainThreadScheduler)
                .subscribeWith(object : SessionExpiralAwareObserver<ContactListResponseDTO>(disposableManager) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.e(this::class.java.name, e, "Call to 'getContactList' failed")
                        iContacts?.onGetContactListError()
                    }

                    override fun onResponseError(response: retrofit2.Response<ContactListResponseDTO>) {
                        iContacts?.let { callback ->
                            Logger.e(
                                this::class.java,
                                "Call to 'getContactList' unsuccessful with HTTP %s (%s)",
                                response.code(),
                                response.getSafeErrorBody()
                            )
                            callback.onGetContactListError()
                        }
                    }

                    override fun onResponseSuccess(response: retrofit2.Response<ContactListResponseDTO>) {
                        Logger.d(this::class.java.name, "Call to 'getContactList' successful")
                        val contactListResponseDTO = response.body()
                        // For example, an HTTP 204 reply has no body, so body() returns null and
                        // control takes the else branch to onGetContactListError.
                        if (contactListResponseDTO != null) {
                            val contactListMapper = Mappers.getMapper(ContactListMapper::class.java)
                            val contactList = contactListMapper.fromContactListDTO(contactListResponseDTO)
                            iContacts?.onGetContactListSuccess(contactList)
                        } else {
                            iContacts?.onGetContactListError()
                        }
                    }
                }))
    }

    /**
     * Sends the modification DTO. Like getAddressBook, it returns the response body unmapped, and
     * that body may be null.
     */
    fun modifyAddressBook(iContacts: IContacts?, addressBookModifyRequestDTO: AddressBookModifyRequestDTO) {
        Logger.d(ContactsManagerAPI::class.java.name, "Calling 'modifyAddressBook'...")
        disposableManager.add(
            contactsService.modifyAddressBook(addressBookModifyRequestDTO)
                .subscribeOn(bgScheduler)
                .observeOn(mainThreadScheduler)
                .subscribeWith(object : SessionExpiralAwareObserver<AddressBookResponseDTO>(disposableManager) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.e(this::class.java.name, e, "Call to 'modifyAddressBook' failed")
                        iContacts?.onModifyAddressBookError()
                    }

                    override fun onResponseError(response: retrofit2.Response<AddressBookResponseDTO>) {
                        iContacts?.let { callback ->
                            Logger.e(
                                this::class.java,
                                "Call to 'modifyAddressBook' unsuccessful with HTTP %s (%s)",
                                response.code(),
                                response.getSafeErrorBody()
                            )
                            callback.onModifyAddressBookError()
                        }
                    }

                    override fun onResponseSuccess(response: retrofit2.Response<AddressBookResponseDTO>) {
                        Logger.d(this::class.java.name, "Call to 'modifyAddressBook' successful")
                        iContacts?.onModifyAddressBookSuccess(response.body())
                    }
                }))
    }

    fun modifyContactList(iContacts: IContacts?, contactListId: String, changes: List<ContactListOperation>) {
        // The operations are wrapped before the call is logged. An empty changes list is still
        // sent as a request, because nothing here checks it.
        val contactListModifyRequestDTO = ContactListModifyRequestDTO(changes)
        Logger.d(ContactsManagerAPI::class.java.name, "Calling 'modifyContactList'...")
        disposableManager.add(
            contactsService.modifyContactList(contactListId, contactListModifyRequestDTO)
                .subscribeOn(bgScheduler)
                .observeOn(mainThreadScheduler)
                .subscribeWith(object : SessionExpiralAwareObserver<ContactListResponseDTO>(disposableManager) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.e(this::class.java.name, e, "Call to 'modifyContactList' failed")
                        iContacts?.onModifyContactListError()
                    }

                    override fun onResponseError(response: retrofit2.Response<ContactListResponseDTO>) {
                        iContacts?.let { callback ->
                            Logger.e(
                                this::class.java,
                                "Call to 'modifyContactList' unsuccessful with HTTP %s (%s)",
                                response.code(),
                                response.getSafeErrorBody()
                            )
                            callback.onModifyContactListError()
                        }
                    }

                    override fun onResponseSuccess(response: retrofit2.Response<ContactListResponseDTO>) {
                        Logger.d(this::class.java.name, "Call to 'modifyContactList' successful")
                        iContacts?.let { callback ->
                            val contactListMapper = Mappers.getMapper(ContactListMapper::class.java)
                            val contactList = contactListMapper.fromContactListDTO(response.body()!!)
                            callback.onModifyContactListSuccess(contactList)
                        }
                    }
                }))
    }

    /**
     * Asks DeviceRepository to point a device at a contact list. This is the only method that
     * bypasses SessionExpiralAwareObserver: plain subscribe lambdas report the outcome, and the
     * throwable is neither logged nor passed on. Note that iContacts comes last in this parameter
     * list.
     */
    fun triggerDeviceContactList(deviceId: String, contactListId: String, iContacts: IContacts?) {
        Logger.d(ContactsManagerAPI::class.java.name, "Calling 'triggerDeviceContactList'...")
        disposableManager.add(
            deviceRepository.updateContactList(deviceId, contactListId)
                .subscribeOn(bgScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ iContacts?.onTriggerDeviceUpdateContactListSuccess() }, { iContacts?.onTriggerDeviceUpdateContactListError() })
        )
    }
}
