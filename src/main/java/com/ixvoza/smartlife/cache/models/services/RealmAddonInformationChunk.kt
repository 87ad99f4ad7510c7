/*
 * Describes one input field of an add-on as a Realm object, with its key, name, type and quick
 * info.
 */
package com.ixvoza.smartlife.cache.models.services

import io.realm.RealmObject

/**
 * optional is the only non-nullable field and defaults to false; localValidation holds a nested
 * rule or null.
 */
open class RealmAddonInformationChunk(var key: String? = null,
                                      var localValidation: RealmAddonLocalValidation? = null,
                                      var masterKey: String? = null,
                                      var name: String? = null,
                                      var optional: Boolean = false,
                                      var type: String? = null,
                                      var quickInfo: String? = null) :
        RealmObject()
