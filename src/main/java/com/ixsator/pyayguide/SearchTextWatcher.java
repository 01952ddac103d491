/*
 * Forwards each edit of the search text to SearchActivity's adapter filter and toggles its delete
 * item.
 */
package com.ixsator.pyayguide;

import android.text.Editable;
import android.text.TextWatcher;

// narrows the list while typing and shows the delete item only while there is text
class SearchTextWatcher implements TextWatcher {
    final SearchActivity searchActivity;

    SearchTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // It runs on every change, deletions included, so clearing the text filters with an empty
        // sequence.
        searchActivity.adapter.getFilter().filter(s);
        // deleteMenuItem is touched only once searchActivity has set searchBarReady; before that,
        // only the filter runs.
        if (searchActivity.searchBarReady) {
            searchActivity.deleteMenuItem.setVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
