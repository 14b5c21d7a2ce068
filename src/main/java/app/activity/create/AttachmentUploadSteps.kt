package app.activity.create

/**
 * The steps FileSelectCallback runs over the attachments to pick those still to upload: each entry
 * as it stands, then only local files, then only those not started or finished.
 */
object AttachmentUploadSteps {
    @JvmField
    val prepare: (Any?) -> UploadProgressFile = { it as UploadProgressFile }

    @JvmField
    val firstFilter: (UploadProgressFile) -> Boolean = { !it.fromServer }

    @JvmField
    val secondFilter: (UploadProgressFile) -> Boolean = { !it.uploadInProgress && !it.uploadComplete }
}
