package com.ch999.news.model;

/**
 * The news module's set of Realm classes, handed to the Realm configuration at start-up. The
 * news classes that the first commit holds keep nothing in Realm, so the set is empty.
 */
public class NewsModule {
}
