// Stand-in for Remote Config's value reader: the activated (c) and defaults (d) caches, and the boolean patterns e (true) and f (false).
package q8;

import configfetch.ConfigContainer;

import java.util.regex.Pattern;

public class f_2 {
	public static final Pattern e = Pattern.compile("true", Pattern.CASE_INSENSITIVE);
	public static final Pattern f = Pattern.compile("false", Pattern.CASE_INSENSITIVE);
	public final b_2 c;
	public final b_2 d;

	public f_2(b_2 activated, b_2 defaults) {
		c = activated;
		d = defaults;
	}

	public static ConfigContainer c(b_2 cache) {
		return cache.container;
	}

	public void b(ConfigContainer used) {
		// No listeners are told which activated values were read.
	}
}
