/*
 * Holds the avatar file name and a directory path wrapped in slashes, as compile-time constants.
 */
package com.ixvoza.smartlife.kidswatch.utils

const val FILE_NAME = "child_avatar.jpg"
const val KIDS_WATCH_DIR = "/lalucha/"
