package storage

import kvstore.KeyValueStore

/**
 * A store of strings by key: the key-value store.
 */
typealias StringCache = KeyValueStore
