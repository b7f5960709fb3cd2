/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ch999.lib.view.searchview;

public final class SearchViewHelper {
}
