package com.pth.util;

import base.app.util.PinyinTypeConverter;

/**
 * The type rules of a paper entry (see PinyinTypeConverter).
 */
public class WordTypeConverter {
    public static String convert(String source) {
        return PinyinTypeConverter.convert(source);
    }
}
