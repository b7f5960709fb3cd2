package com.torvinor.bauhinia.db;

/**
 * Secret peer-to-peer messages, kept in the "peer_message" table with the secret mark.
 */
public class EPeerMessageDB extends SQLPeerMessageDB {

    private static final EPeerMessageDB instance = new EPeerMessageDB();

    public static EPeerMessageDB getInstance() {
        return instance;
    }

    EPeerMessageDB() {
        secret = 1;
    }

    @Override
    public String getTableName() {
        return "peer_message";
    }
}
