package app.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * A word of a result grid with one entry per character: its dye (0 right, 1 flawed, 2 wrong) or,
 * on the PSC result screen, its scored syllable.
 */
public class ColoredWord implements Serializable {
    private final String word;
    private final List details;

    public ColoredWord(String word, List details) {
        this.word = word;
        this.details = details;
    }

    public String getWord() {
        return word;
    }
}
