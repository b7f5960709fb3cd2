/*
 * Lifecycle state checks on a LifecycleOwner. The when-variants run the block once and
 * synchronously, only if the current state is already at or past the given state; otherwise the
 * block is dropped, not deferred.
 */
package com.ch999.lib.common.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.isResumed(): Boolean = isAtLeast(Lifecycle.State.RESUMED)

fun LifecycleOwner.isAtLeast(state: Lifecycle.State): Boolean {
    val atLeast = lifecycle.currentState.isAtLeast(state)
    return atLeast
}

fun LifecycleOwner.whenResumed(block: () -> Unit) = whenAtLeast(Lifecycle.State.RESUMED, block)

fun LifecycleOwner.whenAtLeast(state: Lifecycle.State, block: () -> Unit) {
    if (isAtLeast(state)) block()
}
