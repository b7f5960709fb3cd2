/*
 * Extension that sends the receiver string to LogFacade as a log message.
 */
package app.logger

fun String.logString() {
    LogFacade.printLog(this)
}
