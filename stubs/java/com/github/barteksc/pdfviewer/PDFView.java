package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF viewer's view. It renders nothing: loading a document reads it through its
 * source and keeps its page count.
 */
public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Loads one document from a source. */
    public class Configurator {
        private final DocumentSource source;
        /** A display option; the stand-in displays nothing, so it changes nothing. */
        public boolean b;

        public Configurator(DocumentSource source, String password) {
            this.source = source;
        }

        /**
         * Renders nothing, unlike the library; pageCount is the number of /Type /Page matches (not
         * /Pages) in the raw bytes, so any pages inside compressed streams are missed.
         */
        public void load() {
            try (InputStream in = source.open(getContext())) {
                Matcher pages = PAGE.matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
                int count = 0;
                while (pages.find()) {
                    count++;
                }
                pageCount = count;
            } catch (IOException e) {
                Log.e("PDFView", "cannot load the document", e);
            }
        }
    }
}
