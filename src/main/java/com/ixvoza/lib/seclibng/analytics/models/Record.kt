/*
 * Room entity that stores one event string with a time in the events table; id 0 lets Room
 * generate the key.
 */
package com.ixvoza.lib.seclibng.analytics.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
data class Record(var time: Long, val event: String, @PrimaryKey(autoGenerate = true) val id: Long = 0)
