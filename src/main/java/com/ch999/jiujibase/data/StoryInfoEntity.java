package com.ch999.jiujibase.data;

/**
 * A store's information as the city store lookup answers it; its readers hand it on whole.
 */
public class StoryInfoEntity {
}
