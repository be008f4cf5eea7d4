/*
 * Maps an AvatarItem onto the shared grid cell: name is the caption, view is the picture address,
 * and url is opened when the cell is tapped.
 */
package adapter;

import android.app.Activity;

import model.AvatarItem;

import java.util.List;

/** Grid cells of the skin list. */
public class AvatarAdapter extends CatalogueAdapter<AvatarItem> {

    public AvatarAdapter(List<AvatarItem> items, Activity activity) {
        super(items, activity);
    }

    @Override
    String name(AvatarItem item) {
        return item.name;
    }

    @Override
    String picture(AvatarItem item) {
        return item.view;
    }

    @Override
    String link(AvatarItem item) {
        return item.url;
    }
}
