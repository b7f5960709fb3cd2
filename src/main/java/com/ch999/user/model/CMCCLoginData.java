package com.ch999.user.model;

import com.ch999.util.UserData;

/**
 * The answer to the carrier's one-tap sign-in token: the signed-in user, as a password sign-in
 * answers it.
 */
public class CMCCLoginData extends UserData {
}
