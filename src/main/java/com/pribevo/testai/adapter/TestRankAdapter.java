/*
 * Shows a ranking of AiPaperWhose entries, each in a data-bound row, and opens a detail screen
 * when a row is tapped. The context given to the constructor is used both to inflate rows and to
 * start activities. Binding writes each entry's rank and stores the entry in its holder. The
 * holder's single click handler then picks the screen according to whether the entry has an id.
 */
package com.pribevo.testai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.AiPaperWhoseActivity;
import com.pribevo.testai.model.AiPaperWhose;
import com.pribevo.testing.R;
import com.pribevo.testing.RankInTestActivity;
import com.pribevo.testing.databinding.ItemRankTestBinding;

import java.util.List;

public class TestRankAdapter extends RecyclerView.Adapter {

    private List<AiPaperWhose> paperWhoses;
    private Context context;

    public TestRankAdapter(Context context, List<AiPaperWhose> aiPaperWs) {
        this.paperWhoses = aiPaperWs;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return paperWhoses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankViewHolder rankVH = (RankViewHolder) holder;
        AiPaperWhose aiPaperWhose = paperWhoses.get(position);
        // Rank is one-based and follows list order: position 0 gets rank 1 and position 4 gets
        // rank 5. The rank is rewritten on every bind.
        aiPaperWhose.setRank(position + 1);
        rankVH.bind(aiPaperWhose, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRankTestBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context)
                        , R.layout.item_rank_test
                        , parent, false);
        return new RankViewHolder(binding);
    }

    public class RankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AiPaperWhose paperWhose;
        public int position;
        public ItemRankTestBinding binding;

        public RankViewHolder(ItemRankTestBinding itemRankTestBinding) {
            super(itemRankTestBinding.getRoot());
            this.binding = itemRankTestBinding;
            // The click listener is attached once per holder. Because bind replaces paperWhose and
            // position, a reused holder acts on the entry it currently shows.
            this.binding.getRoot().setOnClickListener(this);
        }

        public void bind(AiPaperWhose rankResp, int position) {
            this.paperWhose = rankResp;
            this.position = position;
            binding.setPaper(rankResp);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // An entry without an id opens RankInTestActivity only when its audio URL is
            // non-empty, passing its fields as extras and the zero-based position as rank.
            // Otherwise the tap does nothing.
            if (paperWhose.getId() == null) {
                String mp3Url = paperWhose.getUrlPath();
                if (mp3Url != null && !"".equals(mp3Url)) {
                    Intent intent = new Intent(context, RankInTestActivity.class);
                    intent.putExtra("nickName", paperWhose.getNickName());
                    intent.putExtra("score", paperWhose.getScore());
                    intent.putExtra("avatar", paperWhose.getPortrait());
                    intent.putExtra("mp3Url", mp3Url);
                    intent.putExtra("rank", position);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, AiPaperWhoseActivity.class);
                // The entry is handed over through a static setter before the activity starts, not
                // through the intent.
                AiPaperWhoseActivity.setPendingPaper(paperWhose);
                context.startActivity(intent);
            }
        }
    }
}
