/*
 * Integer codes for list, grid and detail product display modes.
 */
package com.ch999.product;

public class ProductViewModes {
    public static final int LIST_MODE = 0;
    public static final int GRID_MODE = 1;
    public static final int DETAIL_MODE = 2;
}
