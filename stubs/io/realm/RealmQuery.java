// Stands in for Realm's RealmQuery: filters the objects of one class by field value, over the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters eagerly by reading the field through reflection; with no candidates an unknown field
 * name goes unnoticed, whereas Realm rejects it.
 */
public final class RealmQuery<E> {
    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keep(fieldName, value);
    }

    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(candidates);
    }

    private RealmQuery<E> keep(String fieldName, Object value) {
        List<E> kept = new ArrayList<>();
        for (E candidate : candidates) {
            Object fieldValue = RealmResults.fieldValue(candidate, fieldName);
            if (value == null ? fieldValue == null : value.equals(fieldValue)) kept.add(candidate);
        }
        return new RealmQuery<>(kept);
    }
}
