package com.ch999.lib.map.core;

public final class R {

    private R() {

    }

    public static final class id {
        public static final int id_view_pririlix_map = 2131363328;

        private id() {

        }
    }

    public static final class layout {
        public static final int layout_pririlix_sdk_map_view = 2131559753;

        private layout() {

        }
    }
}
