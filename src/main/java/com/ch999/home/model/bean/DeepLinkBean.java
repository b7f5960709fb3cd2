package com.ch999.home.model.bean;

/**
 * The answer of app/deepLink/v1, handed to the home page as it came.
 */
public class DeepLinkBean {
}
