/*
 * Marker that nests Holder.Inner, which extends Marker rather than Holder.
 */
package marker

interface Holder : Marker {

    interface Inner: Marker
}
