package com.ixvoza.lib.seclibng.common.dp

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * A base interface for a database access object (DAO)
 */
internal interface BaseDao <T> {

    /**
     * Basic database operation insert
     *
     * @param entity entity we want to insert in the database
     * @return id of the entity that was inserted
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: T): Long

    /**
     * Basic database operation delete
     *
     * @param entity entity we want to delete in the database
     */
    @Delete
    suspend fun delete(entity: T)

    /**
     * Basic database operation update
     *
     * @param entity entity we want to update in the database
     */
    @Update
    suspend fun update(entity: T)

}
