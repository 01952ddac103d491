/*
 * Holds a SearchActivity and hands the IME_ACTION_SEARCH action of a text field to its doSearch.
 */
package com.ixsator.pyayguide;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// runs the search when the keyboard's search action is pressed
class SearchEditorActionListener implements TextView.OnEditorActionListener{
    final SearchActivity searchActivity;

    SearchEditorActionListener(SearchActivity searchActivity){
        this.searchActivity = searchActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchActivity.doSearch();
            handled = true;
        }
        // False for any other action id, so the text view falls back to its own default handling
        // of that action.
        return handled;
    }
}
