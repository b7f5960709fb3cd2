package com.torvinor.bauhinia.db.message;

/** A message whose body could not be read; only its raw JSON is kept. */
public class Unknown extends MessageContent {
}
