/*
 * Fills a BroadcastMessageFragment's detail screen from each broadcast Resource it receives
 * through a. Only a SUCCESS resource does anything; null, ERROR and LOADING are ignored. When the
 * response holds a Broadcast, it writes the subject and the Markdown body. Only if a deadline is
 * set does it also show the extend panel: colors and label chosen from the response rate, the due
 * or expired date, and a tap target handled by ExtendDeadlineClickListener. On every success the
 * attachment list then goes to the fragment's AttachmentAdapter, even when no Broadcast is
 * present.
 */
package app.broadcast.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcast.Broadcast;
import com.privivio.privivio.data.broadcast.BroadcastData;
import com.privivio.privivio.data.broadcast.BroadcastResponse;
import com.privivio.privivio.data.conversation.Attachment;

import app.common.DateFormatting;
import app.common.util.ViewExtensionsKt;

import com.privivio.poop.commons.vo.Resource;
import com.privivio.poop.commons.vo.Status;
import h.p.c0;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class BroadcastObserver implements c0 {
    /**
     * Fragment whose views and strings every update goes through; each view is looked up again
     * from its H on every use.
     */
    public final BroadcastMessageFragment this$0;

    public BroadcastObserver(BroadcastMessageFragment broadcastMessageFragment) {
        this.this$0 = broadcastMessageFragment;
    }

    @Override
    public void a(Object obj) {
        BroadcastData broadcastData;
        Resource resource = (Resource) obj;
        BroadcastMessageFragment broadcastMessageFragment = this.this$0;
        int classInit = BroadcastMessageFragment.CLASS_INIT;
        Objects.requireNonNull(broadcastMessageFragment);
        Broadcast broadcast = null;
        // The response may be null even on success; each later step guards for that and falls back
        // to doing nothing or to an empty list.
        BroadcastResponse broadcastResponse = resource == null ? null : (BroadcastResponse) resource.data;
        // A null resource passes this test but has a null status, so the SUCCESS check below still
        // skips it.
        if (!((resource == null ? null : resource.status) == Status.ERROR || (resource == null ? null : resource.status) == Status.LOADING)) {
            Status resourceStatus = resource == null ? null : resource.status;
            if (resourceStatus == Status.SUCCESS) {
                if (!(broadcastResponse == null || (broadcastData = broadcastResponse.getBroadcastData()) == null)) {
                    broadcast = broadcastData.getBroadcast();
                }
                // A success whose response lacks broadcast data leaves subject, body and panel as
                // they were.
                if (broadcast != null) {
                    View subjectRoot = broadcastMessageFragment.H;
                    ((TextView) (subjectRoot == null ? null : subjectRoot.findViewById(R.id.editTextSubject))).setText(broadcast.getSubject());
                    View bodyRoot = broadcastMessageFragment.H;
                    View bodyView = bodyRoot == null ? null : bodyRoot.findViewById(R.id.textViewBody);
                    q.v.c.j_2.d(bodyView, "textViewBody");
                    TextView textView = (TextView) bodyView;
                    Context context = broadcastMessageFragment.d1();
                    q.v.c.j_2.d(context, "requireContext()");
                    ViewExtensionsKt.setMarkdownText(textView, context, broadcast.getBody());
                    Integer childrenCount = broadcast.getChildrenCount();
                    // Missing counts are taken as zero, here and for responses and deliveries
                    // below.
                    int totalChildren = childrenCount == null ? 0 : childrenCount.intValue();
                    Integer responseCount = broadcast.getResponseCount();
                    float responses = (float) (responseCount == null ? 0 : responseCount.intValue());
                    Integer deliveryCount = broadcast.getDeliveryCount();
                    // Share of delivered messages that got a response, in percent.
                    float responseRate = (responses / ((float) (deliveryCount == null ? 0 : deliveryCount.intValue()))) * 100.0f;
                    // Broadcasts without a deadline get no extend panel, so nothing below about
                    // rates or dates runs for them.
                    if (broadcast.getDeadline() == null) {
                        View hiddenRoot = broadcastMessageFragment.H;
                        View extendLayout = hiddenRoot == null ? null : hiddenRoot.findViewById(R.id.linearLayoutExtendBroadcast);
                        q.v.c.j_2.d(extendLayout, "linearLayoutExtendBroadcast");
                        extendLayout.setVisibility(8);
                    } else {
                        View shownRoot = broadcastMessageFragment.H;
                        View extendLayout = shownRoot == null ? null : shownRoot.findViewById(R.id.linearLayoutExtendBroadcast);
                        q.v.c.j_2.d(extendLayout, "linearLayoutExtendBroadcast");
                        extendLayout.setVisibility(0);
                        Integer backgroundColor;
                        Integer textColor;
                        String rateLabel;
                        // Branch order matters: exactly 100 is tested before at least 70, and
                        // exactly 0 only after both. For example, 3 of 3 gives 100.0, 0 of 5 gives
                        // 0.0 with the expire colors and an empty label, and 1 of 4 gives 25.0,
                        // which takes the last branch.
                        if (responseRate == 100.0f) {
                            View iconRoot = broadcastMessageFragment.H;
                            View hundredIcon = iconRoot == null ? null : iconRoot.findViewById(R.id.imageViewRespondOneHundred);
                            q.v.c.j_2.d(hundredIcon, "imageViewRespondOneHundred");
                            // The hundred icon is shown only in this branch; each other branch
                            // hides it, so a later update with a lower rate does not leave it
                            // visible.
                            hundredIcon.setVisibility(0);
                            backgroundColor = h.i.c.a.b(broadcastMessageFragment.d1(), R.color.broadcast_extend_hundred);
                            textColor = h.i.c.a.b(broadcastMessageFragment.d1(), R.color.broadcast_extend_text_hundred);
                            rateLabel = "(100%)";
                        } else if (responseRate >= 70.0f) {
                            View iconRoot = broadcastMessageFragment.H;
                            View hundredIcon = iconRoot == null ? null : iconRoot.findViewById(R.id.imageViewRespondOneHundred);
                            q.v.c.j_2.d(hundredIcon, "imageViewRespondOneHundred");
                            hundredIcon.setVisibility(8);
                            rateLabel = broadcastMessageFragment.j0(R.string.seventy_or_more);
                            q.v.c.j_2.d(rateLabel, "getString(R.string.seventy_or_more)");
                            backgroundColor = h.i.c.a.b(broadcastMessageFragment.d1(), R.color.broadcast_extend_seventy_more);
                            textColor = h.i.c.a.b(broadcastMessageFragment.d1(), R.color.broadcast_extend_text_seventy_more);
                        } else if (responseRate == 0.0f) {
                            View iconRoot = broadcastMessageFragment.H;
                            View hundredIcon = iconRoot == null ? null : iconRoot.findViewById(R.id.imageViewRespondOneHundred);
                            q.v.c.j_2.d(hundredIcon, "imageViewRespondOneHundred");
                            hundredIcon.setVisibility(8);
                            backgroundColor = h.i.c.a.b(broadcastMessageFragment.d1(), R.color.broadcast_extend_expire);
                            textColor = h.i.c.a.b(broadcastMessageFragment.d1(), R.color.broadcast_extend_text_expire);
                            rateLabel = "";
                        } else {
                            View iconRoot = broadcastMessageFragment.H;
                            View hundredIcon = iconRoot == null ? null : iconRoot.findViewById(R.id.imageViewRespondOneHundred);
                            q.v.c.j_2.d(hundredIcon, "imageViewRespondOneHundred");
                            hundredIcon.setVisibility(8);
                            rateLabel = broadcastMessageFragment.j0(R.string.less_than_seventy);
                            q.v.c.j_2.d(rateLabel, "getString(R.string.less_than_seventy)");
                            backgroundColor = h.i.c.a.b(broadcastMessageFragment.d1(), R.color.broadcast_extend_less_seventy);
                            textColor = h.i.c.a.b(broadcastMessageFragment.d1(), R.color.broadcast_extend_text_less_seventy);
                        }
                        Integer childrenRespondedCount = broadcast.getChildrenRespondedCount();
                        int respondedChildren = childrenRespondedCount == null ? 0 : childrenRespondedCount.intValue();
                        View summaryRoot = broadcastMessageFragment.H;
                        ((TextView) (summaryRoot == null ? null : summaryRoot.findViewById(R.id.textViewRespondSummary))).setText(broadcastMessageFragment.k0(R.string.extend_broadcast_summary, String.valueOf(respondedChildren), String.valueOf(totalChildren), broadcastMessageFragment.j0(R.string.childrens_parents_has_responded), rateLabel));
                        View summaryColorRoot = broadcastMessageFragment.H;
                        ((TextView) (summaryColorRoot == null ? null : summaryColorRoot.findViewById(R.id.textViewRespondSummary))).setTextColor(textColor.intValue());
                        View backgroundRoot = broadcastMessageFragment.H;
                        (backgroundRoot == null ? null : backgroundRoot.findViewById(R.id.linearLayoutExtendBroadcast)).setBackgroundColor(backgroundColor);
                        String deadline = broadcast.getDeadline();
                        Date deadlineDate;
                        // The deadline counts as expired only when it parses and lies before now;
                        // a deadline that parseSearchDeadline cannot read counts as not expired.
                        boolean expired = deadline != null && (deadlineDate = DateFormatting.parseSearchDeadline(deadline)) != null
                                && deadlineDate.before(Calendar.getInstance().getTime());
                        String dateLabel = broadcastMessageFragment.j0(expired ? R.string.expired : R.string.due);
                        q.v.c.j_2.d(dateLabel, "if (isExpire) getString(…e getString(R.string.due)");
                        View dateRoot = broadcastMessageFragment.H;
                        TextView extendDateView = (TextView) (dateRoot == null ? null : dateRoot.findViewById(R.id.textViewExtendDate));
                        String dueDeadline = broadcast.getDeadline();
                        Date dueDate;
                        String formattedDate;
                        // The deadline is parsed again here; if it cannot be read, null is passed
                        // as the date argument of extend_broadcast_date.
                        if (dueDeadline != null && (dueDate = DateFormatting.parseSearchDeadline(dueDeadline)) != null) {
                            Context formatContext = broadcastMessageFragment.d1();
                            q.v.c.j_2.d(formatContext, "requireContext()");
                            formattedDate = DateFormatting.formatDateAndYear(dueDate, formatContext);
                        } else {
                            formattedDate = null;
                        }
                        extendDateView.setText(broadcastMessageFragment.k0(R.string.extend_broadcast_date, dateLabel, formattedDate));
                        View deadlineRoot = broadcastMessageFragment.H;
                        View extendDeadlineView = deadlineRoot == null ? null : deadlineRoot.findViewById(R.id.textViewExtendDeadline);
                        q.v.c.j_2.d(extendDeadlineView, "textViewExtendDeadline");
                        // The extend link is hidden once the deadline has passed or every delivery
                        // got a response, and shown otherwise.
                        extendDeadlineView.setVisibility(expired || responseRate == 100.0f ? 8 : 0);
                        // Only unexpired broadcasts get a tap handler; it keeps this Broadcast
                        // object, which DeadlineDateSetListener later updates.
                        if (!expired) {
                            View listenerRoot = broadcastMessageFragment.H;
                            ((TextView) (listenerRoot == null ? null : listenerRoot.findViewById(R.id.textViewExtendDeadline))).setOnClickListener(new ExtendDeadlineClickListener(broadcast, broadcastMessageFragment));
                        }
                    }
                }
                BroadcastData responseData;
                List<Attachment> messageAttachment;
                List attachments;
                // Any null step in this chain leads to an empty ArrayList below, so the adapter
                // always receives a list.
                if (broadcastResponse != null && (responseData = broadcastResponse.getBroadcastData()) != null
                        && (messageAttachment = responseData.getMessageAttachment()) != null) {
                    attachments = q.q.f.S(messageAttachment);
                } else {
                    attachments = null;
                }
                ((AttachmentAdapter) broadcastMessageFragment.adapterLazy.getValue()).f(attachments == null ? new ArrayList<>() : attachments);
            }
        }
    }
}
