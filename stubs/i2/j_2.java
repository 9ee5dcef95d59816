// Stand-in for AndroidX ViewPager.OnPageChangeListener: a(state), b(selected page), d(page shown, offset).
package i2;

public interface j_2 {
    void a(int state);

    void b(int position);

    void d(int position, float offset);
}
