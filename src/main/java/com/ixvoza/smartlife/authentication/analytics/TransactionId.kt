package com.ixvoza.smartlife.authentication.analytics

import java.util.UUID

// Defaults to a freshly generated random UUID
@JvmInline
value class TransactionId(val value: String = UUID.randomUUID().toString())
