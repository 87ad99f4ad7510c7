/*
 * Joins the names with a comma and a space, so [a, b] becomes "a, b".
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

private object GroupParticipantsJoiner : (List<String>) -> String {
    override fun invoke(group: List<String>): String {
        return group.joinToString()
    }
}
