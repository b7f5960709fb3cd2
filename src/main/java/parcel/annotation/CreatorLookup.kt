/*
 * Fetches a Parcelable class's static CREATOR field by reflection and returns it typed as
 * Parcelable.Creator<T>.
 */
package parcel.annotation

import android.os.Parcelable

inline fun <reified T : Parcelable> getCreator(): Parcelable.Creator<T> {
    val creatorField =
        T::class.java.getDeclaredField("CREATOR")
    val maybeCreator: Parcelable.Creator<*>? = creatorField.get(null) as? Parcelable.Creator<*>
    // If the field holds anything other than a Creator, the cast yields null and this throws
    // IllegalArgumentException.
    return (maybeCreator as? Parcelable.Creator<T>)
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
}
