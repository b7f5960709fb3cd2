package com.ch999.user.model;

import java.io.Serializable;

/**
 * Whether the user is on the black list (user/blackList/v1); the user center's view reads it.
 */
public class UserBlackListBean implements Serializable {
}
