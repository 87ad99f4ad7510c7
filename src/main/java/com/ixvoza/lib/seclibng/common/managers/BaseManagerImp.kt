package com.ixvoza.lib.seclibng.common.managers

import com.ixvoza.lib.seclibng.common.interfaces.BaseManager
import com.ixvoza.lib.seclibng.common.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager

/**
 * Proxy to redirect all the functionalities of all the managers
 */
class BaseManagerImp(
    private val storageManager: StorageManager,
    private val networkManager: NetworkManager
) : StorageManager by storageManager,
    NetworkManager by networkManager,
    BaseManager
