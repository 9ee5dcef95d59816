// Stand-in for AndroidX FileProvider's path strategy: an authority and its roots, name to directory.
package provider;

import java.io.File;
import java.util.HashMap;

public final class PathRoots {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public PathRoots(String authority) {
        this.authority = authority;
    }
}
