// Stands in for the gaya SDK's file watcher listener and its events.
package com.tencent.gaya.foundation.api.comps.tools.files;

public interface FileEventListener {
    enum Event { CREATE, DELETE, MOVED_FROM, MOVED_TO, MOVE_SELF, DELETE_SELF, CLOSE_WRITE }

    void onCreated(String path);

    void onDeleted(String path);

    void onModify(String path);

    /** The first chance at an event; false leaves it to the per-kind callbacks. */
    default boolean onEvent(Event event, String path) {
        return false;
    }
}
