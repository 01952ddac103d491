/*
 * Fills the favourites grid from a list of IdTextPair, one cell each. A new cell is sized once
 * from the screen width given to the constructor. Each getView then sets the picture from the
 * pair's id and shows the text in the font that "uni_zaw" selects.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Favourites grid: one cell per IdTextPair, its picture over its name. The picture is a square a
 * third of the screen width wide.
 */
public class GridAdapter extends BaseAdapter {
    Context context;
    /**
     * A raw list; getView casts each entry to IdTextPair, so it must hold only those.
     */
    ArrayList gridItems;
    int width;

    /**
     * The height argument is not kept; only width sizes the cells.
     */
    public GridAdapter(Context context, ArrayList gridItems, int width, int height) {
        this.context = context;
        this.gridItems = gridItems;
        this.width = width;
    }

    @Override
    public int getCount() {
        return gridItems.size();
    }

    @Override
    public Object getItem(int position) {
        return gridItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The size is set only when a cell is inflated. Recycled cells keep the size they were
        // given.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.gridimg);
            // Integer division: a width of 1080 gives a 360 by 360 picture, and 1081 also gives
            // 360.
            imageView.getLayoutParams().width = width / 3;
            imageView.getLayoutParams().height = width / 3;
        }
        IdTextPair item = (IdTextPair) gridItems.get(position);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.gridimg);
        // The id is used directly as a drawable resource id.
        imageView.setImageResource(item.getId());
        TextView nameTextView = (TextView) convertView.findViewById(R.id.gridtext);
        final SharedPreferences sharedPref = context.getSharedPreferences("uni_zaw",
                Context.MODE_PRIVATE);
        // 0 or no key shows the name as stored in zawgyi, 1 through FontConverter in unicode.
        if (sharedPref.getInt("uni_zaw", 0) == 0) {
            nameTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "zawgyi.ttf"));
            nameTextView.setText(item.getText());
        } else if (sharedPref.getInt("uni_zaw", 1) == 1) {
            nameTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "unicode.ttf"));
            nameTextView.setText(new FontConverter().convert(item.getText()));
        }
        return convertView;
    }
}
