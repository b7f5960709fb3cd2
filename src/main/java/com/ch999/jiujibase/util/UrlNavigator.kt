/*
 * Opens in-app pages through RouterHelper, optionally with a request code or Bundle extras.
 * routeWithJsonParams flattens an object into a Bundle and hands it to routeTo or routeWithParams.
 * openLink either routes directly or asks for confirmation before opening a link with ACTION_VIEW.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.StringUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.R
import com.gardevex.mylib.Routers.RouterHelper
import org.json.JSONObject

object UrlNavigator {
    /**
     * A null or empty url does nothing here and in every route method; the request-code variants
     * take an Activity rather than a Context.
     */
    fun routeForResult(activity: Activity, url: String?, requestCode: Int) {
        url?.takeIf { it.isNotEmpty() }?.run {
            RouterHelper.RouterBuilder()
                .path(this)
                .requestCode(requestCode)
                .fromActivity(activity)
                .go()
        }
    }

    fun routeWithParamsForResult(activity: Activity, url: String?, params: Bundle, requestCode: Int) {
        url?.takeIf { it.isNotEmpty() }?.run {
            RouterHelper.RouterBuilder()
                .path(this)
                .requestCode(requestCode)
                .extras(params)
                .fromActivity(activity)
                .go()
        }
    }

    fun routeTo(context: Context?, url: String?) {
        url?.takeIf { it.isNotEmpty() }?.run {
            RouterHelper.RouterBuilder()
                .path(this)
                .from(context)
                .go()
        }
    }


    fun routeWithParams(context: Context?, url: String?, params: Bundle) {
        url?.takeIf { it.isNotEmpty() }?.run {
            RouterHelper.RouterBuilder()
                .path(this)
                .extras(params)
                .from(context)
                .go()
        }
    }

    /**
     * Gson serializes the object, and its top-level keys become extras. Int values stay ints,
     * strings stay strings, and everything else is stored as its toString. For example,
     * {"id":5,"name":"a","ok":true} gives putInt id 5, putString name "a" and putString ok "true".
     */
    fun routeWithJsonParams(context: Context?, url: String?, params: Any) {
        val jsonString = GsonUtils.toJson(params)
        val json = JSONObject(jsonString)
        val keys = json.keys()    //获取所有的key
        val bundle = Bundle()
        keys.forEach {
            val value = json.get(it)
            when (value) {
                is Int -> {
                    bundle.putInt(it, value)
                }
                is String -> {
                    bundle.putString(it, value)
                }
                else -> {
                    bundle.putString(it, value.toString())
                }
            }
        }
        // An object without fields gives an empty Bundle, so routing goes on without extras.
        if (bundle.isEmpty){
            routeTo(context,url)
        }else{
            routeWithParams(context,url,bundle)
        }

    }
    fun openLink(context:Context,url:CharSequence){
        if(url.isEmpty()){
            return
        }
        // URLs whose host matches an entry of block_external_link go through the in-app router without
        // a prompt; all others need confirmation first.
        val bl = StringUtils.getStringArray(R.array.block_external_link).any {
            isTrustedHost(url, it)
        }
        if(bl){
            routeTo(context,url.toString())
        }else{
            ToastUtils2.showConfirmDialog(
                context,
                "温馨提示",
                "该链接将跳转至外部页面，可能存在风险，请确认是否打开链接",
                "确定",
                "取消",
                false,
                { di, i ->
                    onConfirmOpenUrl(url,context,di,i)
                }, { di: DialogInterface, i: Int ->
                    onCancelDialog(di,i)
                })
        }
    }
    private fun onConfirmOpenUrl(url:CharSequence, context:Context, di: DialogInterface, i: Int){
        val uri = Uri.parse(url.toString())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no activity handles ACTION_VIEW for the uri, the raw url goes to the router instead;
        // the dialog is dismissed in both cases.
        if (IntentUtils.isIntentAvailable(intent)) {
            context.startActivity(intent)
        } else {
            routeTo(context, url.toString())
        }
        di.dismiss()
    }

    private fun isTrustedHost(url: CharSequence, entry: String): Boolean {
        // A url without a host never matches. An entry is read as a URL when it has a host,
        // otherwise as a bare host, and an empty entry is ignored. A match is exact or a
        // subdomain: "example.com" matches "shop.example.com" but not "badexample.com", because
        // the leading dot is required.
        val host = Uri.parse(url.toString()).host ?: return false
        val trusted = Uri.parse(entry).host ?: entry
        if (trusted.isEmpty()) return false
        return host.equals(trusted, ignoreCase = true) || host.endsWith(".$trusted", ignoreCase = true)
    }

    private fun onCancelDialog(di: DialogInterface, i: Int){
        di.dismiss()
    }
}
