/*
 * Maps a MapItem onto the shared grid cell: name becomes the caption, view the picture address,
 * and url the link opened on a tap.
 */
package adapter;

import android.app.Activity;

import model.MapItem;

import java.util.List;

/** Grid cells of the map list. */
public class MapAdapter extends CatalogueAdapter<MapItem> {

    public MapAdapter(List<MapItem> items, Activity activity) {
        super(items, activity);
    }

    @Override
    String name(MapItem item) {
        return item.name;
    }

    @Override
    String picture(MapItem item) {
        return item.view;
    }

    @Override
    String link(MapItem item) {
        return item.url;
    }
}
