package com.ch999.product.data;

/**
 * A demo machine's pictures and videos for the show.
 */
public class ShowPlayResourceBean {
}
