/*
 * Holds a conversation's request status and lets Android pass it between components as a
 * Parcelable.
 */
package com.privivio.privivio.data.conversations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConversationMetadata(
    @SerializedName("request_status")
    val requestStatus: String?
) : Parcelable {

    /**
     * createFromParcel reads back in the order values are written here, so any added field must
     * change both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationMetadata> {
        /**
         * Reads back the one string writeToParcel wrote, which may be null.
         */
        override fun createFromParcel(parcel: Parcel): ConversationMetadata {
            return ConversationMetadata(parcel.readString())
        }

        override fun newArray(size: Int): Array<ConversationMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
