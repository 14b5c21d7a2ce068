/*
 * Holds one PdfViewFragment reference, fixed at construction and never reassigned.
 */
package app.pdf;

import com.privivio.privivio.ui.common.PdfViewFragment;

public final class PdfFragmentHolder {
  public final PdfViewFragment fragment;

  public PdfFragmentHolder(PdfViewFragment fragment) {
    this.fragment = fragment;
  }
}
