// Stand-in for barteksc AndroidPdfViewer's PDFView, a renderer: a scrolling column with one plain
// white page per page of the PDF file (fromFile(file).load() counts the file's page objects). It
// draws no page content. A file that is not a PDF is refused: onError's listener is told, or
// without one IllegalStateException is thrown. onLoad's listener is told the page count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends ScrollView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            try {
                // This runs on the calling thread, so onLoad is told before load() returns; the
                // real viewer decodes in the background and reports later.
                show();
            } catch (IllegalStateException e) {
                // With no error listener the real viewer only logs the failure; this one rethrows
                // it to the caller of load().
                if (onError == null) throw e;
                onError.onError(e);
            }
        }

        private void show() {
            String content;
            try {
                content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
            if (!content.startsWith("%PDF")) {
                throw new IllegalStateException(file + " is not a PDF");
            }
            pages.removeAllViews();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            Matcher page = PAGE.matcher(content);
            while (page.find()) {
                View sheet = new View(getContext());
                sheet.setBackgroundColor(Color.WHITE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 1414 / 1000);
                params.bottomMargin = 8;
                pages.addView(sheet, params);
            }
            if (onLoad != null) onLoad.loadComplete(pages.getChildCount());
        }
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }
}
