/*
 * Groups two DyeWordPin lists with a wrong string and article text.
 */
package com.pribevo.testai.model;

import java.util.List;

public class ContentJson {
    private List<DyeWordPin> dyeWordPins;
    private List<DyeWordPin> dyeTermPins;
    private String wrongStr;
    private String article;
}
