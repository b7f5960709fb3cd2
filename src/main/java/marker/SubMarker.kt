/*
 * Memberless marker that extends Marker directly; ExtendedMarker builds on it.
 */
package marker

interface SubMarker : Marker
