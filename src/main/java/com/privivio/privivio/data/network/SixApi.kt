/*
 * Declares Retrofit suspend GET endpoints that search an organisation's conversations or
 * broadcasts by query text, status and filter field, returning parsed results.
 */
package com.privivio.privivio.data.network

import com.privivio.privivio.data.searchbroadcasts.SearchBroadcasts
import com.privivio.privivio.data.searchconvertions.SearchConversations
import retrofit2.http.GET
import retrofit2.http.Query

interface SixApi {
    @GET("messages/search_conversations")
    suspend fun searchConversations(
        @Query("organisation_id") organisationId: String,
        @Query("query") query: String,
        @Query("filter_by") filterBy: String,
        @Query("status") status: String,
        @Query("limit") limit: Int = 100,
    ): SearchConversations

    /**
     * Broadcasts page by explicit offset and limit and filter on content by default, whereas
     * conversations take only a limit, defaulting to 100.
     */
    @GET("messages/search_broadcasts")
    suspend fun searchBroadcasts(
        @Query("organisation_id") organisationId: String,
        @Query("query") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("status") status: String,
        @Query("filter_by") filterBy: String = "content",
    ): SearchBroadcasts
}
