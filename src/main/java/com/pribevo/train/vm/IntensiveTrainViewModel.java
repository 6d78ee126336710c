/*
 * Holds the state of a training screen as observable fields that a layout can bind to. It turns
 * the current state, prepare state and show state into an icon resource and a hint text. setState
 * clears the show state and remembers the earlier state when the training pauses, and isLast and
 * computeStep work out positions from currentIndex and totalCount. The available flag is read from
 * the repository when the view model is built and is cleared, together with the repository, by
 * stopTraining. The nested Factory builds the view model around a given repository for a
 * ViewModelProvider.
 */
package com.pribevo.train.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribevo.testing.R;
import com.pribevo.train.model.TestWord;

import app.shared.repo.study.StudyRepository;

/**
 * 专项训练
 */
public class IntensiveTrainViewModel extends ViewModel {

  public boolean available;
  public boolean listenedOriginal;
  public ObservableInt state = new ObservableInt();
  public ObservableInt prepareState = new ObservableInt();
  public ObservableInt showState = new ObservableInt();
  public ObservableInt score = new ObservableInt();
  public ObservableInt elapsed = new ObservableInt();

  public ObservableFloat progressRate = new ObservableFloat();

  public int repeatCount = 4;
  public int durationSeconds = 60;
  public ObservableInt correctCount = new ObservableInt();
  public ObservableInt wrongCount = new ObservableInt();
  /**
   * 当前位置
   */
  public ObservableInt currentIndex = new ObservableInt();
  /**
   * 总数量
   */
  public ObservableInt totalCount = new ObservableInt();
  public ObservableInt totalTime = new ObservableInt();

  public boolean submitting;
  public boolean paused;
  public StudyRepository studyRepository;

  public float speedRatio = 3;
  /**
   * Stays -1 until setState(-1) is first called, then holds the state that was current just before
   * it.
   */
  public int lastState = -1;

  public IntensiveTrainViewModel(StudyRepository studyRepository){
    this.studyRepository = studyRepository;
    // Read once here, so later changes in the repository show only after stopTraining sets it.
    this.available = studyRepository.isAvailable();
  }

  public void stopTraining(){
    this.available = false;
    studyRepository.markUnavailable();
  }

  /** Whether skipping a word asks first, offering to take it out of the word book. */
  public boolean confirmDelete;

  /** Takes the word out of the book this training is on: the wrong words (0) or the collected ones (1). */
  public void deleteCurrentWord(TestWord word, int wordType) {
    // A null word is ignored and nothing is written.
    if (word == null) return;
    // Any wordType other than 1 counts as the wrong-word book and clears the wrong extent.
    if (wordType == 1) {
      word.setCollect(0);
    } else {
      word.setWrongExtent(0);
    }
    // Writes the changed word back through the repository as a one-element list.
    studyRepository.insertTestWords(java.util.Collections.singletonList(word));
  }

  public boolean isLast(){
    // True at or past the final index; with totalCount 0 and index 0 the test is 0 >= -1, so an
    // empty list counts as last.
    return currentIndex.get()>=totalCount.get()-1;
  }

  public void setPrepareState(int state) {
    prepareState.set(state);
  }

  public void setShowState(int state) {
    showState.set(state);
  }


  public void setState(int state) {
    // Every state except 3 resets showState to 0, so a show state set earlier survives only into
    // state 3.
    if (state != 3)
      showState.set(0);
    if (state == -1) {
      // 保存进入 -1 状态前的状态
      lastState = this.state.get();
    }
    this.state.set(state);
  }

  public void setTotalCount(int size) {
    totalCount.set(size);
  }

  /**
   * 当前位置之后，再加上剩余数量的三分之一（四舍五入）
   */
  public int computeStep(){
    int min = currentIndex.get()+1;
    int max = totalCount.get() - min;
    // Adding 0.5 before the cast rounds halves up, e.g. currentIndex 2 and totalCount 10 give min
    // 3 and max 7, 7/3 + 0.5 = 2.83, which gives 2, so the step is 5; at the last index max is 0
    // and the step is totalCount.
    return min+ (int) (max/3f + 0.5f);
  }

  public int getIconRes(int state, int prepareState, int show) {
    if (state == 0) {
      if (prepareState == 0) {
        if (listenedOriginal) {
          return R.drawable.blow_1;
        } else {
          return R.drawable.anim_dot_loading;
        }
      } else if (prepareState == 1) {
        return R.drawable.anim_blow_train;
      } else {
        return R.drawable.anim_dot_loading;
      }
    } else if (state == 1) {
      return R.drawable.recording_train;
    } else if (state == 2) {
      // 提交中
      return R.drawable.anim_dot_loading;
    } else if (state == 3) {
      if (show == 1) {
        return R.drawable.anim_blow_train;
      }
      // Reads the view model's own index fields, not the arguments, to choose between the finish
      // and next icons.
      if (isLast()) {
        return R.drawable.train_achieve;
      } else {
        return R.drawable.train_next;
      }
    }
    // 暂停中
    return R.drawable.report_btn_play;
  }

  /**
   * In state 0, a prepareState above 2 falls out of the chain and reaches the final return, like a
   * paused state.
   */
  public String getHintText(int state, int prepareState, int showState) {
    if (state == 0) {
      // 准备中
      if (prepareState == 0) {

        if(listenedOriginal){
          return "\u8bf7\u8ba4\u771f\u542c\u539f\u97f3";
        }

        return "\u8bf7\u51c6\u5907\u2026";
      } else if (prepareState == 1) {
        return "\u8bf7\u8ba4\u771f\u542c\u539f\u97f3";
      } else if (prepareState == 2) {
        return "\u8bf7\u51c6\u5907\u2026";
      }
    } else if (state == 1) {
      return "\u6b63\u5728\u5f55\u97f3 ";
    } else if (state == 2) {
      return "\u63d0\u4ea4\u4e2d\u2026 ";
    } else if (state == 3) {
      if (showState == 1) {
        return "\u8bf7\u542c\u4e00\u4e0b\u5bf9\u6bd4\u97f3\u9891";
      }
      if (isLast()) {
        return "\u5b8c\u6210\u8bad\u7ec3";
      } else {
        return "\u4e0b\u4e00\u4e2a";
      }
    }
    return "\u6682\u505c\u4e2d";
  }

  public boolean isReadyToSubmit(int state, int showPlaying) {
    // True only when state is 3 and the second argument is exactly 2.
    return state == 3 && showPlaying == 2;
  }


  public static class Factory extends ViewModelProvider.NewInstanceFactory {
    private final StudyRepository studyRepository;

    public Factory(StudyRepository studyRepository) {
      this.studyRepository = studyRepository;
    }

    @androidx.annotation.NonNull
    @Override
    public <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
      // Whatever class is asked for, builds an IntensiveTrainViewModel around this factory's
      // repository; the cast to T is unchecked.
      return (T) new IntensiveTrainViewModel(studyRepository);
    }
  }
}
