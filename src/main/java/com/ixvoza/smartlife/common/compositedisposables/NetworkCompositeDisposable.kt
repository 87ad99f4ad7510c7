/*
 * The Singleton scope makes one injection component share a single facade and its container.
 */
package com.ixvoza.smartlife.common.compositedisposables

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkCompositeDisposable @Inject constructor() : CompositeDisposableFacade()
