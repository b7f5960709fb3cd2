/*
 * Makes deep copies of objects by round-tripping them through a Gson JSON string or through
 * in-memory Java object serialization.
 */
package app.copy

import com.google.gson.Gson

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object DataCopyUtil {
    /**
     * 使用 JSON 序列化实现深拷贝。
     */
    inline fun <reified T> copyViaJson(data: T): T {
        val gson = Gson()
        val json = gson.toJson(data)
        // Only the runtime class of T reaches Gson, so type arguments inside T are not used when
        // rebuilding.
        return gson.fromJson(json, T::class.java)
    }

    /**
     * 使用序列化实现深拷贝，失败时返回 null。
     * 要求类实现 Serializable。
     */
    fun <T : Serializable> deepCopySerializable(data: T): T? {
        return try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            objectOutputStream.writeObject(data)
            // Closing flushes the buffered stream, so toByteArray below sees the complete
            // serialized object.
            objectOutputStream.close()

            val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
            val objectInputStream = ObjectInputStream(byteArrayInputStream)
            val copy = objectInputStream.readObject() as T
            objectInputStream.close()
            copy
        } catch (e: Exception) {
            // Any failure, such as a field whose type is not Serializable, gives null instead of
            // an exception.
            null
        }
    }
}
