package com.ch999.user.model;

import java.io.Serializable;

/**
 * The member code (user/tokenCode/v1) that the member code screen shows.
 */
public class UserTokenCode implements Serializable {
}
