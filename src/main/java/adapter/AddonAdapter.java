/*
 * Maps an AddonItem onto the shared grid cell: its name is the caption, viewUrl is the picture
 * Picasso loads, and url is the link a tap opens.
 */
package adapter;

import android.app.Activity;

import model.AddonItem;

import java.util.List;

/** Grid cells of the add-on list. */
public class AddonAdapter extends CatalogueAdapter<AddonItem> {

    public AddonAdapter(List<AddonItem> items, Activity activity) {
        super(items, activity);
    }

    @Override
    String name(AddonItem item) {
        return item.name;
    }

    @Override
    String picture(AddonItem item) {
        return item.viewUrl;
    }

    @Override
    String link(AddonItem item) {
        return item.url;
    }
}
