package core

/**
 * The lock that log writers hold (on this class) so that whole messages don't interleave.
 */
object LogLock
