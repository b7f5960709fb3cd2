package com.github.mzule.activityrouter.router;

public final class i_2 {
    // Registers the routes of every table
    public static final void a() {
        // A table class that is not called here gets no routes registered by this method.
        j_2.a();
        k_2.a();
        o_2.a();
        s_2.a();
        t_2.a();
        u_2.a();
        v_2.a();
        w_2.a();
        y_2.a();
        z_2.a();
        m_2.a();
        l_2.a();
        r_2.a();
        p_2.a();
        x_2.a();
        n_2.a();
        q_2.a();
    }
}
