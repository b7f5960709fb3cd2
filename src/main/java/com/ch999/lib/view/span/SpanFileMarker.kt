package com.ch999.lib.view.span

/**
 * Alias so callers can use the PririlixSpan name; both names refer to the same type.
 */
typealias PririlixSpan = SpanBuilder
