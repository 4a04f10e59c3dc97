/*
 * In-memory map from string keys to any values, kept until removed or cleared, backing
 * BaseRepository's cache helpers.
 */
package com.p97.base

class Cache{
  private val cache: MutableMap<String, Any> = mutableMapOf()

  suspend fun <T> getCached(key: String): T? {
    return cache[key] as? T
  }

  fun setCached(key: String, value: Any) {
    cache.put(key, value)
  }
  suspend fun <T : Any> cached(key: String, block: suspend () -> T): T {
    // A stored value is returned without running block; otherwise block's result is stored first.
    return (cache[key] ?: block().also { cache[key] = it }) as T
  }

  fun cleanCacheEntry(key: String) {
    cache.remove(key)
  }

  fun cleanCache() {
    cache.clear()
  }
}
