/*
 * Binds two kinds of list item into one row layout: stored broadcasts (BroadcastListItem) and
 * search hits (SearchBroadcastItem, read through their Source). Both kinds fill the same widgets:
 * author photo and name, subject, body or a photo label, a relative creation date, child and class
 * counts, opened and responded percentages, a deadline panel and a delete menu behind a swipe. The
 * current user given at construction decides whether a row can be swiped. Picking a new deadline
 * goes through BroadcastItemView.showDatePickerDialog, which seeds the picker from the item's own
 * deadline and reports through a BroadcastCallback.
 */
package app.broadcasts;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFormatter;
import app.common.DateFormatting;
import app.common.DateTimeConverters;
import app.common.util.ViewExtensionsKt;
import app.login.UserRole;
import app.ui.ParsingKt;

import com.daimajia.swipe.SwipeLayout;
import com.privivio.privivio.R;
import com.privivio.privivio.data.broadcast.MessageDelivery;
import com.privivio.privivio.data.broadcasts.Broadcast;
import com.privivio.privivio.data.currentuser.CurrentUserInfoResponse;
import com.privivio.privivio.data.searchbroadcasts.Source;
import com.privivio.privivio.data.userinfo.UserInfo;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Every ListItem shares one row class, and F picks how to fill it by the item's runtime type; any
 * other ListItem subtype leaves the row unfilled.
 */
public final class BroadcastAdapter extends b.u.f.a.b.a.a<ListItem> implements b.q.a.d.b_2, b.q.a.d.a {
    /**
     * Receiver for date picks and option choices, identified by the broadcast id string.
     */
    public final BroadcastCallback callback;
    /**
     * Adapter-level context used to build rows in H and the progress view in M.
     */
    public final Context context;
    /**
     * May be null; the broadcast path null-checks it before reading role or id, so a null user
     * ends with swipe disabled there.
     */
    public final CurrentUserInfoResponse currentUser;
    /**
     * Stays null until p runs.
     */
    public RecyclerView recyclerView;
    /**
     * Built around this adapter in the constructor and shared by every row and by
     * SwipeStateListener2.
     */
    public final b.q.a.c.b_2 swipeItemManager;

    public interface BroadcastCallback {
        void onDatePicked(String id, Date date);

        void onOptionSelected(String id, int option);
    }

    /**
     * Row container that inflates item_broadcasts into itself and hosts the deadline picker.
     */
    @Instrumented
    public final class BroadcastItemView extends RelativeLayout {
        // Bits 4 and 8 of i drop the broadcast and the source argument.
        public static void showDatePickerDialog(BroadcastItemView broadcastItemView, String str, BroadcastCallback broadcastCallback, Broadcast broadcast, Source source, int i) {
            // With i = 12 both bits are set, neither deadline can be read, and the picker opens on
            // today.
            if ((i & 4) != 0) {
                broadcast = null;
            }
            if ((i & 8) != 0) {
                source = null;
            }
            Calendar instance = Calendar.getInstance();
            Date date = null;
            // The broadcast deadline wins, parsed with parseSearchDeadline; a null result falls
            // through just like a missing deadline.
            String broadcastDeadline = broadcast == null ? null : broadcast.getDeadline();
            if (broadcastDeadline != null) {
                date = DateFormatting.parseSearchDeadline(broadcastDeadline);
            }
            // Fallback order is the broadcast deadline, then the source deadline through
            // ParsingKt.parseDate, then the current time.
            if (date == null) {
                String sourceDeadline = source == null ? null : source.getDeadline();
                date = sourceDeadline != null ? ParsingKt.parseDate(sourceDeadline) : null;
                if (date == null) {
                    date = new Date();
                }
            }
            instance.setTime(date);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, as
            // DatePickerDialog expects. The listener gets the broadcast, the source, the callback
            // and str, so the picked date can be reported with the id.
            DatePickerDialog datePickerDialog = new DatePickerDialog(broadcastItemView.getContext(), new DeadlineDateSetListener(broadcastItemView, broadcast, source, broadcastCallback, str), instance.get(1), instance.get(2), instance.get(5));
            // Blocks days before today, with the cutoff one second before the current time.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        }

        /**
         * Inflating with attachToRoot true makes the layout's views children of this
         * RelativeLayout, so F can find them by id on the row itself.
         */
        public BroadcastItemView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_broadcasts, this, true);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    public BroadcastAdapter(Context context, BroadcastCallback broadcastCallback, CurrentUserInfoResponse currentUserInfoResponse) {
        this.context = context;
        this.callback = broadcastCallback;
        this.currentUser = currentUserInfoResponse;
        // Passing this lets the manager reach the adapter, including c, which names the swipe
        // layout id.
        this.swipeItemManager = new b.q.a.c.b_2(this);
    }

    /**
     * Fills one row from the item at position. Ignores views that are not BroadcastItemView. Every
     * view is looked up by id on each call, and fresh listeners are set every time.
     */
    @Override
    public void F(View view, int position) {
        if (view instanceof BroadcastItemView) {
            // Stored broadcast: counts and percentages come ready-made from the server object.
            if (((ListItem) this.e_3.get(position)) instanceof BroadcastListItem) {
                BroadcastItemView broadcastItemView = (BroadcastItemView) view;
                BroadcastListItem broadcastListItem = (BroadcastListItem) this.e_3.get(position);
                Broadcast broadcast = broadcastListItem.broadcast;
                CircleImageView circleImageView = (CircleImageView) broadcastItemView.findViewById(R.id.circleImageViewProfile);
                UserInfo userInfo = broadcast.getUserInfo();
                // A missing UserInfo passes a null photo to loadImage.
                app.ui.extensions.ViewExtensionsKt.loadImage(circleImageView, userInfo == null ? null : userInfo.getPhoto());
                TextView textView = (TextView) broadcastItemView.findViewById(R.id.textViewProfileName);
                UserInfo userInfo2 = broadcast.getUserInfo();
                ViewExtensionsKt.setTextOrGone(textView, userInfo2 == null ? null : userInfo2.getName());
                TextView textView2 = (TextView) broadcastItemView.findViewById(R.id.editTextSubject);
                ViewExtensionsKt.setTextOrGone(textView2, broadcast.getSubject());
                String body = broadcast.getBody();
                // A null body counts as having no markdown image.
                boolean hasMarkdownImage = body == null ? false : AppFormatter.hasMarkdownImage(body);
                ImageView imageView = (ImageView) broadcastItemView.findViewById(R.id.imageViewLastMessage);
                // 0 is VISIBLE and 8 is GONE, the values used for every visibility call in this
                // method.
                imageView.setVisibility(hasMarkdownImage ? 0 : 8);
                // A body with a markdown image shows the localized photo label instead of the raw
                // markdown.
                String body2 = hasMarkdownImage ? broadcastItemView.getContext().getString(R.string.photo) : broadcast.getBody();
                TextView textView3 = (TextView) broadcastItemView.findViewById(R.id.textViewLastMessage);
                ViewExtensionsKt.setTextOrGone(textView3, body2);
                // A missing or unparseable creation time leaves textViewDate as it was.
                String created = broadcast.getCreated();
                if (created != null) {
                    org.threeten.bp.LocalDateTime createdDateTime = DateTimeConverters.parseZonedDateTime(created);
                    if (createdDateTime != null) {
                        long createdTime = DateTimeConverters.toLegacyDate(createdDateTime).getTime();
                        TextView textView4 = (TextView) broadcastItemView.findViewById(R.id.textViewDate);
                        // Minimum resolution of a day makes the label count whole days, such as
                        // yesterday, rather than hours.
                        ViewExtensionsKt.setTextOrGone(textView4, DateUtils.getRelativeTimeSpanString(createdTime, new Date().getTime(), DateUtils.DAY_IN_MILLIS, 262144).toString());
                    }
                }
                Integer childrenCount = broadcast.getChildrenCount();
                // A null count shows 0 and selects the plural form for 0.
                int intValue = childrenCount == null ? 0 : childrenCount.intValue();
                ((TextView) broadcastItemView.findViewById(R.id.texViewChildrenCount)).setText(String.valueOf(intValue));
                ((TextView) broadcastItemView.findViewById(R.id.textViewChildrenHeader)).setText(broadcastItemView.getContext().getResources().getQuantityString(R.plurals.children, intValue));
                Integer classCount = broadcast.getClassCount();
                int intValue2 = classCount == null ? 0 : classCount.intValue();
                ((TextView) broadcastItemView.findViewById(R.id.texViewClassesCount)).setText(String.valueOf(intValue2));
                ((TextView) broadcastItemView.findViewById(R.id.textViewClassesHeader)).setText(broadcastItemView.getContext().getResources().getQuantityString(R.plurals.classes, intValue2));
                TextView textView5 = (TextView) broadcastItemView.findViewById(R.id.textViewOpenedCount);
                Double openedPercent = broadcast.getOpenedPercent();
                textView5.setText(Intrinsics.stringPlus(openedPercent == null ? null : AppFormatter.formatOneDecimal(openedPercent.doubleValue()), "%"));
                Double respondedPercent = broadcast.getRespondedPercent();
                // Responded share with null read as 0.0; this value alone picks the deadline panel
                // tier below, while the visible text uses the raw field.
                double doubleValue = respondedPercent == null ? 0.0d : respondedPercent.doubleValue();
                TextView textView6 = (TextView) broadcastItemView.findViewById(R.id.texViewRespondedCount);
                Double respondedPercent2 = broadcast.getRespondedPercent();
                textView6.setText(Intrinsics.stringPlus(respondedPercent2 == null ? null : AppFormatter.formatOneDecimal(respondedPercent2.doubleValue()), "%"));
                ((ConstraintLayout) broadcastItemView.findViewById(R.id.root)).setOnClickListener(new BroadcastItemClickListener(this, broadcastItemView, broadcast));
                // No deadline hides the whole extend panel.
                if (broadcast.getDeadline() == null) {
                    View findViewById = broadcastItemView.findViewById(R.id.linearLayoutExtendBroadcast);
                    findViewById.setVisibility(8);
                } else {
                    View findViewById2 = broadcastItemView.findViewById(R.id.linearLayoutExtendBroadcast);
                    findViewById2.setVisibility(0);
                    String str = "";
                    int backgroundColor;
                    int textColor;
                    // Tiers are checked in order: exactly 100 gets the hundred colours, the icon
                    // and the label (100%); 70 or more gets the seventy label; exactly 0,
                    // including a null share, gets the expire colours and an empty label; anything
                    // else gets less_than_seventy. For example, 85.5 lands in the second tier and
                    // 12.0 in the last.
                    if (doubleValue == 100.0d) {
                        ImageView imageView2 = (ImageView) broadcastItemView.findViewById(R.id.imageViewRespondOneHundred);
                        imageView2.setVisibility(0);
                        backgroundColor = ContextCompat.getColor(broadcastItemView.getContext(), R.color.broadcast_extend_hundred);
                        textColor = ContextCompat.getColor(broadcastItemView.getContext(), R.color.broadcast_extend_text_hundred);
                        str = "(100%)";
                    } else if (doubleValue >= 70.0d) {
                        ImageView imageView3 = (ImageView) broadcastItemView.findViewById(R.id.imageViewRespondOneHundred);
                        imageView3.setVisibility(8);
                        str = broadcastItemView.getContext().getString(R.string.seventy_or_more);
                        backgroundColor = ContextCompat.getColor(broadcastItemView.getContext(), R.color.broadcast_extend_seventy_more);
                        textColor = ContextCompat.getColor(broadcastItemView.getContext(), R.color.broadcast_extend_text_seventy_more);
                    } else if (doubleValue == 0.0d) {
                        ImageView imageView4 = (ImageView) broadcastItemView.findViewById(R.id.imageViewRespondOneHundred);
                        imageView4.setVisibility(8);
                        backgroundColor = ContextCompat.getColor(broadcastItemView.getContext(), R.color.broadcast_extend_expire);
                        textColor = ContextCompat.getColor(broadcastItemView.getContext(), R.color.broadcast_extend_text_expire);
                    } else {
                        ImageView imageView5 = (ImageView) broadcastItemView.findViewById(R.id.imageViewRespondOneHundred);
                        imageView5.setVisibility(8);
                        str = broadcastItemView.getContext().getString(R.string.less_than_seventy);
                        backgroundColor = ContextCompat.getColor(broadcastItemView.getContext(), R.color.broadcast_extend_less_seventy);
                        textColor = ContextCompat.getColor(broadcastItemView.getContext(), R.color.broadcast_extend_text_less_seventy);
                    }
                    // The summary is built from the responded-children count (null read as 0), the
                    // total child count from above, a fixed phrase and the tier label.
                    Integer childrenRespondedCount = broadcast.getChildrenRespondedCount();
                    int intValue3 = childrenRespondedCount == null ? 0 : childrenRespondedCount.intValue();
                    broadcastItemView.findViewById(R.id.textViewRespondSummary).setVisibility(0);
                    ((TextView) broadcastItemView.findViewById(R.id.textViewRespondSummary)).setText(broadcastItemView.getContext().getString(R.string.extend_broadcast_summary, String.valueOf(intValue3), String.valueOf(intValue), broadcastItemView.getContext().getString(R.string.childrens_parents_has_responded), str));
                    ((TextView) broadcastItemView.findViewById(R.id.textViewRespondSummary)).setTextColor(textColor);
                    // Panel background follows the tier, and the summary text colour was set just
                    // above.
                    broadcastItemView.findViewById(R.id.linearLayoutExtendBroadcast).setBackgroundColor(backgroundColor);
                    String deadline = broadcast.getDeadline();
                    Date deadlineDate = deadline != null ? DateFormatting.parseSearchDeadline(deadline) : null;
                    // Expired only when the deadline parses and lies before now; an unparseable
                    // deadline is treated as still due.
                    boolean before = deadlineDate != null && deadlineDate.before(Calendar.getInstance().getTime());
                    Context context2 = broadcastItemView.getContext();
                    // Chooses the expired or due wording placed before the formatted date.
                    String string = broadcastItemView.getContext().getString(before ? R.string.expired : R.string.due);
                    TextView textView7 = (TextView) broadcastItemView.findViewById(R.id.textViewExtendDate);
                    Context context3 = broadcastItemView.getContext();
                    Object[] objArr = new Object[2];
                    objArr[0] = string;
                    String deadline2 = broadcast.getDeadline();
                    // Parsed again for display; if parsing fails, the date argument is null.
                    Date parsedDeadline = deadline2 != null ? DateFormatting.parseSearchDeadline(deadline2) : null;
                    objArr[1] = parsedDeadline != null ? DateFormatting.formatDateAndYear(parsedDeadline, context2) : null;
                    textView7.setText(context3.getString(R.string.extend_broadcast_date, objArr));
                    ((TextView) broadcastItemView.findViewById(R.id.textViewExtendDeadline)).setVisibility((!before && doubleValue != 100.0d) ? 0 : 8);
                    // The extend button shows only when the deadline has not passed and fewer than
                    // 100 percent have responded. Its listener is set whenever the deadline has
                    // not passed, even if a 100 percent row hides the button.
                    if (!before) {
                        ((TextView) broadcastItemView.findViewById(R.id.textViewExtendDeadline)).setOnClickListener(new BroadcastClickListener(broadcast, broadcastItemView, this, broadcastListItem));
                    }
                }
                CurrentUserInfoResponse currentUserInfoResponse = this.currentUser;
                // Teachers may swipe only their own broadcasts, with the user id equal to the
                // broadcast's userId; every other user may swipe only with the owner role.
                boolean swipeAllowed = Intrinsics.areEqual(currentUserInfoResponse == null ? null : currentUserInfoResponse.getRole(), UserRole.TEACHER.getValue()) ? Intrinsics.areEqual(this.currentUser != null ? this.currentUser.getId() : null, broadcast.getUserId()) : Intrinsics.areEqual(this.currentUser != null ? this.currentUser.getRole() : null, UserRole.OWNER.getValue());
                SwipeLayout swipeLayout = (SwipeLayout) broadcastItemView.findViewById(R.id.swipeLayout);
                String deletedAt = broadcast.getDeletedAt();
                // A non-blank deletedAt also disables the swipe, whatever the role.
                swipeLayout.setSwipeEnabled((deletedAt == null || StringsKt.isBlank(deletedAt)) && swipeAllowed);
                Timber.d(Intrinsics.stringPlus("swipeLayout.isSwipeEnabled = ", ((SwipeLayout) broadcastItemView.findViewById(R.id.swipeLayout)).n), new Object[0]);
                this.swipeItemManager.c(broadcastItemView, position);
                ((SwipeLayout) broadcastItemView.findViewById(R.id.swipeLayout)).i.add(new SwipeStateListener2(this));
                // The swipe-revealed panel is the delete action: red background, with a click
                // handled by ViewHolderClickListener for this row.
                FrameLayout frameLayout = (FrameLayout) broadcastItemView.findViewById(R.id.frameLayoutDelete);
                frameLayout.setBackgroundResource(R.color.red_pink);
                frameLayout.setOnClickListener(new ViewHolderClickListener(this, broadcastItemView));
                // The menu label and its leading icon are set on every fill, always to delete.
                TextView textView8 = (TextView) broadcastItemView.findViewById(R.id.textViewMenu);
                textView8.setText(R.string.delete);
                ViewExtensionsKt.setStartDrawable(textView8, ContextCompat.getDrawable(textView8.getContext(), R.drawable.ic_msg_delete));
            } else if (((ListItem) this.e_3.get(position)) instanceof SearchBroadcastItem) {
                BroadcastItemView broadcastItemView2 = (BroadcastItemView) view;
                SearchBroadcastItem searchBroadcastItem = (SearchBroadcastItem) this.e_3.get(position);
                Source source = searchBroadcastItem.hit.getSource();
                UserInfo userInfo3 = source.getUserInfo();
                CircleImageView circleImageView2 = (CircleImageView) broadcastItemView2.findViewById(R.id.circleImageViewProfile);
                app.ui.extensions.ViewExtensionsKt.loadImage(circleImageView2, userInfo3 == null ? null : userInfo3.getPhoto());
                TextView textView9 = (TextView) broadcastItemView2.findViewById(R.id.textViewProfileName);
                ViewExtensionsKt.setTextOrGone(textView9, userInfo3 == null ? null : userInfo3.getName());
                TextView textView10 = (TextView) broadcastItemView2.findViewById(R.id.editTextSubject);
                ViewExtensionsKt.setTextOrGone(textView10, source.getSubject());
                // Unlike the broadcast path, the body is passed without a null check.
                boolean hasMarkdownImage2 = AppFormatter.hasMarkdownImage(source.getBody());
                ImageView imageView6 = (ImageView) broadcastItemView2.findViewById(R.id.imageViewLastMessage);
                imageView6.setVisibility(hasMarkdownImage2 ? 0 : 8);
                String string2 = hasMarkdownImage2 ? broadcastItemView2.getContext().getString(R.string.photo) : source.getBody();
                TextView textView11 = (TextView) broadcastItemView2.findViewById(R.id.textViewLastMessage);
                ViewExtensionsKt.setTextOrGone(textView11, string2);
                // Requires milliseconds and an offset in the string, or the parse throws. The
                // resulting LocalDateTime keeps only the wall-clock fields, so the offset is not
                // applied.
                org.threeten.bp.LocalDateTime createdDateTime2 = org.threeten.bp.LocalDateTime.parse(source.getCreated(), org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US));
                CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(DateTimeConverters.toLegacyDate(createdDateTime2).getTime(), new Date().getTime(), DateUtils.DAY_IN_MILLIS, 262144);
                TextView textView12 = (TextView) broadcastItemView2.findViewById(R.id.textViewDate);
                ViewExtensionsKt.setTextOrGone(textView12, relativeTimeSpanString.toString());
                // Child and class counts are list sizes, not server totals.
                int size = source.getChildren().size();
                ((TextView) broadcastItemView2.findViewById(R.id.texViewChildrenCount)).setText(String.valueOf(size));
                ((TextView) broadcastItemView2.findViewById(R.id.textViewChildrenHeader)).setText(broadcastItemView2.getContext().getResources().getQuantityString(R.plurals.children, size));
                int size2 = source.getClasses().size();
                ((TextView) broadcastItemView2.findViewById(R.id.texViewClassesCount)).setText(String.valueOf(size2));
                ((TextView) broadcastItemView2.findViewById(R.id.textViewClassesHeader)).setText(broadcastItemView2.getContext().getResources().getQuantityString(R.plurals.classes, size2));
                // Opened and responded shares come from the hit's deliveries.
                int opened = 0;
                int responded = 0;
                // A delivery counts as opened when appViewed is set, and as responded only when
                // its response is a JSON object; a JSON null or primitive does not count.
                for (MessageDelivery delivery : source.getMessageDeliveries()) {
                    opened += delivery.getAppViewed() != null ? 1 : 0;
                    responded += delivery.getBroadcastResponse() != null && delivery.getBroadcastResponse().isJsonObject() ? 1 : 0;
                }
                // The divisor is at least 1, so no deliveries shows 0.0% instead of dividing by
                // zero. With 4 deliveries, 3 viewed and 1 responded, the row shows 75.0% and
                // 25.0%.
                int deliveries = Math.max(source.getMessageDeliveries().size(), 1);
                ((TextView) broadcastItemView2.findViewById(R.id.textViewOpenedCount)).setText(AppFormatter.formatOneDecimal(100.0d * opened / deliveries) + "%");
                ((TextView) broadcastItemView2.findViewById(R.id.texViewRespondedCount)).setText(AppFormatter.formatOneDecimal(100.0d * responded / deliveries) + "%");
                ((ConstraintLayout) broadcastItemView2.findViewById(R.id.root)).setOnClickListener(new SearchBroadcastClickListener(this, broadcastItemView2, source));
                // Search rows get no respondent summary, so that line is hidden whenever the panel
                // shows.
                if (source.getDeadline() == null) {
                    View findViewById3 = broadcastItemView2.findViewById(R.id.linearLayoutExtendBroadcast);
                    findViewById3.setVisibility(8);
                } else {
                    View findViewById4 = broadcastItemView2.findViewById(R.id.linearLayoutExtendBroadcast);
                    findViewById4.setVisibility(0);
                    TextView textView13 = (TextView) broadcastItemView2.findViewById(R.id.textViewRespondSummary);
                    textView13.setVisibility(8);
                    String deadline3 = source.getDeadline();
                    // Source deadlines use ParsingKt.parseDate, not parseSearchDeadline as on the
                    // broadcast path.
                    Date deadlineDate2 = deadline3 != null ? ParsingKt.parseDate(deadline3) : null;
                    boolean before2 = deadlineDate2 != null && deadlineDate2.before(Calendar.getInstance().getTime());
                    Context context4 = broadcastItemView2.getContext();
                    String string3 = broadcastItemView2.getContext().getString(before2 ? R.string.expired : R.string.due);
                    TextView textView14 = (TextView) broadcastItemView2.findViewById(R.id.textViewExtendDate);
                    Context context5 = broadcastItemView2.getContext();
                    Object[] objArr2 = new Object[2];
                    objArr2[0] = string3;
                    String deadline4 = source.getDeadline();
                    Date parsedDeadline2 = deadline4 == null ? null : ParsingKt.parseDate(deadline4);
                    objArr2[1] = parsedDeadline2 == null ? null : DateFormatting.formatDateAndYear(parsedDeadline2, context4);
                    textView14.setText(context5.getString(R.string.extend_broadcast_date, objArr2));
                    ((TextView) broadcastItemView2.findViewById(R.id.textViewExtendDeadline)).setVisibility(before2 ^ true ? 0 : 8);
                    // Here the extend button depends only on the deadline not having passed; there
                    // is no check for 100 percent responded.
                    if (!before2) {
                        ((TextView) broadcastItemView2.findViewById(R.id.textViewExtendDeadline)).setOnClickListener(new SourceClickListener(source, broadcastItemView2, this));
                    }
                }
                CurrentUserInfoResponse currentUserInfoResponse2 = this.currentUser;
                // Same teacher-or-owner rule as the broadcast path, but with no deletedAt check.
                boolean swipeAllowed2 = Intrinsics.areEqual(currentUserInfoResponse2 == null ? null : currentUserInfoResponse2.getRole(), UserRole.TEACHER.getValue()) ? Intrinsics.areEqual(this.currentUser.getId(), source.getUserId()) : Intrinsics.areEqual(this.currentUser != null ? this.currentUser.getRole() : null, UserRole.OWNER.getValue());
                ((SwipeLayout) broadcastItemView2.findViewById(R.id.swipeLayout)).setSwipeEnabled(swipeAllowed2);
                Timber.d(Intrinsics.stringPlus("swipeLayout.isSwipeEnabled = ", ((SwipeLayout) broadcastItemView2.findViewById(R.id.swipeLayout)).n), new Object[0]);
                this.swipeItemManager.c(broadcastItemView2, position);
                ((SwipeLayout) broadcastItemView2.findViewById(R.id.swipeLayout)).i.add(new SwipeStateListener(this));
                FrameLayout frameLayout2 = (FrameLayout) broadcastItemView2.findViewById(R.id.frameLayoutDelete);
                frameLayout2.setBackgroundResource(R.color.red_pink);
                // Delete click goes to ItemClickListener rather than ViewHolderClickListener.
                frameLayout2.setOnClickListener(new ItemClickListener(this, broadcastItemView2));
                TextView textView15 = (TextView) broadcastItemView2.findViewById(R.id.textViewMenu);
                textView15.setText(R.string.delete);
                ViewExtensionsKt.setStartDrawable(textView15, ContextCompat.getDrawable(textView15.getContext(), R.drawable.ic_msg_delete));
            }
        }
    }

    /**
     * Every viewType gets a new BroadcastItemView; the parent is not used, so the view is not
     * attached here.
     */
    @Override
    public View H(ViewGroup parent, int viewType) {
        return new BroadcastItemView(this.context);
    }

    /**
     * Inflated against the parent with attachToRoot false, so the parent's layout params apply and
     * the caller does the attaching.
     */
    @Override
    public View M(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_progress, parent, false);
        return inflate;
    }

    @Override
    public void p(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Gives the swipeLayout id for every position.
     */
    @Override
    public int c(int position) {
        return R.id.swipeLayout;
    }
}
