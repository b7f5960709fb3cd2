/*
 * Gathers the level, storage and message logging contracts into the single type LogManager
 * implements.
 */
package com.ch999.lib.log.logger

interface LogFacade : LevelLogger, LogStorage, MessageLogger
