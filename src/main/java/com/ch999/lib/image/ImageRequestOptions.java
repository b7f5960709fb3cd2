package com.ch999.lib.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that {@link ImageRequestManager} keeps for its requests.
 */
public class ImageRequestOptions extends RequestOptions {
}
