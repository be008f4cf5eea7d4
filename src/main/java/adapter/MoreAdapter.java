/*
 * Maps a MoreItem onto the shared grid cell, using its own field names: title as the caption,
 * image as the picture address, and link for a tap.
 */
package adapter;

import android.app.Activity;

import model.MoreItem;

import java.util.List;

/** Grid cells of the "More" list. */
public class MoreAdapter extends CatalogueAdapter<MoreItem> {

    public MoreAdapter(List<MoreItem> items, Activity activity) {
        super(items, activity);
    }

    @Override
    String name(MoreItem item) {
        return item.title;
    }

    @Override
    String picture(MoreItem item) {
        return item.image;
    }

    @Override
    String link(MoreItem item) {
        return item.link;
    }
}
