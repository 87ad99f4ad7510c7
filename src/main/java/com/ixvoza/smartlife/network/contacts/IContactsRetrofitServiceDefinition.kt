/*
 * Retrofit interface for the contacts API, resolved against the service's base URL. Each method
 * takes a header map whose entries become request headers. Because the return type wraps Response,
 * any HTTP status arrives as a value, and only transport failures error the Single.
 */
package com.ixvoza.smartlife.network.contacts

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.AddressBookResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.addressbook.modify.AddressBookModifyRequestDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.ContactListResponseDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.create.ContactListCreateRequestDTO
import com.ixvoza.smartlife.network.contacts.dtos.contactlist.modify.ContactListModifyRequestDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface IContactsRetrofitServiceDefinition {

  /**
   * The GET here and the PATCH below use the same path constant, differing only in HTTP method.
   */
  @GET(Paths.ENDPOINT_MY_ADDRESS_BOOK)
  fun getAddressBook(
    @HeaderMap headers: Map<String, String>,
  ): Single<Response<AddressBookResponseDTO>>

  /**
   * The {contact_list_id} segment is filled from contactListId and URL-encoded by Retrofit.
   */
  @GET("contactLists/{contact_list_id}")
  fun getContactList(
    @HeaderMap headers: Map<String, String>,
    @Path(value = "contact_list_id") contactListId: String,
  ): Single<Response<ContactListResponseDTO>>

  @PATCH(Paths.ENDPOINT_MY_ADDRESS_BOOK)
  fun modifyAddressBook(
    @HeaderMap headers: Map<String, String>,
    @Body modifyAddressBookRequestDTO: AddressBookModifyRequestDTO,
  ): Single<Response<AddressBookResponseDTO>>

  /**
   * The body is serialized as the PATCH payload for the list named in the path.
   */
  @PATCH("contactLists/{contact_list_id}")
  fun modifyContactList(
    @HeaderMap headers: Map<String, String>,
    @Path(value = "contact_list_id") contactListId: String,
    @Body contactListModifyRequestDTO: ContactListModifyRequestDTO,
  ): Single<Response<ContactListResponseDTO>>

  /**
   * Posts to the collection path, which has no id segment.
   */
  @POST(Paths.PATH_CONTACT_LISTS)
  fun createContactList(
    @HeaderMap headers: Map<String, String>,
    @Body contactListCreateRequestDTO: ContactListCreateRequestDTO,
  ): Single<Response<ContactListResponseDTO>>
}
