/*
 * Marks the SpanBuilder DSL so nested builder lambdas cannot implicitly call outer builders.
 */
package com.ch999.lib.view.span

@DslMarker
annotation class SpanBuilderMarker
