/*
 * Converts addon service data in two directions: network DTOs into Realm cache models, and cached
 * Realm models into the core AddonService domain types. The DTO-to-Realm path, toRealmServices and
 * its private helpers, mostly keeps values nullable as they arrive. It only parses maxLength from
 * a string and copies the service UID into the card. The Realm-to-domain path, toServices,
 * replaces most missing values with empty strings, default-constructed objects or an UNKNOWN
 * fallback, and resolves button and chunk kinds from their type strings. Each nesting level (card,
 * button, required user info, quick info, section, information chunk, local validation) has its
 * own helper in each direction.
 */
package com.ixvoza.smartlife.addons

import android.util.Base64

import com.ixvoza.smartlife.cache.models.services.RealmAddonButton
import com.ixvoza.smartlife.cache.models.services.RealmAddonCard
import com.ixvoza.smartlife.cache.models.services.RealmAddonImage
import com.ixvoza.smartlife.cache.models.services.RealmAddonInformationChunk
import com.ixvoza.smartlife.cache.models.services.RealmAddonLink
import com.ixvoza.smartlife.cache.models.services.RealmAddonLocalValidation
import com.ixvoza.smartlife.cache.models.services.RealmAddonQuickInfo
import com.ixvoza.smartlife.cache.models.services.RealmAddonRequiredUserInfo
import com.ixvoza.smartlife.cache.models.services.RealmAddonSection
import com.ixvoza.smartlife.cache.models.services.RealmAddonService
import com.ixvoza.smartlife.cache.parsers.toRealmList
import com.ixvoza.smartlife.data.services.core.AddonCard
import com.ixvoza.smartlife.data.services.core.AddonImage
import com.ixvoza.smartlife.data.services.core.AddonInformationChunk
import com.ixvoza.smartlife.data.services.core.AddonInformationChunkType
import com.ixvoza.smartlife.data.services.core.AddonQuickinfo
import com.ixvoza.smartlife.data.services.core.AddonRequiredUserInfo
import com.ixvoza.smartlife.data.services.core.AddonSection
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.settings.products.UIComponent
import com.ixvoza.smartlife.network.addons.dtos.AddonButtonDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonCardDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonImageDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonInformationChunkDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonLinkDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonLocalValidationDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonQuickInfoDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonRequiredUserInfoDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonSectionDTO
import com.ixvoza.smartlife.network.addons.dtos.AddonServiceDTO

import java.nio.charset.Charset
import java.util.Locale

/**
 * The UID is read once so that the same value goes to the service and, with null turned into "",
 * to its card.
 */
fun AddonServiceDTO.toRealmServices(): RealmAddonService {
    val serviceUID = serviceUid
    return RealmAddonService(
        serviceUID,
        links?.toRealmAddonLink(),
        addonCard?.toRealmAddonCard(serviceUID ?: ""),
        description,
        name,
        requiredUserInfo.toRealmRequiredUserInfo(),
        termsAndConditionsUrl,
        requiredFeatureSupport.toRealmList()
    )
}

/**
 * Argument order differs from the Realm constructor: serviceUID is sixth here, and
 * requiredFeatureSupport passes through unconverted.
 */
fun RealmAddonService.toServices() = AddonService(
    links?.toAddonImage() ?: AddonImage(),
    addonCard?.toAddonCard() ?: AddonCard(),
    description.orEmpty(),
    name.orEmpty(),
    requiredUserInfo.toRequiredUserInfo(),
    serviceUID.orEmpty(),
    termsAndConditionsUrl.orEmpty(),
    requiredFeatureSupport
)


/**
 * A link without an image yields an AddonImage with empty accepts and href.
 */
private fun RealmAddonLink.toAddonImage() = AddonImage(
    image?.accepts.orEmpty(),
    image?.href.orEmpty()
)

/**
 * A null buttons list gives an empty list, and a null headline gives "".
 */
private fun RealmAddonCard.toAddonCard() = AddonCard(
    buttons.orEmpty().map(RealmAddonButton::toButtons),
    headline.orEmpty()
)

// The button type is matched case-insensitively against the simple class name of each button kind
private fun RealmAddonButton.toButtons() = type?.let {
    // Each branch keeps the original, not lowercased, type string and copies only the fields its
    // kind uses. For example, "CLICK2CALL" matches Click2Call and keeps phoneNumber but drops url
    // and content. An unmatched type keeps every field in Unknown, while a null type gives
    // Unknown("unknown") with no other data.
    when (it.lowercase(Locale.getDefault())) {
        UIComponent.Button.AddonsServices.Click2Webview::class.java.simpleName.lowercase(Locale.getDefault()) -> UIComponent.Button.AddonsServices.Click2Webview(
            it,
            caption,
            url
        )
        UIComponent.Button.AddonsServices.Click2Call::class.java.simpleName.lowercase(Locale.getDefault()) -> UIComponent.Button.AddonsServices.Click2Call(
            it,
            caption,
            phoneNumber
        )
        UIComponent.Button.AddonsServices.Click2View::class.java.simpleName.lowercase(Locale.getDefault()) -> UIComponent.Button.AddonsServices.Click2View(
            it,
            caption,
            content
        )
        UIComponent.Button.AddonsServices.EditUserInfo::class.java.simpleName.lowercase(Locale.getDefault()) -> UIComponent.Button.AddonsServices.EditUserInfo(
            it,
            caption
        )
        else -> UIComponent.Button.AddonsServices.Unknown(
            it,
            caption,
            url,
            phoneNumber,
            content
        )
    }
} ?: UIComponent.Button.AddonsServices.Unknown("unknown")

/**
 * A null receiver maps to a default AddonRequiredUserInfo rather than null, so callers always get
 * an object.
 */
private fun RealmAddonRequiredUserInfo?.toRequiredUserInfo() =
    this?.let {
        AddonRequiredUserInfo(
            headline = headline.orEmpty(),
            quickinfo = quickinfo?.toQuickInfo() ?: AddonQuickinfo(),
            sections = sections.orEmpty().map { it.toSections() }
        )
    } ?: AddonRequiredUserInfo()

/**
 * Null caption, description or url each become "".
 */
private fun RealmAddonQuickInfo.toQuickInfo() = AddonQuickinfo(
    caption.orEmpty(),
    description.orEmpty(),
    url.orEmpty(),
)

private fun RealmAddonSection.toSections() = AddonSection(
    informationChunks.orEmpty().map { it.toInformationChunks() },
    title.orEmpty()
)

/**
 * Every null string becomes "". The chunk type, pattern and max length are derived below.
 */
private fun RealmAddonInformationChunk.toInformationChunks() = AddonInformationChunk(
    key = key.orEmpty(),
    masterKey = masterKey.orEmpty(),
    name = name.orEmpty(),
    optional = optional,
    type = AddonInformationChunkType.values().firstOrNull {
        // The stored type is uppercased with Locale.ROOT before comparing with enum names, so
        // "abc" matches a constant ABC. A null type becomes "", which no constant name equals, so
        // it ends as UNKNOWN.
        it.name == type?.uppercase(Locale.ROOT).orEmpty()
    } ?: AddonInformationChunkType.UNKNOWN,
    quickInfo = quickInfo.orEmpty(),
    regEx = localValidation?.pattern?.let {
        // The pattern is stored Base64-encoded and decoded here using the platform default
        // charset. Malformed Base64 makes decode throw, which leaves toServices with that
        // exception.
        String(Base64.decode(it, Base64.DEFAULT), Charset.defaultCharset())
    }.orEmpty(),
    maxLength = localValidation?.maxLength ?: -1,
    localValidation = localValidation?.toLocalValidation() ?: AddonInformationChunk.AddonLocalValidation()
)

private fun RealmAddonLocalValidation.toLocalValidation() =
    AddonInformationChunk.AddonLocalValidation(
        contactListTypeId = contactListTypeId.orEmpty()
    )

/**
 * A missing image stays null in the cached link.
 */
private fun AddonLinkDTO.toRealmAddonLink() = RealmAddonLink(
    image?.toRealmAddonImage()
)

/**
 * accepts is kept as it arrives, but a null href is stored as "".
 */
private fun AddonImageDTO.toRealmAddonImage() = RealmAddonImage(
    accepts,
    href.orEmpty()
)

/**
 * serviceUID comes from toRealmServices and is "" when the service has none.
 */
private fun AddonCardDTO.toRealmAddonCard(serviceUID: String) = RealmAddonCard(
    serviceUID,
    buttons?.map { it.toRealmButton() }.toRealmList(),
    headline
)

private fun AddonButtonDTO.toRealmButton() = RealmAddonButton(
    type,
    caption,
    url,
    phoneNumber,
    content
)

/**
 * Unlike the Realm-to-domain side, a null DTO stays null here instead of becoming a default
 * object.
 */
private fun AddonRequiredUserInfoDTO?.toRealmRequiredUserInfo() = this?.let {
    RealmAddonRequiredUserInfo(
        headline,
        quickinfo.toRealmQuickInfo(),
        sections?.map { it.toRealmSection() }.toRealmList()
    )
}

private fun AddonQuickInfoDTO?.toRealmQuickInfo() = this?.let {
    RealmAddonQuickInfo(
        caption,
        description,
        url
    )
}

private fun AddonSectionDTO.toRealmSection() = RealmAddonSection(
    informationChunks?.map { it.toRealmInformationChunks() }.toRealmList(),
    title
)

/**
 * Fields are copied one to one. Only localValidation needs conversion.
 */
private fun AddonInformationChunkDTO.toRealmInformationChunks() = RealmAddonInformationChunk(
    key = key,
    localValidation = localValidation.toRealmLocalValidation(),
    masterKey = masterKey,
    name = name,
    optional = optional,
    type = type,
    quickInfo = quickInfo
)

/**
 * maxLength arrives as a string. For example, "20" stores 20, while "" or "abc" store null, which
 * toInformationChunks later reads as -1.
 */
private fun AddonLocalValidationDTO?.toRealmLocalValidation() = this?.let {
    RealmAddonLocalValidation(
        pattern = pattern,
        maxLength = maxLength?.toIntOrNull(),
        contactListTypeId = contactListTypeId
    )
}
