package com.ch999.imjiuji.adapter

/** A chat list's dependency that knows the customer's member level, for the rows styled by it. */
interface DiamondLevelDependency {
    val level: Int?
}
