package shared.app.display;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pribevo.pinyin.PinyinTextView;
import com.pribevo.testing.R;

import java.util.List;

import common.app.pinyin.PinyinWord;

/** An article in a list view (the reports' MyListView): one row of words with their pinyin each. */
public class ArticleAdapter extends BaseAdapter {
    private final Context context;
    private final List<List<PinyinWord>> rows;

    public ArticleAdapter(Context context, List<List<PinyinWord>> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public List<PinyinWord> getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.pinyin_list_item, parent, false);
        PinyinTextView pinyin = view.findViewById(R.id.ballSurfaceView);
        pinyin.setPinyinColor(R.color.text_gray);
        pinyin.setTextColorId(R.color.text);
        pinyin.setTextSize(15);
        pinyin.setWords(rows.get(position));
        return view;
    }
}
