/*
 * Builds each sliding-menu row from layoutResId, or reuses the recycled row the list passes in.
 * Every call refills the icon, title, badge, activated state and alpha from the item.
 */
package com.syvetra.pandaav;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.universal.trygghet.R;

import java.util.ArrayList;

/**
 * Shows each {@link SlidingMenuItem} in a row: icon, title, badge count while badgeEnabled,
 * highlighted (activated) while selected; a disabled item is dimmed and can't be tapped.
 */
public class SlidingMenuAdapter extends ArrayAdapter<SlidingMenuItem> {

    private static final float DISABLED_ALPHA = 0.4f;

    private final int layoutResId;

    public SlidingMenuAdapter(Context context, int layoutResId, ArrayList<SlidingMenuItem> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every field is set on each call because a reused row still shows the previous item's
        // state.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        SlidingMenuItem item = getItem(position);

        ((ImageView) row.findViewById(R.id.sliding_menu_item_icon)).setImageResource(item.iconResId);
        ((TextView) row.findViewById(R.id.sliding_menu_item_title)).setText(item.title);

        TextView badge = row.findViewById(R.id.sliding_menu_item_badge);
        badge.setText(String.valueOf(item.badgeCount));
        badge.setVisibility(item.badgeEnabled ? View.VISIBLE : View.GONE);

        row.setActivated(item.selected);
        // DISABLED_ALPHA draws disabled rows at 40% opacity.
        row.setAlpha(item.enabled ? 1f : DISABLED_ALPHA);
        return row;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each position instead of treating every
        // row as tappable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).enabled;
    }
}
