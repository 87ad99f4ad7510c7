/*
 * Declares an empty Throwable subclass with no message or cause.
 */
package com.ixvoza.smartlife.device

class VideoVerificationException: Throwable()
