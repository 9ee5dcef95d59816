// Stand-in for AndroidX AppCompatActivity: a framework Activity whose fragment controller mFragments hands on to the framework FragmentManager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentController;

public class AppCompatActivity extends Activity {
	public final FragmentController mFragments = new FragmentController(this);
}
