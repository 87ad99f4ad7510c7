/*
 * Converts addon data between three forms: network DTOs become Realm cache objects, Realm cache
 * objects become domain models, and domain information chunks go back either into the cache as
 * JSON strings or out as DTOs to send. Information chunks are cached as a list of JSON strings,
 * one per chunk. toRealmInformationChunk writes that format and toUserInfo reads it, so the key
 * constants must stay in step on both sides. A null receiver mostly yields a default object filled
 * with empty strings rather than null. In the Realm direction, links and the price plan can stay
 * null, and the top-level addonUID is copied into the nested Realm objects.
 */
package com.ixvoza.smartlife.addons

import com.ixvoza.smartlife.cache.models.RealmAddonServicePricePlan
import com.ixvoza.smartlife.cache.models.RealmAddonSubscriptionInfo
import com.ixvoza.smartlife.cache.models.RealmMyAddon
import com.ixvoza.smartlife.cache.models.RealmMyAddonLinks
import com.ixvoza.smartlife.cache.models.RealmUpdateAddon
import com.ixvoza.smartlife.cache.models.RealmUserInfo
import com.ixvoza.smartlife.cache.parsers.toRealmList
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.addons.core.AddonPricePlanInfo
import com.ixvoza.smartlife.data.addons.core.AddonSubscriptionInfo
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.InformationChunkValue
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.addons.core.MyAddonsLinks
import com.ixvoza.smartlife.data.addons.core.NumberInfo
import com.ixvoza.smartlife.data.addons.core.UpdateAddon
import com.ixvoza.smartlife.data.addons.core.UserInfo
import com.ixvoza.smartlife.data.services.core.AddonInformationChunk
import com.ixvoza.smartlife.data.services.core.AddonInformationChunkType
import com.ixvoza.smartlife.devicedetails.toLastTransactionInfo
import com.ixvoza.smartlife.devicedetails.toRealCustomImageDetails
import com.ixvoza.smartlife.devicedetails.toRealmLastTransactionInfo
import com.ixvoza.smartlife.devicedetails.toRealmUpdateAddon
import com.ixvoza.smartlife.network.addons.dtos.AddonServicePricePlanDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonSubscriptionInfoDTO
import com.ixvoza.smartlife.network.addons.dtos.InformationChunkDTO
import com.ixvoza.smartlife.network.addons.dtos.InformationChunkValueDTO
import com.ixvoza.smartlife.network.addons.dtos.MyAddonDTO
import com.ixvoza.smartlife.network.addons.dtos.MyAddonLinksDTO
import com.ixvoza.smartlife.network.addons.dtos.UserInfoDTO

import io.realm.RealmList

import org.json.JSONObject

/**
 * JSON keys for one cached chunk string, shaped like {"key":k,"value":v}, where v is a plain
 * string, an object holding "phone_number" and an optional "numberInfo" object, or an object
 * holding "street_address".
 */
const val INFORMATION_CHUNK_KEY = "key"
const val INFORMATION_CHUNK_VALUE = "value"
const val INFORMATION_CHUNK_PHONE_NUMBER = "phone_number"
const val INFORMATION_CHUNK_NUMBER_INFO = "numberInfo"
const val INFORMATION_CHUNK_COUNTRY_CODE = "countryCode"
const val INFORMATION_CHUNK_NUMBER_REGION = "numberRegion"
const val INFORMATION_CHUNK_NUMBER_TYPE = "numberType"
const val INFORMATION_CHUNK_E164FORMAT = "E164Format"
private const val INFORMATION_CHUNK_STREET_ADDRESS = "street_address"

/**
 * A null receiver gives a default UserInfo. Otherwise each cached string is parsed on its own into
 * one chunk, so the result has exactly as many chunks as the stored list, placeholders included.
 */
private fun RealmUserInfo?.toUserInfo(): UserInfo {
    val userInfo = UserInfo()
    if (this != null) {
        userInfo.submittedToServicePartnerTimestamp = this.submittedToServicePartnerTimestamp
        // A null stored list gives an empty list. A malformed string, or one without "key", makes
        // the JSONObject constructor or getString throw, and that aborts the whole conversion
        // rather than skipping the entry.
        userInfo.informationChunks = this.informationChunks?.map { informationChunk ->
            if (informationChunk.isNotEmpty()) {
                val jsonInformationChunk = JSONObject(informationChunk)
                val infokey = jsonInformationChunk.getString(INFORMATION_CHUNK_KEY)
                if (jsonInformationChunk.has(INFORMATION_CHUNK_VALUE)) {
                    val infoValue = jsonInformationChunk.get(INFORMATION_CHUNK_VALUE)
                    // return@map hands this chunk back from the lambda. When "value" is absent,
                    // control falls past this block to the placeholder below.
                    return@map if (infoValue is JSONObject) {
                        getInformationChunkFromJsonObject(infoValue, infokey)
                    } else if (infoValue is String) {
                        InformationChunk.GenericInformationChunk(
                            key = infokey,
                            fillKey = infokey,
                            value = infoValue
                        )
                    } else {
                        // Values that are neither an object nor a string, such as a number, an
                        // array or JSON null, keep their key but carry an unknown value.
                        Logger.d("There was a format that was not recognized...")
                        InformationChunk.ComposedInformationChunk(
                            key = infokey,
                            fillKey = infokey,
                            value = InformationChunkValue.UnknownInformationChunk
                        )
                    }
                }
            }
            // empty entries and entries without a value both end up here
            Logger.d("Information chunk was empty ...")
            InformationChunk.GenericInformationChunk("", "", "")
        }?.toList() ?: listOf()
    }
    return userInfo
}

/**
 * "phone_number" and "street_address" are the recognised shapes. Any other object becomes an UnknownInformationChunk
 * under the same key.
 */
private fun getInformationChunkFromJsonObject(
    infoValueObject: JSONObject,
    infokey: String
): InformationChunk {
    // since we only have at the moment only phone number proceed
    // we will have to chech it here
    return if (infoValueObject.has(INFORMATION_CHUNK_PHONE_NUMBER)) {
        // "phone_number" is checked first, so an object holding both it and "street_address" is
        // read as a phone number and the address is ignored.
        val phoneNumber = infoValueObject.getString(INFORMATION_CHUNK_PHONE_NUMBER)
        val numberInfo = getNumberInfo(infoValueObject)
        InformationChunk.ComposedInformationChunk(
            key = infokey,
            fillKey = infokey,
            value = InformationChunkValue.PhoneNumberInformationChunk(
                phoneNumber = phoneNumber,
                numberInfo = numberInfo
            )
        )
    } else if (infoValueObject.has(INFORMATION_CHUNK_STREET_ADDRESS)) {
        InformationChunk.ComposedInformationChunk(
            key = infokey,
            fillKey = infokey,
            value = InformationChunkValue.AddressInformationChunk(
                streetAddress = infoValueObject.getString(INFORMATION_CHUNK_STREET_ADDRESS)
            )
        )
    } else {
        InformationChunk.ComposedInformationChunk(
            key = infokey,
            fillKey = infokey,
            value = InformationChunkValue.UnknownInformationChunk
        )
    }
}

/**
 * If there is no "numberInfo" block, the result is a default NumberInfo. Inside the block each
 * missing field becomes "", so {"numberInfo":{"countryCode":"x"}} leaves region, type and E164
 * empty.
 */
private fun getNumberInfo(infoValueObject: JSONObject): NumberInfo {
    val numberInfo = NumberInfo()
    if (infoValueObject.has(INFORMATION_CHUNK_NUMBER_INFO)) {
        // getJSONObject throws if "numberInfo" is present but is not a JSON object.
        val numberInfoJson = infoValueObject.getJSONObject(INFORMATION_CHUNK_NUMBER_INFO)
        numberInfo.contryCode = if(numberInfoJson.has(INFORMATION_CHUNK_COUNTRY_CODE)){
            numberInfoJson.getString(INFORMATION_CHUNK_COUNTRY_CODE)
        }else{
            ""
        }
        numberInfo.numberRegion = if(numberInfoJson.has(INFORMATION_CHUNK_NUMBER_REGION)){
            numberInfoJson.getString(INFORMATION_CHUNK_NUMBER_REGION)
        } else{
            ""
        }
        numberInfo.numberType = if(numberInfoJson.has(INFORMATION_CHUNK_NUMBER_TYPE)) {
            numberInfoJson.getString(INFORMATION_CHUNK_NUMBER_TYPE)
        } else{
            ""
        }
        numberInfo.e164Format = if(numberInfoJson.has(INFORMATION_CHUNK_E164FORMAT)){
            numberInfoJson.getString(INFORMATION_CHUNK_E164FORMAT)
        } else{
            ""
        }

    }
    return numberInfo
}

/**
 * Builds a chunk from a typed service chunk and a filled-in value. The service chunk's own key is
 * passed first and the supplied key second, and keyValue becomes the content.
 */
fun toInformationChunk(
    informationChunk: AddonInformationChunk,
    key: String,
    keyValue: String
): InformationChunk {
    // Only ADDRESS and TEL produce composed chunks. Every other type, including any added later,
    // falls to the generic branch.
    return when (informationChunk.type) {
        AddonInformationChunkType.ADDRESS -> {
            InformationChunk.ComposedInformationChunk(
                informationChunk.key,
                key,
                InformationChunkValue.AddressInformationChunk(streetAddress = keyValue)
            )
        }
        AddonInformationChunkType.TEL -> {
            // No number info is passed, so the phone chunk holds whatever default NumberInfo it
            // constructs.
            InformationChunk.ComposedInformationChunk(
                informationChunk.key,
                key,
                InformationChunkValue.PhoneNumberInformationChunk(phoneNumber = keyValue)
            )
        }
        else -> {
            InformationChunk.GenericInformationChunk(
                informationChunk.key,
                key,
                keyValue
            )
        }
    }
}

/**
 * Inverse of toUserInfo: each chunk becomes one JSON string in the RealmList, and a null list
 * gives an empty RealmList. Only phone-number and address composed chunks get a "value" entry.
 * Unknown composed chunks are stored with "key" alone, so they read back as
 * GenericInformationChunk("", "", "").
 */
fun List<InformationChunk>?.toRealmInformationChunk(): RealmList<String> {
    // Output order matches input order, one string per chunk.
    val realmList = RealmList<String>()
    this?.forEach { informationChunk ->
        val informationObject = JSONObject()
        when (informationChunk) {
            is InformationChunk.ComposedInformationChunk -> {
                // Only the key is written, not fillKey. toUserInfo sets fillKey equal to key when
                // reading back, so a chunk whose fillKey differs comes back with fillKey = key.
                informationObject.put(INFORMATION_CHUNK_KEY, informationChunk.key)
                val originalValueObject = informationChunk.value
                // only phone numbers and addresses carry a value object
                when (originalValueObject) {
                    is InformationChunkValue.PhoneNumberInformationChunk -> {
                        val phoneNumberObject = JSONObject()
                        // get the phone portion and put it into object

                        phoneNumberObject.put(
                            INFORMATION_CHUNK_PHONE_NUMBER,
                            originalValueObject.phoneNumber
                        )
                        // get the number info part and add it to the parent object
                        val numberInfoObject = JSONObject()
                        // All four numberInfo fields are written even when they are empty, so
                        // getNumberInfo reads back the same strings instead of defaults.
                        numberInfoObject.put(
                            INFORMATION_CHUNK_COUNTRY_CODE,
                            originalValueObject.numberInfo.contryCode
                        )
                        numberInfoObject.put(
                            INFORMATION_CHUNK_NUMBER_REGION,
                            originalValueObject.numberInfo.numberRegion
                        )
                        numberInfoObject.put(
                            INFORMATION_CHUNK_NUMBER_TYPE,
                            originalValueObject.numberInfo.numberType
                        )
                        numberInfoObject.put(
                            INFORMATION_CHUNK_E164FORMAT,
                            originalValueObject.numberInfo.e164Format
                        )

                        phoneNumberObject.put(
                            INFORMATION_CHUNK_NUMBER_INFO,
                            numberInfoObject
                        )
                        informationObject.put(INFORMATION_CHUNK_VALUE, phoneNumberObject)
                    }
                    is InformationChunkValue.AddressInformationChunk -> {
                        val addressObject = JSONObject()
                        addressObject.put(
                            INFORMATION_CHUNK_STREET_ADDRESS,
                            originalValueObject.streetAddress
                        )
                        informationObject.put(INFORMATION_CHUNK_VALUE, addressObject)
                    }
                    else -> {}
                }
            }
            is InformationChunk.GenericInformationChunk -> {
                // A generic value is stored as a plain string, which toUserInfo's String branch
                // turns back into a GenericInformationChunk. The empty placeholder ("", "", "")
                // survives a round trip unchanged.
                informationObject.put(INFORMATION_CHUNK_KEY, informationChunk.key)
                informationObject.put(INFORMATION_CHUNK_VALUE, informationChunk.value)
            }
        }
        // to later get the objects correctly
        realmList.add(informationObject.toString())
    }
    return realmList
}

/**
 * A null receiver gives empty timestamps and a default price plan, so callers never see null here.
 */
private fun RealmAddonSubscriptionInfo?.toSubscriptionInfo(): AddonSubscriptionInfo {
    val subscriptionInfo = AddonSubscriptionInfo()
    subscriptionInfo.subscriptionStartTimestamp = this?.subscriptionStartTimestamp ?: ""
    subscriptionInfo.subscriptionEndTimestamp = this?.subscriptionEndTimestamp ?: ""
    // A null plan in the cache, which toRealmSubscriptionInfo stores when the DTO has none,
    // becomes a default AddonPricePlanInfo.
    subscriptionInfo.servicePricePlan = this?.servicePricePlan?.toServicePricePlan() ?: AddonPricePlanInfo()
    return subscriptionInfo
}

/**
 * A null receiver or a null updateAddon list gives an empty updateAddon list. Otherwise each
 * cached entry is converted in order.
 */
fun RealmMyAddonLinks?.toLinks(): MyAddonsLinks {
    val links = MyAddonsLinks()
    if (this != null) {
        links.updateAddon = this.updateAddon?.map { updateAddonElement ->
            updateAddonElement.toUpdateAddon()
        }.orEmpty()
    }
    return links
}

/**
 * A null element becomes a default UpdateAddon, so the list keeps its length.
 */
private fun RealmUpdateAddon?.toUpdateAddon(): UpdateAddon {
    val updateAddon = UpdateAddon()
    if (this != null) {
        updateAddon.accepts = this.accepts
        updateAddon.href = this.href
        updateAddon.method = this.method
        updateAddon.name = this.name
        updateAddon.schemaUrl = this.schemaUrl
    }
    return updateAddon
}

/**
 * Each missing text field becomes "" and a null receiver gives an all-empty plan.
 */
private fun RealmAddonServicePricePlan?.toServicePricePlan(): AddonPricePlanInfo {
    val servicePricePlanInfo = AddonPricePlanInfo()
    servicePricePlanInfo.commercialName = this?.commercialName ?: ""
    servicePricePlanInfo.pricing = this?.pricing ?: ""
    servicePricePlanInfo.recurrency = this?.recurrency ?: ""
    servicePricePlanInfo.termsAndConditionsSummary = this?.termsAndConditionsSummary ?: ""
    return servicePricePlanInfo
}

/**
 * A null receiver gives a default MyAddon. Nested null parts are handled by the called converters,
 * which return defaults.
 */
fun RealmMyAddon?.toMyAddon(): MyAddon {
    val myAddon = MyAddon()
    if (this != null) {
        myAddon.addonUID = this.addonUID
        myAddon.deviceUID = this.deviceUID
        myAddon.lastTransactionInfo = this.lastTransactionInfo.toLastTransactionInfo()
        myAddon.serviceUID = this.serviceUID
        // The stored status is matched to an enum name ignoring case, so "foo" matches a constant
        // named FOO. A status that matches no name, including "", becomes UNKNOWN.
        myAddon.status = com.ixvoza.smartlife.data.addons.core.MyAddon.MyAddonStatus.values().firstOrNull { status ->
            status.name.equals(
                this.status,
                true
            )
        } ?: com.ixvoza.smartlife.data.addons.core.MyAddon.MyAddonStatus.UNKNOWN
        // Both null links and links with no updates produce an empty MyAddonsLinks.
        myAddon.link = this.links?.toLinks() ?: MyAddonsLinks()
        myAddon.userInfo = this.userInfo.toUserInfo()
        myAddon.subscriptionInfo = this.subscriptionInfo.toSubscriptionInfo()
    }
    return myAddon
}

/**
 * A null DTO gives an empty RealmMyAddon with no nested objects. Null text fields become "".
 */
fun MyAddonDTO?.toRealmMyAddon(): RealmMyAddon {
    val realmMyAddon = RealmMyAddon()
    if (this != null) {
        // addonUID must be assigned before userInfo and subscriptionInfo, because those converters
        // read realmMyAddon.addonUID, already defaulted to "", to tag the nested records.
        realmMyAddon.addonUID = this.addonUID ?: ""
        realmMyAddon.deviceUID = this.deviceUID ?: ""
        realmMyAddon.lastTransactionInfo = this.lastTransactionInfo.toRealmLastTransactionInfo()
        realmMyAddon.serviceUID = this.serviceUID ?: ""
        realmMyAddon.status = this.status ?: ""
        val myAddonLinks = this.links
        // Unlike userInfo and subscriptionInfo, links stay null when the DTO has none. toMyAddon
        // then substitutes an empty MyAddonsLinks.
        realmMyAddon.links = if (myAddonLinks != null) {
            myAddonLinks.toRealmMyAddonLinks(this.addonUID ?: "")
        } else {
            null
        }
        // For a null DTO user info, toRealmUserInfo returns an object whose addonUID is never set.
        // The subscription converter, by contrast, sets addonUID even for a null DTO.
        realmMyAddon.userInfo = this.userInfo.toRealmUserInfo(realmMyAddon.addonUID)
        realmMyAddon.subscriptionInfo = this.subscriptionInfo.toRealmSubscriptionInfo(realmMyAddon.addonUID)
    }
    return realmMyAddon
}

private fun UserInfoDTO?.toRealmUserInfo(addonUID: String): RealmUserInfo {
    val userInfo = RealmUserInfo()
    if (this != null) {
        userInfo.addonUID = addonUID
        userInfo.submittedToServicePartnerTimestamp = this.submittedToServicePartnerTimestamp
            ?: ""
        // The chunk strings are copied through toRealmList, and a null list becomes an empty
        // RealmList. toUserInfo later expects each entry to be a JSON string or empty.
        userInfo.informationChunks = this.informationChunks?.let { informationChunks ->
            informationChunks.toRealmList()
        } ?: RealmList()
    }
    return userInfo
}

private fun AddonSubscriptionInfoDTO?.toRealmSubscriptionInfo(addonUID: String): RealmAddonSubscriptionInfo {
    val realmAddonSubscriptionInfo = RealmAddonSubscriptionInfo()
    realmAddonSubscriptionInfo.addonUID = addonUID
    realmAddonSubscriptionInfo.subscriptionStartTimestamp = this?.subscriptionStartTimestamp ?: ""
    realmAddonSubscriptionInfo.subscriptionEndTimestamp = this?.subscriptionEndTimestamp ?: ""
    // Reached only through a safe call, so a missing DTO plan leaves servicePricePlan null in the
    // cache rather than an empty plan.
    realmAddonSubscriptionInfo.servicePricePlan = this?.servicePricePlan?.toRealmServicePricePlan(addonUID)
    return realmAddonSubscriptionInfo
}

/**
 * Every field gets a non-null value, with "" for each missing text and the parent's addonUID
 * attached.
 */
private fun AddonServicePricePlanDTO?.toRealmServicePricePlan(addonUID: String): RealmAddonServicePricePlan {
    val realmAddonServicePricePlan = RealmAddonServicePricePlan()
    realmAddonServicePricePlan.addonUID = addonUID
    realmAddonServicePricePlan.commercialName = this?.commercialName ?: ""
    realmAddonServicePricePlan.pricing = this?.pricing ?: ""
    realmAddonServicePricePlan.recurrency = this?.recurrency ?: ""
    realmAddonServicePricePlan.termsAndConditionsSummary = this?.termsAndConditionsSummary ?: ""
    return realmAddonServicePricePlan
}

/**
 * A null receiver gives an empty object whose addonUID is not assigned. Otherwise the parent's
 * addonUID tags it, and each update link is converted in order.
 */
fun MyAddonLinksDTO?.toRealmMyAddonLinks(addonUID: String): RealmMyAddonLinks {
    val realmMyAddonLinks = RealmMyAddonLinks()
    if (this != null) {
        realmMyAddonLinks.addonUID = addonUID
        realmMyAddonLinks.self = this.self.toRealCustomImageDetails()
        // A null updateAddon list is stored as an empty RealmList, which toLinks reads back as an
        // empty list.
        realmMyAddonLinks.updateAddon = this.updateAddon?.let { updateAddons ->
            updateAddons.map { updateAddon ->
                updateAddon.toRealmUpdateAddon()
            }.toRealmList() ?: RealmList()
        } ?: RealmList()
    }
    return realmMyAddonLinks
}

/**
 * Appends to the caller's list only chunks that have content to send, and returns nothing. A chunk
 * that is skipped leaves the list unchanged.
 */
fun toInformationChunkDTO(informationChunk: InformationChunk, listOfSendingObjects: ArrayList<InformationChunkDTO>) {
    when (informationChunk) {
        is InformationChunk.ComposedInformationChunk -> {
            val commonInformationChunkObject = informationChunk
            // The key sent is the chunk's key. fillKey is not part of the outgoing DTO.
            when (val originalValueObject = informationChunk.value) {
                is InformationChunkValue.PhoneNumberInformationChunk -> {
                    // Only the phone number itself is sent, and its NumberInfo is dropped. An
                    // empty number is not sent at all.
                    if (originalValueObject.phoneNumber.isNotEmpty()) {
                        val info = InformationChunkDTO.ComposedInformationChunkDTO(
                            key = commonInformationChunkObject.key,
                            value = InformationChunkValueDTO.PhoneNumberInformationChunkDTO(
                                originalValueObject.phoneNumber
                            )
                        )
                        listOfSendingObjects.add(info)
                    }
                }
                is InformationChunkValue.AddressInformationChunk -> {
                    // An empty street address is skipped, like an empty phone number.
                    if (originalValueObject.streetAddress.isNotEmpty()) {
                        val info = InformationChunkDTO.ComposedInformationChunkDTO(
                            key = commonInformationChunkObject.key,
                            value = InformationChunkValueDTO.AddressInformationChunkDTO(
                                originalValueObject.streetAddress
                            )
                        )
                        listOfSendingObjects.add(info)
                    }
                }
                else -> {}
            }
        }
        is InformationChunk.GenericInformationChunk -> {
            // A generic chunk with an empty value, such as the placeholder made for empty cache
            // entries, is not sent.
            if (informationChunk.value.isNotEmpty()) {
                val info = InformationChunkDTO.GenericInformationChunkDTO(
                    key = informationChunk.key,
                    value = informationChunk.value
                )
                listOfSendingObjects.add(info)
            }
        }
    }
}
