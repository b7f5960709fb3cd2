package com.ch999.topic.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The nearby stores screen. The first commit holds only the argument key that it hands to the
 * city picker: whether the picked city becomes the app's city (true when absent).
 */
public class TopciNearByStoreFragment extends Fragment {
    public static final String KEY_SAVE_CITY = "saveCity";
}
