/*
 * One constant per letter page, pairing a title string resource with the layout inflated for that
 * page. CustomPagerAdapter indexes values() by page position, so declaration order is page order,
 * and the 26 constants give 26 pages.
 */
package in.nordalor.game.kidzoo;

public enum ModelObject {

    /**
     * Moving a constant moves its page, and adding one adds a page, because getCount uses
     * values().length.
     */
    A(R.string.a, R.layout.fragment_a),
    B(R.string.b, R.layout.fragment_b),
    C(R.string.c, R.layout.fragment_c),
    D(R.string.d, R.layout.fragment_d),
    E(R.string.e, R.layout.fragment_e),
    F(R.string.f, R.layout.fragment_f),
    G(R.string.g, R.layout.fragment_g),
    H(R.string.h, R.layout.fragment_h),
    I(R.string.i, R.layout.fragment_i),
    J(R.string.j, R.layout.fragment_j),
    K(R.string.k, R.layout.fragment_k),
    L(R.string.l, R.layout.fragment_l),
    M(R.string.m, R.layout.fragment_m),
    N(R.string.n, R.layout.fragment_n),
    O(R.string.o, R.layout.fragment_o),
    P(R.string.p, R.layout.fragment_p),
    Q(R.string.q, R.layout.fragment_q),
    r(R.string.r, R.layout.fragment_r),
    S(R.string.s, R.layout.fragment_s),
    T(R.string.t, R.layout.fragment_t),
    U(R.string.u, R.layout.fragment_u),
    V(R.string.v, R.layout.fragment_v),
    W(R.string.w, R.layout.fragment_w),
    X(R.string.x, R.layout.fragment_x),
    Y(R.string.y, R.layout.fragment_y),
    Z(R.string.z, R.layout.fragment_z);

    public int mTitleResId;
    public int mLayoutResId;

    ModelObject(int titleResId, int layoutResId) {
        mTitleResId = titleResId;
        mLayoutResId = layoutResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

}
