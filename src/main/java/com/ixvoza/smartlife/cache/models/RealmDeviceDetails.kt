/*
 * Stores one device as a Realm record keyed by deviceUID and also serializable with kotlinx,
 * holding name, status and link state plus nested Realm objects for custom, transaction, product,
 * link, subscription and hardware details.
 */
package com.ixvoza.smartlife.cache.models

import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Every property has a default so Realm gets its required no-argument constructor, and nested
 * objects start as empty instances rather than null.
 */
@Serializable
open class RealmDeviceDetails(
    @PrimaryKey var deviceUID: String = "",
    var name: String = "",
    var status: String = "",
    var linkStatus: String? = "",
    var statusTimestamp: String = "",
    var customName: String = "",
    var customInfo: RealmCustomInfo? = RealmCustomInfo(),
    var lastTransactionInfo: RealmLastTransactionInfo? = RealmLastTransactionInfo(),
    var productInfo: RealmProductInfo? = RealmProductInfo(),
    var links: RealmLinksDetails? = RealmLinksDetails(),
    var subscriptionInfo: RealmSubscriptionInfo? = RealmSubscriptionInfo(),
    var hardwareTypeSpecificInfo: RealmHardwareTypeSpecificInfo? = RealmHardwareTypeSpecificInfo()

) : RealmObject()
