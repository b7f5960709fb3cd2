package com.ch999.im.message

/** Takes a message type into the registry. */
interface MessageTypeRegistrar {
    fun registerItem(registryItem: MessageRegistryItem<*>)
}
