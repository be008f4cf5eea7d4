/*
 * Binds a list of entries of any type to grid cells, and leaves three accessors to subclasses:
 * where an entry keeps its name, its picture address and its link. RecyclerView calls
 * onCreateViewHolder to inflate item_catalogue and onBindViewHolder to fill a cell for a position.
 * Image loading goes through one Picasso instance that every adapter shares.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.torreza.mncrftpe.R;

import java.util.List;

/**
 * Grid cells over a list screen's own entries: each cell shows its entry's name and picture, and a
 * tap opens the entry's link.
 */
public abstract class CatalogueAdapter<T> extends RecyclerView.Adapter<CatalogueAdapter.Cell> {

    /**
     * Created on first use by picasso(Context) and kept for the life of the process.
     */
    private static Picasso picasso;

    /**
     * The list is used as passed, not copied, so changes to it show only after the adapter is
     * notified.
     */
    public final List<T> items;
    public final Activity activity;

    protected CatalogueAdapter(List<T> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /** The app's one Picasso, built here so that no content provider has to start it first. */
    public static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            // The application context lets the shared instance outlive the activity that first
            // asked for it.
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }

    abstract String name(T item);

    abstract String picture(T item);

    abstract String link(T item);

    @Override
    public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so it gets layout params, but not attached, because
        // RecyclerView attaches cells itself.
        return new Cell(LayoutInflater.from(activity).inflate(R.layout.item_catalogue, parent, false));
    }

    @Override
    public void onBindViewHolder(Cell cell, int position) {
        final T item = items.get(position);
        cell.name.setText(name(item));
        // Loading into a recycled ImageView makes Picasso drop the earlier request for that view,
        // so a scrolled cell does not end up with another entry's picture.
        picasso(activity).load(picture(item)).into(cell.picture);
        // The listener is replaced on each bind because cells are reused; the item captured here
        // is the one at this bind's position.
        cell.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link opens in whichever app the system picks for ACTION_VIEW on that URI.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link(item))));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Cell extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView picture;

        Cell(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            picture = view.findViewById(R.id.picture);
        }
    }
}
