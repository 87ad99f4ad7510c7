/*
 * Keeps an observable list of the files in the attachments folder and empties that folder when the
 * user logs out. On creation it lists the folder once into files, then subscribes to login status
 * updates. A logged-out status launches deletion on the shared scope, which removes each file and
 * publishes an empty list. The list does not follow the disk, so callers must call refresh after
 * writing or removing files.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import android.annotation.SuppressLint
import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.LoginStatus
import com.ixvoza.smartlife.common.dagger.ApplicationScoped
import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
@ExperimentalCoroutinesApi
class MessageAttachmentsFileCache @Inject constructor(
  private val localFolderProvider: MessageAttachmentsLocalFolderProvider,
  private val authenticationManager: AuthenticationManager,
  @ApplicationScoped private val coroutineScope: CoroutineScope
) {

  /**
   * Holds an empty list until the first refresh in init finishes, so early collectors see no
   * files.
   */
  private val _files = MutableStateFlow<List<File>>(emptyList())
  val files: StateFlow<List<File>> = _files

  init {
    coroutineScope.launch {
      refresh()
      observeLoginState()
    }
  }

  @SuppressLint("CheckResult")
  private fun observeLoginState() {
    authenticationManager
      .loginStatusUpdates
      .observeOn(Schedulers.io())
      .subscribe(
        { onLoginStatusUpdate(it) },
        { Logger.e("MessageAttachmentsFileCache authenticationManager loginStatusUpdates error ${it.localizedMessage}") }
      )
  }


  private fun onLoginStatusUpdate(loginStatus: LoginStatus) {
    // Only a logged-out status acts; a login leaves the folder and the list as they are.
    if (loginStatus.isLoggedOut()) {
      coroutineScope.launch { deleteFiles() }
    }
  }

  suspend fun refresh() {
    _files.emit(listFiles())
  }

  private fun listFiles(): List<File> {
    // listFiles gives null when the folder is missing or unreadable, which becomes an empty list;
    // subfolders are listed along with files.
    return localFolderProvider.provide().listFiles()?.toList() ?: emptyList()
  }

  private suspend fun deleteFiles() {
    listFiles().forEach {
      it.delete()
      Logger.d("File ${it.absolutePath} successfully delete")
    }
    _files.emit(emptyList())
  }
}
