package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * The confirm page's points, balance or coin block; no screen reads its fields.
 */
public class IntegralBean implements Serializable {
}
