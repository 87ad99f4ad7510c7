/*
 * Sprint 77 migration for older stores. Hardware firmware changes from a list of objects, each
 * with a string field, into a plain string list. Prime contacts get a required id field that
 * becomes their primary key. The DynamicRealm is used only for the contact step, and when it is
 * null no custom info is looked up.
 */
package com.ixvoza.smartlife.cache.migration

import com.ixvoza.smartlife.cache.models.RealmHardwareType
import com.ixvoza.smartlife.cache.models.custominfo.RealmCustomInfo
import com.ixvoza.smartlife.cache.models.custominfo.contacts.RealmContactsPrimeContact
import com.ixvoza.smartlife.cache.parsers.toRealmList
import io.realm.DynamicRealm
import io.realm.RealmSchema

@Suppress("DEPRECATION")
fun RealmSchema.checkSprint77DuplicatedValues(oldVersion: Long, realm: DynamicRealm?) {
    if (oldVersion < VERSION_SPRINT_77_DUPLICATED_VALUES) {
        get(RealmHardwareType::class.java.simpleName)?.apply {
            // The old list is moved aside so the new list can take the name firmware while the old
            // values stay readable for the copy. For example, objects holding "1.0" and "1.2"
            // become ["1.0", "1.2"].
            renameField("firmware", "firmware$TEMP_FIELD")
            addRealmListField("firmware", String::class.java)
            transform { obj ->
                obj.setList("firmware", obj.getList("firmware$TEMP_FIELD").map { it.getString("string") }.toRealmList())
            }
            removeField("firmware$TEMP_FIELD")
        }

        val customInfo = if (realm != null) realm.where(RealmCustomInfo::class.java.simpleName)?.findAll() else null
        val primeContact = realm?.where(RealmContactsPrimeContact::class.java.simpleName)?.findAll()
        // All existing prime contact rows are deleted before the id column and its primary key are
        // added.
        realm?.where(RealmContactsPrimeContact::class.java.simpleName)?.findAll()?.deleteAllFromRealm()
        get(RealmContactsPrimeContact::class.java.simpleName)?.apply {
            addField("id", String::class.java)
            setRequiredSafe("id", true)

            // The id is taken from the primary key of the custom info that references this prime contact
            transform { obj ->
                val found = customInfo?.find { info ->
                    primeContact?.any { contact ->
                        info.getObject("primeContact") == contact
                    } ?: false
                }

                val primaryKey: String? = found?.getString("primaryKey")
                obj.setString("id", primaryKey ?: "")
            }

            addPrimaryKey("id")
        }
    }
}

/**
 * Suffix for temporary field names, for example firmware_temp.
 */
const val TEMP_FIELD = "_temp"
