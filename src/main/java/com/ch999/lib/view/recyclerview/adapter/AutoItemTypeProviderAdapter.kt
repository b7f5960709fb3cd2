/*
 * Fixes the auto-typed adapter to Any so one list can mix unrelated item classes.
 */
package com.ch999.lib.view.recyclerview.adapter

open class AutoItemTypeProviderAdapter :
        AutoItemTypeGenericProviderAdapter<Any>()
