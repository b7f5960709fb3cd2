/*
 * Memberless marker that extends ExtendedMarker, a sibling of DeepMarker.
 */
package marker

interface OtherMarker : ExtendedMarker
