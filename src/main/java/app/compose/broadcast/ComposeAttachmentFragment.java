/*
 * Runs the attachment area of the broadcast composer: a horizontal list of media kept in the view
 * model, a chip or a summary text for an inserted response, and a bottom sheet for picking media
 * or documents. Picker results with request code 2 go through addMedia. addMedia appends them to
 * the view model's media list, pushes that list to the adapter and starts an upload coroutine.
 * Delete taps in a row come back through removeMedia. initViews wires the views and registers a
 * keyboard layout listener, which C0 later unregisters before clearing the view model.
 */
package app.compose.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.privivio.privivio.R;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.ui.alnotix.AlnoTixViewModel;

import app.session.MediaPicker;
import app.ui.extensions.ViewExtensionsKt;
import q.v.c.j_2;
import q.v.c.k_2;

import java.util.List;
import java.util.Objects;

public class ComposeAttachmentFragment extends HiltBaseFragment implements MediaAttachmentAdapter.MediaRemoveListener {

  public static final int INIT_MARKER;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Lazy, so every getViewModel call returns the single instance built on first access from the
   * two providers.
   */
  public final kotlin.Lazy viewModel$delegate =
      h.n.a.c(
          this,
          q.v.c.z.a(AlnoTixViewModel.class),
          new ViewModelStoreProvider(this),
          new ViewModelFactoryProvider(this));

  /**
   * Built on first getAdapter call, because the adapter needs the Context that d1() returns.
   */
  public final kotlin.Lazy adapter$delegate;
  /**
   * Assigned only at the end of a successful initViews, so it stays null if initViews never ran or
   * threw.
   */
  public t.a.a.a.d keyboardListener;

  public ComposeAttachmentFragment() {
    // Creates the attachment adapter on first use, when a context is available.
    final class AdapterInitializer extends k_2 implements q.v.b.a {
      AdapterInitializer() {
        super(0);
      }

      @Override
      public MediaAttachmentAdapter invoke() {
        Context requireContext = ComposeAttachmentFragment.this.d1();
        j_2.d(requireContext, "requireContext()");
        return new MediaAttachmentAdapter(requireContext, ComposeAttachmentFragment.this);
      }
    }
    // The fragment passes itself as the adapter's MediaRemoveListener, so each row's delete
    // listener reports back to removeMedia.
    adapter$delegate = m.h.c0.a.b0(new AdapterInitializer());
  }

  public final MediaAttachmentAdapter getAdapter() {
    return (MediaAttachmentAdapter) this.adapter$delegate.getValue();
  }

  public final AlnoTixViewModel getViewModel() {
    return (AlnoTixViewModel) this.viewModel$delegate.getValue();
  }

  /**
   * Expects H to be set and to contain every id looked up below, because the results are used
   * directly.
   */
  public final void initViews() {
    RecyclerView recyclerView =
        (RecyclerView) (this.H == null ? null : this.H.findViewById(R.id.recyclerViewAttachment));
    d1();
    // Orientation 0 with no reversal makes the attachment list scroll horizontally.
    recyclerView.setLayoutManager(new LinearLayoutManager(d1(), 0, false));
    recyclerView.setAdapter(getAdapter());

    ((Chip) (this.H == null ? null : this.H.findViewById(R.id.chipInsertResponse)))
        .setOnClickListener(new InsertResponseClickListener(this));

    String responseSummary = getViewModel().responseSummary;
    // A summary that is null, or one for which q.a0.h_2.n returns true, counts as no response.
    boolean hasResponse = !(responseSummary == null || q.a0.h_2.n(responseSummary));
    View chip = this.H == null ? null : this.H.findViewById(R.id.chipInsertResponse);
    j_2.d(chip, "chipInsertResponse");
    // Exactly one of the two is shown: the chip when there is no response (0 is VISIBLE, 8 is
    // GONE), the summary text otherwise.
    chip.setVisibility(!hasResponse ? 0 : 8);

    View textView = this.H == null ? null : this.H.findViewById(R.id.textViewResponseSummary);
    j_2.d(textView, "textViewResponseSummary");
    textView.setVisibility(hasResponse ? 0 : 8);

    ((TextView) (this.H == null ? null : this.H.findViewById(R.id.textViewResponseSummary)))
        .setOnClickListener(new NavigateToInsertResponseListener(this));
    // The text is only set when a response exists; otherwise the view keeps its old text but is
    // hidden.
    if (hasResponse) {
      ((TextView) (this.H == null ? null : this.H.findViewById(R.id.textViewResponseSummary)))
          .setText(getViewModel().responseSummary);
    }

    final Activity activity = c1();
    // On each keyboard change this looks up linearLayoutAttachment again and does nothing if H or
    // the view cannot be found.
    t.a.a.a.b_2 visibilityListener =
        new t.a.a.a.b_2() {
          @Override
          public void a(boolean isOpen) {
            View rootView = ComposeAttachmentFragment.this.H;
            if ((rootView == null ? null : rootView.findViewById(R.id.linearLayoutAttachment))
                != null) {
              View currentRoot = ComposeAttachmentFragment.this.H;
              View attachmentLayout =
                  currentRoot == null ? null : currentRoot.findViewById(R.id.linearLayoutAttachment);
              j_2.d(attachmentLayout, "linearLayoutAttachment");
              // true hides the attachment layout and false shows it again.
              attachmentLayout.setVisibility(isOpen ? 8 : 0);
            }
          }
        };
    Window window = activity.getWindow();
    j_2.b(window, "activity.window");
    // Keyboard visibility can only be tracked when the window is resized for the soft input.
    boolean canResize = false;
    // 240 masks the adjust bits of softInputMode, and 48 is SOFT_INPUT_ADJUST_NOTHING. For
    // adjust-resize (16), 16 & 240 & 48 gives 16, not 48, so tracking goes ahead.
    if (((window.getAttributes().softInputMode & 240) & 48) != 48) {
      canResize = true;
    }
    if (canResize) {
      j_2.f(activity, "activity");
      View contentView = activity.findViewById(16908290);
      j_2.b(contentView, "activity.findViewById(android.R.id.content)");
      // The first child of that content view is the one whose global layout passes are observed.
      View contentRoot = ((ViewGroup) contentView).getChildAt(0);
      j_2.b(contentRoot, "getContentRoot(activity).getChildAt(0)");
      // The layout listener forwards to the visibility callback. keyboardListener keeps the same
      // layout listener, so C0 can call unregister on it.
      t.a.a.a.a layoutListener = new t.a.a.a.a(activity, visibilityListener);
      contentRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
      this.keyboardListener = new t.a.a.a.c(activity, layoutListener);
      return;
    }
    // By this point the list, chip and summary are already wired; only keyboard tracking is left
    // out when this throws.
    throw new IllegalArgumentException(
        "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
            .toString());
  }

  @Override
  public void x0(Bundle savedInstanceState) {
    super.x0(savedInstanceState);
    l1(true);
  }

  @Override
  public void C0() {
    y.a.a.d.d("onDestroy() called", new Object[0]);
    // The keyboard listener is unregistered before the view model is cleared. It is null if
    // initViews did not finish.
    t.a.a.a.d unregistrar = this.keyboardListener;
    if (unregistrar != null) {
      unregistrar.unregister();
    }
    getViewModel().clearAll();
    this.F = true;
  }

  /**
   * Appends the new items, gives the adapter the whole list and then launches an upload. An empty
   * list still launches the upload coroutine.
   */
  public final void addMedia(List<Media> list) {
    getViewModel().media.addAll(list);
    // The full list is passed to the adapter's f, not only the new items.
    getAdapter().f(getViewModel().media);

    AlnoTixViewModel viewModel = getViewModel();
    // Throws before any coroutine object is created if getViewModel returned null.
    Objects.requireNonNull(viewModel);
    AlnoTixUploadFilesCoroutine upload = new AlnoTixUploadFilesCoroutine(viewModel);
    AlnoTixUploadFilesErrorHandler onError = new AlnoTixUploadFilesErrorHandler(viewModel);
    // The upload and error objects are both bound to this view model. The two lambdas only forward
    // the continuation, and for errors the error as well.
    ViewExtensionsKt.launchWithHandlingDefault(viewModel,
        (scope, continuation) -> upload.invoke(continuation),
        (scope, error, continuation) -> onError.invoke(error, continuation), null, 4);
  }

  /**
   * Removes the first element equal to media, then passes the full list to the adapter again so
   * the row no longer appears.
   */
  @Override
  public void removeMedia(Media media) {
    j_2.e(media, "media");
    getViewModel().media.remove(media);
    getAdapter().f(getViewModel().media);
  }

  /**
   * Builds a new sheet on every call. Each option's listener receives the dialog, and the two pick
   * options also receive this fragment.
   */
  public final void showAttachmentSheet() {
    View sheetView = X().inflate(R.layout.bottom_sheet_camera_gallery_document, null);
    b.v.a.d.h.d dialog = new b.v.a.d.h.d(d1(), 0);
    dialog.setContentView(sheetView);
    ((TextView) sheetView.findViewById(R.id.textViewPhotoVideoGallery)).setOnClickListener(
        new DismissAndPickMediaListener(dialog, this));
    ((TextView) sheetView.findViewById(R.id.textViewDocument)).setOnClickListener(
        new DismissAndPickDocumentListener(dialog, this));
    ((TextView) sheetView.findViewById(R.id.textViewCancel)).setOnClickListener(
        new DismissDialogListener(dialog));
    dialog.show();
  }

  @Override
  public void s0(int requestCode, int resultCode, Intent data) {
    // Only result code -1 (RESULT_OK), with data, for request code 2 is turned into media. Any
    // other result, such as a cancelled pick, adds nothing.
    if (resultCode == -1 && data != null && requestCode == 2) {
      Context requireContext = d1();
      j_2.d(requireContext, "requireContext()");
      List<Media> mediaFromResult = MediaPicker.getMediaFromResult(resultCode, data, requireContext);
      addMedia(mediaFromResult);
    }
    // super is called for every result, whether it was handled or not.
    super.s0(requestCode, resultCode, data);
  }
}
