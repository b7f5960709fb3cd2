/*
 * Builds the list of installed map apps a user can pick from. It queries every launcher activity,
 * sorts them by display name, and keeps those whose label with spaces removed matches one of three
 * map app names. A default map entry with no package or class is always appended last. The list is
 * returned and, when a RequestCallback was given to the constructor, also passed to its onSucc.
 */
package com.ch999.jiujibase.request;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.ch999.baseres.RequestCallback;
import com.ch999.util.AppData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLauncherQuery {
    public AppLauncherQuery(){}
    public AppLauncherQuery(RequestCallback baseView){
        this.baseView = baseView;
    }
    RequestCallback baseView;

    public  List<AppData> loadMapApps(Context context) {
        final PackageManager mPackageManager = context.getPackageManager();
        // 查询所有类别为CATEGORY_LAUNCHER的组件
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> list = mPackageManager.queryIntentActivities(
                mainIntent, 0);
        List<AppData> datas = new ArrayList<AppData>();
        Collections.sort(list, new ResolveInfo.DisplayNameComparator(
                mPackageManager));
        for (ResolveInfo ri : list) {
            AppData appData = new AppData();
            appData.setApppkg(ri.activityInfo.packageName);// 获取包名
            appData.setAppcls(ri.activityInfo.name);// 获取类名

            String title = ri.activityInfo.loadLabel(mPackageManager)
                    .toString().replace(" ", "");// 获取应用名称
            // The label already has its spaces removed, so the replaceAll on the next line leaves
            // it unchanged.
            if (title.equals("百度地图") || title.equals("高德地图")
                    || title.equals("腾讯地图")) {
                appData.setAppname(title.replaceAll(" ", ""));
                datas.add(appData);
            }
        }
        // 添加系统默认地图
        AppData appData = new AppData();
        appData.setAppname("默认地图");
        datas.add(appData);
        if (baseView != null) {
            baseView.onSucc(datas);
        }
        return datas;

    }
}
