/*
 * Exposes the contacts endpoints as RxJava Singles on top of BaseService, which is built with the
 * contacts base URL and trust-on-first-use certificate pinning. Each public method passes the same
 * request type and options to buildResponse and supplies a lambda that calls the matching Retrofit
 * method. The value handed to that lambda is passed on as the request's header map. Callers get
 * the raw Retrofit Response, so they must check its status themselves.
 */
package com.ixvoza.smartlife.network.contacts

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify.AddressBookModifyRequestDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactListResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.create.ContactListCreateRequestDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify.ContactListModifyRequestDTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

/**
 * The injected dependencies are forwarded to BaseService, which owns the Retrofit `api` instance
 * used by every method below.
 */
class ContactsService
@Inject
constructor(
  httpClientFactory: HttpClientFactory,
  networkConfiguration: NetworkConfiguration,
  authenticationObservableProvider: IAuthenticationObservableProvider,
  errorListener: INetworkErrorListener,
  securePreferences: SecurePreferences,
) :
  BaseService<IContactsRetrofitServiceDefinition>(
    IContactsRetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
      baseUrl = networkConfiguration.contactsBaseUrl,
      certificatePinningConfiguration =
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl),
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences,
  ) {

  // A single default-constructed Options instance is shared by all five calls, so changing it
  // changes the behaviour of every contacts request.
  private val options = BaseService.Options()

  // Fetches the caller's address book; the lambda forwards the headers from buildResponse
  // unchanged.
  fun getAddressBook(): Single<Response<AddressBookResponseDTO>> {
    return buildResponse(
      requestType = RequestType.CONTACTS,
      options = options,
    ) { identifier ->
      api.getAddressBook(identifier)
    }
  }

  // Fetches one contact list; contactListId is substituted into the request path by Retrofit.
  fun getContactList(contactListId: String): Single<Response<ContactListResponseDTO>> {
    return buildResponse(
      requestType = RequestType.CONTACTS,
      options = options,
    ) { identifier ->
      api.getContactList(identifier, contactListId)
    }
  }

  // Sends a PATCH with the given body to the same address-book path that getAddressBook reads, and
  // returns the updated address book.
  fun modifyAddressBook(
    modifyAddressBookRequestDTO: AddressBookModifyRequestDTO,
  ): Single<Response<AddressBookResponseDTO>> {
    return buildResponse(
      requestType = RequestType.CONTACTS,
      options = options,
    ) { identifier ->
      api.modifyAddressBook(identifier, modifyAddressBookRequestDTO)
    }
  }

  // Patches the contact list identified by contactListId and returns the list as the server
  // reports it after the change.
  fun modifyContactList(
    contactListId: String,
    contactListModifyRequestDTO: ContactListModifyRequestDTO,
  ): Single<Response<ContactListResponseDTO>> {
    return buildResponse(
      requestType = RequestType.CONTACTS,
      options = options,
    ) { identifier ->
      api.modifyContactList(identifier, contactListId, contactListModifyRequestDTO)
    }
  }

  // Creates a contact list from the request body via POST; the new list's id comes back in the
  // response, not from the caller.
  fun createContactList(
    contactListCreateRequestDTO: ContactListCreateRequestDTO,
  ): Single<Response<ContactListResponseDTO>> {
    return buildResponse(
      requestType = RequestType.CONTACTS,
      options = options,
    ) { identifier ->
      api.createContactList(identifier, contactListCreateRequestDTO)
    }
  }
}
