/*
 * Supplies the defaults for InviteQueryParams and the space-joined, uppercased form of a status
 * list.
 */
@file:JvmName("InviteQueryParamsKt")

package com.ixvoza.smartlife.network.sharedevices.dtos

import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO
import java.util.Locale

internal const val INVITE_DEFAULT_COUNT = 200

val INVITE_STATUS_DEFAULT_VALUES = listOf(
    InviteStatusDTO.PENDING,
    InviteStatusDTO.ACCEPTED,
    InviteStatusDTO.REJECTED,
    InviteStatusDTO.EXPIRED
)

/**
 * Joins each status's toString with single spaces, then uppercases the whole string.
 */
fun List<InviteStatusDTO>.toQueryParam() = joinToString(separator = " ").uppercase(Locale.ENGLISH)
