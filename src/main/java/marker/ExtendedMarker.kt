/*
 * Memberless marker that extends SubMarker; DeepMarker and OtherMarker both extend it.
 */
package marker

interface ExtendedMarker : SubMarker
