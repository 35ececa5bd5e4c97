/*
 * Drives the app the way a home screen would: it resolves the package's launch intent from the
 * package manager, runs the named activity through Robolectric's full lifecycle, and writes the
 * toolbar title, the list rows and, optionally, the next screen's text to standard output.
 * launchIntent and start are shared with ScreensTest, which builds and starts its screens the same
 * way.
 */
package com.garnorix.pythonexample;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does a phone launcher's part under Robolectric, which stands for the phone: starts the launcher
 * activity that the manifest names (with int extra Number when -Dtopic=N is given), prints its
 * screen and, with -Drow=K, taps row K and prints the screen that the tap starts. Not a test:
 * mvn -q test -Dtest=Launcher [-Dtopic=N] [-Drow=K]
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  static Intent launchIntent() {
    Context context = RuntimeEnvironment.getApplication();
    return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
  }

  static AppCompatActivity start(Intent intent) throws ClassNotFoundException {
    // Loads the class named by the intent's component, so any intent passed in must carry an
    // explicit component; asSubclass throws ClassCastException when that class is not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through create, start and resume so its views exist before
    // callers look them up; the cast assumes every screen started here extends AppCompatActivity.
    return (AppCompatActivity) Robolectric.buildActivity(type, intent).setup().get();
  }

  @Test
  public void launch() throws Exception {
    Intent intent = launchIntent();
    // Without -Dtopic the intent carries no topic extra at all.
    if (System.getProperty("topic") != null) {
      intent.putExtra(MyConstant.TOPIC_NUMBER, Integer.parseInt(System.getProperty("topic")));
    }
    AppCompatActivity list = start(intent);
    System.out.println("== " + list.getSupportActionBar().getTitle());
    ListView listView = list.findViewById(R.id.listView_sub_topics);
    for (int i = 0; i < listView.getCount(); i++) {
      System.out.println(i + ". " + listView.getItemAtPosition(i));
    }
    if (System.getProperty("row") != null) {
      int row = Integer.parseInt(System.getProperty("row"));
      listView.performItemClick(null, row, listView.getItemIdAtPosition(row));
      // Robolectric records started activities instead of launching them, so the recorded intent
      // is fetched from the shadow and started by hand.
      AppCompatActivity program = start(shadowOf(list).getNextStartedActivity());
      System.out.println("== " + program.getSupportActionBar().getTitle());
      System.out.print(((TextView) program.findViewById(R.id.activity_program_tv)).getText());
    }
  }
}
