/*
 * Provides a shared Material shape whose corners are all rounded at a relative size, so that
 * square views render as circles.
 */
package com.ixvoza.smartlife.designsystem.shape

import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * The fraction 0.5 gives each corner a radius of half the size, for example 24 on a 48-by-48 view.
 */
private const val CIRCLE_CORNER_SIZE = 0.5f

val circleShape = ShapeAppearanceModel
    .builder()
    .setAllCorners(RoundedCornerTreatment())
    .setAllCornerSizes(RelativeCornerSize(CIRCLE_CORNER_SIZE))
    .build()
