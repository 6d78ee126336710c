/*
 * A seek bar that shows and changes the position of an audio clip through ObservableInts bound to
 * its layout. Dragging converts the bar's progress into milliseconds, and on release it seeks the
 * shared AppCleanup player if the state is above 0. bindSquares swaps the bar's observables for
 * those of an AuSquare once that square reports ready, so the drag listener then writes the
 * square's position. A playing square gets a gray progress drawable and may stop the current
 * player; an idle one gets a blue drawable.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewBarAuBinding;

import e.p.s.y4.AppCleanup;
import lib.base.mock.data.PaperRepository;

/*音频bar*/
public class AuSeekBar extends ConstraintLayout {

    private ViewBarAuBinding binding;

    /**
     * 15 * 10000 is 150000 ms, the duration used until a square is bound.
     */
    private int defaultDuration = 15 * 10000;

    private ObservableInt position = new ObservableInt();
    private ObservableInt duration = new ObservableInt(defaultDuration);

    private ObservableInt state = new ObservableInt();
    private Context context;

    public AuSeekBar(Context context) {
        this(context, null);
    }

    public AuSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bar_au, this, true);
        binding.imgStart.setVisibility(GONE);
        binding.imgStartBg.setVisibility(GONE);
        binding.setCountDown(true);
        binding.barAu.setBackgroundResource(R.drawable.rectangle_line);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // With max 100, progress 25 and duration 150000, the position becomes 37500.
                    float ratio = (float) progress / seekBar.getMax();
                    position.set((int) (duration.get() * ratio));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only in states above 0; at 0 the new position is kept but not sent to the
                // player.
                if (state.get() > 0) {
                    AppCleanup.getInstance().seekTo(position.get());
                }
            }
        });
        binding.setPosition(position);
        binding.setDuration(duration);
    }

    /**
     * 绑定正在播放的音频信息
     */
    private void bindPlaying(final ObservableBoolean mgIgnoreNextAudioLoad, final AuSquare playingSquare) {
        if (mgIgnoreNextAudioLoad != null) {
            // The flag is set before stopping, so the stop is done only while the flag was still
            // false.
            if (!mgIgnoreNextAudioLoad.get()) {//停止当前播放
                mgIgnoreNextAudioLoad.set(true);
                PaperRepository.instance.getPlayer(context).stop();
            }
        }
        // The listener reads these fields at call time, so replacing them sends later drags into
        // this square's observables.
        position = playingSquare.getPosition();
        duration = playingSquare.getDuration();
        state = playingSquare.getState();
        binding.setDuration(playingSquare.getDuration());
        binding.setPosition(position);

        Drawable drawableGray = getResources().getDrawable(R.drawable.seekbar_img_gray);
        // The old bounds are copied to the new drawable so that it keeps the same drawn area.
        Rect boundsGray = binding.seekbar.getProgressDrawable().getBounds();
        binding.seekbar.setProgressDrawable(drawableGray);
        binding.seekbar.getProgressDrawable().setBounds(boundsGray);
    }

    private void bindIdle(AuSquare playSquare) {
        position = playSquare.getPosition();
        duration = playSquare.getDuration();
        state = playSquare.getState();
        binding.setDuration(playSquare.getDuration());
        binding.setPosition(position);
        Drawable drawableBlue = getResources().getDrawable(R.drawable.seekbar_img_blue);
        Rect boundsBlue = binding.seekbar.getProgressDrawable().getBounds();
        binding.seekbar.setProgressDrawable(drawableBlue);
        binding.seekbar.getProgressDrawable().setBounds(boundsBlue);
    }

    public void bindSquares(AuSquare playingSquare, AuSquare idleSquare, ObservableBoolean mgIgnoreNextAudioLoad) {
        //正在播放
        if (playingSquare != null) {
            // If both squares are given, the bar ends up bound to whichever callback runs last.
            playingSquare.whenReady(() -> bindPlaying(mgIgnoreNextAudioLoad, playingSquare));
        }
        if (idleSquare != null) {
            idleSquare.whenReady(() -> bindIdle(idleSquare));
        }
    }
}
