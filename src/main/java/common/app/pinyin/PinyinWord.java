package common.app.pinyin;

/**
 * One piece of text placed for drawing on the pinyin views: a character (isWord) or its pinyin,
 * drawn at x (left) and y (baseline). A piece may be highlighted, be a title or a tone mark, and
 * carry a dye state (0 right, 1 flawed, 2 wrong).
 */
public class PinyinWord {
    private final String text;
    private final float x;
    private final float y;
    private final boolean word;
    private boolean highlighted;
    private boolean title;
    private boolean tone;
    private int state;
    private int columnMode;
    private int columnCount;

    public PinyinWord(String text, float x, float y, boolean word) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.word = word;
    }

    public String getText() { return text; }
    public float getX() { return x; }
    public float getY() { return y; }
    public boolean isWord() { return word; }

    public boolean isHighlighted() { return highlighted; }

    public boolean isTitle() { return title; }
    public void setTitle(boolean title) { this.title = title; }

    public boolean isTone() { return tone; }

    public int getState() { return state; }

    /** Above 0 on the first word of a word grid laid out in a fixed number of columns (getColumnCount). */
    public int getColumnMode() { return columnMode; }
    public int getColumnCount() { return columnCount; }
    public void setState(int state) { this.state = state; }
    /** The dye state from a saved test's wrong digit (0 right, 1 flawed, 2 wrong). */
    public void setWrong(int wrong) { this.state = wrong; }
}
