/*
 * Shows each string of the given list as one plain text row, using the platform's built-in
 * single-line list item layout.
 */
package com.garnorix.pythonexample.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One row per program definition, in the list's order.
 */
public class TopicsListAdapter extends ArrayAdapter<String> {
  public TopicsListAdapter(Context context, ArrayList<String> arrayList) {
    super(context, android.R.layout.simple_list_item_1, arrayList);
  }
}
