package com.torvinor.bauhinia.db;

/** The SQL side of a group's message store: rows name their group in group_id. */
public abstract class SQLGroupMessageDB extends SQLPeerMessageDB {
    @Override
    protected String getCidColumn() {
        return "group_id";
    }
}
