/*
 * Loads the native library sft first, then fills baseApi from its native method.
 */
package com.allara.lorvabex.utils;

public class Cpp {

    static {
        System.loadLibrary("sft");
    }

    public static final String baseApi = Cpp.baseApi();

    public static native String baseApi();

}
