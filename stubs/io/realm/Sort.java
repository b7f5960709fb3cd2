// Stands in for Realm's Sort: the order of a sorted result.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
