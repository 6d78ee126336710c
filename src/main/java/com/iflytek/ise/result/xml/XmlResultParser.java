/*
 * Walks the XML once with a pull parser and keeps the open sentence, word and syllable, so each
 * child is added to its parent when its start tag arrives. finishSyll completes a syllable at its
 * end tag, once all its phones have been read. A read_ tag outside rec_paper gives the category
 * and language, and the one inside gives the scores. Missing or unreadable numbers become 0, and a
 * null input gives an empty Result.
 */
package com.iflytek.ise.result.xml;

import android.util.Xml;

import com.iflytek.ise.result.Result;
import com.iflytek.ise.result.entity.Phone;
import com.iflytek.ise.result.entity.Sentence;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.entity.Word;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Parses an ISE XML result (xml_result &gt; read_&lt;category&gt; &gt; rec_paper &gt; read_&lt;category&gt; &gt;
 * sentence &gt; word &gt; syll &gt; phone) into a Result. The scores are taken from the
 * read_&lt;category&gt; node inside rec_paper. A malformed result gives an empty Result (score 0, no
 * sentences).
 */
public class XmlResultParser {

    public Result parse(String xml) {
        Result result = new Result();
        if (xml == null) return result;
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(new StringReader(xml));
            // True between the start and end tags of rec_paper; it decides whether a read_ tag
            // gives only the category and language, or the scores as well.
            boolean inPaper = false;
            // These hold the innermost open elements; a child whose parent is not open is skipped,
            // for example a phone outside any syll.
            Sentence sentence = null;
            Word word = null;
            Syll syll = null;
            for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    String tag = p.getName();
                    if ("rec_paper".equals(tag)) {
                        inPaper = true;
                    } else if (tag.startsWith("read_")) {
                        if (!inPaper) {
                            result.category = tag;
                            result.language = attr(p, "lan");
                        } else {
                            // The inner read_ tag overwrites the category set by the outer one.
                            result.category = tag;
                            result.content = attr(p, "content");
                            result.total_score = num(p, "total_score");
                            result.phone_score = num(p, "phone_score");
                            result.tone_score = num(p, "tone_score");
                            result.fluency_score = num(p, "fluency_score");
                            result.integrity_score = num(p, "integrity_score");
                            result.time_len = (int) num(p, "time_len");
                            result.is_rejected = "true".equals(attr(p, "is_rejected"));
                            result.except_info = attr(p, "except_info");
                        }
                    } else if ("sentence".equals(tag)) {
                        // A sentence is added even with no enclosing read_ tag; only word, syll
                        // and phone need an open parent.
                        sentence = new Sentence();
                        sentence.content = attr(p, "content");
                        sentence.beg_pos = (int) num(p, "beg_pos");
                        sentence.end_pos = (int) num(p, "end_pos");
                        sentence.time_len = (int) num(p, "time_len");
                        sentence.total_score = num(p, "total_score");
                        result.sentences.add(sentence);
                    } else if ("word".equals(tag) && sentence != null) {
                        word = new Word();
                        word.content = attr(p, "content");
                        word.symbol = attr(p, "symbol");
                        word.beg_pos = (int) num(p, "beg_pos");
                        word.end_pos = (int) num(p, "end_pos");
                        word.time_len = (int) num(p, "time_len");
                        sentence.words.add(word);
                    } else if ("syll".equals(tag) && word != null) {
                        syll = new Syll();
                        syll.content = attr(p, "content");
                        syll.symbol = attr(p, "symbol");
                        syll.dp_message = (int) num(p, "dp_message");
                        syll.rec_node_type = attr(p, "rec_node_type");
                        syll.beg_pos = (int) num(p, "beg_pos");
                        syll.end_pos = (int) num(p, "end_pos");
                        syll.time_len = (int) num(p, "time_len");
                        // -1 marks a missing syll_score, which num would turn into 0. finishSyll
                        // replaces only that marker with its derived value, so a real engine score
                        // of 0 is kept.
                        String score = attr(p, "syll_score");
                        syll.wordLikelihood = score == null ? -1 : num(p, "syll_score");
                        word.sylls.add(syll);
                    } else if ("phone".equals(tag) && syll != null) {
                        Phone phone = new Phone();
                        phone.content = attr(p, "content");
                        phone.beg_pos = (int) num(p, "beg_pos");
                        phone.end_pos = (int) num(p, "end_pos");
                        phone.dp_message = (int) num(p, "dp_message");
                        phone.perr_msg = (int) num(p, "perr_msg");
                        phone.is_yun = "1".equals(attr(p, "is_yun"));
                        phone.mono_tone = attr(p, "mono_tone");
                        syll.phones.add(phone);
                    }
                } else if (ev == XmlPullParser.END_TAG) {
                    String tag = p.getName();
                    // Scored at the end tag because only then are all of the syllable's phones in
                    // its list.
                    if ("syll".equals(tag) && syll != null) {
                        finishSyll(syll);
                        syll = null;
                    } else if ("word".equals(tag)) {
                        // Clearing the parent stops later elements from being added to one that
                        // has already closed.
                        word = null;
                    } else if ("sentence".equals(tag)) {
                        sentence = null;
                    } else if ("rec_paper".equals(tag)) {
                        inPaper = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any parse error throws away the partly filled result, so the caller gets the empty
            // Result instead of part of the tree.
            return new Result();
        }
        return result;
    }

    /**
     * The app's two fields: a syllable is wrong when it was not read as written (dp_message) or a
     * phone was misread; its likelihood is the engine's syll_score, or else 100 less 35 for a wrong
     * initial, 35 for a wrong final and 30 for a wrong tone (0 when missed).
     */
    private static void finishSyll(Syll syll) {
        // For example, an initial with perr_msg 1 and a final with perr_msg 2 give 100 - 35 - 30 =
        // 35. A final with perr_msg 1 alone gives 65, and all three wrong give 0.
        boolean phoneWrong = false;
        float derived = 100;
        for (Phone ph : syll.phones) {
            if (ph.perr_msg != 0) phoneWrong = true;
            // Any nonzero perr_msg on an initial costs 35, whatever its bits.
            if (!ph.is_yun && ph.perr_msg != 0) derived -= 35;
            if (ph.isFinalWrong() && ph.is_yun) derived -= 35;
            if (ph.isToneWrong()) derived -= 30;
        }
        // A missed syllable derives 0 whatever its phones say, but this only counts when the
        // engine gave no syll_score.
        if (syll.dp_message == 16) derived = 0;
        if (syll.wordLikelihood < 0) syll.wordLikelihood = derived;
        // Any dp_message other than 0 (missed, added, repeated, replaced) or any misread phone
        // marks the syllable wrong.
        syll.isWrong = syll.dp_message != 0 || phoneWrong;
    }

    private static String attr(XmlPullParser p, String name) {
        // Attributes are looked up with no namespace; the result is null when the attribute is
        // absent.
        return p.getAttributeValue(null, name);
    }

    private static float num(XmlPullParser p, String name) {
        String v = p.getAttributeValue(null, name);
        // Missing, empty or unparsable values read as 0, so a malformed number does not abort the
        // parse.
        if (v == null || v.isEmpty()) return 0;
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
