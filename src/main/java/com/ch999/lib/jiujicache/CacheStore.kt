package com.ch999.lib.jiujicache

import pririlix.cache.Cache2
import kvstore.KeyValueStore

/**
 * 合并两个缓存接口的总接口
 */
interface CacheStore : KeyValueStore, Cache2
