/*
 * Implemented by activities that expose a Loader for action bar setup.
 */
package com.ixvoza.smartlife.appfoundation.utils

import com.ixvoza.smartlife.designsystem.components.loader.Loader

interface LoaderProvider {
    val loader: Loader
}
