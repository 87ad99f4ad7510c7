/*
 * Exception carrying only a nullable message, told apart from other failures by its type.
 */
package com.ixvoza.smartlife.kidswatch.chat.webrtc

class NonFatalErrorException(message: String?) : Exception(message)
