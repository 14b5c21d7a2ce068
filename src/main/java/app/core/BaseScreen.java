package app.core;

import app.album.edit.EditAlbumDetailFragmentInjector;
import app.album.mediadetail.MediaDetailCallback;
import app.album.mediadetail.adapter.ChildCommentsComponent;
import app.album.model.AddToAlbumFragmentInjector;
import album.movetoalbum.adapter.MoveToAlbumInjector;
import app.album.ui.AlbumCallback;
import album.albums.listener.AlbumsFragmentInjector;
import app.activity.classroom.NowEventListener;
import app.activity.create.ActivityFragmentCallback;
import app.broadcast.detail.BroadcastFragmentInjector;
import app.beldavan.BeldaVanInjector;
import app.beldavan.assignedparent.AssignedParentComponent;
import broadcast.detail.BroadcastRecipientsInjector;
import app.broadcasts.BroadcastsFragmentCallback;
import app.communications.CommunicationsFragmentInjector;
import app.compose.broadcast.AttachmentListener;
import app.compose.handlers.ComposeFragmentInjector;
import app.ixnomex.IxnoMexInjector;
import app.alnotix.insertresponse.InsertResponseFragmentInjector;
import app.alnotix.selectclass.ui.SelectClassFragmentInjector;
import ui.alnotix.summary.listeners.BroadcastSummaryInjector;
import app.conversation.assignto.AssignConversationEntryPoint;
import app.conversation.attachments.AttachmentsEntryPoint;
import app.conversation.detail.ConversationDetailCallback;
import app.conversation.message.ConversationInfoInjector;
import app.conversation.message.MessageInfoCallback;
import app.conversation.summary.SummaryFragmentInjector;
import app.conversations.list.FragmentReadyCallback;
import app.drawer.DrawerInjector;
import app.editmedia.FragmentBinder;
import app.feedback.thankyou.ui.ThankYouFragmentInjector;
import app.feedback.ui.FeedbackInjector;
import app.login.PasswordLoginCallback;
import app.login.PinCodeFragmentComponent;
import app.login.PinCodeLoginCallback;
import app.newalbum.NewAlbumInjection;
import app.notes.NoteFragmentInjector;
import app.pdf.PdfViewFragmentInjector;
import app.poop.ui.main.listeners.PoopFragmentInjector;
import app.poop.ui.student.listeners.StudentDetailInjector;
import app.conversation.ui.ResultCallback;
import app.support.SupportFragmentInjector;
import app.support.TutorialVideosInjector;
import app.selbetra.SelbeTraCallback;
import app.timeline.TimelineFragmentListener;
import app.brirorel.BriroRelInjector;
import app.ui.conversationdetail.addrecipients.AddRecipientsInjector;
import app.ui.selectparent.ParentFragmentInjector;
import app.elnolor.ElnoLorFragmentInjector;
import app.webview.WebViewFragmentInjector;
import app.classroom.activities.TimelineListener;
import app.conversations.filter.FragmentInjector;
import app.journey.ui.JourneyFragmentEntryPoint;

import j.a.b.a;

/**
 * Collects every screen's injector and callback interface into one abstract supertype, so a single
 * concrete class satisfies them all. It declares no members, so that concrete class must implement
 * each listed interface. A new screen needs its interface added here. Several interfaces share the
 * simple name FragmentInjector. Only the app.conversations.filter one is imported, so the others must
 * stay fully qualified or the names would clash. The trailing a is the imported j.a.b.a.
 */
public abstract class BaseScreen
        implements AlbumCallback, EditAlbumDetailFragmentInjector, MoveToAlbumInjector, AlbumsFragmentInjector,
                BeldaVanInjector, AssignedParentComponent, BroadcastFragmentInjector, BroadcastRecipientsInjector,
                app.broadcast.responses.FragmentInjector, BroadcastsFragmentCallback, PdfViewFragmentInjector,
                CommunicationsFragmentInjector, ComposeFragmentInjector, AddToAlbumFragmentInjector,
                ElnoLorFragmentInjector, MediaDetailCallback, ChildCommentsComponent, SelbeTraCallback,
                AttachmentListener, InsertResponseFragmentInjector, SelectClassFragmentInjector, ParentFragmentInjector,
                BroadcastSummaryInjector, IxnoMexInjector, SummaryFragmentInjector,
                ConversationDetailCallback, AddRecipientsInjector, AssignConversationEntryPoint,
                AttachmentsEntryPoint, ConversationInfoInjector, MessageInfoCallback, FragmentInjector,
                FragmentReadyCallback, DrawerInjector, FragmentBinder, ResultCallback, JourneyFragmentEntryPoint,
                PinCodeFragmentComponent, PinCodeLoginCallback, PasswordLoginCallback, NewAlbumInjection,
                app.album.selectclassroom.FragmentInjector, NoteFragmentInjector,
                app.settings.FragmentInjector, SupportFragmentInjector, TutorialVideosInjector,
                FeedbackInjector, ThankYouFragmentInjector, TimelineFragmentListener, BriroRelInjector,
                WebViewFragmentInjector, app.activity.detail.FragmentInjector, ActivityFragmentCallback,
                app.activity.schedule.FragmentInjector, StudentDetailInjector, PoopFragmentInjector, NowEventListener,
                TimelineListener, j.a.a.c.b.b_2, dagger.hilt.android.components.FragmentComponent, a {
}
