/*
 * Connects the speech SDK to the test engine base. init sets the recording folder and asks for an
 * engine, which arrives later through a callback. start sends one subject's reference text for a
 * Chinese sentence evaluation, and toTestChar turns the result JSON into per-character scores.
 * Until the engine arrives, the field stays null and stop, cancel and destroy do nothing. Creation
 * errors and evaluation results both go to the listener from setListener. init has to run before
 * start, because start uses the recorder that init assigns.
 */
package core.app.test.engine;

import android.content.Context;

import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.pribevo.testai.model.TestChar;

import java.util.ArrayList;
import java.util.List;

import app.speech.engine.CoreService;
import app.speech.engine.CoreType;
import app.speech.engine.Engine;
import app.speech.engine.EngineCreateListener;
import app.speech.engine.FeatureFlags;
import app.speech.sdk.AIConfig;
import app.speech.sdk.model.error.ClickListener;
import app.speech.sdk.param.Rank;
import app.speech.sdk.request.CoreCreateParam;
import app.speech.sdk.request.EvaluationRequest;
import common.app.test.BaseTestEngine;
import common.app.test.TestSubject;
import core.app.speech.util.DyeWordRepository;

/**
 * The Chivox engine of the AI test (CSTestAiActivity): records each subject for its time limit
 * (plus a margin) into DyeWordRepository.audioDir, where the screen renames &lt;tokenId&gt;.mp3.
 */
public class CSEngine extends BaseTestEngine<FeatureFlags, ChishenJson> {

    private CoreService recorder;
    private Engine engine;
    private FeatureFlags listener;
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
        // The path is set before the engine is created, so recordings go to the repository's audio
        // folder.
        AIConfig.getInstance().setRecordFilePath(DyeWordRepository.audioDir);
        recorder = CoreService.getInstance();
        recorder.initCore(context, new CoreCreateParam("ws://cloud.chivox.com:8080", 20, 60, false), new EngineCreateListener() {
            @Override
            public void onSuccess(int code, Engine created) {
                // This is the only place the engine is assigned.
                engine = created;
            }

            @Override
            public void onError(int code, ClickListener.ClickCallback error) {
                // If setListener has not been called yet, a creation error is dropped.
                if (listener != null) listener.onError(code, error);
            }
        });
    }

    @Override
    public void setListener(FeatureFlags listener) {
        this.listener = listener;
    }

    @Override
    public void start(TestSubject subject) {
        testSubject = subject;
        EvaluationRequest request = new EvaluationRequest(true, CoreType.cn_sent_raw_new, true, subject.getRefText(), false);
        request.setRank(Rank.rank100);
        request.setResource("chn.snt.G4");
        // The score scale is 0 to 100, and detailed mode returns the per-character details that
        // toTestChar reads.
        request.setDetailed(true);
        request.getOptions().setEnabled(true);
        // The time limit is in seconds and is turned into milliseconds, plus a 9999 ms margin: a
        // 60 s subject gets 69 999 ms.
        recorder.start(context, engine, subject.getTimeLimit() * 1000L + 9999, request, listener);
    }

    @Override
    public void stop() {
        // Only a running engine is stopped, so a repeated stop, or a stop before the engine
        // exists, has no effect.
        if (engine != null && engine.isRunning()) recorder.stop(engine);
    }

    @Override
    public void cancel() {
        if (engine != null) recorder.cancel(engine);
    }

    @Override
    public void destroy() {
        // Any evaluation in progress is cancelled before the engine is released.
        cancel();
        if (engine != null) engine.release();
    }

    @Override
    public List<TestChar> toTestChar(ChishenJson json) {
        List<TestChar> chars = new ArrayList<>();
        // A missing JSON or result gives an empty list, never null.
        if (json == null || json.result == null) return chars;
        for (Detail detail : json.result.details) {
            TestChar c = new TestChar(detail.overall, detail.tonescore);
            c.py = detail.charSequence;
            c.start = detail.start;
            c.end = detail.end;
            // Only dp_type 1 sets isLoss; any other value leaves it false.
            c.isLoss = detail.dp_type == 1;
            chars.add(c);
        }
        return chars;
    }
}
