/*
 * Directory and file name of the temporary new bike photo.
 */
package com.ixvoza.smartlife.vbike.passport.images

const val FILE_NAME = "bike_photo.jpg"
const val VBIKE_DIR = "/vbike/"
