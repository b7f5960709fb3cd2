/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.ch999.order.presenter;

public class OrderPlaceholder {
}
