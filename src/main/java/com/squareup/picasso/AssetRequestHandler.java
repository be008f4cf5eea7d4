/*
 * Serves images packed in the app's assets to Picasso: canHandleRequest claims file URIs whose
 * first path segment is android_asset, and load opens that asset as an Okio source and reports it
 * as a disk load. The AssetManager is fetched from the context on the first load and kept for
 * later calls.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import okio.Okio;
import okio.Source;

import java.io.IOException;

public class AssetRequestHandler extends RequestHandler {
    public AssetManager assetManager;
    public final Object lock = new Object();
    public final Context context;
    
    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return "file".equals(uri.getScheme()) 
            && !uri.getPathSegments().isEmpty() 
            && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
        if (assetManager == null) {
            synchronized(lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        // Strip the "file:///android_asset/" prefix (22 characters)
        Source source = Okio.source(assetManager.open(request.uri.toString().substring(22)));
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}
