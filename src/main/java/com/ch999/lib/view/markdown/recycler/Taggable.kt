/*
 * Marks an item that carries a changeable tag value.
 */
package com.ch999.lib.view.markdown.recycler

interface Taggable {
    var tag: Any?
}
