package com.ch999.jiujibase.RxTools.location;

import com.gardevex.mylib.utils.GpsLocation;

import rx.Subscriber;

/**
 * Subscribes to a location request (LocationProvider): a fix reaches onLocation, a failure
 * (no permission, location off, no fix) reaches onLocationError.
 */
public abstract class LocationListener extends Subscriber<GpsLocation> {

    public abstract void onLocation(GpsLocation location);

    public abstract void onLocationError(Throwable e);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onLocationError(e);
    }

    @Override
    public void onNext(GpsLocation location) {
        onLocation(location);
    }
}
