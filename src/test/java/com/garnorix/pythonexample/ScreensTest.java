/*
 * Checks the list and program screens end to end under Robolectric, starting each activity from
 * the launcher intent, with or without a topic extra, and reading its rows, toolbar and text.
 * Every test starts fresh activities through Launcher.start and clicks views directly. The next
 * screen is taken from the intent that the shadow recorded, because a tap only records it and
 * launches nothing.
 */
package com.garnorix.pythonexample;

import static com.garnorix.pythonexample.Launcher.launchIntent;
import static com.garnorix.pythonexample.Launcher.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garnorix.pythonexample.Activity.ProgramViewActivity;
import com.garnorix.pythonexample.Activity.SubTopicsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
  /**
   * Reuses the manifest's launcher intent and only adds the topic number, so every topic is opened
   * in the launcher activity.
   */
  private static Intent topic(int number) {
    return launchIntent().putExtra(MyConstant.TOPIC_NUMBER, number);
  }

  /**
   * Casts each adapter item to String, so the list must hold plain strings; an empty list yields
   * an empty result.
   */
  private static List<String> rows(Activity activity) {
    ListView listView = activity.findViewById(R.id.listView_sub_topics);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < listView.getCount(); i++) {
      rows.add((String) listView.getItemAtPosition(i));
    }
    return rows;
  }

  @Test
  public void startFromTheLauncherListsOperators() throws Exception {
    AppCompatActivity activity = start(launchIntent());
    assertTrue(activity instanceof SubTopicsActivity);
    assertEquals("Programs", activity.getSupportActionBar().getTitle());
    assertEquals(Arrays.asList("Arithmetic operators", "Comparison and logical operators"), rows(activity));
  }

  @Test
  public void browseListsTheTopicsRowsInOrder() throws Exception {
    assertEquals(Arrays.asList("Find all numbers in a string", "Check an email address"), rows(start(topic(18))));
  }

  @Test
  public void everyRowOfEveryTopicHasItsProgram() throws Exception {
    // Topics 0 to 20 inclusive are checked, and each must list exactly two rows.
    for (int t = 0; t <= 20; t++) {
      List<String> rows = rows(start(topic(t)));
      assertEquals("topic " + t, 2, rows.size());
      for (int p = 0; p < rows.size(); p++) {
        // Asset names are one-based while topic and row indexes are zero-based: topic 18, row 0
        // maps to programs/19_1.txt.
        String path = "programs/" + (t + 1) + "_" + (p + 1) + ".txt";
        // open throws for a missing asset, and read() > 0 also fails an empty file, where read
        // returns -1, or one whose first byte is zero.
        assertTrue(path, RuntimeEnvironment.getApplication().getAssets().open(path).read() > 0);
      }
    }
  }

  @Test
  public void tappingARowShowsItsProgram() throws Exception {
    AppCompatActivity list = start(topic(4));
    ((ListView) list.findViewById(R.id.listView_sub_topics)).performItemClick(null, 1, 1);
    // The earlier tap on position 1 picks the second row; the program number in the intent stays
    // zero-based.
    Intent intent = shadowOf(list).getNextStartedActivity();
    assertEquals(ProgramViewActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(4, intent.getIntExtra(MyConstant.TOPIC_NUMBER, -1));
    assertEquals(1, intent.getIntExtra(MyConstant.PROGRAM_NUMBER, -1));
    assertEquals("Sort a list with sorted", intent.getStringExtra(MyConstant.PROGRAM_DEFINITION));
    AppCompatActivity program = start(intent);
    assertEquals("Program", program.getSupportActionBar().getTitle());
    // The shown text is the definition, two blank lines, the program's code lines, then two more
    // blank lines.
    assertEquals("Sort a list with sorted\n\n\nwords = [\"pear\", \"apple\", \"fig\"]\nprint(sorted(words))\n"
        + "print(sorted(words, key=len))\n\n\n",
        ((TextView) program.findViewById(R.id.activity_program_tv)).getText().toString());
  }

  @Test
  public void upAndBackFinishTheScreens() throws Exception {
    AppCompatActivity list = start(topic(2));
    Toolbar toolbar = list.findViewById(R.id.toolbar_subtopics);
    // Finds the toolbar's navigation ImageButton by scanning its children and clicks it; that up
    // press must finish the list screen.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
    assertTrue(list.isFinishing());
    // The program screen is started without any extras, so back is checked apart from any topic or
    // program data.
    AppCompatActivity program = start(new Intent(list, ProgramViewActivity.class));
    program.onBackPressed();
    assertTrue(program.isFinishing());
  }
}
