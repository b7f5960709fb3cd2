/*
 * Holds the HTTP method names GET and POST as string constants.
 */
package com.ch999.lib.jiujihttp.method

interface HttpMethod {
    companion object {
        const val GET = "GET"
        const val POST = "POST"
    }
}
