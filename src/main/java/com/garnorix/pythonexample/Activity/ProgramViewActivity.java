/*
 * Shows one example program and its title. The topic and program positions from the launching
 * intent pick a text asset under "programs/", whose lines are appended to the TextView. The
 * definition string from the same intent is then put in front of the whole text. SubTopicsActivity
 * sends both positions 0-based, and this class adds one to each, so topic 0 with position 2 opens
 * "programs/1_3.txt".
 */
package com.garnorix.pythonexample.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garnorix.pythonexample.MyConstant;
import com.garnorix.pythonexample.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ProgramViewActivity extends AppCompatActivity {
  private TextView tvProgram;
  
  private Toolbar toolbar;
  
  private Context context;
  
  private void initView() {
    this.toolbar = findViewById(R.id.toolbar_program);
    this.tvProgram = findViewById(R.id.activity_program_tv);
  }
  
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }
  
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    return super.onOptionsItemSelected(menuItem);
  }
  
  public void onBackPressed() {
    super.onBackPressed();
  }
  
  public void onCreate(Bundle bundle) {
    // Window features have to be requested before any content view is set, so this runs ahead of
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(bundle);
    setContentView(R.layout.activity_programview);
    this.context = this;
    initView();
    setSupportActionBar(this.toolbar);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    this.toolbar.setTitleTextColor(Color.WHITE);
    getSupportActionBar().setTitle(getResources().getString(R.string.toolbar_title_name_program));
    Intent intent = getIntent();
    // asset files are named by 1-based topic and program numbers
    String topicNumber = Integer.toString(intent.getIntExtra(MyConstant.TOPIC_NUMBER, 1) + 1);
    String programNumber = Integer.toString(intent.getIntExtra(MyConstant.PROGRAM_NUMBER, 1) + 1);
    String definition = intent.getStringExtra(MyConstant.PROGRAM_DEFINITION);
    String path = "programs/" + topicNumber + "_" + programNumber + ".txt";
    Log.d("Path", path);
    AssetManager assetManager = getAssets();
    try (InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open(path));
         BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
      // readLine strips the line terminator, so each line gets its own "\n"; the text builds on
      // whatever the TextView already holds.
      String line = bufferedReader.readLine();
      while (line != null) {
        this.tvProgram.setText(this.tvProgram.getText() + line + "\n");
        line = bufferedReader.readLine();
      } 
      // The final text is the definition, three line breaks, the program text, then two trailing
      // line breaks.
      this.tvProgram.setText(definition + "\n\n\n" + this.tvProgram.getText() + "\n\n");
    } catch (IOException iOException) {
      iOException.printStackTrace();
    }
  }
}
