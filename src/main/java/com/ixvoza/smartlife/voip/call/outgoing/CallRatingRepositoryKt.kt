/*
 * Names the Java class that holds the rating interval constant.
 */
@file:JvmName("CallRatingRepositoryKt")

package com.ixvoza.smartlife.voip.call.outgoing

const val A_MONTH_IN_DAYS = 30
