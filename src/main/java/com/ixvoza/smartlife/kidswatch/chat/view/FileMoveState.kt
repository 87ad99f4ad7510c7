/*
 * A closed set of states for a file transfer; the finished and failed states carry title and
 * subtitle keys, and success also carries the file.
 */
package com.ixvoza.smartlife.kidswatch.chat.view

import java.io.File

sealed class FileMoveState {
    object Idle : FileMoveState()
    object Downloading : FileMoveState()
    data class Done(val file: File, val titleKey: String, val subtitleKey: String) :
        FileMoveState()

    data class Error(val titleKey: String, val subtitleKey: String) : FileMoveState()
}
