package com.brilario;

public final class Brilario {
    public static final String MOD_ID = "brilario";

    private Brilario() {
    }

    /**
     * Builds a namespaced id string, e.g. id("table") gives "brilario:table".
     */
    public static String id(String path) {
        return MOD_ID + ":" + path;
    }
}
