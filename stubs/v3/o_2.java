// Stand-in for Glide's DownsampleStrategy constants.
package v3;

public final class o_2 {
    public static final m_2 a = new m_2(m_2.FIT_CENTER);
    public static final m_2 b = new m_2(m_2.CENTER_INSIDE);
    public static final m_2 c = new m_2(m_2.CENTER_OUTSIDE);
}
