/*
 * Singleton store of customer-service messages in the "customer_message" table, keyed by the peer
 * column, whose rows are written with secret mark 0.
 */
package com.torvinor.bauhinia.db;

/**
 * Customer-service messages, kept in the "customer_message" table.
 */
public class CustomerMessageDB extends SQLPeerMessageDB {

    private static final CustomerMessageDB instance = new CustomerMessageDB();

    public static CustomerMessageDB getInstance() {
        return instance;
    }

    CustomerMessageDB() {
        secret = 0;
    }

    @Override
    public String getTableName() {
        return "customer_message";
    }
}
