/*
 * Maps a status string to RequestStatus by exact, case-sensitive comparison with each constant's
 * lowercased name. For example, "cancel_pending" gives CANCEL_PENDING, while "Pending" or any
 * other text gives UNKNOWN.
 */
package app.timeline

import app.model.RequestStatus
import java.util.Locale

fun String.toApprovalStatus(): RequestStatus {
    return when (this) {
        // Locale.US keeps the lowercasing independent of the device locale.
        RequestStatus.PENDING.name.lowercase(Locale.US) -> RequestStatus.PENDING
        RequestStatus.REJECTED.name.lowercase(Locale.US) -> RequestStatus.REJECTED
        RequestStatus.APPROVED.name.lowercase(Locale.US) -> RequestStatus.APPROVED
        RequestStatus.REQUEST_EXPIRED.name.lowercase(Locale.US) -> RequestStatus.REQUEST_EXPIRED
        RequestStatus.CANCELED.name.lowercase(Locale.US) -> RequestStatus.CANCELED
        RequestStatus.CANCEL_PENDING.name.lowercase(Locale.US) -> RequestStatus.CANCEL_PENDING
        else -> RequestStatus.UNKNOWN
    }
}
