/*
 * Holds one media item read by Gson (download and thumbnail links, text and a type string) and
 * classifies it by comparing the type string with lowercased MediaType2 constant names. Equality,
 * hashing and the string form cover all four fields, so items with equal values match in sets and
 * map keys.
 */
package app.data

import com.google.gson.annotations.SerializedName
import java.util.Locale

class CommonMedia(
    @SerializedName("download")
    val downloadUrl: String?,

    @SerializedName("thumbnail")
    val thumbnailUrl: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("String")
    private val mediaType: String?
) {
    val isNote: Boolean
        get() = mediaType == MediaType2.NOTE.name.lowercase(Locale.US)

    val isPhoto: Boolean
        get() = mediaType == MediaType2.PHOTO.name.lowercase(Locale.US)

    val isVideo: Boolean
        get() = mediaType == MediaType2.VIDEO.name.lowercase(Locale.US)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonMedia) return false

        if (downloadUrl != other.downloadUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (text != other.text) return false
        if (mediaType != other.mediaType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = downloadUrl?.hashCode() ?: 0
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (mediaType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonMedia(download=$downloadUrl, thumbnail=$thumbnailUrl, text=$text, type=$mediaType)"
    }
}
