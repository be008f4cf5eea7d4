/*
 * Opens the named asset each time the PDF viewer asks for the document, and returns a new stream
 * every time.
 */
package pdf;

import android.content.Context;

import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.IOException;
import java.io.InputStream;

/** A PDF document read from the app's assets. */
public class AssetPdfSource implements DocumentSource {

    public final String assetName;

    public AssetPdfSource(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public InputStream open(Context context) throws IOException {
        // AssetManager.open throws an IOException when no asset has this name.
        return context.getAssets().open(assetName);
    }
}
