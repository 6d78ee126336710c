package com.pribevo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The final result message (code 5) of the Chivox engine, parsed with Gson:
 * {"tokenId":"…","result":{"overall":0-100,"info":{"tipId":0},"details":[{"char":"好","overall":88,"tonescore":80}]}}.
 * The recording is &lt;record dir&gt;/&lt;tokenId&gt;.mp3. tipId 10001-10003 (read too fast, too loud,
 * incomplete) offer a retry, 10004-10006 a microphone hint.
 */
public class ChishenJson implements Serializable {
    public String tokenId;
    public String refText;
    public Result result;

    public static class Result implements Serializable {
        /** The whole reading's score on the request's scale (rank100: 0-100). */
        public int overall;
        public int pron;
        public int tone;
        public int integrity;
        public Info info = new Info();
        /** One detail per character (or pinyin syllable) of the reference text. */
        public List<Detail> details = new ArrayList<>();
    }

    public static class Info implements Serializable {
        public int tipId;
    }
}
