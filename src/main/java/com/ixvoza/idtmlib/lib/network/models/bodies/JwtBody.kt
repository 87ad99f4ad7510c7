/*
 * Request body carrying one private data string, set only through the constructor.
 */
package com.ixvoza.idtmlib.lib.network.models.bodies

internal class JwtBody(private val data: String)
