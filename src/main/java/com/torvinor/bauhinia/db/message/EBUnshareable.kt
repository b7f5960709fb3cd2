package com.torvinor.bauhinia.db.message

/***
 * 自定义消息能否被转发
 * 含有此interface的类的实例不能被转发
 * */
interface EBUnshareable
