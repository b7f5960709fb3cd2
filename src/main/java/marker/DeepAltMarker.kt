/*
 * Memberless marker that extends AltMarker, so implementations are also AltMarker and Marker.
 */
package marker

interface DeepAltMarker : AltMarker
