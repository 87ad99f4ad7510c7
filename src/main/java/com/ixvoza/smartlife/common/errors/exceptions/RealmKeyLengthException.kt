/*
 * Exception with no message or fields, signalled purely by its type.
 */
package com.ixvoza.smartlife.common.errors.exceptions

class RealmKeyLengthException : Exception()
