package com.ch999.commonModel;

import java.io.Serializable;

/**
 * The pay order that a web page hands to the pay screen; no screen reads its fields.
 */
public class PayOrderDataJS implements Serializable {
}
