/*
 * Holds the metadata fields parsed by Gson and makes them Parcelable so they can be passed through
 * an Intent or Bundle. writeToParcel and createFromParcel must use one order: child id list,
 * endDate, reason, remarks, startDate.
 */
package com.privivio.privivio.data.conversations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Sub-models for conversations
 */

data class Metadata(

        @field:SerializedName("child_ids") val childIds: List<String>?,
        @field:SerializedName("end_date") val endDate: String?,
        @field:SerializedName("reason") val reason: String?,
        @field:SerializedName("remarks") val remarks: String?,
        @field:SerializedName("start_date") val startDate: String?

) : Parcelable {
    /**
     * Zero because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without matching createFromParcel would put each value into the
     * wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a marker that createStringArrayList reads back as null.
        out.writeStringList(childIds)
        out.writeString(endDate)
        out.writeString(reason)
        out.writeString(remarks)
        out.writeString(startDate)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            return Metadata(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework fills this null array itself.
         */
        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }
}
