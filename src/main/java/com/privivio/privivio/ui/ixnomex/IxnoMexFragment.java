/*
 * Runs the compose step of a new conversation: subject and message fields, a recipient chip and
 * row, a horizontal attachment list, and a Next item that leads to the conversation summary. Its
 * IxnoMexViewModel and AddRecipientsViewModel both come from stores of the back-stack entry with
 * id create_conversation_graph, so that navigation entry holds their state. Picked media arrive
 * through s0, are appended to selectedMedia, shown through the adapter and handed to an upload
 * coroutine. updateNextButtonState enables Next only when recipients, subject, message and uploads
 * all pass, and it tolerates being called before the menu exists.
 */
package com.privivio.privivio.ui.ixnomex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;
import com.google.android.material.chip.Chip;
import com.privivio.privivio.R;
import app.compose.broadcast.MediaAttachmentAdapter;
import app.ixnomex.IxnoMexSendClickListener;
import app.ixnomex.IxnoMexSubmitClickListener;
import app.ixnomex.IxnoMexUploadFilesCoroutine;
import app.ixnomex.IxnoMexUploadFilesErrorHandler;
import app.ixnomex.ComposeSubjectTextWatcher;
import app.ixnomex.ComposeRecipientObserver;
import app.ixnomex.ComposeMessageTextWatcher;
import app.ixnomex.DialogConfirmClickListener;
import app.ixnomex.DialogDismissClickListener;
import com.privivio.privivio.app.ixnomex.DialogDocumentClickListener;
import app.ixnomex.HiltIxnoMexFragment;
import app.ixnomex.UploadFilesObserver;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.ui.conversationdetail.addrecipients.AddRecipientsViewModel;
import app.session.MediaPicker;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import m.h.c0.a;

import q.a0.h_2;
import q.v.c.j_2;
import q.v.c.k_2;
import q.v.c.z;

public final class IxnoMexFragment extends HiltIxnoMexFragment {

    public static final int defaultIndex = 0;

    /**
     * Built in the constructor from the create_conversation_graph back-stack entry and read
     * through getConversationViewModel.
     */
    public final kotlin.Lazy conversationViewModelLazy;
    public final kotlin.Lazy addRecipientsViewModelLazy;
    /**
     * Stays null until A0 inflates the menu, which is why both uses check for null.
     */
    public MenuItem nextMenuItem;
    public MenuItem addAttachmentMenuItem;
    /**
     * Removing an attachment changes selectedMedia in the view model and then passes that same
     * list to the adapter's f, so the adapter receives the list after the removal.
     */
    public final MediaAttachmentAdapter.MediaRemoveListener attachmentListener = new MediaAttachmentAdapter.MediaRemoveListener() {
        @Override
        public void removeMedia(Media media) {
            j_2.e(media, "media");
            getConversationViewModel().selectedMedia.remove(media);
            getAttachmentAdapter().f(getConversationViewModel().selectedMedia);
        }
    };

    /**
     * Built once, on the first getAttachmentAdapter call, by AttachmentAdapterFactory.
     */
    public final kotlin.Lazy attachmentAdapterLazy = a.b0(new AttachmentAdapterFactory());

    public IxnoMexFragment() {
        // Each Lazy looks up the back-stack entry only when first read, so constructing the
        // fragment does no navigation lookup. NavBackStackEntryProvider indexes 0 and 1 perform
        // the same lookup.
        final kotlin.Lazy conversationBackStackEntry = a.b0(new NavBackStackEntryProvider(0, R.id.create_conversation_graph, this));
        conversationViewModelLazy = h.n.a.c(
                this,
                z.a(IxnoMexViewModel.class),
                new BackStackEntryViewModelStoreProvider(conversationBackStackEntry,
                        null),
                new ActivityViewModelFactoryProvider(this,
                        conversationBackStackEntry,
                        null)
        );

        // This is a separate Lazy for the same graph id, so both view models use the store of the
        // entry with that id.
        final kotlin.Lazy addRecipientsBackStackEntry = a.b0(new NavBackStackEntryProvider(1, R.id.create_conversation_graph, this));
        addRecipientsViewModelLazy = h.n.a.c(
                this,
                z.a(AddRecipientsViewModel.class),
                new BackStackEntryStoreProvider(addRecipientsBackStackEntry, null),
                new ActivityFactoryProvider(this, addRecipientsBackStackEntry, null)
        );
    }

    @Override
    public void A0(Menu menu, MenuInflater inflater) {
        j_2.e(menu, "menu");
        j_2.e(inflater, "inflater");
        inflater.inflate(R.menu.compose_broadcast, menu);

        nextMenuItem = menu.findItem(R.id.next);
        addAttachmentMenuItem = menu.findItem(R.id.add_attachment);
        // updateNextButtonState recomputes the enabled flag from the view models right after this
        // line, so the true set here is only a starting value.
        if (nextMenuItem != null) nextMenuItem.setEnabled(true);
        updateNextButtonState();
    }

    @Override
    public View B0(final LayoutInflater inflater, final ViewGroup container,
                   final Bundle savedInstanceState) {
        y.a.a.d.d("onCreateView() called with: inflater = " + inflater + ", container = " + container + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_compose_conversation, container, false);
    }

    @Override
    public void C0() {
        y.a.a.d.d("onDestroy() called", new Object[0]);
        F = true;
    }

    @Override
    public void D0() {
        y.a.a.d.d("onDestroyView() called", new Object[0]);
        F = true;
    }

    @Override
    public boolean K0(MenuItem item) {
        j_2.e(item, "item");
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.next:
                // Goes to the summary with no arguments. A disabled menu item does not deliver
                // clicks, so this runs only after updateNextButtonState has allowed it.
                NavHostFragment.findNavController(this).navigate(R.id.action_compose_conversation_to_conversation_summary, null, null);
                break;
            case R.id.add_attachment:
                View sheetView = X().inflate(R.layout.bottom_sheet_camera_gallery_document, null);
                b.v.a.d.h.d bottomSheetDialog = new b.v.a.d.h.d(d1(), 0);
                bottomSheetDialog.setContentView(sheetView);

                TextView textViewConfirmDelete = sheetView.findViewById(R.id.textViewPhotoVideoGallery);
                // This is the photo and video gallery option; its listener receives both the
                // dialog and this fragment.
                textViewConfirmDelete.setOnClickListener(new DialogConfirmClickListener(bottomSheetDialog, this));

                TextView textViewDocument = sheetView.findViewById(R.id.textViewDocument);
                textViewDocument.setOnClickListener(new DialogDocumentClickListener(bottomSheetDialog, this));

                TextView textViewCancel = sheetView.findViewById(R.id.textViewCancel);
                // Cancel receives only the dialog.
                textViewCancel.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog));

                bottomSheetDialog.show();
                break;
            default:
                // Any other id is reported as unhandled.
                result = false;
                break;
        }

        return result;
    }

    @Override
    public void V0(View view, final Bundle savedInstanceState) {
        y.a.a.d.d("onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState, new Object[0]);
        ((Chip) H.findViewById(R.id.chipRecipient)).setOnClickListener(new IxnoMexSubmitClickListener(this));
        ((LinearLayout) H.findViewById(R.id.recipientLayout)).setOnClickListener(new IxnoMexSendClickListener(this));

        final RecyclerView recyclerView = H.findViewById(R.id.recyclerViewAttachment);
        // Attachments are laid out in a horizontal row that is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(d1(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(getAttachmentAdapter());

        final TextView editTextSubject = H.findViewById(R.id.editTextSubject);
        // Both texts are restored from the view model before the watchers are added below, so
        // these initial setText calls never reach ComposeSubjectTextWatcher or
        // ComposeMessageTextWatcher.
        editTextSubject.setText(getConversationViewModel().subject);
        final TextView editTextMessage = H.findViewById(R.id.editTextMessage);
        editTextMessage.setText(getConversationViewModel().body);

        // Looks up the same subject view again; the watcher added here sees only later edits.
        final TextView editText = H.findViewById(R.id.editTextSubject);
        j_2.d(editText, "editTextSubject");
        editText.addTextChangedListener(new ComposeSubjectTextWatcher(this));

        final TextView editText2 = H.findViewById(R.id.editTextMessage);
        j_2.d(editText2, "editTextMessage");
        editText2.addTextChangedListener(new ComposeMessageTextWatcher(this));
    }

    @Override
    public void r0(final Bundle savedInstanceState) {
        F = true;
        // submitTrigger drives ComposeRecipientObserver and allUploaded drives UploadFilesObserver.
        // Both are tied to l0().
        getConversationViewModel().submitTrigger.observe(l0(), new ComposeRecipientObserver(this));
        getConversationViewModel().allUploaded.observe(l0(), new UploadFilesObserver(this));
    }

    @Override
    public void s0(int requestCode, int resultCode, Intent data) {
        // Media are added only for a successful result with non-null data and request code 2.
        // Every result, including the ignored ones, is still passed on to super.s0.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 2) {
            List<Media> mediaList = MediaPicker.getMediaFromResult(resultCode, data, d1());
            attachMedia(mediaList);
        }
        super.s0(requestCode, resultCode, data);
    }

    public final void attachMedia(List<Media> media) {
        // Appends the new media to the existing selection rather than replacing it, then passes
        // the whole list to the adapter's f.
        getConversationViewModel().selectedMedia.addAll(media);
        getAttachmentAdapter().f(getConversationViewModel().selectedMedia);

        IxnoMexViewModel ixnoMexViewModel = getConversationViewModel();
        // Throws a NullPointerException before the upload is launched if the view model is null.
        Objects.requireNonNull(ixnoMexViewModel);
        // The first lambda runs IxnoMexUploadFilesCoroutine on the view model with the
        // continuation. The second hands any error to IxnoMexUploadFilesErrorHandler.
        ViewExtensionsKt.launchWithHandlingDefault(ixnoMexViewModel, (scope, continuation) -> new IxnoMexUploadFilesCoroutine(ixnoMexViewModel).invoke(continuation), (scope, error, continuation) -> new IxnoMexUploadFilesErrorHandler(ixnoMexViewModel).invoke(error, continuation), null, 4);
    }

    public final void updateNextButtonState() {
        // Recipients come from the separate AddRecipientsViewModel, while the subject and message
        // come from IxnoMexViewModel.
        final boolean hasRecipients = !getAddRecipientsViewModel().getRecipients().isEmpty();
        final boolean hasSubject = !h_2.n(getConversationViewModel().subject);
        final boolean hasMessage = !h_2.n(getConversationViewModel().body);

        boolean isMediaEmpty;
        // A null selection counts as empty, so having no attachments never blocks Next on uploads.
        if (getConversationViewModel().selectedMedia == null || getConversationViewModel().selectedMedia.isEmpty()) {
            isMediaEmpty = true;
        } else {
            isMediaEmpty = false;
        }

        boolean filesAllUploaded;
        boolean uploaded;
        if (!isMediaEmpty) {
            List<Media> mediaList = getConversationViewModel().selectedMedia;
            boolean allUploaded = true;
            if (mediaList != null && !mediaList.isEmpty()) {
                // Stops at the first media whose isUploaded is false. For example, with two
                // attachments where the first is uploaded and the second is not, the loop checks
                // both and allUploaded ends false.
                Iterator iterator = mediaList.iterator();
                while (iterator.hasNext()) {
                    if (!((Media) iterator.next()).isUploaded()) {
                        allUploaded = false;
                        break;
                    }
                }
            }
            uploaded = allUploaded;
        } else {
            uploaded = true;
        }

        filesAllUploaded = uploaded;

        // All four flags must hold. If hasRecipients, hasSubject and hasMessage are true but one
        // upload is pending, Next stays disabled. The null check covers calls made before A0 has
        // found the item.
        if (nextMenuItem != null) nextMenuItem.setEnabled(hasRecipients && hasSubject && hasMessage && filesAllUploaded);
    }

    public final AddRecipientsViewModel getAddRecipientsViewModel() {
        return (AddRecipientsViewModel) addRecipientsViewModelLazy.getValue();
    }

    public final MediaAttachmentAdapter getAttachmentAdapter() {
        return (MediaAttachmentAdapter) attachmentAdapterLazy.getValue();
    }

    @Override
    public void x0(final Bundle savedInstanceState) {
        y.a.a.d.d(("onCreate() called with: savedInstanceState = " + savedInstanceState), new Object[0]);
        super.x0(savedInstanceState);
        l1(true);
    }

    public final IxnoMexViewModel getConversationViewModel() {
        return (IxnoMexViewModel) conversationViewModelLazy.getValue();
    }

    public final void openAddRecipients() {
        Bundle bundle = new Bundle();
        bundle.putInt("page_mode", 2);

        NavHostFragment.findNavController(this).navigate(
                R.id.action_compose_conversation_to_add_recipient,
                bundle, null
        );
    }

    public final void showMoreRecipientCount(int count) {
        int visibility;
        // For count 3, the text becomes a leading space plus the R.string.more resource formatted
        // with 3, coloured across its full length. For a count of 0 or less, the existing text is
        // left unchanged.
        if (count > 0) {
            SpannableString spannableString = new SpannableString(" " + k0(R.string.more, Integer.valueOf(count)));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(h.i.c.a.b(d1(), R.color.textColorPublishDate));
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 33);

            final TextView more = H.findViewById(R.id.textViewMore);
            more.setText(spannableString);
        }

        final TextView more = H.findViewById(R.id.textViewMore);
        j_2.d(more, "textViewMore");
        // A positive count shows the view. A count of zero or less sets it to GONE, so it takes no
        // layout space.
        if (count > 0) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        more.setVisibility(visibility);
    }

    /**
     * Creates the adapter for attachmentAdapterLazy and passes in attachmentListener as its
     * MediaRemoveListener, so removals update selectedMedia.
     */
    final class AttachmentAdapterFactory extends k_2 implements q.v.b.a {
        AttachmentAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = d1();
            j_2.d(context, "requireContext()");
            MediaAttachmentAdapter.MediaRemoveListener listener =  attachmentListener;
            return new MediaAttachmentAdapter(context, listener);
        }
    }
}
