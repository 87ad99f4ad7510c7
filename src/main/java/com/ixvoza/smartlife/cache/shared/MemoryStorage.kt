/*
 * Keeps elements in memory as one state-flow snapshot, starting empty; writes run on the IO
 * dispatcher, and readers watch the whole list or one element chosen by a predicate.
 */
package com.ixvoza.smartlife.cache.shared

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class MemoryStorage<E> @Inject constructor(
  private val dispatcherProvider: DispatcherProvider
) : StorageInterface<E> {
  /**
   * StateFlow ignores a value equal to the current one, so writes that change nothing notify no
   * collector.
   */
  private val emitter = MutableStateFlow<StorageData<List<E>>>(StorageData.Empty())

  override fun all(): Flow<StorageData<List<E>>> {
    return emitter.asStateFlow()
  }

  override suspend fun clear() {
    withContext(dispatcherProvider.io()) {
      emitter.emit(StorageData.Empty())
    }
  }

  override fun get(where: (E) -> Boolean): Flow<StorageData<E>> {
    // Applies the lookup to every new snapshot, and distinctUntilChanged keeps equal consecutive
    // results from being re-emitted.
    return emitter.map(findElement(where)).distinctUntilChanged()
  }

  override suspend fun replaceAll(elements: List<E>) {
    withContext(dispatcherProvider.io()) {
      emitter.emit(StorageData.Data(elements))
    }
  }

  override suspend fun replaceOrInsert(element: E, where: (E) -> Boolean) {
    withContext(dispatcherProvider.io()) {
      // update retries its lambda if another write lands first, so the copy below is rebuilt from
      // the newest snapshot each attempt.
      emitter.update { current ->
        val list = current.dataOrDefault(emptyList()).toMutableList()
        StorageData.Data(list.replaceOrInsert(element, where))
      }
    }
  }

  override suspend fun update(element: E, where: (E) -> Boolean) {
    withContext(dispatcherProvider.io()) {
      emitter.update { current ->
        val list = current.dataOrDefault(emptyList()).toMutableList()
        StorageData.Data(list.update(element, where))
      }
    }
  }
}
