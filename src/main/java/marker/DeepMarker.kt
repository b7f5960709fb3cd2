/*
 * Memberless marker at the end of the chain Marker, SubMarker, ExtendedMarker.
 */
package marker

interface DeepMarker : ExtendedMarker
