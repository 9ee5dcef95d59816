// Stand-in for AndroidX AppCompatActivity: a framework Activity whose fragment controller M hands on to the framework FragmentManager.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
	public final androidx.fragment.app.l_2 M = new androidx.fragment.app.l_2(this);
}
