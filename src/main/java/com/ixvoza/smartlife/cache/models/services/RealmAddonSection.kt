/*
 * Persists a titled section whose information chunks sit in a nullable, ordered Realm list.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmList
import io.realm.RealmObject

open class RealmAddonSection(
        var informationChunks: RealmList<RealmAddonInformationChunk>? = null,
        var title: String? = null,
) : RealmObject()
