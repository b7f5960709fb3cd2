package marker

/**
 * Memberless base type that the other marker interfaces extend.
 */
interface Marker
