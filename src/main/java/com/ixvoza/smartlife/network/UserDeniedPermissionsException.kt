/*
 * Exception, with no message or cause, for a denied permission request.
 */
package com.ixvoza.smartlife.network

class UserDeniedPermissionsException : Exception()
