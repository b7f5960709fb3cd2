package com.ch999.msgcenter.model;

/**
 * The message centre's set of Realm classes, handed to the Realm configuration at start-up. The
 * message centre keeps nothing in Realm, so the set is empty.
 */
public class MsgCenterRealModule {
}
