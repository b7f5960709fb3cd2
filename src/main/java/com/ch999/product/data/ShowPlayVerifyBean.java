package com.ch999.product.data;

/**
 * The answer to a demo machine's verification.
 */
public class ShowPlayVerifyBean {
}
