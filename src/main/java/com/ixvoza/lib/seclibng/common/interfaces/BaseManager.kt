package com.ixvoza.lib.seclibng.common.interfaces

/**
 * The single handle every component gets in start(). It joins the storage of this SecLib instance
 * with its network access, so one object can be passed wherever either manager is expected.
 */
interface BaseManager : StorageManager, NetworkManager
