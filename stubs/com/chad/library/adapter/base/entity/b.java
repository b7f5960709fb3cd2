// Stands in for BaseRecyclerViewAdapterHelper's MultiItemEntity under its shrunken name; it is a MultiItemEntity (the same one as b_2).
package com.chad.library.adapter.base.entity;

public interface b extends b_2 {
}
