package com.ch999.home.model.bean;

/**
 * The answer of the old area lookup by coordinates (HomeFloorRepository.fetchAreaId, no longer
 * used by the pages).
 */
public class AreaIdData {
}
