/*
 * Adapter giving a list one row per line of PinyinWord lists. Each row reuses the recycled view
 * when one is passed in, otherwise inflates pinyin_list_item, then hands its line's words to the
 * row's PinyinTextView.
 */
package app.core.pinyin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pribevo.pinyin.PinyinTextView;
import com.pribevo.testing.R;

import java.util.List;

import common.app.pinyin.PinyinWord;

/**
 * A list of text lines with pinyin (an article, or rows of words), one PinyinTextView per line;
 * the last line gets the list's bottom padding.
 */
public class WordListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<List<PinyinWord>> lines;

    public WordListAdapter(Activity activity, List<List<PinyinWord>> lines) {
        this.activity = activity;
        this.lines = lines;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows and getItem and getView are
        // never called.
        return lines == null ? 0 : lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.pinyin_list_item, parent, false);
        PinyinTextView line = view.findViewById(R.id.ballSurfaceView);
        // Set on every bind because recycled rows move between positions: with 3 lines only
        // position 2 gets true, and a row reused from there at position 0 is reset to false.
        line.setIsLastItem(position == getCount() - 1);
        line.setWords(lines.get(position));
        // Redraws the row for its new words.
        line.invalidate();
        return view;
    }
}
