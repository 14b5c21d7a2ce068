/*
 * Conversation attachment read from JSON via Gson and handed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel mirror each other field by field, so any
 * added or reordered field must change in both, in the same order. A secondary constructor adapts
 * a compose-side attachment for local display, and the is* helpers classify it by its type string.
 */
package com.privivio.privivio.data.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.privivio.privivio.data.album.MediaTypeEnum
import java.io.File
import java.util.Locale

data class Attachment(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("order")
    val order: String?,

    @SerializedName("original_source")
    val originalSource: String?,

    @SerializedName("source")
    val source: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("thumbnail")
    val thumbnail: String?,

    @SerializedName("thumbnail_high")
    val thumbnailHigh: String?,

    @SerializedName("type")
    val type: String?,

    val file: File?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(order)
            writeString(originalSource)
            writeString(source)
            writeString(status)
            writeString(thumbnail)
            writeString(thumbnailHigh)
            writeString(type)
            // File is Serializable, so it goes last via writeSerializable and is cast back on
            // read; a null file round-trips as null.
            writeSerializable(file)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Local-only copy: id, order and status stay null, while source, originalSource and both
     * thumbnails all take the file's path, or null without a file.
     */
    constructor(attachment: com.privivio.privivio.data.composeeditbroadcast.Attachment) : this(
        null,
        attachment.name,
        null,
        attachment.file?.path,
        attachment.file?.path,
        null,
        attachment.file?.path,
        attachment.file?.path,
        attachment.type,
        attachment.file
    )

    /**
     * Exact, case-sensitive match against the lowercased enum name, e.g. PHOTO gives "photo"; a
     * null or differently cased type matches none.
     */
    fun isDocument(): Boolean = type == MediaTypeEnum.DOCUMENT.name.toLowerCase(Locale.ROOT)
    fun isPhoto(): Boolean = type == MediaTypeEnum.PHOTO.name.toLowerCase(Locale.ROOT)
    fun isVideo(): Boolean = type == MediaTypeEnum.VIDEO.name.toLowerCase(Locale.ROOT)

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(
                id = parcel.readString(),
                name = parcel.readString(),
                order = parcel.readString(),
                originalSource = parcel.readString(),
                source = parcel.readString(),
                status = parcel.readString(),
                thumbnail = parcel.readString(),
                thumbnailHigh = parcel.readString(),
                type = parcel.readString(),
                file = parcel.readSerializable() as File?
            )
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }
}
