/*
 * Decides whether ads may be shown and opens web addresses in an outside viewer, and also holds a
 * fixed table of path strings paired with counts. shouldShowAds runs a chain of checks in order:
 * the context, then the active network, then the consent status held by the shared ConsentManager,
 * then an ads flag in the default shared preferences. The first check that fails makes it return
 * false, so true means every check passed. The method creates the static ConsentManager.instance
 * on first use, and later callers in the process reuse it. openUrl works on its own: it adds a
 * scheme to the address when it has none and hands the address to the system as a view intent.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import consent.ConsentManager;
import consent.ConsentState;

/**
 * Declared abstract and given only static members, so callers use the class directly and never
 * create an instance of it.
 */
public abstract class AdUtils {
    /**
     * Each row is a two-element array: a three-segment path under "fr/" followed by a count
     * written as a decimal string. Code that needs the count as a number must parse the second
     * element itself. Most rows carry "10", but many carry other values, so don't assume a shared
     * default. Rows are grouped by their second path segment and are mostly ascending within each
     * group. A lookup by path must compare against the first element of each row, since no map is
     * built from this table.
     */
    public static final String[][] pathCounts = {
            {"fr/a1/a1/a1", "10"}, {"fr/a1/a1/a2", "10"}, {"fr/a1/a1/a3", "10"}, {"fr/a1/a1/a4", "10"},
            {"fr/a1/a1/a5", "10"}, {"fr/a1/a1/a6", "10"}, {"fr/a1/a2/a1", "10"}, {"fr/a1/a2/a2", "10"},
            {"fr/a1/a2/a3", "10"}, {"fr/a1/a2/a4", "10"}, {"fr/a1/a2/a5", "10"}, {"fr/a1/a2/a6", "10"},
            {"fr/a1/a2/a7", "10"}, {"fr/a1/a2/a8", "10"}, {"fr/a1/a2/a9", "10"}, {"fr/a1/a2/b0", "10"},
            {"fr/a1/a3/a1", "10"}, {"fr/a1/a3/a2", "10"}, {"fr/a1/a3/a3", "10"}, {"fr/a1/a3/a4", "10"},
            {"fr/a1/a3/a5", "10"}, {"fr/a1/a3/a6", "10"}, {"fr/a1/a3/a7", "10"}, {"fr/a1/a3/a8", "10"},
            {"fr/a1/a3/a9", "10"}, {"fr/a1/a3/b0", "10"}, {"fr/a1/a4/a1", "10"}, {"fr/a1/a4/a2", "10"},
            {"fr/a1/a4/a3", "10"}, {"fr/a1/a4/a4", "10"}, {"fr/a1/a4/a5", "10"}, {"fr/a1/a4/a6", "10"},
            {"fr/a1/a4/a7", "10"}, {"fr/a1/a4/a8", "10"}, {"fr/a1/a4/a9", "10"}, {"fr/a1/a5/a1", "10"},
            {"fr/a1/a5/a2", "10"}, {"fr/a1/a5/a3", "10"}, {"fr/a1/a5/a4", "10"}, {"fr/a1/a5/a5", "10"},
            {"fr/a1/a5/a6", "10"}, {"fr/a1/a5/a7", "10"}, {"fr/a1/a5/a8", "10"}, {"fr/a1/a5/a9", "10"},
            {"fr/a1/a5/b0", "10"}, {"fr/a1/a6/a1", "10"}, {"fr/a1/a6/a2", "10"}, {"fr/a1/a6/a3", "10"},
            {"fr/a1/a6/a4", "10"}, {"fr/a1/a6/a5", "10"}, {"fr/a1/a6/a6", "10"}, {"fr/a1/a6/a7", "10"},
            {"fr/a1/a6/a8", "10"}, {"fr/a1/a6/a9", "10"}, {"fr/a1/a6/b0", "10"}, {"fr/a1/a7/a1", "10"},
            {"fr/a1/a7/a2", "10"}, {"fr/a1/a7/a3", "10"}, {"fr/a1/a7/a4", "10"}, {"fr/a1/a7/a5", "10"},
            {"fr/a1/a7/a6", "10"}, {"fr/a1/a7/a7", "10"}, {"fr/a1/a7/a8", "10"}, {"fr/a1/a7/a9", "10"},
            {"fr/a1/a7/b0", "10"}, {"fr/a1/a8/a1", "10"}, {"fr/a1/a8/a2", "10"}, {"fr/a1/a8/a3", "10"},
            {"fr/a1/a8/a4", "10"}, {"fr/a1/a8/a5", "10"}, {"fr/a1/a8/a6", "10"}, {"fr/a1/a8/a7", "10"},
            {"fr/a1/a8/a8", "10"}, {"fr/a1/a8/a9", "10"}, {"fr/a1/a8/b0", "10"}, {"fr/a1/a9/a1", "10"},
            {"fr/a1/a9/a2", "10"}, {"fr/a1/a9/a3", "10"}, {"fr/a1/a9/a4", "10"}, {"fr/a1/a9/a5", "10"},
            {"fr/a1/a9/a6", "10"}, {"fr/a1/a9/a7", "10"}, {"fr/a1/a9/a8", "10"}, {"fr/a1/a9/a9", "10"},
            {"fr/a1/a9/b0", "10"}, {"fr/a1/b0/a1", "10"}, {"fr/a1/b0/a2", "10"}, {"fr/a1/b0/a3", "10"},
            {"fr/a1/b0/a4", "10"}, {"fr/a1/b0/a5", "10"}, {"fr/a1/b0/a6", "10"}, {"fr/a1/b0/a7", "10"},
            {"fr/a1/b0/a8", "10"}, {"fr/a1/b0/a9", "10"}, {"fr/a1/b0/b0", "10"}, {"fr/a1/b1/a1", "10"},
            {"fr/a1/b1/a2", "10"}, {"fr/a1/b1/a3", "10"}, {"fr/a1/b1/a4", "10"}, {"fr/a1/b1/a5", "10"},
            {"fr/a1/b1/a6", "10"}, {"fr/a1/b1/a7", "10"}, {"fr/a1/b1/a8", "10"}, {"fr/a1/b1/a9", "10"},
            {"fr/a1/b1/b0", "10"}, {"fr/a1/b2/a1", "10"}, {"fr/a1/b2/a2", "10"}, {"fr/a1/b2/a3", "10"},
            {"fr/a1/b2/a4", "10"}, {"fr/a1/b2/a5", "10"}, {"fr/a1/b2/a6", "10"}, {"fr/a1/b2/a7", "10"},
            {"fr/a1/b2/a8", "10"}, {"fr/a1/b2/a9", "10"}, {"fr/a1/b2/b0", "10"}, {"fr/a1/b3/a1", "10"},
            {"fr/a1/b3/a2", "10"}, {"fr/a1/b3/a3", "10"}, {"fr/a1/b3/a4", "10"}, {"fr/a1/b3/a5", "10"},
            {"fr/a1/b3/a6", "10"}, {"fr/a1/b3/a7", "10"}, {"fr/a1/b3/a8", "10"}, {"fr/a1/b3/a9", "10"},
            {"fr/a1/b3/b0", "10"}, {"fr/a1/b4/a1", "10"}, {"fr/a1/b4/a2", "10"}, {"fr/a1/b4/a3", "10"},
            {"fr/a1/b4/a4", "10"}, {"fr/a1/b4/a5", "10"}, {"fr/a1/b4/a6", "10"}, {"fr/a1/b4/a7", "10"},
            {"fr/a1/b4/a8", "10"}, {"fr/a1/b4/a9", "10"}, {"fr/a1/b4/b0", "10"}, {"fr/a1/b5/a1", "10"},
            {"fr/a1/b5/a2", "10"}, {"fr/a1/b5/a3", "10"}, {"fr/a1/b5/a4", "10"}, {"fr/a1/b5/a5", "10"},
            {"fr/a1/b5/a6", "10"}, {"fr/a1/b5/a7", "10"}, {"fr/a1/b5/a8", "10"}, {"fr/a1/b5/a9", "10"},
            {"fr/a1/b5/b0", "10"}, {"fr/a1/b6/a1", "10"}, {"fr/a1/b6/a2", "10"}, {"fr/a1/b6/a3", "10"},
            {"fr/a1/b6/a4", "10"}, {"fr/a1/b6/a5", "10"}, {"fr/a1/b6/a6", "10"}, {"fr/a1/b6/a7", "10"},
            {"fr/a1/b6/a8", "10"}, {"fr/a1/b6/a9", "10"}, {"fr/a1/b6/b0", "10"}, {"fr/a1/b7/a1", "10"},
            {"fr/a1/b7/a2", "10"}, {"fr/a1/b7/a3", "10"}, {"fr/a1/b7/a4", "10"}, {"fr/a1/b7/a5", "10"},
            {"fr/a1/b7/a6", "10"}, {"fr/a1/b7/a7", "10"}, {"fr/a1/b7/a8", "10"}, {"fr/a1/b7/a9", "10"},
            {"fr/a1/b7/b0", "10"}, {"fr/a1/b8/a1", "10"}, {"fr/a1/b8/a2", "10"}, {"fr/a1/b8/a3", "10"},
            {"fr/a1/b8/a4", "10"}, {"fr/a1/b8/a5", "10"}, {"fr/a1/b8/a6", "10"}, {"fr/a1/b8/a7", "10"},
            {"fr/a1/b8/a8", "10"}, {"fr/a1/b8/a9", "10"}, {"fr/a1/b8/b0", "10"}, {"fr/a1/b9/a1", "10"},
            {"fr/a1/b9/a2", "10"}, {"fr/a1/b9/a3", "10"}, {"fr/a1/b9/a4", "10"}, {"fr/a1/b9/a5", "10"},
            {"fr/a1/b9/a6", "10"}, {"fr/a1/b9/a7", "10"}, {"fr/a1/b9/a8", "10"}, {"fr/a1/b9/a9", "10"},
            {"fr/a1/b9/b0", "10"}, {"fr/a1/c0/a1", "10"}, {"fr/a1/c0/a2", "10"}, {"fr/a1/c0/a3", "10"},
            {"fr/a1/c0/a4", "10"}, {"fr/a1/c0/a5", "10"}, {"fr/a1/c0/a6", "10"}, {"fr/a1/c0/a7", "10"},
            {"fr/a1/c0/a8", "10"}, {"fr/a1/c0/a9", "10"}, {"fr/a1/c1/a1", "10"}, {"fr/a1/c1/a2", "10"},
            {"fr/a1/c1/a3", "10"}, {"fr/a1/c1/a4", "10"}, {"fr/a1/c1/a5", "10"}, {"fr/a1/c1/a6", "10"},
            {"fr/a1/c1/a7", "10"}, {"fr/a1/c1/a8", "10"}, {"fr/a1/c1/a9", "10"}, {"fr/a1/c1/b0", "10"},
            {"fr/a1/c2/a1", "10"}, {"fr/a1/c2/a2", "10"}, {"fr/a1/c2/a3", "10"}, {"fr/a1/c2/a4", "10"},
            {"fr/a1/c2/a5", "10"}, {"fr/a1/c2/a6", "10"}, {"fr/a1/c2/a7", "10"}, {"fr/a1/c2/a8", "10"},
            {"fr/a1/c2/a9", "10"}, {"fr/a1/c2/b0", "10"}, {"fr/a1/c3/a1", "10"}, {"fr/a1/c3/a2", "10"},
            {"fr/a1/c3/a3", "10"}, {"fr/a1/c3/a4", "10"}, {"fr/a1/c3/a5", "10"}, {"fr/a1/c3/a6", "10"},
            {"fr/a1/c3/a7", "10"}, {"fr/a1/c3/a8", "10"}, {"fr/a1/c3/a9", "10"}, {"fr/a1/c3/b0", "10"},
            {"fr/a1/c4/a1", "10"}, {"fr/a1/c4/a2", "10"}, {"fr/a1/c4/a3", "10"}, {"fr/a1/c4/a4", "10"},
            {"fr/a1/c4/a5", "10"}, {"fr/a1/c4/a6", "10"}, {"fr/a1/c4/a7", "10"}, {"fr/a1/c4/a8", "10"},
            {"fr/a1/c4/a9", "10"}, {"fr/a1/c4/b0", "10"}, {"fr/a2/a1/a1", "10"}, {"fr/a2/a1/a2", "10"},
            {"fr/a2/a1/a3", "10"}, {"fr/a2/a1/a4", "10"}, {"fr/a2/a1/a5", "6"}, {"fr/a2/a2/a1", "8"},
            {"fr/a2/a2/a2", "10"}, {"fr/a2/a2/a3", "10"}, {"fr/a2/a2/a4", "8"}, {"fr/a2/a2/a5", "8"},
            {"fr/a2/a2/a6", "5"}, {"fr/a2/a3/a1", "10"}, {"fr/a2/a3/a2", "6"}, {"fr/a2/a3/a3", "10"},
            {"fr/a2/a3/a4", "6"}, {"fr/a2/a3/a5", "5"}, {"fr/a2/a4/a1", "10"}, {"fr/a2/a4/a2", "10"},
            {"fr/a2/a4/a3", "8"}, {"fr/a2/a4/a4", "8"}, {"fr/a2/a5/a1", "5"}, {"fr/a2/a5/a2", "5"},
            {"fr/a2/a5/a3", "7"}, {"fr/a2/a5/a4", "8"}, {"fr/a2/a5/a5", "10"}, {"fr/a2/a6/a1", "10"},
            {"fr/a2/a6/a2", "7"}, {"fr/a2/a6/a3", "10"}, {"fr/a2/a7/a1", "10"}, {"fr/a2/a7/a2", "10"},
            {"fr/a2/a7/a3", "5"}, {"fr/a2/a7/a4", "5"}, {"fr/a2/a8/a1", "6"}, {"fr/a2/a8/a2", "6"},
            {"fr/a2/a8/a3", "6"}, {"fr/a2/a8/a4", "6"}, {"fr/a2/a9/a1", "10"}, {"fr/a2/a9/a2", "10"},
            {"fr/a2/a9/a3", "10"}, {"fr/a2/a9/a4", "10"}, {"fr/a2/b0/a1", "5"}, {"fr/a2/b0/a2", "10"},
            {"fr/a2/b0/a3", "10"}, {"fr/a2/b0/a4", "10"}, {"fr/a2/b0/a5", "10"}, {"fr/a2/b0/a6", "8"},
            {"fr/a2/b0/a7", "7"}, {"fr/a2/b0/a8", "6"}, {"fr/a2/b0/a9", "6"}, {"fr/a2/b0/b0", "10"},
            {"fr/a2/b0/b1", "10"}, {"fr/a2/b1/a1", "5"}, {"fr/a2/b1/a2", "10"}, {"fr/a2/b1/a3", "10"},
            {"fr/a2/b1/a4", "10"}, {"fr/a2/b1/a5", "8"}, {"fr/a2/b1/a6", "7"}, {"fr/a2/b1/a7", "7"},
            {"fr/a2/b1/a8", "5"}, {"fr/a2/b1/a9", "6"}, {"fr/a2/b1/b0", "8"}, {"fr/a2/b1/b1", "10"},
            {"fr/a2/b1/b2", "10"}, {"fr/a2/b1/b3", "5"}, {"fr/a2/b1/b4", "5"}, {"fr/a2/b2/a1", "10"},
            {"fr/a2/b2/a2", "10"}, {"fr/a2/b3/a1", "10"}, {"fr/a2/b3/a2", "10"}, {"fr/a2/b3/a3", "10"},
            {"fr/a2/b3/a4", "10"}, {"fr/a2/b3/a5", "10"}, {"fr/a2/b4/a1", "8"}, {"fr/a2/b4/a2", "7"},
            {"fr/a2/b4/a3", "7"}, {"fr/a2/b5/a1", "10"}, {"fr/a2/b5/a2", "6"}, {"fr/a2/b5/a3", "9"},
            {"fr/a2/b5/a4", "8"}, {"fr/a2/b5/a5", "10"}, {"fr/a2/b5/a6", "10"}, {"fr/a2/b5/a7", "10"},
            {"fr/a2/b5/a8", "8"}, {"fr/a2/b5/a9", "7"}, {"fr/a2/b5/b0", "10"}, {"fr/a2/b6/a1", "5"},
            {"fr/a2/b6/a2", "5"}, {"fr/a2/b7/a1", "5"}, {"fr/a2/b7/a2", "5"}, {"fr/a2/b8/a1", "5"},
            {"fr/a2/b8/a2", "5"}, {"fr/a2/b9/a1", "10"}, {"fr/a2/b9/a2", "6"}, {"fr/a2/b9/a3", "10"},
            {"fr/a2/b9/a4", "10"}, {"fr/a2/b9/a5", "9"}, {"fr/a2/b9/a6", "10"}, {"fr/a2/b9/a7", "8"},
            {"fr/a2/b9/a8", "10"}, {"fr/a2/b9/a9", "8"}, {"fr/a2/b9/b0", "7"}, {"fr/a2/b9/b1", "10"},
            {"fr/a2/b9/b2", "10"}, {"fr/a2/c0/a1", "10"}, {"fr/a2/c0/a2", "10"}, {"fr/a2/c0/a3", "3"},
            {"fr/a2/c1/a1", "5"}, {"fr/a2/c1/a2", "5"}, {"fr/a2/c2/a1", "10"}, {"fr/a2/c2/a2", "6"},
            {"fr/a2/c2/a3", "8"}, {"fr/a2/c2/a4", "10"}, {"fr/a2/c2/a5", "10"}, {"fr/a2/c2/a6", "10"},
            {"fr/a3/a1/a1", "10"}, {"fr/a3/a1/a2", "8"}, {"fr/a3/a1/a3", "6"}, {"fr/a3/a2/a1", "6"},
            {"fr/a3/a2/a2", "6"}, {"fr/a3/a3/a1", "9"}, {"fr/a3/a3/a2", "10"}, {"fr/a3/a4/a1", "7"},
            {"fr/a3/a5/a1", "10"}, {"fr/a3/a5/a2", "8"}, {"fr/a3/a5/a3", "10"}, {"fr/a3/a5/a4", "10"},
            {"fr/a3/a5/a5", "10"}, {"fr/a3/a5/a6", "10"}, {"fr/a3/a5/a7", "10"}, {"fr/a3/a6/a1", "10"},
            {"fr/a3/a6/a2", "10"}, {"fr/a3/a6/a3", "10"}, {"fr/a3/a7/a1", "10"}, {"fr/a3/a7/a2", "10"},
            {"fr/a3/a7/a3", "10"}, {"fr/a3/a8/a1", "5"}, {"fr/a3/a8/a2", "5"}, {"fr/a3/a8/a3", "8"},
            {"fr/a3/a9/a1", "10"}, {"fr/a3/a9/a2", "4"}, {"fr/a3/b0/a1", "10"}, {"fr/a3/b0/a2", "5"},
            {"fr/a3/b0/a3", "5"}, {"fr/a3/b1/a1", "10"}, {"fr/a3/b1/a2", "5"}, {"fr/a3/b1/a3", "5"},
            {"fr/a3/b2/a1", "10"}, {"fr/a3/b2/a2", "5"}, {"fr/a3/b2/a3", "5"}, {"fr/a3/b3/a1", "10"},
            {"fr/a3/b3/a2", "10"}, {"fr/a3/b4/a1", "10"}, {"fr/a3/b4/a2", "10"}, {"fr/a3/b4/a3", "10"},
            {"fr/a3/b5/a1", "10"}, {"fr/a3/b5/a2", "10"}, {"fr/a3/b5/a3", "10"}, {"fr/a3/b6/a1", "10"},
            {"fr/a3/b6/a2", "10"}, {"fr/a3/b7/a1", "10"}, {"fr/a3/b7/a2", "10"}, {"fr/a3/b8/a1", "10"},
            {"fr/a3/b8/a2", "10"}, {"fr/a3/b9/a1", "10"}, {"fr/a3/b9/a2", "10"}, {"fr/a3/c0/a1", "10"},
            {"fr/a3/c0/a2", "10"}, {"fr/a3/c1/a1", "10"}, {"fr/a3/c1/a2", "10"}, {"fr/a3/c2/a1", "10"},
            {"fr/a3/c2/a2", "10"}, {"fr/a3/c3/a1", "10"}, {"fr/a3/c3/a2", "10"}, {"fr/a3/c4/a1", "10"},
            {"fr/a3/c4/a2", "10"}, {"fr/a3/c5/a1", "10"}, {"fr/a3/c5/a2", "10"}, {"fr/a3/c6/a1", "10"},
            {"fr/a3/c6/a2", "10"}, {"fr/a3/c7/a1", "10"}, {"fr/a3/c7/a2", "10"}, {"fr/a3/c8/a1", "10"},
            {"fr/a3/c8/a2", "10"}, {"fr/a3/c9/a1", "10"}, {"fr/a3/c9/a2", "10"}, {"fr/a3/d0/a1", "10"},
            {"fr/a3/d0/a2", "9"}, {"fr/a3/d1/a1", "10"}, {"fr/a3/d1/a2", "10"}, {"fr/a3/d2/a1", "10"},
            {"fr/a3/d2/a2", "10"}, {"fr/a3/d3/a1", "10"}, {"fr/a3/d3/a2", "10"}, {"fr/a3/d4/a1", "10"},
            {"fr/a3/d4/a2", "10"}, {"fr/a3/d5/a1", "10"}, {"fr/a3/d5/a2", "10"}, {"fr/a3/d6/a1", "10"},
            {"fr/a3/d6/a2", "10"}, {"fr/a3/d6/a3", "10"}, {"fr/a3/d7/a1", "10"}, {"fr/a3/d7/a2", "10"},
            {"fr/a3/d8/a1", "10"}, {"fr/a3/d8/a2", "10"}, {"fr/a3/d9/a1", "10"}, {"fr/a3/d9/a2", "10"},
            {"fr/a3/e0/a1", "10"}, {"fr/a3/e0/a2", "10"}, {"fr/a3/e1/a1", "10"}, {"fr/a3/e1/a2", "10"},
            {"fr/a3/e2/a1", "10"}, {"fr/a3/e2/a2", "10"}, {"fr/a3/e3/a1", "10"}, {"fr/a3/e3/a2", "10"},
            {"fr/a3/e4/a1", "10"}, {"fr/a3/e4/a2", "10"}, {"fr/a3/e5/a1", "10"}, {"fr/a3/e5/a2", "10"},
            {"fr/a3/e6/a1", "10"}, {"fr/a3/e6/a2", "10"}, {"fr/a3/e7/a1", "10"}, {"fr/a3/e7/a2", "10"},
            {"fr/a3/e8/a1", "10"}, {"fr/a3/e8/a2", "10"}, {"fr/a3/e9/a1", "10"}, {"fr/a3/e9/a2", "9"},
            {"fr/a3/f0/a1", "10"}, {"fr/a3/f0/a2", "10"}, {"fr/a4/a1/a1", "11"}, {"fr/a4/a1/a2", "8"},
            {"fr/a4/a1/a3", "12"}, {"fr/a4/a1/a4", "9"}, {"fr/a4/a1/a5", "10"}, {"fr/a4/a2/a1", "13"},
            {"fr/a4/a2/a2", "14"}, {"fr/a4/a2/a3", "10"}, {"fr/a4/a2/a4", "10"}, {"fr/a4/a2/a5", "10"},
            {"fr/a4/a3/a1", "10"}, {"fr/a4/a3/a2", "11"}, {"fr/a4/a3/a3", "10"}, {"fr/a4/a4/a1", "14"},
            {"fr/a4/a4/a2", "12"}, {"fr/a4/a4/a3", "9"}, {"fr/a4/a4/a4", "13"}, {"fr/a4/a4/a5", "12"},
            {"fr/a4/a4/a6", "9"}, {"fr/a4/a4/a7", "12"}, {"fr/a4/a4/a8", "10"}, {"fr/a4/a5/a1", "12"},
            {"fr/a4/a5/a2", "11"}, {"fr/a4/a5/a3", "5"}, {"fr/a4/a5/a4", "8"}, {"fr/a4/a6/a1", "10"},
            {"fr/a4/a6/a2", "10"}, {"fr/a4/a6/a3", "15"}, {"fr/a4/a6/a4", "12"}, {"fr/a4/a7/a1", "10"},
            {"fr/a4/a7/a2", "4"}, {"fr/a4/a7/a3", "8"}, {"fr/a4/a7/a4", "6"}, {"fr/a4/a7/a5", "11"},
            {"fr/a4/a8/a1", "10"}, {"fr/a4/a9/a1", "12"}, {"fr/a4/a9/a2", "11"}, {"fr/a4/b0/a1", "13"},
            {"fr/a4/b0/a2", "10"}, {"fr/a4/b0/a3", "15"}, {"fr/a4/b1/a1", "6"}, {"fr/a4/b1/a2", "10"},
            {"fr/a4/b1/a3", "10"}, {"fr/a4/b1/a4", "10"}, {"fr/a4/b1/a5", "10"}, {"fr/a4/b1/a6", "10"},
            {"fr/a4/b2/a1", "10"}, {"fr/a4/b3/a1", "10"}, {"fr/a4/b3/a2", "14"}, {"fr/a4/b3/a3", "10"},
            {"fr/a4/b3/a4", "10"}, {"fr/a4/b4/a1", "13"}, {"fr/a4/b4/a2", "10"}, {"fr/a4/b5/a1", "10"},
            {"fr/a4/b6/a1", "10"}, {"fr/a4/b7/a1", "5"}, {"fr/a4/b7/a2", "3"}, {"fr/a4/b7/a3", "4"},
            {"fr/a4/b8/a1", "10"}, {"fr/a4/b9/a1", "10"}, {"fr/a4/b9/a2", "12"}, {"fr/a4/b9/a3", "10"},
            {"fr/a4/b9/a4", "10"}, {"fr/a4/c0/a1", "20"}, {"fr/a4/c1/a1", "10"}, {"fr/a4/c2/a1", "10"},
            {"fr/a4/c2/a2", "10"}, {"fr/a4/c2/a3", "14"}, {"fr/a4/c2/a4", "10"}, {"fr/a4/c2/a5", "15"},
            {"fr/a4/c2/a6", "10"}, {"fr/a4/c2/a7", "10"}, {"fr/a4/c2/a8", "10"}, {"fr/a4/c3/a1", "10"},
            {"fr/a4/c3/a2", "10"}, {"fr/a4/c3/a3", "15"}, {"fr/a4/c3/a4", "21"}, {"fr/a4/c3/a5", "12"},
            {"fr/a4/c3/a6", "10"}, {"fr/a4/c4/a1", "10"}, {"fr/a4/c4/a2", "10"}, {"fr/a4/c5/a1", "20"},
            {"fr/a4/c5/a2", "10"}, {"fr/a4/c5/a3", "10"}, {"fr/a4/c6/a1", "10"}, {"fr/a4/c6/a2", "10"},
            {"fr/a4/c7/a1", "10"}, {"fr/a4/c7/a2", "10"}, {"fr/a4/c7/a3", "15"}, {"fr/a4/c8/a1", "14"},
            {"fr/a4/c8/a2", "10"}, {"fr/a4/c8/a3", "10"}, {"fr/a4/c9/a1", "10"}, {"fr/a4/c9/a2", "11"},
            {"fr/a4/c9/a3", "10"}, {"fr/a4/d0/a1", "15"}, {"fr/a4/d1/a1", "11"}, {"fr/a4/d2/a1", "10"},
            {"fr/a4/d3/a1", "10"}, {"fr/a4/d4/a1", "12"}, {"fr/a4/d5/a1", "10"}, {"fr/a4/d6/a1", "10"},
            {"fr/a4/d7/a1", "10"}, {"fr/a4/d8/a1", "8"}, {"fr/a4/d8/a2", "7"}, {"fr/a4/d9/a1", "10"},
            {"fr/a4/e0/a1", "8"}, {"fr/a4/e1/a1", "10"}, {"fr/a4/e1/a2", "10"}, {"fr/a4/e1/a3", "12"},
            {"fr/a4/e2/a1", "21"}, {"fr/a4/e2/a2", "15"}, {"fr/a4/e3/a1", "10"}, {"fr/a4/e3/a2", "10"},
            {"fr/a4/e3/a3", "10"}, {"fr/a4/e3/a4", "11"}, {"fr/a4/e3/a5", "10"}, {"fr/a4/e3/a6", "17"},
            {"fr/a4/e3/a7", "20"}, {"fr/a4/e3/a8", "11"}, {"fr/a4/e3/a9", "10"}, {"fr/a4/e3/b0", "15"},
            {"fr/a4/e4/a1", "10"}, {"fr/a4/e4/a2", "15"}, {"fr/a4/e4/a3", "15"}, {"fr/a4/e4/a4", "9"},
            {"fr/a4/e5/a1", "16"}, {"fr/a4/e6/a1", "10"}, {"fr/a4/e7/a1", "10"}, {"fr/a4/e8/a1", "10"},
            {"fr/a4/e9/a1", "19"}, {"fr/a4/f0/a1", "10"}, {"fr/a4/f0/a2", "7"}, {"fr/a4/f0/a3", "10"},
            {"fr/a4/f0/a4", "10"}, {"fr/a4/f0/a5", "6"}, {"fr/a4/f0/a6", "6"}, {"fr/a4/f1/a1", "6"},
            {"fr/a4/f1/a2", "6"}, {"fr/a4/f2/a1", "10"}, {"fr/a4/f3/a1", "7"}, {"fr/a4/f4/a1", "10"},
            {"fr/a4/f5/a1", "16"}, {"fr/a4/f6/a1", "10"}, {"fr/a4/f7/a1", "10"}, {"fr/a4/f8/a1", "10"},
            {"fr/a4/f9/a1", "12"}, {"fr/a4/g0/a1", "10"}, {"fr/a4/g1/a1", "14"}, {"fr/a4/g2/a1", "11"},
            {"fr/a4/g2/a2", "10"}, {"fr/a4/g2/a3", "10"}, {"fr/a4/g2/a4", "10"}, {"fr/a4/g2/a5", "10"},
            {"fr/a4/g2/a6", "8"}, {"fr/a4/g2/a7", "10"}, {"fr/a4/g3/a1", "9"}, {"fr/a4/g4/a1", "22"},
            {"fr/a4/g5/a1", "10"}, {"fr/a4/g5/a2", "15"}, {"fr/a4/g6/a1", "5"}, {"fr/a4/g6/a2", "12"},
            {"fr/a4/g7/a1", "10"}, {"fr/a4/g7/a2", "10"}, {"fr/a4/g7/a3", "8"}, {"fr/a4/g7/a4", "6"},
            {"fr/a4/g7/a5", "11"}, {"fr/a4/g8/a1", "10"}, {"fr/a4/g8/a2", "10"}, {"fr/a4/g9/a1", "10"},
            {"fr/a4/g9/a2", "10"}, {"fr/a4/h0/a1", "10"}, {"fr/a4/h0/a2", "12"}, {"fr/a4/h0/a3", "9"},
            {"fr/a4/h1/a1", "5"}, {"fr/a4/h1/a2", "6"}, {"fr/a4/h1/a3", "7"}, {"fr/a4/h1/a4", "14"},
            {"fr/a4/h1/a5", "10"}, {"fr/a4/h1/a6", "8"}, {"fr/a4/h2/a1", "10"}, {"fr/a4/h2/a2", "15"},
            {"fr/a4/h3/a1", "10"}, {"fr/a4/h3/a2", "10"}, {"fr/a4/h3/a3", "10"}, {"fr/a4/h4/a1", "12"},
            {"fr/a4/h5/a1", "12"}, {"fr/a4/h6/a1", "10"}, {"fr/a4/h6/a2", "10"}, {"fr/a4/h7/a1", "10"},
            {"fr/a4/h8/a1", "15"}, {"fr/a4/h8/a2", "10"}, {"fr/a4/h8/a3", "10"}, {"fr/a4/h9/a1", "50"},
            {"fr/a4/i0/a1", "14"}, {"fr/a4/i0/a2", "13"}, {"fr/a4/i1/a1", "14"}, {"fr/a4/i1/a2", "12"},
            {"fr/a4/i1/a3", "10"}, {"fr/a4/i1/a4", "10"}, {"fr/a4/i1/a5", "9"}, {"fr/a4/i2/a1", "10"},
            {"fr/a5/a1/a1", "10"}, {"fr/a5/a1/a2", "10"}, {"fr/a5/a2/a1", "17"}, {"fr/a5/a3/a1", "5"},
            {"fr/a5/a3/a2", "8"}, {"fr/a5/a3/a3", "7"}, {"fr/a5/a3/a4", "10"}, {"fr/a5/a4/a1", "10"},
            {"fr/a5/a5/a1", "10"}, {"fr/a5/a6/a1", "10"}, {"fr/a5/a7/a1", "10"}, {"fr/a5/a8/a1", "10"},
            {"fr/a5/a9/a1", "10"}, {"fr/a5/b0/a1", "10"}, {"fr/a5/b1/a1", "10"}, {"fr/a5/b2/a1", "18"},
            {"fr/a5/b3/a1", "10"}, {"fr/a5/b3/a2", "10"}, {"fr/a5/b4/a1", "12"}, {"fr/a5/b5/a1", "10"},
            {"fr/a5/b6/a1", "10"}, {"fr/a5/b7/a1", "18"}, {"fr/a5/b7/a2", "10"}, {"fr/a5/b8/a1", "15"},
            {"fr/a5/b9/a1", "5"}
    };

    /**
     * Returns true only when a context is given, a network is connected or connecting, the stored
     * consent status allows ads, and the user has not turned ads off. Any missing piece along the
     * way yields false instead of an exception, except failures inside ConsentManager or the
     * preference reads, which are not caught here.
     */
    public static boolean shouldShowAds(Context context) {
        // With no context, neither the system service nor the preferences can be reached, so ads
        // are refused immediately.
        if (context == null) {
            return false;
        }
        // The try covers only the connectivity lookup. If the service lookup or the network query
        // throws, for example because the platform refuses access, the method treats it as having
        // no network.
        try {
            // getSystemService can return null, which the next check handles before any method is
            // called on the result.
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo is called twice, once here and once on the next line. Each call
            // asks the system again, so the second call reads the network state afresh.
            if (connMgr != null && connMgr.getActiveNetworkInfo() != null) {
                // A network that exists but is neither connected nor connecting still counts as
                // offline, so ads are refused.
                if (!connMgr.getActiveNetworkInfo().isConnectedOrConnecting()) {
                    return false;
                }
            } else {
                // Reached when there is no connectivity service or no active network at all. Both
                // cases are treated as offline.
                return false;
            }
        }
        catch (Exception e) {
            // Swallows any exception from the connectivity checks and answers false, so a failing
            // system call never turns into a crash for the caller.
            return false;
        }
        // Creates the shared ConsentManager on first need from the given context. Once it is set,
        // later calls reuse it even if they pass a different context. The check-then-set is not
        // synchronized.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(context);
        }
        // Reads the state from the shared manager at the time of this call. The result reflects
        // whatever the manager holds now, not a cached copy.
        ConsentState consentState = ConsentManager.instance.state;
        // A manager without a state gives no consent information, so ads are refused rather than
        // risking a null dereference below.
        if (consentState == null) {
            return false;
        }
        // Holds the numeric consent status. Zero stands for "nothing stored" and always leads to
        // false at the check below.
        int consentStatus;
        // Branches on whether a status was ever stored, so reading the preference is skipped when
        // none exists.
        if (!consentState.hasStoredStatus()) {
            // Zero is chosen so that an absent status fails the 1-or-3 check and ads stay off
            // until consent is recorded.
            consentStatus = 0;
        } else {
            // Reads the stored status from the consent store's own preferences under
            // "consent_status". The same default of 0 applies if the key is missing despite
            // hasStoredStatus returning true. For example, a stored 1 or 3 passes the next check,
            // while a stored 2 returns false.
            consentStatus = consentState.store.preferences.getInt("consent_status", 0);
        }
        // Ads are only shown for consent status 1 or 3
        if (consentStatus != 1 && consentStatus != 3) {
            // Any other status, including 0, 2 or negative values, ends the check here. The ads
            // preference below is read only for statuses 1 or 3.
            return false;
        }
        // Uses the app's default shared preferences, which are separate from the consent store
        // read above, so the two settings are kept in different files.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A stored value of 2 turns ads off
        return prefs.getInt("ads_remove", -1) != 2;
    }

    public static void openUrl(Context context, String str) {
        if (!str.startsWith("http://") && !str.startsWith("https://")) {
            // Adds a scheme so that Uri.parse yields an absolute URI the system can route to a
            // browser. Without one, the parsed URI would have no scheme and might match no
            // activity.
            str = "http://" + str;
        }
        // ACTION_VIEW with the parsed URI lets the system choose the handling app. If no app can
        // handle the URI, startActivity throws ActivityNotFoundException, which this method does
        // not catch.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity, such as an
        // application context. Without it, Android refuses to start an activity from such a
        // context. setFlags replaces any flags already on the intent; here there are none.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starts the viewer and returns at once. This method does not observe whether the address
        // actually loads.
        context.startActivity(intent);
    }
}
