/*
 * Represents one scored character as public fields: its pinyin split into consonant, rhyme and
 * numeric tone, plus timing and sub-scores. getPinyin builds tone-marked pinyin from those parts.
 * getType builds a digit string through PhonemeScoreUtil's index map. isTimeError flags a low
 * score whose timing is missing or short.
 */
package com.pribevo.testai.model;

import core.app.speech.util.PhonemeScoreUtil;

import java.util.Map;

public class TestChar {
    public boolean isLoss;

    /**
     * Sets only score and toneScore; consonant, rhyme and tone must be assigned before getPinyin
     * or getType runs.
     */
    public TestChar(float score, float toneScore) {
        this.score = score;
        this.toneScore = toneScore;
    }

    public float score;
    public String cn;
    public String py;
    public int start;
    public int end;

    public float rhymeScore;
    public float consonantScore;

    public float toneScore;

    public String rhyme;
    public int tone;
    public String consonant;

    public String getPinyin(){
        // Rewrites consonant and rhyme in place, so a later getType looks up the converted values.
        // aa, oo and ee become empty, uu becomes w, and ii and vv become y.
        switch (consonant){
            case "aa":
            case "oo":
            case "ee":
                consonant = "";
                break;
            case "uu":
                consonant = "w";
                break;
            case "ii":
            case "vv":
                consonant = "y";
                break;
        }

        switch (rhyme){
            case "iy":
            case "iz":
            case "ix":
                // i
                rhyme = "i";
                break;
            default:
        }

        // Index 0 is the unmarked vowel, so tone must be between 0 and 4.
        String[] a = new String[]{"a","ā","á","ǎ","à"};
        String[] o = new String[]{"o","ō","ó","ǒ","ò"};
        String[] e = new String[]{"e","ē","é","ě","è"};
        String[] i = new String[]{"i","ī","í","ǐ","ì"};
        String[] u = new String[]{"u","ū","ú","ǔ","ù"};
        String[] vv = new String[]{"ü","ǖ","ǘ","ǚ","ǜ"};

        // Only the first letter in the order a, o, e, i, u, v gets the mark, except that iu marks u.
        // replace marks every occurrence of that letter.
        if (rhyme.contains("a")) {
            rhyme = rhyme.replace("a", a[tone]);
        } else if (rhyme.contains("o")){
            rhyme = rhyme.replace("o", o[tone]);
        } else if (rhyme.contains("e")){
            rhyme = rhyme.replace("e", e[tone]);
        } else if (rhyme.contains("i") && !rhyme.contains("iu")){
            rhyme = rhyme.replace("i", i[tone]);
        } else if (rhyme.contains("u")){
            rhyme = rhyme.replace("u", u[tone]);
        } else if (rhyme.contains("v")){
            // After j, q, x or y, the v rhyme is written with u: consonant x, rhyme v and tone 3
            // give xǔ.
            if ("jqxy".contains(consonant)) {
                rhyme = rhyme.replace("v", u[tone]);
            }else {
                rhyme = rhyme.replace("v", vv[tone]);
            }
        }
        return consonant + rhyme;
    }

    /**
     * Appends index plus one for the consonant, then for the rhyme, when each is found with a
     * non-negative index. Indices 2 and 0 give 31, and if neither contributes the result is 0.
     */
    public String getType(){
        Map<String, Integer> map = PhonemeScoreUtil.getToneIndexMap();
        boolean has = map.containsKey(consonant);

        String pinType = "";
        if (has) {
            int index = map.get(consonant);
            if (index > -1){
                pinType = index+1+"";
            }
        }
        has = map.containsKey(rhyme);
        if (has) {
            int index = map.get(rhyme);
            if (index > -1){
                pinType += (index+1);
            }
        }
        if (pinType.length() == 0){
            pinType ="0";
        }
        return pinType;
    }

    /**
     * Start 1000, end 1250 and a score below warnScore give true, because the span of 250 is at
     * most 300.
     */
    public boolean isTimeError(float warnScore) {
        return score < warnScore && (end == 0 || end - start <= 300);
    }
}
