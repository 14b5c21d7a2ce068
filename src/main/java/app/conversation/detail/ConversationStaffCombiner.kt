/*
 * The object is itself a two-argument function type, so it can be passed wherever a (Resource,
 * Resource) -> Pair combiner is expected.
 */
package app.conversation.detail

import com.privivio.poop.commons.vo.Resource
import com.privivio.privivio.data.conversation.ConversationResponse
import com.privivio.privivio.data.schoolstaff.SchoolStaffResponse

/** Pairs the conversation with the school's staff for ConversationDetailObserver. */
object ConversationStaffCombiner :
    (Resource<ConversationResponse>, Resource<SchoolStaffResponse>) -> Pair<Resource<ConversationResponse>, Resource<SchoolStaffResponse>> {
    /**
     * Returns both resources unchanged and in input order, whatever their status.
     */
    override fun invoke(conversation: Resource<ConversationResponse>, staff: Resource<SchoolStaffResponse>) = conversation to staff
}
