/*
 * Finishes loading a broadcast into the view model's state. It fetches the response, attaches user
 * records to each message delivery, and publishes the broadcast. It then builds a pie chart and a
 * table of responses for each child. User records are matched in two passes, first by userId and
 * then by refParentId. broadcastState is set before the chart and item states, and recipient UI
 * models are prepared in a coroutine that is not awaited. itemsState is only updated (LOADING,
 * then SUCCESS) when broadcastData is present.
 */
package app.beldavan

import androidx.lifecycle.viewModelScope
import app.broadcast.responses.ChildTable
import app.broadcast.responses.GraphLabelItem
import app.broadcast.responses.RelativeResponse
import app.broadcast.responses.ResponseItem
import app.common.util.formatPercent
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.privivio.privivio.R
import com.privivio.privivio.data.broadcast.BroadcastResponseItem
import com.privivio.privivio.ui.beldavan.BeldaVanViewModel
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.privivio.poop.commons.vo.Resource
import com.privivio.poop.commons.vo.Status as ResourceStatus
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun BeldaVanViewModel.loadBroadcastContinuation(broadcastId: String) {
    val broadcastResponse = loadBroadcast(broadcastId)
    // A null response and an explicit success of false both count as failure; a null success flag
    // passes through as success.
    if (broadcastResponse?.success == false || broadcastResponse == null) {
        broadcastState.value = Resource(ResourceStatus.ERROR, null, "something went wrong")
        Timber.e("something went wrong in loadBroadcast($broadcastId)")
        return
    }

    // Add updating users partial
    val ids = broadcastResponse.broadcastData?.children?.flatMap {
        it.messageDelivery ?: listOf()
    }?.mapNotNull {
        it.userId
    }?.distinct() ?: mutableListOf()
    val userInfos = userInfoRepository.loadByIds(ids)
    broadcastResponse.broadcastData?.children?.flatMap {
        it.messageDelivery ?: mutableListOf()
    }?.forEach {
        // A delivery whose userId has no matching record gets userInfo set to null in this pass.
        it.userInfo = userInfos.firstOrNull { userInfo ->
            userInfo.id == it.userId
        }
    }

    // Add updating parentRefId users partial
    val refParentIds = broadcastResponse.broadcastData?.children?.flatMap {
        it.messageDelivery ?: listOf()
    }?.mapNotNull {
        it.refParentId
    }?.distinct() ?: mutableListOf()
    val userInfosByParentRefIds = userInfoRepository.loadByRefParentIds(refParentIds)
    broadcastResponse.broadcastData?.children?.flatMap {
        it.messageDelivery ?: mutableListOf()
    }?.forEach {
        val userInfo = userInfosByParentRefIds.firstOrNull { userInfo ->
            userInfo.id == it.refParentId
        }
        if (userInfo != null) {
            it.userInfo = userInfo
        }
    }

    // Published before the chart and table work so observers see the broadcast while the rest is
    // built.
    broadcastState.value = Resource(ResourceStatus.SUCCESS, broadcastResponse, null)

    // The launched job is not awaited, so the function carries on building the chart without
    // waiting for recipient models.
    viewModelScope.launch {
        prepareRecipientsUiModels(this@loadBroadcastContinuation, broadcastResponse)
    }

    val broadcastData = broadcastResponse.broadcastData
    if (broadcastData != null) {
        itemsState.value = Resource(ResourceStatus.LOADING, null, null)

        // Only children whose isResponded is exactly true feed the chart and tables; false and
        // null are both dropped.
        val filteredChildren = broadcastData.children?.filter { it.isResponded == true }
        filteredChildren?.forEach { child ->
            child.messageDelivery?.forEach {
                // Only responses that are JSON objects are parsed into broadcastResponseItem;
                // other deliveries keep whatever item they already had.
                if (it.broadcastResponse?.isJsonObject == true) {
                    it.broadcastResponseItem = GsonInstrumentation.fromJson(
                        GsonBuilder().serializeNulls().create(),
                        it.broadcastResponse.toString(),
                        object : TypeToken<BroadcastResponseItem>() {}.type
                    )
                }
            }
        }
        Timber.d("prepareFixedResponseInitialData() called with: filteredChildren size = ${filteredChildren?.size}")
        val children = filteredChildren?.toList() ?: mutableListOf()

        val responseItems = ArrayList<ResponseItem>()
        val pieChart = broadcastData.pieChart
        // Null counts add 0, so counts 3, null and 1 give a total of 4; a missing pie chart gives
        // 0.
        val total = pieChart?.sumBy { it.count ?: 0 } ?: 0
        val colors = context.resources.getIntArray(R.array.fixed_responses)

        val labelItems = ArrayList<GraphLabelItem>()
        if (pieChart != null) {
            var colorIndex = 0
            // Only slices with a positive count get a label, so with counts 3, 0 and 1 only two
            // label items are made, using colours 0 and 1.
            pieChart.filter { (it.count ?: 0) > 0 }.forEach {
                // Colors wrap around after the seventh entry
                if (colorIndex > 6) {
                    colorIndex = 0
                }
                labelItems.add(GraphLabelItem(colors[colorIndex], it.textResponse ?: "", it.count ?: 0, total))
                colorIndex++
            }
        }

        val entries = labelItems.map {
            if (it.voteCount > 0) {
                // Each slice is labelled with its share of the total, for example 1 of 4 votes.
                PieEntry(it.voteCount.toFloat(), formatPercent(it.voteCount, it.totalVoteCount))
            } else {
                PieEntry(it.voteCount.toFloat(), "")
            }
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawValues(false)
        dataSet.colors = context.resources.getIntArray(R.array.fixed_responses).toList()
        // No chart when every entry is unlabelled
        val pieData = if (entries.filter { it.label.isNotBlank() }.isEmpty()) null else PieData(dataSet)
        detailState.value = Resource(ResourceStatus.SUCCESS, pieData, null)

        // The label items come first in responseItems, followed by one ChildTable for each
        // responded child.
        responseItems.addAll(labelItems)

        val broadcast = broadcastData.broadcast
        val childTables = ArrayList<ChildTable>()
        children.forEach { child ->
            child.messageDelivery?.forEach {
                if (it.broadcastResponse?.isJsonObject == true) {
                    it.broadcastResponseItem = GsonInstrumentation.fromJson(
                        GsonBuilder().serializeNulls().create(),
                        it.broadcastResponse.toString(),
                        object : TypeToken<BroadcastResponseItem>() {}.type
                    )
                }
            }
        }
        children.map { child ->
            val relativeResponses = ArrayList<RelativeResponse>()
            child.messageDelivery?.filter { it.broadcastResponse?.isJsonObject == true }?.forEach { delivery ->
                val userInfo = delivery.userInfo
                // A missing fixedResponse becomes -1, which takes the branch below that records
                // the response with a null key.
                val fixedResponseIndex = delivery.broadcastResponseItem?.fixedResponse?.toInt() ?: -1
                if (fixedResponseIndex > -1) {
                    // The parsed number is used directly as a position in the broadcast's
                    // fixedResponses list to find the key.
                    val fixedResponse = broadcast?.fixedResponses?.get(fixedResponseIndex)
                    relativeResponses.add(
                        RelativeResponse(
                            userInfo,
                            delivery.relationship,
                            fixedResponse?.key,
                            delivery.broadcastResponseItem?.body,
                            delivery.broadcastResponseItem?.attachments
                        )
                    )
                } else {
                    relativeResponses.add(
                        RelativeResponse(
                            userInfo,
                            delivery.relationship,
                            null,
                            delivery.broadcastResponseItem?.body,
                            delivery.broadcastResponseItem?.attachments
                        )
                    )
                }
            }
            // Every responded child gets a table, and a child with no JSON-object deliveries gets
            // an empty one.
            childTables.add(ChildTable(child.name, relativeResponses))
        }
        responseItems.addAll(childTables)
        itemsState.value = Resource(ResourceStatus.SUCCESS, responseItems, null)
    }
}
