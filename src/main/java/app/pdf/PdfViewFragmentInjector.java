/*
 * Declares the call PdfViewFragmentHiltBase uses to inject a PdfViewFragment.
 */
package app.pdf;

import com.privivio.privivio.ui.common.PdfViewFragment;

public interface PdfViewFragmentInjector {
  void injectPdfViewFragment(PdfViewFragment fragment);
}
