/*
 * Gson model of one album as returned by the albums API and cached by AlbumsRepository. Every
 * field is nullable, so a missing JSON key yields null instead of a parse failure.
 */
package com.privivio.privivio.data.albums

import com.google.gson.annotations.SerializedName

/**
 * title, description, isFavorited and allFav are var and can change after parsing; loadAlbums
 * fills in the userInfo of each likeList entry.
 */
data class Album(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("created")
        val created: String?,
        @SerializedName("cover")
        val cover: Cover?,
        @SerializedName("count")
        val count: Count?,

        @SerializedName("creator")
        val creator: Creator?,

        @SerializedName("is_favorited")
        var isFavorited: Boolean?,
        @SerializedName("is_liked")
        val isLiked: Boolean?,
        @SerializedName("all_favorite")
        var allFav: Boolean?,

        @SerializedName("like_count")
        val likeCount: String?,

        @SerializedName("like_list")
        val likeList: List<ParentLike>?
)
