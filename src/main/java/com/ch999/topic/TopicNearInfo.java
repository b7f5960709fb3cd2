/*
 * Holds one Realm, opened with the application's configuration, inside a singleton that is created
 * on first use, and runs every query and write on it. save copies an object into Realm and delete
 * removes a managed one, each in its own transaction. The query methods return Realm's live
 * results.
 */
package com.ch999.topic;

import android.content.Context;

import com.ch999.topic.model.CityData;
import com.gardevex.mylib.RxTools.cache.LibApplication;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * The recently picked cities, kept in Realm with the application's configuration.
 */
public class TopicNearInfo {

    private static TopicNearInfo instance;

    private final Realm realm;

    private TopicNearInfo(Context context) {
        realm = Realm.getInstance(LibApplication.realmConfiguration);
    }

    public static synchronized TopicNearInfo getInstance(Context context) {
        if (instance == null) {
            instance = new TopicNearInfo(context);
        }
        return instance;
    }

    public CityData findCity(int cityId) {
        // Returns null when no city has that id.
        return realm.where(CityData.class).equalTo("cityId", cityId).findFirst();
    }

    public void save(RealmObject object) {
        realm.executeTransaction(r -> r.copyToRealm(object));
    }

    public void delete(RealmObject object) {
        realm.executeTransaction(r -> object.deleteFromRealm());
    }

    public <T extends RealmObject> RealmResults<T> queryAll(Class<T> clazz) {
        return realm.where(clazz).findAll();
    }
}
