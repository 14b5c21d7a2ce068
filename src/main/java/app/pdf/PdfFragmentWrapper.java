/*
 * Keeps a final reference to a single PdfViewFragment given at construction.
 */
package app.pdf;

import com.privivio.privivio.ui.common.PdfViewFragment;

public final class PdfFragmentWrapper {
  public final PdfViewFragment fragment;

  public PdfFragmentWrapper(PdfViewFragment fragment) {
    this.fragment = fragment;
  }
}
