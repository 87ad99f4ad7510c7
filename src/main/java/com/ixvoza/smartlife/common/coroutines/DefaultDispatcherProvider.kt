/*
 * Concrete subclass of DispatcherProvider with no constructor arguments or overrides.
 */
package com.ixvoza.smartlife.common.coroutines

class DefaultDispatcherProvider : DispatcherProvider()
