// Stands in for BaseRecyclerViewAdapterHelper's MultiItemEntity under its shrunken name; it is a MultiItemEntity.
package com.chad.library.adapter.base.entity;

public interface b_2 extends MultiItemEntity {
}
