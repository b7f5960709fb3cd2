/*
 * Null-safe helpers for nullable character sequences. The also-style functions run a block when
 * the receiver is non-empty, or when it is null or empty, and then return the receiver unchanged
 * so calls can chain. The run-style functions return nothing. The rest supply a default or report
 * whether there is content. Each deprecated variant repeats the exact check of the function it
 * points to.
 */
package com.ch999.lib.common.extension

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

inline fun <T : CharSequence?> T.alsoIfNotEmpty(block: (T) -> Unit): T {
    if (this != null && isNotEmpty()) block(this)
    return this
}

inline fun <T : CharSequence?> T.alsoIfNullOrEmpty(block: (T) -> Unit): T {
    if (this == null || this.isEmpty()) block(this)
    return this
}

@Deprecated("use alsoIfNotEmpty instead", ReplaceWith("alsoIfNotEmpty"))
inline fun <T : CharSequence?> T.runIfNotEmpty(block: (T) -> Unit) {
    if (this != null && isNotEmpty()) block(this)
}

@Deprecated("use alsoIfNotEmpty instead", ReplaceWith("alsoIfNotEmpty"))
inline fun <T : CharSequence?> T.alsoIfNotEmptyCompat(block: (T) -> Unit): T {
    if (this != null && isNotEmpty()) block(this)
    return this
}

@Deprecated("use alsoIfNotEmpty instead", ReplaceWith("alsoIfNotEmpty"))
inline fun <T : CharSequence?> T.runIfNotEmptyCompat(block: (T) -> Unit) {
    if (this != null && isNotEmpty()) block(this)
}

/**
 * Returns the receiver itself when it has at least one character. For null or zero-length input
 * the lambda runs, so the default is built only when it is needed.
 */
inline fun <T : CharSequence> T?.orDefaultIfEmpty(defaultValue: () -> T): T {
    if (this == null || this.isEmpty()) return defaultValue()
    return this
}

@Deprecated("use alsoIfNullOrEmpty instead", ReplaceWith("alsoIfNullOrEmpty"))
inline fun <T : CharSequence?> T.alsoIfNullOrEmptyLegacy(block: (T) -> Unit): T {
    if (this == null || this.isEmpty()) block(this)
    return this
}

@Deprecated("use alsoIfNullOrEmpty instead", ReplaceWith("alsoIfNullOrEmpty"))
inline fun <T : CharSequence?> T.runIfNullOrEmpty(block: () -> Unit) {
    if (this == null || this.isEmpty()) block()
}

@OptIn(ExperimentalContracts::class)
inline fun CharSequence?.isNotNullOrEmpty(): Boolean {
    // The contract lets callers smart-cast the receiver to non-null after a true result, which the
    // bare null-and-length check would not provide.
    contract {
        returns(true) implies (this@isNotNullOrEmpty != null)
    }
    return this != null && this.isNotEmpty()
}

/** The text, or the default's text when it is null or empty. */
inline fun String?.ifNullOrEmpty(defaultValue: () -> String): String =
    if (isNullOrEmpty()) defaultValue() else this
