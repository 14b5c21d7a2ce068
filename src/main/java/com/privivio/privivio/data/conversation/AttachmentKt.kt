/*
 * Converts an Attachment to CommonMedia, choosing full and thumbnail sources by media type.
 */
@file:JvmName("AttachmentKt")

package com.privivio.privivio.data.conversation

import app.data.CommonMedia
import com.privivio.privivio.data.album.MediaTypeEnum

fun Attachment.toCommonMedia() : CommonMedia {
    val type: String?
    var src: String?
    var thumbnailSrc: String?

    if (isPhoto()) {
        src = source
        // Photos reuse source as thumbnail, falling back to thumbnail when null.
        thumbnailSrc = source ?: thumbnail
        type = this.type
    } else if (isVideo()) {
        // Videos play originalSource and preview source.
        src = originalSource
        thumbnailSrc = source
        type = this.type
    } else {
        type = MediaTypeEnum.UNKNOWN.name.toLowerCase()
        src = null
        thumbnailSrc = null
    }

    return CommonMedia(src, thumbnailSrc, null, type)
}
