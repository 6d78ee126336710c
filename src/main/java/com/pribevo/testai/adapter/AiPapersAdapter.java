/*
 * Shows a list of AI papers. Each row is an AiPaperItem built in code with the sizes given to the
 * constructor. Tapping a paper opens the activity class that DyeWordRepository chooses from the
 * paper's engine and version, passing its id. Deleting first removes the local database row on the
 * io thread, then calls deleteById through the online repository on a pad and the offline one
 * otherwise. When that reports back on the main thread, study mode is set to 2 and the row is
 * taken out of the shared list.
 */
package com.pribevo.testai.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.Shell;
import com.pribevo.testai.view.AiPaperItem;

import app.common.ui.util.DisplayUtils;
import app.shared.repo.study.StudyRepository;
import core.app.speech.util.DyeWordRepository;
import lib.base.mock.data.PaperRepository;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Raw adapter type, so onBindViewHolder must cast to PaperViewHolder; only that holder type is
 * ever created.
 */
public class AiPapersAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * The caller's own list, not a copy: a successful delete removes entries from it, and the
     * caller sees the change.
     */
    private List<AiPaper> papers;
    /**
     * The item width and margin, and the delete button width and margin, are handed unchanged to
     * each new AiPaperItem.
     */
    private int itemWidth;
    private int itemMargin;
    private int deleteButtonWidth;
    private int deleteButtonMargin;

    public AiPapersAdapter(
            Activity activity, List<AiPaper> testPinPapers,
            int itemWidth, int itemMargin,
            int deleteButtonWidth, int deleteButtonMargin) {
        this.activity = activity;
        this.papers = testPinPapers;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;

        this.deleteButtonWidth = deleteButtonWidth;
        this.deleteButtonMargin = deleteButtonMargin;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, and each holder wraps a fresh AiPaperItem, so the cast in
        // PaperViewHolder always holds.
        AiPaperItem paperItem = new AiPaperItem(activity, itemWidth, itemMargin, deleteButtonWidth, deleteButtonMargin);
        return new PaperViewHolder(paperItem);
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AiPaper paper = papers.get(position);
        ((PaperViewHolder) holder).bindPaper(paper);
    }

    public class PaperViewHolder extends RecyclerView.ViewHolder {
        public AiPaperItem paperItem;
        public AiPaper paper;

        public PaperViewHolder(View itemView) {
            super(itemView);
            paperItem = (AiPaperItem) itemView;
        }

        /**
         * The listener is replaced on every bind. Its callbacks use the paper they are given, not
         * the holder's field, so a recycled view acts on the paper it currently shows.
         */
        public void bindPaper(AiPaper paper) {
            this.paper = paper;
            paperItem.setPaper(paper);
            paperItem.setOnPaperClick(new AiPaperItem.PaperClickListener() {
                @Override public void onPaperClick(AiPaper paper) {
                    int engine = paper.getEngine();
                    int version = paper.getVersion();
                    Class clz = DyeWordRepository.getPaperClass(engine, version);

                    Intent intent = new Intent(activity, clz);
                    // The target activity gets only the paper id and must load the rest itself.
                    intent.putExtra("id", paper.getId());
                    activity.startActivity(intent);
                }

                @Override public void onDeleteClick(AiPaper paper) {
                    // Because of subscribeOn(Schedulers.io()), just, doOnNext and flatMap all run
                    // on the io thread. The local row is therefore deleted before the repository
                    // call starts, even if that call later fails.
                    Observable.just(paper.getId()).doOnNext(s -> {
                        deletePaper(paper, s);
                    }).flatMap(s -> DisplayUtils.instance.isPad() ? PaperRepository.instance.online().deleteById(paper.getId())
                            : PaperRepository.instance.offline().deleteById(paper.getId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(shell -> {
                                // Only a shell that reaches this callback sets study mode 2 and
                                // takes the row out of the list, unless a reload already did. The
                                // second argument just prints the stack trace.
                                updateStudyState(shell);
                                // The index is looked up at callback time rather than taken from
                                // the bind position, because rows may have moved while the delete
                                // ran. A paper already gone from the list yields -1 and is
                                // skipped.
                                int index = papers.indexOf(paper);
                                if (index >= 0) {
                                    papers.remove(index);
                                    notifyItemRemoved(index);
                                }
                            }, Throwable::printStackTrace);
                }

                // Runs on the io thread inside doOnNext, so the dao call never blocks the main
                // thread.
                private void deletePaper(AiPaper paper, String s) {
                    AppDatabase.getInstance(activity).paperDao().delete(paper);
                }

                // Study mode becomes 2 whatever the shell contains.
                private void updateStudyState(Shell shell) {
                    StudyRepository.get(activity).setMode(2);
                }
            });
        }
    }
}
