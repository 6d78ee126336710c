/*
 * Converts comma-, space- or "@"-delimited word lists into display text for a TextView, and into
 * arrays of chunks. The layout methods pad items with spaces and insert newlines after a fixed
 * number of items. They choose the gap width by measuring sample strings with the view's TextPaint
 * against screenWidth, so the TextView's font and size must be set before the call. The chunking
 * methods group words by word count or by character count. The two SpannableStringBuilder methods
 * also color single characters from a parallel mark string. All methods are static and
 * independent; formatTermTextWord picks between two layouts through isThreeWord.
 */
package com.iflytek.ise.result.util;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import core.app.util.LogUtil;
import common.app.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields; each call builds its own local buffers and reads nothing
 * shared except the paint of the TextView passed in.
 */
public class TextUtil {


    /**
     * 去掉"@"后按","拆分，每五个词换行
     */
    public static String formatTermComplexText(String termContentOri,
                                               int screenWidth, TextView tv) {
        // Input that StringUtil.isEmpty accepts returns "" before tv is used.
        if (StringUtil.isEmpty(termContentOri)) {
            return "";
        }
        // Every "@" is removed before splitting, so the marker never reaches the output or the
        // length checks; "@ab,cde" becomes the words "ab" and "cde".
        String term = termContentOri.replace("@", "");
        String[] strArray = term.split(",");
        StringBuffer stringBuffer = new StringBuffer();
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // Measures five three-character words joined by three spaces with the view's current
        // paint. If that line is narrower than 80% of screenWidth, the wider separator is chosen,
        // so the result depends on the text size at call time.
        paint.getTextBounds("豆豆豆   豆豆豆   豆豆豆   豆豆豆   豆豆豆", 0,
                "豆豆豆   豆豆豆   豆豆豆   豆豆豆   豆豆豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        // Second probe with two-space gaps; isAddOneSpace is set when it is wider than 90% of
        // screenWidth. It only matters when the first probe failed, and both remaining branches
        // append one space, so the separator is two spaces or one.
        paint.getTextBounds("豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆", 0,
                "豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.9 * screenWidth)
            isAddOneSpace = true;

        // (i + 1) % 5 is zero for i = 4, 9, 14..., so every fifth word ends its line with "\n"
        // instead of a separator; at i = 0 the test is already false.
        for (int i = 0; i < strArray.length; i++) {

            // Two-character words get two spaces on each side so they take about the width of a
            // three-character word; "ab" with the wide separator becomes "  ab    ".
            if (strArray[i].length() == 2) {
                if ((i + 1) % 5 == 0 && i != 0) {
                    stringBuffer.append("  ").append(strArray[i].charAt(0)).append(strArray[i].charAt(1)).append("  ");
                    stringBuffer.append("\n");
                } else {
                    stringBuffer.append("  ").append(strArray[i].charAt(0)).append(strArray[i].charAt(1)).append("  ");
                    if (isAddThreeSpace) {
                        stringBuffer.append("  ");
                    } else if (isAddOneSpace) {
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(" ");
                    }
                }
            } else if (strArray[i].length() == 3) {
                if ((i + 1) % 5 == 0 && i != 0) {
                    stringBuffer.append(strArray[i]);
                    stringBuffer.append("\n");
                } else {
                    stringBuffer.append(strArray[i]);
                    if (isAddThreeSpace) {
                        stringBuffer.append("  ");
                    } else if (isAddOneSpace) {
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(" ");
                    }
                }
            } else {
                stringBuffer.append("  ").append(strArray[i].charAt(0));
                stringBuffer.append(strArray[i].charAt(1)).append("  ");
                if (isAddThreeSpace) {
                    stringBuffer.append("  ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append(" ");
                }
            }
        }
        // The last word keeps its trailing separator or newline; the result is not trimmed.
        return stringBuffer.toString();
    }

    /**
     * 去掉","后逐字排版，每八个字换行
     */
    public static String formatPaperWordText(String wordContentOri, int screenWidth,
                                             TextView tv) {
        if (StringUtil.isEmpty(wordContentOri)) {
            return "";
        }
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // Probe of eight single characters with three-space gaps; if narrower than 80% of
        // screenWidth, three-space gaps are used.
        paint.getTextBounds("豆   豆   豆   豆   豆   豆   豆   豆", 0,
                "豆   豆   豆   豆   豆   豆   豆   豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        // Two-space probe against 78%: if wider, one space is used, otherwise the fallback is two
        // spaces, so the gap is three, one or two spaces.
        paint.getTextBounds("豆  豆  豆  豆  豆  豆  豆  豆", 0,
                "豆  豆  豆  豆  豆  豆  豆  豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.78 * screenWidth)
            isAddOneSpace = true;
        // Commas are dropped and the rest is laid out one character at a time, so word boundaries
        // get no extra space.
        String wordContent = wordContentOri.replace(",", "");
        StringBuffer stringBuffer = new StringBuffer();
        // With three-space gaps, "ab,cdefghi" becomes "abcdefghi". Characters 0 to 6 each get "
        // ", 'h' at index 7 gets "\n", and 'i' starts the next line followed by "   ".
        for (int i = 0; i < wordContent.length(); i++) {
            if ((i + 1) % 8 == 0 && i != 0) {
                stringBuffer.append(wordContent.charAt(i));
                stringBuffer.append("\n");
            } else {
                stringBuffer.append(wordContent.charAt(i));
                if (isAddThreeSpace) {
                    stringBuffer.append("   ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append("  ");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 去掉","后逐字排版，每七个字换行
     */
    public static String formatWordText(String wordContentOri, int screenWidth,
                                        TextView tv) {
        if (StringUtil.isEmpty(wordContentOri)) {
            return "";
        }
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // Same flow as formatPaperWordText, but the probes use seven characters, with the same 80%
        // and 78% limits.
        paint.getTextBounds("豆   豆   豆   豆   豆   豆   豆", 0,
                "豆   豆   豆   豆   豆   豆   豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆  豆  豆  豆  豆  豆  豆", 0,
                "豆  豆  豆  豆  豆  豆  豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.78 * screenWidth)
            isAddOneSpace = true;
        String wordContent = wordContentOri.replace(",", "");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < wordContent.length(); i++) {
            // Breaks after indexes 6, 13, 20; 15 characters give two full lines and a third
            // holding one character and its gap.
            if ((i + 1) % 7 == 0 && i != 0) {
                stringBuffer.append(wordContent.charAt(i));
                stringBuffer.append("\n");
            } else {
                stringBuffer.append(wordContent.charAt(i));
                if (isAddThreeSpace) {
                    stringBuffer.append("   ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append("  ");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 去掉","后两个字一组排版，每五组换行
     */
    public static String formatSimuTermText(String termContentOri, int screenWidth,
                                            TextView tv) {
        if (StringUtil.isEmpty(termContentOri)) {
            return "";
        }
        // Pairs are cut by position after the commas are removed, not at the original term
        // boundaries, so a three-character term shifts every later pair by one.
        String term = termContentOri.replace(",", "");
        StringBuffer stringBuffer = new StringBuffer();
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // Probe of seven pairs: three-space gaps if narrower than 80%; one space if the two-space
        // version is wider than 80%; else two spaces.
        paint.getTextBounds("豆豆   豆豆   豆豆   豆豆   豆豆   豆豆   豆豆", 0,
                "豆豆   豆豆   豆豆   豆豆   豆豆   豆豆   豆豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆豆  豆豆  豆豆  豆豆  豆豆  豆豆  豆豆", 0,
                "豆豆  豆豆  豆豆  豆豆  豆豆  豆豆  豆豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.8 * screenWidth)
            isAddOneSpace = true;
        // Stepping by two while i < length - 1 keeps i + 1 in range; an odd trailing character is
        // dropped, so "abcde" gives only "ab" and "cd".
        for (int i = 0; i < term.length() - 1; i += 2) {
            // (i + 2) % 10 == 0 holds at i = 8, 18, 28, so every fifth pair ends its line,
            // although the probe measures seven pairs.
            if ((i + 2) % 10 == 0 && i != 0) {
                stringBuffer.append(term.charAt(i));
                stringBuffer.append(term.charAt(i + 1));
                stringBuffer.append("\n");
            } else {
                stringBuffer.append(term.charAt(i));
                stringBuffer.append(term.charAt(i + 1));
                if (isAddThreeSpace) {
                    stringBuffer.append("   ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append("  ");
                }
            }
        }
        return stringBuffer.toString();
    }


    /**
     * 去掉","后逐字排版，每十个字换行
     */
    public static String formatSimuWordText(String wordContentOri, int screenWidth,
                                            TextView tv) {
        if (StringUtil.isEmpty(wordContentOri)) {
            return "";
        }
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // Probe of ten characters with four-space gaps against 85% of screenWidth; if it fits,
        // four-space gaps are used.
        paint.getTextBounds("豆    豆    豆    豆    豆    豆    豆    豆    豆    豆", 0,
                "豆    豆    豆    豆    豆    豆    豆    豆    豆    豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.85 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        // The two-space probe is compared with 75%: wider selects two-space gaps, otherwise three,
        // so gaps are four, two or three spaces.
        paint.getTextBounds("豆  豆  豆  豆  豆  豆 豆  豆  豆  豆", 0,
                "豆  豆  豆  豆  豆  豆 豆  豆  豆  豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.75 * screenWidth)
            isAddOneSpace = true;
        String wordContent = wordContentOri.replace(",", "");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < wordContent.length(); i++) {
            // Ten characters per line: breaks after indexes 9, 19, 29.
            if ((i + 1) % 10 == 0 && i != 0) {
                stringBuffer.append(wordContent.charAt(i));
                stringBuffer.append("\n");
            } else {
                stringBuffer.append(wordContent.charAt(i));
                if (isAddThreeSpace) {
                    stringBuffer.append("    ");
                } else if (isAddOneSpace) {
                    stringBuffer.append("  ");
                } else {
                    stringBuffer.append("   ");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 统计第i个之后五个词中三字词的数量
     */
    public static int isExistThreeWord(String[] str, int i) {
        // Counts entries of exactly three characters among indexes i + 1 to i + 5. For i above 44
        // it returns 0 without reading the array.
        int threeWordNum = 0;
        if (i <= 44) {
            // The array must have at least i + 6 entries, or str[j] throws
            // ArrayIndexOutOfBoundsException; at i = 44 that means indexes up to 49, so 50
            // entries. A null entry throws NullPointerException.
            for (int j = i + 1; j <= i + 5; j++) {
                if (str[j].length() == 3)
                    threeWordNum++;
            }
        }
        return threeWordNum;
    }

    /**
     * 按空格拆分拼音，按数量分段
     */
    public static String[] formatChishenWords(String pinyin, boolean isThreeWord, boolean isErhua, boolean isTraining) {
        List<String> resultList = new ArrayList<String>();
        // Splits on single spaces, so two adjacent spaces yield an empty word that still counts
        // toward the limit and adds a lone space.
        String[] words = pinyin.split(" ");
        // Words per chunk: 42 when training, otherwise 50 if isThreeWord is false and 48 if it is
        // true. isErhua overrides all of these with 32.
        int max = isTraining ? 42 : !isThreeWord ? 50 : 48;
        if (isErhua) max = 32;
        String line = "";
        for (int i = 0; i < words.length; i++) {
            // A new chunk starts at each nonzero multiple of max; with max 50 and 120 words, the
            // chunks hold words 0–49, 50–99 and 100–119. Every word is followed by one space, so
            // each chunk ends with a space.
            if (i % max == 0 && i != 0) {
                resultList.add(line);
                line = words[i] + " ";
            } else {
                line = line + words[i] + " ";
            }
            // The final chunk is added on the last index. Input made only of spaces makes split
            // return an empty array, so nothing is added and an empty array is returned.
            if (i == words.length - 1) {
                resultList.add(line);
            }
        }
        // Copies the list into an array of the same order, logging each chunk.
        String[] reslut = new String[resultList.size()];
        for (int i = 0; i < resultList.size(); i++) {
            LogUtil.log("reslut:" + resultList.get(i));
            reslut[i] = resultList.get(i);
        }
        return reslut;
    }

    public static String[] formatWords(String word, boolean isThree, boolean training) {
        List<String> resultList = new ArrayList<String>();
        // tempString collects the words without commas so only their characters are counted;
        // finalString holds the same words with commas restored and is what gets stored.
        String[] words = word.split(",");
        StringBuffer tempString = new StringBuffer();
        StringBuffer finalString = new StringBuffer();
        for (int i = 0; i < words.length; i++) {
            tempString.append(words[i]);
            LogUtil.log("tempString:" + tempString);
            LogUtil.log("words[i]:" + words[i]);
            if (finalString.length() == 0) {
                finalString.append(words[i]);
            } else {
                finalString.append("," + words[i]);
            }
            // The limit is 42 in training, 50 for content that is not three-word, otherwise 48; it
            // is recomputed each pass but does not change.
            int min = 48;
            if (training) min = 42;
            else {
                if (!isThree) min = 50;
            }
            // A chunk closes once its character count reaches min, so it can exceed min by up to
            // one word. Three-character words with min 48 close after 16 words, two-character
            // words with min 50 after 25. The last word always closes the final chunk, and ""
            // gives one empty chunk.
            if (tempString.length() >= min || i == words.length - 1) {
                resultList.add(finalString.toString());
                tempString = new StringBuffer();
                finalString = new StringBuffer();
            }
        }
        String[] reslut = new String[resultList.size()];
        for (int i = 0; i < resultList.size(); i++) {
            LogUtil.log("reslut:" + resultList.get(i));
            reslut[i] = resultList.get(i);
        }
        return reslut;
    }

    public static String[] formatWordsBaiduVoice(String word, boolean isThreeWord, boolean training) {
        List<String> resultList = new ArrayList<String>();
        String[] words = word.split(",");
        StringBuffer tempString = new StringBuffer();
        StringBuffer finalString = new StringBuffer();
        for (int i = 0; i < words.length; i++) {
            tempString.append(words[i]);
            LogUtil.log("tempString:" + tempString);
            LogUtil.log("words[i]:" + words[i]);
            if (finalString.length() == 0) {
                finalString.append(words[i]);
            } else {
                finalString.append("," + words[i]);
            }
            // Same chunking as formatWords with smaller limits: 30 when training or not
            // three-word, else 36. Three-character words with min 36 close after 12 words.
            int min = 36;
            if (training || !isThreeWord) min = 30;
            if (tempString.length() >= min || i == words.length - 1) {
                resultList.add(finalString.toString());
                tempString = new StringBuffer();
                finalString = new StringBuffer();
            }
        }
        String[] reslut = new String[resultList.size()];
        for (int i = 0; i < resultList.size(); i++) {
            LogUtil.log("reslut:" + resultList.get(i));
            reslut[i] = resultList.get(i);
        }
        return reslut;
    }


    public static boolean isThreeWord(String termContentOri) {
        // Only the first comma-separated entry is checked, after trim: "abc,de" is true and
        // "ab,cde" false. Input made only of commas makes split return an empty array, and [0]
        // throws ArrayIndexOutOfBoundsException.
        return termContentOri.split(",")[0].trim().length() == 3;
    }


    /**
     * 去掉","后两个字一组排版，每五组换行
     */
    public static String formatTermText(String termOri, int screenWidth,
                                        TextView tv) {
        if (StringUtil.isEmpty(termOri)) {
            return "";
        }
        // Commas are removed, then the text is cut into positional pairs, as in
        // formatSimuTermText.
        String term = termOri.replace(",", "");
        StringBuffer stringBuffer = new StringBuffer();
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // The probes use five pairs: three-space gaps if narrower than 80%; one space if the
        // two-space version is wider than 80%; else two.
        paint.getTextBounds("豆豆   豆豆   豆豆   豆豆   豆豆", 0,
                "豆豆   豆豆   豆豆   豆豆   豆豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆豆  豆豆  豆豆  豆豆  豆豆", 0,
                "豆豆  豆豆  豆豆  豆豆  豆豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.8 * screenWidth)
            isAddOneSpace = true;
        // Every fifth pair (i = 8, 18, ...) ends with "\n", and an odd last character is dropped.
        for (int i = 0; i < term.length() - 1; i += 2) {
            if ((i + 2) % 10 == 0 && i != 0) {
                stringBuffer.append(term.charAt(i));
                stringBuffer.append(term.charAt(i + 1));
                stringBuffer.append("\n");
            } else {
                stringBuffer.append(term.charAt(i));
                stringBuffer.append(term.charAt(i + 1));
                if (isAddThreeSpace) {
                    stringBuffer.append("   ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append("  ");
                }
            }
        }
        return stringBuffer.toString();
    }


    /**
     * 按","拆分，超出控件宽度时换行
     */
    public static String formatTermTextN(String termOri, int screenWidth,
                                         TextView tv, boolean isshare) {
        if (StringUtil.isEmpty(termOri)) {
            return "";
        }
        // Wraps by measured width instead of by count. checkNull holds the current line as it
        // would be drawn, and stringBuffer holds the whole output.
        String[] term = termOri.split(",");
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        StringBuffer checkNull = new StringBuffer();
        StringBuffer stringBuffer = new StringBuffer();


        // Each term is first added to the candidate line with a three-space gap, then the whole
        // candidate line is measured with the view's paint.
        for (int i = 0; i < term.length; i++) {
            if (i == 0) {
                checkNull.append(term[i]);
            } else {
                checkNull.append("   ");
                checkNull.append(term[i]);
            }

            paint.getTextBounds(checkNull.toString(), 0,
                    checkNull.toString().length(), bounds);
            int width = bounds.width();

            // The limit is 90% of screenWidth, or 60% when isshare is set.
            float f = 0.9F;
            if (isshare)
                f = 0.6F;
            // If the candidate is too wide, "\n" replaces the gap and checkNull restarts with the
            // term alone. With screenWidth 1000 and f 0.9, if "aa   bb" measures 600 and "aa   bb
            // cc" 950, the output is "aa   bb\ncc". A first term that alone exceeds the limit
            // makes the output start with "\n", and a term wider than the limit is never split.
            if (width > f * screenWidth) {
                stringBuffer.append("\n");
                stringBuffer.append(term[i]);
                checkNull.delete(0, checkNull.length());
                checkNull = new StringBuffer();
                checkNull.append(term[i]);
            } else {
                // Appends with the same three-space gap used in the measurement, so stringBuffer
                // and checkNull stay in step.
                if (i == 0) {
                    stringBuffer.append(term[i]);
                } else {
                    stringBuffer.append("   ");
                    stringBuffer.append(term[i]);
                }

            }
        }
        return stringBuffer.toString();
    }

    /**
     * 按空格拆分，超出控件宽度时换行
     */
    public static String formatTermTextchishen(String termOri, int screenWidth,
                                               TextView tv, boolean isshare) {
        if (StringUtil.isEmpty(termOri)) {
            return "";
        }
        // Same width wrapping as formatTermTextN, but terms come from splitting on single spaces
        // and are rejoined with three spaces; each empty term from doubled spaces adds its own
        // gap.
        String[] term = termOri.split(" ");
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        StringBuffer checkNull = new StringBuffer();
        StringBuffer stringBuffer = new StringBuffer();


        for (int i = 0; i < term.length; i++) {
            if (i == 0) {
                checkNull.append(term[i]);
            } else {
                checkNull.append("   ");
                checkNull.append(term[i]);
            }
            paint.getTextBounds(checkNull.toString(), 0,
                    checkNull.toString().length(), bounds);
            int width = bounds.width();
            float f = 0.9F;
            if (isshare)
                f = 0.6F;
            if (width > f * screenWidth) {
                stringBuffer.append("\n");
                stringBuffer.append(term[i]);
                checkNull.delete(0, checkNull.length());
                checkNull = new StringBuffer();
                checkNull.append(term[i]);
            } else {
                if (i == 0) {
                    stringBuffer.append(term[i]);
                } else {
                    stringBuffer.append("   ");
                    stringBuffer.append(term[i]);
                }

            }
        }
        return stringBuffer.toString();
    }


    public static String formatTermTextThree(String termContentOri, int screenWidth,
                                             TextView tv) {
        if (StringUtil.isEmpty(termContentOri)) {
            return "";
        }
        // Commas are removed and the text is read in fixed three-character groups by position.
        String term = termContentOri.replace(",", "");
        StringBuffer stringBuffer = new StringBuffer();
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // Three-space gaps if four groups with three spaces are narrower than 90%; one space if
        // five groups with two spaces are wider than 90%; otherwise two.
        paint.getTextBounds("豆豆豆   豆豆豆   豆豆豆   豆豆豆", 0,
                "豆豆豆   豆豆豆   豆豆豆   豆豆豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.9 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆", 0,
                "豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.9 * screenWidth)
            isAddOneSpace = true;
        LogUtil.log("isAddOneSpace:" + isAddOneSpace + ",isAddThreeSpace:" + isAddThreeSpace);
        // i takes 0, 3, 6... while i < length - 1 and reads up to i + 2. A leftover of one
        // character is dropped, but a leftover of two reaches charAt(length) and throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < term.length() - 1; i += 3) {
            // (i + 3) % 12 == 0 at i = 9, 21, 33, so every fourth group ends its line.
            if ((i + 3) % 12 == 0 && i != 0) {
                stringBuffer.append(term.charAt(i));
                stringBuffer.append(term.charAt(i + 1));
                stringBuffer.append(term.charAt(i + 2));
                stringBuffer.append("\n");
            } else {
                stringBuffer.append(term.charAt(i));
                stringBuffer.append(term.charAt(i + 1));
                stringBuffer.append(term.charAt(i + 2));
                if (isAddThreeSpace) {
                    stringBuffer.append("   ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append("  ");
                }
            }
        }
        return stringBuffer.toString();
    }


    public static String formatTermTextWord(String termContentOri, int screenWidth,
                                            TextView tv) {
        if (StringUtil.isEmpty(termContentOri)) {
            return "";
        } else {
            // The first term decides for the whole input: three characters sends all text to
            // groups of three, anything else to pairs.
            if (isThreeWord(termContentOri)) {//是三个字汉字
                return formatTermTextThree(termContentOri, screenWidth, tv);
            } else {
                return formatTermText(termContentOri, screenWidth, tv);
            }
        }
    }

    /**
     * 逐字排版，每八个字换行；ispre 为 true 时先去掉"@"
     */
    public static String formatComplexWordText(String wordContentOri,
                                               int screenWidth, TextView tv, boolean ispre) {
        if (StringUtil.isEmpty(wordContentOri)) {
            return "";
        }
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // The probes use seven characters with the 80% and 78% limits; the chosen gap is three,
        // one or two spaces.
        paint.getTextBounds("豆   豆   豆   豆   豆   豆   豆", 0,
                "豆   豆   豆   豆   豆   豆   豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆  豆  豆  豆  豆  豆  豆", 0,
                "豆  豆  豆  豆  豆  豆  豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.78 * screenWidth)
            isAddOneSpace = true;

        String content = wordContentOri;
        // With ispre false, any "@" stays in the text and takes a character slot like any other
        // character.
        if (ispre) content = wordContentOri.replace("@", "");
        String wordContent = content.replace(",", "");
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < wordContent.length(); i++) {
            // Breaks after indexes 7, 15, 23.
            if ((i + 1) % 8 == 0 && i != 0) {
                stringBuffer.append(wordContent.charAt(i));
                stringBuffer.append("\n");
            } else {
                stringBuffer.append(wordContent.charAt(i));
                if (isAddThreeSpace) {
                    stringBuffer.append("   ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append("  ");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 去掉"@"后按","拆分，每五个词换行
     */
    public static String formatPaperComplexText(String termContentOri,
                                                int screenWidth, TextView tv) {
        if (StringUtil.isEmpty(termContentOri)) {
            return "";
        }
        // Follows the same steps and limits as formatTermComplexText. "@" is removed and the text
        // is split on commas. Two-character and other-length words are written as their first two
        // characters with two-space padding. Only two- or three-character words in a fifth slot
        // end the line.
        String term = termContentOri.replace("@", "");
        String[] strArray = term.split(",");
        StringBuffer stringBuffer = new StringBuffer();
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        paint.getTextBounds("豆豆豆   豆豆豆   豆豆豆   豆豆豆   豆豆豆", 0,
                "豆豆豆   豆豆豆   豆豆豆   豆豆豆   豆豆豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆", 0,
                "豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.9 * screenWidth)
            isAddOneSpace = true;

        // As in formatTermComplexText, a word shorter than two characters throws
        // StringIndexOutOfBoundsException in the padded branches.
        for (int i = 0; i < strArray.length; i++) {

            if (strArray[i].length() == 2) {
                if ((i + 1) % 5 == 0 && i != 0) {
                    stringBuffer.append("  ").append(strArray[i].charAt(0)).append(strArray[i].charAt(1)).append("  ");
                    stringBuffer.append("\n");
                } else {
                    stringBuffer.append("  ").append(strArray[i].charAt(0)).append(strArray[i].charAt(1)).append("  ");
                    if (isAddThreeSpace) {
                        stringBuffer.append("  ");
                    } else if (isAddOneSpace) {
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(" ");
                    }
                }
            } else if (strArray[i].length() == 3) {
                if ((i + 1) % 5 == 0 && i != 0) {
                    stringBuffer.append(strArray[i]);
                    stringBuffer.append("\n");
                } else {
                    stringBuffer.append(strArray[i]);
                    if (isAddThreeSpace) {
                        stringBuffer.append("  ");
                    } else if (isAddOneSpace) {
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(" ");
                    }
                }
            } else {
                stringBuffer.append("  ").append(strArray[i].charAt(0));
                stringBuffer.append(strArray[i].charAt(1)).append("  ");
                if (isAddThreeSpace) {
                    stringBuffer.append("  ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append(" ");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 去掉"@"后按","拆分，每五个词换行
     */
    public static String formatSimuTermComplexText(String termContentOri,
                                                   int screenWidth, TextView tv) {
        if (StringUtil.isEmpty(termContentOri)) {
            return "";
        }
        String term = termContentOri.replace("@", "");
        String[] strArray = term.split(",");
        StringBuffer stringBuffer = new StringBuffer();
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // The probes here use six groups of three: two-space gaps narrower than 80% set
        // isAddThreeSpace, and one-space gaps wider than 90% set isAddOneSpace.
        paint.getTextBounds("豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆", 0,
                "豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆  豆豆豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆豆豆 豆豆豆 豆豆豆 豆豆豆 豆豆豆 豆豆豆", 0,
                "豆豆豆 豆豆豆 豆豆豆 豆豆豆 豆豆豆 豆豆豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.9 * screenWidth)
            isAddOneSpace = true;
        // The layout matches formatTermComplexText: the separator is two spaces with
        // isAddThreeSpace and one space otherwise, and every fifth two- or three-character word
        // ends the line.
        for (int i = 0; i < strArray.length; i++) {

            if (strArray[i].length() == 2) {
                if ((i + 1) % 5 == 0 && i != 0) {
                    stringBuffer.append("  ").append(strArray[i].charAt(0)).append(strArray[i].charAt(1)).append("  ");
                    stringBuffer.append("\n");
                } else {
                    stringBuffer.append("  ").append(strArray[i].charAt(0)).append(strArray[i].charAt(1)).append("  ");
                    if (isAddThreeSpace) {
                        stringBuffer.append("  ");
                    } else if (isAddOneSpace) {
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(" ");
                    }
                }
            } else if (strArray[i].length() == 3) {
                if ((i + 1) % 5 == 0 && i != 0) {
                    stringBuffer.append(strArray[i]);
                    stringBuffer.append("\n");
                } else {
                    stringBuffer.append(strArray[i]);
                    if (isAddThreeSpace) {
                        stringBuffer.append("  ");
                    } else if (isAddOneSpace) {
                        stringBuffer.append(" ");
                    } else {
                        stringBuffer.append(" ");
                    }
                }
            } else {
                stringBuffer.append("  ").append(strArray[i].charAt(0));
                stringBuffer.append(strArray[i].charAt(1)).append("  ");
                if (isAddThreeSpace) {
                    stringBuffer.append("  ");
                } else if (isAddOneSpace) {
                    stringBuffer.append(" ");
                } else {
                    stringBuffer.append(" ");
                }
            }
        }
        return stringBuffer.toString();
    }

    public static String[] formatSententces(String pre) {
        // Newlines are removed first, so a sentence broken across lines stays one entry. split
        // drops trailing empty strings, so "a@b@" gives ["a","b"] while "@a" keeps a leading "".
        pre = pre.replace("\n", "");
        return pre.split("@");
    }

    public static String[] formatTerms(String terms) {
        // Unlike formatSententces, any newlines stay inside the pieces.
        return terms.split("@");
    }

    /**
     * 按 wrongStr 中的标记着色，每十个词换行
     */
    public static SpannableStringBuilder formatPaperWordText(String wordContentOri, int screenWidth,
                                                             TextView tv, String wrongStr) {
        if (StringUtil.isEmpty(wordContentOri)) {
            return new SpannableStringBuilder("");
        }
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // Ten characters with four-space gaps narrower than 80% select four-space gaps; ten with
        // two-space gaps wider than 90% select two spaces; otherwise three.
        paint.getTextBounds("豆    豆    豆    豆    豆    豆    豆    豆    豆    豆", 0,
                "豆    豆    豆    豆    豆    豆    豆    豆    豆    豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆  豆  豆  豆  豆  豆  豆  豆  豆  豆", 0,
                "豆  豆  豆  豆  豆  豆  豆  豆  豆  豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.9 * screenWidth)
            isAddOneSpace = true;
        // The commas stay in the text for now, so indexes in style match indexes in the mark list
        // built next.
        String wordContent = wordContentOri;
        SpannableStringBuilder style = new SpannableStringBuilder(wordContent);
        // wrongStr holds one mark per non-comma character, and a ',' is inserted into the list at
        // each comma's index so marks line up with characters. Content "ab,cd" with marks "1020"
        // gives [1,0,',',2,0], coloring 'a' with the first color and 'c' with the second.
        char[] chars = wrongStr.toCharArray();
        List<Character> charArray = new ArrayList<Character>();
        for (char a : chars) {
            charArray.add(a);
        }
        for (int i = 0; i < wordContent.length(); i++) {
            if (",".equals(wordContent.charAt(i) + "")) {
                // If the mark list is too short to reach a comma's index, add throws
                // IndexOutOfBoundsException.
                charArray.add(i, ',');
            }
        }
        // Marks past the end of the text are ignored through the break, and marks other than '1'
        // and '2' leave a character uncolored. Each exclusive span covers exactly one character.
        for (int i = 0; i < charArray.size(); i++) {
            if (style.length() < i + 1) {
                break;
            }
            switch (charArray.get(i)) {
                case '1':
                    style.setSpan(new ForegroundColorSpan(0xffff8b4b), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case '2':
                    style.setSpan(new ForegroundColorSpan(0xffff4a4a), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        // Commas are replaced only after coloring, and SpannableStringBuilder moves existing spans
        // as text is replaced, so colors stay on their characters. index counts commas; every
        // tenth comma becomes "\n" and the others become the chosen gap.
        int index = 0;
        // style.length() is read on each pass because replacements change the length; the inserted
        // spaces are not commas, so the loop steps over them.
        for (int i = 0; i < style.length(); i++) {
            if (",".equals(style.charAt(i) + "")) {
                index++;
                if (index % 10 == 0) {
                    style.replace(i, i + 1, "\n");
                } else {
                    if (isAddThreeSpace) {
                        style.replace(i, i + 1, "    ");
                    } else if (isAddOneSpace) {
                        style.replace(i, i + 1, "  ");
                    } else {
                        style.replace(i, i + 1, "   ");
                    }
                }
            }
        }
        return style;
    }

    /**
     * 按 wrongStr 中的标记着色，每五个词换行
     */
    public static SpannableStringBuilder formatPaperWord23Text(String wordContentOri, int screenWidth,
                                                               TextView tv, String wrongStr) {
        if (StringUtil.isEmpty(wordContentOri)) {
            return new SpannableStringBuilder("");
        }
        Rect bounds = new Rect();
        TextPaint paint = tv.getPaint();
        // The probe line is four pairs and one three-character word. Four-space gaps narrower than
        // 80% select four spaces, two-space gaps wider than 86% select two, otherwise three.
        paint.getTextBounds("豆豆    豆豆    豆豆    豆豆    豆豆豆", 0,
                "豆豆    豆豆    豆豆    豆豆    豆豆豆".length(), bounds);
        boolean isAddThreeSpace = false;
        if (bounds.width() < 0.8 * screenWidth) {
            isAddThreeSpace = true;
        } else {
            isAddThreeSpace = false;
        }
        paint.getTextBounds("豆豆  豆豆  豆豆  豆豆  豆豆豆", 0,
                "豆豆  豆豆  豆豆  豆豆  豆豆豆".length(), bounds);
        boolean isAddOneSpace = false;
        int width = bounds.width();
        LogUtil.log("width:" + width);
        if (width > 0.86 * screenWidth) isAddOneSpace = true;
        String wordContent = wordContentOri;
        SpannableStringBuilder style = new SpannableStringBuilder(wordContent);
        // Marks are aligned with characters and applied exactly as in the formatPaperWordText
        // overload that takes wrongStr.
        char[] chars = wrongStr.toCharArray();
        List<Character> charArray = new ArrayList<Character>();
        for (char a : chars) {
            charArray.add(a);
        }
        for (int i = 0; i < wordContent.length(); i++) {
            if (",".equals(wordContent.charAt(i) + "")) {
                charArray.add(i, ',');
            }
        }
        for (int i = 0; i < charArray.size(); i++) {
            if (style.length() < i + 1) {
                break;
            }
            switch (charArray.get(i)) {
                case '1':
                    style.setSpan(new ForegroundColorSpan(0xffff8b4b), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case '2':
                    style.setSpan(new ForegroundColorSpan(0xffff4a4a), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        int index = 0;
        for (int i = 0; i < style.length(); i++) {
            if (",".equals(style.charAt(i) + "")) {
                index++;
                // Every fifth comma becomes "\n", so five words share a line; with seven commas,
                // only the fifth becomes a newline.
                if (index % 5 == 0) {
                    style.replace(i, i + 1, "\n");
                } else {
                    if (isAddThreeSpace) {
                        style.replace(i, i + 1, "    ");
                    } else if (isAddOneSpace) {
                        style.replace(i, i + 1, "  ");
                    } else {
                        style.replace(i, i + 1, "   ");
                    }
                }
            }
        }
        return style;
    }

}
