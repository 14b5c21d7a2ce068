// Stand-in for AndroidPdfViewer's load listener: told the page count once the document is shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
