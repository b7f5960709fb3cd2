package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * The pay page's coin, balance or points block; no screen reads its fields.
 */
public class CoinBean implements Serializable {
}
