package com.ch999.user.model;

import java.io.Serializable;

/**
 * The user's medals (user/medal/window/v1, user/medal/count/v1) that the user center and the vip club show.
 */
public class UserCenterMedalData implements Serializable {
}
