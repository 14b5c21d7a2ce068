/*
 * Describes one attachment being composed: a text note, a picked photo or video, or a document
 * file, each with a random UUID id by default. The secondary constructors build each kind and
 * derive an upload key under medias/cache/ from the id and the file extension. The isNote, isPhoto
 * and isVideo checks read albumFile and the text fields, not the type field. toCommonMedia picks
 * its output branch from those checks.
 */
package com.privivio.privivio.data.compose

import app.compose.broadcast.MediaAttachmentAdapter
import app.data.CommonMedia
import app.data.MediaType2
import com.mediapicker.album.MediaFile
import com.privivio.privivio.data.elnolor.LearningArea
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.UUID

data class Media(
        val id: String,
        val type: Type,
        var position: Int? = null,
        var key: String? = null,
        val albumFile: MediaFile? = null,
        var file: File? = null,
        var progressListener: MediaAttachmentAdapter.UploadProgressListener? = null,
        var originalDate: Date? = null,
        val note: String? = null,
        var elnoLor: MutableList<LearningArea> = mutableListOf(),
        val classrooms: MutableList<Classroom> = mutableListOf(),
        var date: Date = Date(),
        var contentDate: Date? = null,
        var caption: String? = null,
        var bucket: String? = null,
        var uploadProgress: Int = 0,
        var isUploaded: Boolean = false
) {
    /**
     * A note has nothing to upload, so progress starts at 100 and isUploaded is true. The text
     * fills both note and caption.
     */
    constructor(text: String?, uuid: String = UUID.randomUUID().toString()) : this(
            id = uuid,
            type = Type.NOTE,
            note = text,
            caption = text,
            uploadProgress = 100,
            isUploaded = true
    )

    /**
     * For example, report.pdf with id abc gives the key medias/cache/abc.pdf. A file with no
     * extension gives medias/cache/abc. with a trailing dot.
     */
    constructor(file: File, uuid: String = UUID.randomUUID().toString()) : this(
            id = uuid,
            type = Type.DOCUMENT,
            key = "medias/cache/" + uuid + "." + file.extension,
            file = file
    )

    constructor(albumFile: MediaFile, uuid: String = UUID.randomUUID().toString()) : this(
            id = uuid,
            type = if (albumFile.type == 1) Type.PHOTO else Type.VIDEO,
            key = "medias/cache/" + uuid + "." + albumFile.path.substringAfterLast('.', ""),
            albumFile = albumFile,
            file = File(albumFile.path)
    )

    /**
     * True for any non-blank text on an item without a picked photo or video, so toCommonMedia
     * treats such items as notes.
     */
    fun isNote(): Boolean {
        return albumFile == null && (!note.isNullOrBlank() || !caption.isNullOrBlank())
    }

    fun isPhoto(): Boolean {
        return albumFile != null && albumFile.type == 1
    }

    fun isVideo(): Boolean {
        return albumFile != null && albumFile.type == 2
    }
}

/**
 * Caption takes precedence over note for text. An item with no albumFile and no text, such as a
 * freshly built document, falls through to UNKNOWN.
 */
fun Media.toCommonMedia(): CommonMedia {
    return if (isNote()) {
        CommonMedia(null, null, caption ?: note, type.name.toLowerCase())
    } else {
        if (isPhoto()) {
            // The picked path is passed as both path arguments.
            CommonMedia(albumFile?.path, albumFile?.path, null, type.name.toLowerCase())
        } else if (isVideo()) {
            CommonMedia(albumFile?.path, albumFile?.path, null, type.name.toLowerCase(Locale.ROOT))
        } else {
            CommonMedia(null, null, null, MediaType2.UNKNOWN.name.toLowerCase())
        }
    }
}
