/*
 * Feeds an expandable list whose groups are the title strings in list order. Each group's children
 * are the name list the map holds under that title. Only the group title goes through
 * FontConverter when "uni_zaw" is 1. Child names are shown as given, with only their typeface
 * switched.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Office groups: titles in list order as the groups, and groupMap.get(title) as each group's
 * names.
 */
public class GroupAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * Group order and group positions come from this list.
     */
    ArrayList titles;
    /**
     * Keys are the title strings and values are ArrayLists of names. Each title needs an entry, or
     * the child lookups fail on the null the map returns.
     */
    HashMap groupMap;

    public GroupAdapter(Context context, ArrayList titles, HashMap groupMap) {
        this.context = context;
        this.titles = titles;
        this.groupMap = groupMap;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks the title up by position, then counts that title's list. A title whose list is
        // empty gives a group with no children.
        return ((ArrayList) groupMap.get(titles.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Goes through the same two steps as getChildrenCount, so childPosition must be under that
        // count.
        return ((ArrayList) groupMap.get(titles.get(groupPosition))).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Groups and children inflate the same platform one-line layout and fill its text1.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        TextView titleView = (TextView) convertView.findViewById(android.R.id.text1);
        final SharedPreferences sharedPref = context.getSharedPreferences("uni_zaw",
                Context.MODE_PRIVATE);
        // The titles come as stored, so only they go through FontConverter here; the names were
        // already converted by OfficeActivity.loadNames.
        if (sharedPref.getInt("uni_zaw", 0) == 0) {
            titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "zawgyi.ttf"));
            titleView.setText((String) getGroup(groupPosition));
        } else if (sharedPref.getInt("uni_zaw", 1) == 1) {
            titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "unicode.ttf"));
            titleView.setText(new FontConverter().convert((String) getGroup(groupPosition)));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(android.R.id.text1);
        final SharedPreferences sharedPref = context.getSharedPreferences("uni_zaw",
                Context.MODE_PRIVATE);
        // Only the typeface follows the setting here; the text is set below whichever branch runs.
        if (sharedPref.getInt("uni_zaw", 0) == 0) {
            nameView.setTypeface(Typeface.createFromAsset(context.getAssets(), "zawgyi.ttf"));
        } else if (sharedPref.getInt("uni_zaw", 1) == 1) {
            nameView.setTypeface(Typeface.createFromAsset(context.getAssets(), "unicode.ttf"));
        }
        // The name is shown unchanged, so any conversion must be done before the map is built.
        nameView.setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    // children open their detail screen through OfficeActivity.onChildClick
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
