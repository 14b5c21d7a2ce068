/*
 * Turns a broadcast response into the rows of a recipients list for the view model's LiveData. The
 * first overload pulls the broadcast and its children out of the response and hands them to the
 * second, which builds the rows. The rows come in two groups that are concatenated at the end. The
 * fixed group holds the summary and the per-status rows. The recipient group holds, for each
 * child, a name row, five rows per message delivery and a closing separator.
 */
package app.beldavan

import android.content.Context
import app.broadcast.recipients.BlankSeparatorItem
import app.broadcast.recipients.RecipientNameItem
import app.broadcast.recipients.RelativesHeaderItem
import app.broadcast.recipients.RelativesSentItem
import app.broadcast.recipients.SeparatorItem
import app.broadcast.recipients.StatusItem
import app.broadcast.recipients.SummaryItem
import app.common.DateTimeConverters.parseLegacyDate
import app.common.util.getSendStatusText
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import com.privivio.privivio.R
import com.privivio.privivio.data.broadcast.Broadcast
import com.privivio.privivio.data.broadcast.BroadcastResponse
import com.privivio.privivio.data.broadcast.Children
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel

/**
 * Posts LOADING first; when the response has no broadcast, the function returns and recipients
 * stays at LOADING.
 */
fun prepareRecipientsUiModels(model: BeldaVanViewModel, response: BroadcastResponse) {
    model.recipients.value = Resource(ResourceStatus.LOADING, null, null)
    val broadcast = response.broadcastData?.broadcast
    // A missing broadcastData or children list becomes an empty list, so the builder still gets a
    // non-null list.
    val children = response.broadcastData?.children.orEmpty()
    // Exit early if the requested broadcast was not successfully loaded
    if (broadcast == null) return
    // This replaces the LOADING value with the finished SUCCESS list. Overload resolution picks
    // the Context, Broadcast and list version from the argument types.
    model.recipients.value = prepareRecipientsUiModels(model.context, broadcast, children)
}

/**
 * Always returns SUCCESS. Seven fixed rows (summary, five statuses, blank separator) come first.
 * One child with two deliveries adds 1 name + 2 × 5 delivery rows + 1 separator = 12 rows.
 */
fun prepareRecipientsUiModels(
    context: Context,
    broadcast: Broadcast,
    children: List<Children>?
): Resource<List<Any>?> {
    // Fixed rows go here and recipient rows go in a second list, so the fixed rows always lead in
    // the concatenation at the end.
    val uiModels = mutableListOf<Any>()

    //summary
    uiModels.add(
        SummaryItem(
            context.getString(
                R.string.broadcast_recipients_summary,
                broadcast.recipientsCount.toString(),
                broadcast.childrenCount.toString(),
                broadcast.classCount.toString(),
            )
        )
    )

    //status
    uiModels.add(StatusItem(0, context.getString(R.string.successful), broadcast.successCount, broadcast.successPercent))
    // The first argument runs 0 to 4 in row order. The responded row pairs responseCount with
    // respondedPercent.
    uiModels.add(StatusItem(1, context.getString(R.string.opened), broadcast.openedCount, broadcast.openedPercent))
    uiModels.add(StatusItem(2, context.getString(R.string.clicked), broadcast.clickedCount, broadcast.clickedPercent))
    uiModels.add(StatusItem(3, context.getString(R.string.responded), broadcast.responseCount, broadcast.respondedPercent))
    uiModels.add(StatusItem(4, context.getString(R.string.failed), broadcast.failedCount, broadcast.failedPercent))
    uiModels.add(BlankSeparatorItem(0))

    //recipients
    val recipientsUiModels = mutableListOf<Any>()
    // The positions match the four RelativesSentItem rows added per delivery: 0 sent, 1 opened, 2
    // clicked, 3 responded.
    val labels = listOf(
        context.getString(R.string.sent),
        context.getString(R.string.opened),
        context.getString(R.string.clicked),
        context.getString(R.string.responded),
    )

    // A null children list adds no recipient rows, so the result is just the seven fixed rows.
    children?.forEachIndexed { index, item ->
        // Child Name
        val childName = item.name
        // The name row is added even when messageDelivery is null or empty. In that case the child
        // contributes only the name and the separator, 2 rows.
        recipientsUiModels.add(RecipientNameItem(childName))

        // Relative Name & Send Status (recipients who never received notification)
        item.messageDelivery?.forEach { messageDelivery ->
            val relationInfo  = messageDelivery.userInfo
            val hasAppSendStatus= messageDelivery.appSent != null
            val hasEmailSendStatus= messageDelivery.emailDelivered != null

            val appSendStatus = when {
                hasAppSendStatus -> "-"
                messageDelivery.appStatus != null -> messageDelivery.appStatus.getSendStatusText(context)
                else -> "-"
            }

            val emailSendStatus = when {
                hasEmailSendStatus -> "-"
                messageDelivery.emailStatus != null -> messageDelivery.emailStatus.getSendStatusText(context)
                else -> "-"
            }

            // Name and email come from userInfo and are both null when userInfo is null. The
            // relationship is read from the delivery itself.
            recipientsUiModels.add(
                RelativesHeaderItem(
                    name = relationInfo?.name,
                    relation = messageDelivery.relationship,
                    email = relationInfo?.email
                )
            )

            // Each timestamp string is parsed only when present, so a missing app or email time
            // leaves that date null.
            recipientsUiModels.add(
                RelativesSentItem(
                    title = labels[0],
                    appDate = messageDelivery.appSent?.let { parseLegacyDate(it) },
                    emailDate = messageDelivery.emailDelivered?.let { parseLegacyDate(it) },
                    appSendStatus = appSendStatus,
                    emailSendStatus = emailSendStatus,
                )
            )

            // Only the sent row carries send-status text. The opened, clicked and responded rows
            // pass null.
            recipientsUiModels.add(
                RelativesSentItem(
                    title = labels[1],
                    appDate = messageDelivery.appViewed?.let { parseLegacyDate(it) },
                    emailDate = messageDelivery.emailViewed?.let { parseLegacyDate(it) },
                    appSendStatus = null,
                    emailSendStatus = null,
                )
            )

            // The elvis applies to the parsed result. If appClicked is null or parses to null, the
            // app date falls back to linkClicked.
            recipientsUiModels.add(
                RelativesSentItem(
                    title = labels[2],
                    appDate = messageDelivery.appClicked?.let { parseLegacyDate(it) } ?: messageDelivery.linkClicked?.let { parseLegacyDate(it) },
                    emailDate = messageDelivery.emailClicked?.let { parseLegacyDate(it) },
                    appSendStatus = null,
                    emailSendStatus = null,
                )
            )

            // The responded row has only an app-side date, taken from the response item's updated
            // time. Its email date is always null.
            recipientsUiModels.add(
                RelativesSentItem(
                    title = labels[3],
                    appDate = messageDelivery.broadcastResponseItem?.updated?.let { parseLegacyDate(it) },
                    emailDate = null,
                    appSendStatus = null,
                    emailSendStatus = null,
                )
            )
        }

        // Separator
        recipientsUiModels.add(SeparatorItem(0))
    }

    // The plus operator builds a new list with the 7 fixed rows first. For one child with two
    // deliveries, that gives 7 + 12 = 19 rows.
    return Resource(ResourceStatus.SUCCESS, uiModels + recipientsUiModels, null)
}
