/*
 * Memberless marker that extends Marker directly, as a sibling of SubMarker.
 */
package marker

interface AltMarker : Marker
