package com.brabemex.top.copywriters;

/**
 * The view ids that the fragments look up, each the R.id of the same name.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int rv = R.id.rv;
    public static final int rv_hot_modes = R.id.rv_hot_modes;
    public static final int rv_other_modes = R.id.rv_other_modes;
    public static final int tvEmpty = R.id.tvEmpty;
    public static final int btn = R.id.btn;
}
