/*
 * Lists the example programs of one topic and opens the chosen one. The topic position arrives as
 * an intent extra and selects one of 21 string arrays, for positions 0 to 20. That array fills the
 * TopicsListAdapter and also serves to look up the tapped title. A tap starts ProgramViewActivity
 * with the topic position, the tapped position as program number and the title as definition. That
 * activity turns the two positions into an asset file name, so each array's order must match the
 * numbering of the program files.
 */
package com.garnorix.pythonexample.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garnorix.pythonexample.Adapter.TopicsListAdapter;
import com.garnorix.pythonexample.MyConstant;
import com.garnorix.pythonexample.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SubTopicsActivity extends AppCompatActivity {
  private Context context;
  
  /**
   * Backing list handed to the adapter; onCreate fills it once with the entries of listItem.
   */
  private ArrayList<String> arrayList = new ArrayList<String>();
  
  /**
   * Titles for the current topic. They are also read by click position, so they must stay in the
   * same order as arrayList.
   */
  private String[] listItem;
  
  private ListView listView;
  
  private Toolbar toolbar;
  
  /**
   * 0-based topic position read from the intent and forwarded unchanged to ProgramViewActivity.
   */
  private int topic_no;
  
  private void initView() {
    this.toolbar = findViewById(R.id.toolbar_subtopics);
    this.listView = findViewById(R.id.listView_sub_topics);
  }
  
  public void onBackPressed() {
    super.onBackPressed();
  }
  
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_sub_topics);
    this.context = this;
    initView();
    // Without the extra, the topic defaults to 1, the operators list.
    this.topic_no = getIntent().getIntExtra(MyConstant.TOPIC_NUMBER, 1);
    setSupportActionBar(this.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    this.toolbar.setTitleTextColor(Color.WHITE);
    getSupportActionBar().setTitle(getResources().getString(R.string.toolbar_title_name_definition));
    // The toolbar's up arrow finishes this screen, which returns to the activity below it rather
    // than starting a new one.
    this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            SubTopicsActivity.this.finish();
          }
        });
    // listItem is assigned only for positions 0 to 20, so the position must be in that range for
    // addAll below to get an array.
    int i = this.topic_no;
    if (i == 0) {
      this.listItem = getResources().getStringArray(R.array.basic_examples);
    } else if (i == 1) {
      this.listItem = getResources().getStringArray(R.array.operators);
    } else if (i == 2) {
      this.listItem = getResources().getStringArray(R.array.conditional_statement);
    } else if (i == 3) {
      this.listItem =getResources().getStringArray(R.array.loops_for_while);
    } else if (i == 4) {
      this.listItem = getResources().getStringArray(R.array.built_in_functions);
    } else if (i == 5) {
      this.listItem = getResources().getStringArray(R.array.list_examples);
    } else if (i == 6) {
      this.listItem =getResources().getStringArray(R.array.tuple_examples);
    } else if (i == 7) {
      this.listItem = getResources().getStringArray(R.array.set_examples);
    } else if (i == 8) {
      this.listItem = getResources().getStringArray(R.array.dictionary_examples);
    } else if (i == 9) {
      this.listItem =  getResources().getStringArray(R.array.user_define);
    } else if (i == 10) {
      this.listItem =getResources().getStringArray(R.array.file_input_output);
    } else if (i == 11) {
      this.listItem = getResources().getStringArray(R.array.argument_parser);
    } else if (i == 12) {
      this.listItem = getResources().getStringArray(R.array.file_management);
    } else if (i == 13) {
      this.listItem = getResources().getStringArray(R.array.user_define_module);
    } else if (i == 14) {
      this.listItem =getResources().getStringArray(R.array.generator_iterator);
    } else if (i == 15) {
      this.listItem =getResources().getStringArray(R.array.class_objects);
    } else if (i == 16) {
      this.listItem = getResources().getStringArray(R.array.inheritance);
    } else if (i == 17) {
      this.listItem =getResources().getStringArray(R.array.exception_handling);
    } else if (i == 18) {
      this.listItem = getResources().getStringArray(R.array.regular_expression);
    } else if (i == 19) {
      this.listItem = getResources().getStringArray(R.array.thread);
    } else if (i == 20) {
      this.listItem = getResources().getStringArray(R.array.gui);
    }
    this.arrayList.addAll(Arrays.asList(this.listItem));
    TopicsListAdapter topicsListAdapter = new TopicsListAdapter(this, this.arrayList);
    this.listView.setAdapter(topicsListAdapter);
    this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The row position indexes listItem directly, and it matches the row because arrayList
            // was filled from listItem in the same order. For example, with topic 3, the second
            // row (position 1) sends program number 1, which ProgramViewActivity opens as
            // "programs/4_2.txt".
            String definition = SubTopicsActivity.this.listItem[position];
            Log.e("TAG3", "onItemClick: ->" + definition);
            Intent intent = new Intent(SubTopicsActivity.this, ProgramViewActivity.class);
            intent.putExtra(MyConstant.TOPIC_NUMBER, SubTopicsActivity.this.topic_no);
            intent.putExtra(MyConstant.PROGRAM_NUMBER, position);
            intent.putExtra(MyConstant.PROGRAM_DEFINITION, definition);
            SubTopicsActivity.this.startActivity(intent);
          }
        });
  }
}
