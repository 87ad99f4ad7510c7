/*
 * Describes an image to show, either a drawable resource or a URL, each carrying an optional
 * background colour value and a small-icon flag that both count toward equality.
 */
package com.ixvoza.smartlife.data.devicedetails.core

import androidx.annotation.DrawableRes

sealed class Image(
    val background: Int?,
    val smallIconSize: Boolean?) {

    /**
     * smallSize defaults to false here, although the base field itself allows null.
     */
    class ImageResource(
        @DrawableRes val resource: Int,
        background: Int? = null,
        smallSize: Boolean? = false) : Image(background, smallSize) {

        /**
         * The background is left out of this text even though equals compares it.
         */
        override fun toString() = "ImageResource(resource=$resource, smallIconSize=$smallIconSize)"

        /**
         * Every instance returns the same class-based hash, so equal objects always agree, but all
         * ImageResource values fall into one hash bucket.
         */
        override fun hashCode() = ImageResource::class.java.hashCode()

        override fun equals(other: Any?) = other is ImageResource &&
                background == other.background &&
                resource == other.resource &&
                smallIconSize == other.smallIconSize

    }

    class ImageUrl(
        val url: String,
        background: Int? = null,
        smallSize: Boolean? = false) : Image(background, smallSize) {

        override fun toString() = "ImageUrl(url='$url', smallIconSize=$smallIconSize)"

        /**
         * Same constant-per-class hash as ImageResource.
         */
        override fun hashCode() = ImageUrl::class.java.hashCode()

        override fun equals(other: Any?) = other is ImageUrl &&
                background == other.background &&
                url == other.url &&
                smallIconSize == other.smallIconSize

    }
}
