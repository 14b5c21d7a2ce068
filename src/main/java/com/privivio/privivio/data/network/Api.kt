/*
 * Declares the Retrofit HTTP endpoints the app calls on its backend, covering portfolio albums and
 * media, school messaging conversations and broadcasts, classes and staff, sessions, tokens,
 * feedback and banners. Retrofit builds each request from these annotations alone. Each suspend
 * method performs one request and returns the parsed body or throws, while the Observable methods
 * deliver through RxJava instead. Paths without a leading slash resolve under the base URL's path,
 * but those starting with "/" resolve from the host root, so the two groups reach different URLs
 * whenever the base URL has a path. Retrofit leaves null query arguments off the URL, so optional
 * filters such as those of schoolConversations are sent only when set.
 */
package com.privivio.privivio.data.network

import com.privivio.privivio.data.addparentstoconversation.AddParentToConversationRequest
import com.privivio.privivio.data.addparentstoconversation.EditConversationRecipientRequest
import com.privivio.privivio.data.album.AlbumResponse
import com.privivio.privivio.data.albums.AlbumsResponse
import com.privivio.privivio.data.aliyun.CredentialsResponse
import com.privivio.privivio.data.assignconversation.AssignConversationRequest
import com.privivio.privivio.data.attendancerequest.AttendanceRequestResponse
import com.privivio.privivio.data.aws.AwsTokenResponse
import com.privivio.privivio.data.base.BaseResponse
import com.privivio.privivio.data.broadcast.BroadcastResponse
import com.privivio.privivio.data.broadcasts.BroadcastsResponse
import com.privivio.privivio.data.broadcasts.DeleteBroadcastResponse
import com.privivio.privivio.data.changelanguage.ChangeLanguageResponse
import com.privivio.privivio.data.classes.GetClassesResponse
import com.privivio.privivio.data.classesbyid.GetClassesByIdRequest
import com.privivio.privivio.data.classesbyid.GetClassesByIdResponse
import com.privivio.privivio.data.ixnomex.CreateConversationRequest
import com.privivio.privivio.data.ixnomex.CreateConversationResponse
import com.privivio.privivio.data.composeeditbroadcast.CreateBroadcastRequest
import com.privivio.privivio.data.composeeditbroadcast.CreateBroadcastResponse
import com.privivio.privivio.data.composeeditbroadcast.UpdateBroadcastRequest
import com.privivio.privivio.data.conversation.ConversationResponse
import com.privivio.privivio.data.conversationmarkasread.ConversationMarkAsReadRequest
import com.privivio.privivio.data.conversations.ConversationsResponse
import com.privivio.privivio.data.conversationscount.ConversationsCountResponse
import com.privivio.privivio.data.conversationstatus.ConversationStatusRequest
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse
import com.privivio.privivio.data.deletemedias.DeleteMediasRequest
import com.privivio.privivio.data.deletemedias.DeleteMediasResponse
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailRequest
import com.privivio.privivio.data.editalbumdetail.EditAlbumDetailResponse
import com.privivio.privivio.data.editmediabulk.EditMediaBulkRequest
import com.privivio.privivio.data.editmediabulk.EditMediaBulkResponse
import com.privivio.privivio.data.editmessage.EditMessageRequest
import com.privivio.privivio.data.extendbroadcast.ExtendBroadcastDeadlineRequest
import com.privivio.privivio.data.favoritealbum.FavoriteAlbumResponse
import com.privivio.privivio.data.favoritephoto.FavoritePhotoResponse
import com.privivio.privivio.data.forgotpassword.ForgotPasswordRequest
import com.privivio.privivio.data.forgotpassword.ForgotPasswordResponse
import com.privivio.privivio.data.getfeedback.FeedbackResponse
import com.privivio.privivio.data.elnolor.ElnoLorResponse
import com.privivio.privivio.data.login.LoginRequest
import com.privivio.privivio.data.login.LoginResponse
import com.privivio.privivio.data.login.RequestLoginCodeRequest
import com.privivio.privivio.data.login.RequestLoginCodeResponse
import com.privivio.privivio.data.login.VerifyLoginCodeRequest
import com.privivio.privivio.data.media.MediaGroupedResponse
import com.privivio.privivio.data.messages.DeleteMessageResponse
import com.privivio.privivio.data.messages.MessageInfoResponse
import com.privivio.privivio.data.newalbum.NewAlbumRequest
import com.privivio.privivio.data.newalbum.NewAlbumResponse
import com.privivio.privivio.data.newmedia.NewMediaRequest
import com.privivio.privivio.data.newmedia.NewMediaResponse
import com.privivio.privivio.data.postfeedback.FeedbackRequest
import com.privivio.privivio.data.refreshtoken.RefreshTokenResponse
import com.privivio.privivio.data.registerpushnotification.RegisterPushNotificationRequest
import com.privivio.privivio.data.replyconversation.ReplyConversationRequest
import com.privivio.privivio.data.replyconversation.ReplyConversationResponse
import com.privivio.privivio.data.schoolstaff.SchoolStaffResponse
import com.privivio.privivio.data.schoolstaff.SchoolsResponse
import com.privivio.privivio.data.searchrecipients.SearchRecipientsRequest
import com.privivio.privivio.data.searchrecipients.SearchRecipientsResponse
import com.privivio.privivio.data.students.StudentsResponse
import com.privivio.privivio.data.transfermedia.TransferMediaRequest
import com.privivio.privivio.data.transfermedia.TransferMediaResponse
import com.privivio.privivio.data.tutorialvideos.TutorialVideos
import com.privivio.privivio.data.unreadconversationcount.UnreadConversationCountResponse
import com.privivio.privivio.data.uploadpostparams.UploadParamsResponse
import com.privivio.privivio.data.userbanner.UserBannersResponse
import com.privivio.privivio.data.userinfo.UsersInfoRequest
import com.privivio.privivio.data.userinfo.UsersInfoResponse
import com.privivio.privivio.data.userinfo.UsersInfoResponseV2
import com.privivio.privivio.data.userpopup.UserPopupResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit creates the implementation at runtime from these annotations. The interface holds no
 * state, so calls do not depend on one another here.
 */
interface Api {
    /**
     * schoolId and year fill the path. include is sent with encoded = true, so its comma stays
     * raw, giving portfolios/get_albums/s1/{year}?include=favorites,like.
     */
    @GET("portfolios/get_albums/{schoolId}/{year}")
    suspend fun albums(
        @Path("schoolId") schoolId: String,
        @Path("year") year: Int,
        @Query("include", encoded = true) include: String = "favorites,like"
    ): AlbumsResponse

    /**
     * Uses the same path layout as albums but has no include parameter, so only schoolId and year
     * shape the request.
     */
    @GET("portfolios/get_students/{schoolId}/{year}")
    suspend fun students(
        @Path("schoolId") schoolId: String,
        @Path("year") year: Int,
    ): StudentsResponse

    /**
     * Learning areas are keyed by school alone, with no year in the path or query.
     */
    @GET("portfolios/get_portfolio_learning_areas/{schoolId}")
    suspend fun elnoLor(
        @Path("schoolId") schoolId: String
    ): ElnoLorResponse

    /**
     * Pages by limit and offset, so with limit 20 the second page uses offset 20. albumIds is a
     * single string under the key "album_ids[]", and query is left off the URL when it is null.
     */
    @GET("portfolios/get_media")
    suspend fun photoByAlbum(
        @Query("album_ids[]") albumIds: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("include", encoded = true) include: String = "favorites,like",
        @Query("q") query: String? = null
    ): AlbumResponse

    /**
     * Also pages by limit and offset. organizationIds is one string and, because encoded is not
     * set, Retrofit URL-encodes it, unlike the include values above.
     */
    @GET("portfolios/get_media_grouped")
    suspend fun mediaGrouped(
        @Query("organisation_ids") organizationIds: String,
        @Query("year") year: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): MediaGroupedResponse

    /**
     * retrieveAwsToken calls this same path and returns an Observable instead.
     */
    @GET("portfolios/get_aws_token")
    suspend fun getAwsToken(): AwsTokenResponse

    /**
     * type becomes the last path segment. retrieveAliyunToken calls the same prefix with no
     * segment.
     */
    @GET("portfolios/get_aliyun_token/{type}")
    suspend fun getAliyunToken(
        @Path("type") type: String
    ): CredentialsResponse

    /**
     * The whole list goes out as one JSON array in a single request. createMediaV2 posts the same
     * list under a schoolId path segment.
     */
    @POST("portfolios/create_media")
    suspend fun createMedias(
        @Body body: List<NewMediaRequest>
    ): NewMediaResponse

    @POST("portfolios/create_media_v2/{schoolId}")
    suspend fun createMediaV2(
        @Path("schoolId") schoolId: String,
        @Body body: List<NewMediaRequest>
    ): NewMediaResponse

    @POST("portfolios/create_albums")
    suspend fun createAlbum(
        @Body body: NewAlbumRequest
    ): NewAlbumResponse

    @POST("portfolios/delete_media")
    suspend fun deleteMedias(
        @Body body: DeleteMediasRequest
    ): DeleteMediasResponse

    @POST("portfolios/transfer_media")
    suspend fun transferMedia(
        @Body body: TransferMediaRequest
    ): TransferMediaResponse

    /**
     * Because the body is a list, several media edits travel in one request and come back as one
     * EditMediaBulkResponse.
     */
    @POST("portfolios/bulk_edit_media")
    suspend fun editMediaBulk(
        @Body body: List<EditMediaBulkRequest>
    ): EditMediaBulkResponse

    /**
     * The "/api/" path resolves from the host root, not below the base URL's path. The Kotlin
     * parameter action fills the isFavorite placeholder, and Retrofit writes the Byte with
     * toString, so action 1 gives /api/portfolios/favorite_album/{albumId}/1.
     */
    @POST("/api/portfolios/favorite_album/{albumId}/{isFavorite}")
    suspend fun favoriteAlbum(
        @Path("albumId") albumId: String,
        @Path("isFavorite") action: Byte
    ): FavoriteAlbumResponse

    /**
     * Follows the same pattern as favoriteAlbum for one photo. The placeholder names come from the
     * annotations, not from the Kotlin parameter names.
     */
    @POST("/api/portfolios/favorite_photo/{photoId}/{action}")
    suspend fun favoritePhoto(
        @Path("photoId") photoId: String,
        @Path("action") action: Byte
    ): FavoritePhotoResponse

    @POST("portfolios/edit_album")
    suspend fun editAlbum(
        @Body body: EditAlbumDetailRequest
    ): EditAlbumDetailResponse

    //messages
    @GET("messages/school/get_conversations/{schoolId}")
    @Headers("api-version: 2")
    suspend fun schoolConversations(
        @Path("schoolId") schoolId: String,
        @Query("type") type: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("year") year: Int,
        @Query("assigned_type") selectedTab: String? = null,
        @Query("class_ids") classIds: String? = null,
        @Query("teacher_ids") teacherIds: String? = null,
        @Query("subject_type", encoded = true) subjectType: String? = null,
        @Query("subject_category", encoded = true) subjectCategory: String? = null,
        @Query("sentiment", encoded = true) sentiment: String? = null
    ): ConversationsResponse

    @GET("messages/school/get_conversation_count/{schoolId}")
    @Headers("api-version: 2")
    suspend fun conversationsCount(
        @Path("schoolId") schoolId: String,
        @Query("year") year: Int
    ): ConversationsCountResponse

    /**
     * This path starts with "/", so unlike conversationsCount above it resolves from the host
     * root.
     */
    @GET("/messages/school/get_unread_conversation_count/{schoolId}")
    @Headers("api-version: 2")
    suspend fun getUnreadConversationCount(
        @Path("schoolId") schoolId: String,
        @Query("year") year: Int
    ): UnreadConversationCountResponse

    /**
     * year is required even though the conversation is fetched by its own id.
     */
    @GET("/messages/school/get_conversation/{conversationId}")
    @Headers("api-version: 2")
    suspend fun conversationDetail(
        @Path("conversationId") conversationId: String,
        @Query("year") year: Int
    ): ConversationResponse

    @GET("/messages/school/get_message/{messageId}")
    @Headers("api-version: 2")
    suspend fun messageInfo(
        @Path("messageId") messageId: String,
        @Query("year") year: Int
    ): MessageInfoResponse

    //change language
    @GET("/users/change_language")
    suspend fun changeLanguage(
        @Query("locale") locale: String,
    ): ChangeLanguageResponse

    @GET("/users/get_current_user_info")
    suspend fun currentUserInfo(): CurrentUserInfoResponse

    /**
     * usersInfo and usersInfoV2 post the same body to the same path with the same header. Only the
     * declared return type differs, so the reply is parsed into UsersInfoResponse here and
     * UsersInfoResponseV2 below.
     */
    @POST("messages/users/info")
    @Headers("api-version: 2")
    suspend fun usersInfo(
        @Body body: UsersInfoRequest
    ): UsersInfoResponse

    @POST("messages/users/info")
    @Headers("api-version: 2")
    suspend fun usersInfoV2(
        @Body body: UsersInfoRequest
    ): UsersInfoResponseV2

    /**
     * Retrofit rejects a null Path value with an IllegalArgumentException. So although
     * conversationId is nullable, it must be non-null when the call runs, and the same holds for
     * every nullable id below.
     */
    @POST("messages/school/add_parents_to_conversation/{conversationId}")
    @Headers("api-version: 2")
    suspend fun addParentToConversation(
        @Path("conversationId") conversationId: String?,
        @Body body: AddParentToConversationRequest
    ): BaseResponse

    /**
     * This call and the two after it change a conversation and answer only with BaseResponse, so
     * any updated state has to be fetched again, for example with conversationDetail.
     */
    @POST("/messages/school/edit_conversation_recipient/{conversationId}")
    @Headers("api-version: 2")
    suspend fun editConversationRecipient(
        @Path("conversationId") conversationId: String?,
        @Body body: EditConversationRecipientRequest
    ): BaseResponse

    @POST("/messages/school/update_conversation_status/{conversationId}")
    @Headers("api-version: 2")
    suspend fun updateConversationStatus(
        @Path("conversationId") conversationId: String?,
        @Body body: ConversationStatusRequest
    ): BaseResponse

    @POST("/messages/school/assign_conversation/{conversationId}")
    @Headers("api-version: 2")
    suspend fun assignConversation(
        @Path("conversationId") conversationId: String?,
        @Body body: AssignConversationRequest
    ): BaseResponse

    /**
     * The path carries no id, so which conversations are marked is decided by the request body
     * alone.
     */
    @POST("/messages/school/mark_as_read")
    @Headers("api-version: 2")
    suspend fun markAsRead(
        @Body body: ConversationMarkAsReadRequest,
    ): BaseResponse

    /**
     * Unlike the other conversation updates, a reply returns its own ReplyConversationResponse
     * instead of BaseResponse.
     */
    @POST("/messages/school/reply_conversation/{conversationId}")
    @Headers("api-version: 2")
    suspend fun replyConversation(
        @Path("conversationId") conversationId: String?,
        @Body body: ReplyConversationRequest
    ): ReplyConversationResponse

    /**
     * This call is keyed by message id rather than conversation id.
     */
    @POST("/messages/school/edit_message/{messageId}")
    @Headers("api-version: 2")
    suspend fun editMessage(
        @Path("messageId") messageId: String?,
        @Body body: EditMessageRequest
    ): BaseResponse

    /**
     * The conversation travels in the POST body, while year goes into the URL as a query value.
     */
    @POST("/messages/school/create_conversation")
    @Headers("api-version: 2")
    suspend fun createConversation(
        @Body body: CreateConversationRequest,
        @Query("year") year: Int
    ): CreateConversationResponse


    /**
     * The path ends in the fixed segment "privivio", and the call takes no parameters.
     */
    @GET("/support/get_items/privivio")
    suspend fun getItems(): TutorialVideos

    @GET("/messages/school/get_staff/{schoolId}")
    @Headers("api-version: 2")
    suspend fun getSchoolStaff(@Path("schoolId") schoolId: String): SchoolStaffResponse

    @GET("/messages/school/get_schools")
    @Headers("api-version: 2")
    suspend fun getSchools(): SchoolsResponse

    //feedback

    @POST("/feedback")
    suspend fun postFeedback(@Body body: FeedbackRequest): BaseResponse

    /**
     * GET and POST share the /feedback path, and the HTTP method alone tells reading from posting
     * apart.
     */
    @GET("/feedback")
    suspend fun getFeedback(): FeedbackResponse

    /**
     * The path has a "_v2" segment, but unlike the messaging calls no api-version header is sent.
     */
    @GET("/portfolios/get_upload_post_params_v2/{schoolId}")
    suspend fun getUploadParams(@Path("schoolId") schoolId: String): UploadParamsResponse

    /**
     * The whole relative path comes from thumbnailUrl, with url added as a query value. Since
     * encoded is not set, Retrofit URL-encodes the Path value. No return type is declared, so the
     * caller gets only completion or the thrown error.
     */
    @GET("{thumbnailUrl}")
    suspend fun getThumbnailUrl(
        @Path("thumbnailUrl") thumbnailUrl: String,
        @Query("url") url: String
    )

    /**
     * The path is url and mediaPath joined with nothing between them. As with getThumbnailUrl, no
     * body is returned.
     */
    @GET("{url}{mediaPath}")
    suspend fun getMediaSize(
        @Path("url") url: String,
        @Path("mediaPath") mediaPath: String
    )

    @Headers("api-version: 2")
    @POST("/messages/school/search_recipients")
    suspend fun searchRecipients(@Body req: SearchRecipientsRequest, @Query("year") year: Int): SearchRecipientsResponse

    @Headers("api-version: 2")
    @POST("/messages/school/create_broadcast_v2")
    suspend fun createBroadcast(@Body req: CreateBroadcastRequest, @Query("year") year: Int): CreateBroadcastResponse

    /**
     * year is nullable but has no default, so callers must pass it explicitly, and passing null
     * drops it. deleted defaults to false and, being non-null, is always sent, as deleted=false
     * unless set.
     */
    @GET("messages/school/get_broadcasts/{schoolId}")
    @Headers("api-version: 2")
    suspend fun broadcasts(
        @Path("schoolId") schoolId: String,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("year") year: Int?,
        @Query("deleted") deleted: Boolean = false
    ): BroadcastsResponse

    @GET("/messages/school/get_broadcast/{broadcastId}")
    @Headers("api-version: 2")
    suspend fun broadcast(
        @Path("broadcastId") broadcastId: String,
        @Query("year") year: Int
    ): BroadcastResponse

    /**
     * Returns the same BroadcastResponse type as broadcast, so the edited broadcast can be read
     * from the reply.
     */
    @Headers("api-version: 2")
    @POST("/messages/school/edit_broadcast/{broadcastId}")
    suspend fun updateBroadcast(
        @Path("broadcastId") broadcastId: String,
        @Body req: UpdateBroadcastRequest
    ): BroadcastResponse

    /**
     * Extending the deadline returns only BaseResponse, not the updated broadcast.
     */
    @Headers("api-version: 2")
    @POST("/messages/school/extend_broadcast/{broadcastId}")
    suspend fun extendBroadcast(
        @Path("broadcastId") broadcastId: String,
        @Body req: ExtendBroadcastDeadlineRequest
    ): BaseResponse

    /**
     * Deletion goes through a GET carrying only the broadcast id in the path.
     */
    @Headers("api-version: 2")
    @GET("/messages/school/delete_broadcast/{broadcastId}")
    suspend fun deleteBroadcast(
        @Path("broadcastId") broadcastId: String
    ): DeleteBroadcastResponse

    /**
     * Uses the same GET-with-id shape as deleteBroadcast, for a single message.
     */
    @GET("/messages/school/delete_message/{messageId}")
    @Headers("api-version: 2")
    suspend fun deleteMessage(@Path("messageId") messageId: String): DeleteMessageResponse

    /**
     * This call is keyed by conversation id, not by school.
     */
    @GET("/messages/school/get_attendance_request/{conversationId}")
    @Headers("api-version: 2")
    suspend fun getAttandanceRequest(@Path("conversationId") conversationId: String): AttendanceRequestResponse

    /**
     * This overload of getClasses hits the first path without the version header. Kotlin picks it
     * whenever only schoolId and selectedYear are passed, because the other overload has no
     * default for studentFilter.
     */
    @GET("/messages/school/get_classes/{schoolId}")
    suspend fun getClasses(
        @Path("schoolId") schoolId: String,
        @Query("selectedYear") selectedYear: Int
    ): GetClassesResponse

    /**
     * Chosen when studentFilter is given. includeParents defaults to true and is sent as "true" or
     * "false" through toString.
     */
    @GET("/messages/school/get_classes_v2/{schoolId}")
    @Headers("api-version: 2")
    suspend fun getClasses(
        @Path("schoolId") schoolId: String,
        @Query("selectedYear") selectedYear: Int,
        @Query("studentFilter") studentFilter: String,
        @Query("includeParents") includeParents: Boolean = true
    ): GetClassesResponse

    /**
     * Class ids travel in the POST body under the /organisations prefix rather than /messages.
     */
    @POST("/organisations/classes_info")
    suspend fun getClassesById(@Body request: GetClassesByIdRequest): GetClassesByIdResponse

    @POST("/users/request_login_code")
    suspend fun requestLoginCode(
        @Body body: RequestLoginCodeRequest
    ): RequestLoginCodeResponse

    /**
     * This returns the same LoginResponse as login, so both sign-in routes can be handled by one
     * code path.
     */
    @POST("/users/verify_login_code")
    suspend fun verifyLoginCode(@Body body: VerifyLoginCodeRequest): LoginResponse

    /**
     * Unlike the suspend calls, this returns an Observable directly. Retrofit therefore needs the
     * RxJava 2 call adapter registered, or creating the Api instance fails.
     */
    @GET("/users/refresh_token")
    fun refreshToken(): Observable<RefreshTokenResponse>

    @POST("/users/forgot_password")
    suspend fun forgotPassword(@Body body: ForgotPasswordRequest): ForgotPasswordResponse

    @POST("/users/session")
    suspend fun login(@Body body: LoginRequest): LoginResponse

    // The body is empty: Retrofit gives a Void body back as null, which a non-null suspend result
    // refuses, so the call answers with its Response.
    @GET("/users/logout")
    suspend fun logout(): retrofit2.Response<Void>

    @POST("/users/register_push_notification")
    suspend fun registerPushNotification(
        @Body body: RegisterPushNotificationRequest
    ): BaseResponse

    /**
     * Same endpoint as getAwsToken, returned as an Observable instead of suspend.
     */
    @GET("portfolios/get_aws_token")
    fun retrieveAwsToken(): Observable<AwsTokenResponse>

    /**
     * Unlike getAliyunToken, no type segment is appended, so this reaches
     * portfolios/get_aliyun_token itself.
     */
    @GET("portfolios/get_aliyun_token")
    fun retrieveAliyunToken(): Observable<CredentialsResponse>

    /**
     * Banners and popups, below, come from different path prefixes, and neither takes parameters.
     */
    @GET("/users/banners")
    suspend fun getUserBanner(): UserBannersResponse

    @GET("/banners/popups")
    suspend fun getUserPopup(): UserPopupResponse
}
