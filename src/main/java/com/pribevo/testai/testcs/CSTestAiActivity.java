/*
 * Runs a CSEngine-backed version of the TestActivity flow: it creates the engine with a listener
 * and sets the paper's audio format to mp3. On the UI thread the listener acts on the engine's
 * result code: 1 stops the test, 3 drives the volume meter, and 5 parses a ChishenJson score. A
 * code-5 result may ask the subject to retry; otherwise it moves the recording into the paper's
 * folder, averages the per-character scores and shows them. After scoring, a finished last subject
 * saves to Room; any other case plays a two-second banner animation and then calls prepareTest.
 */
package com.pribevo.testai.testcs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;
import com.pribevo.testai.TestActivity;
import com.pribevo.testai.model.TestChar;

import app.speech.engine.FeatureFlags;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.result.RecordFile;
import app.speech.sdk.model.error.ClickListener;
import core.app.test.engine.CSEngine;
import core.app.speech.util.DyeWordRepository;
import app.common.exam.data.PaperStorage;
import app.common.util.AnalyticsTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CSTestAiActivity extends  TestActivity<CSEngine> {

    /**
     * onResult does its work inside runOnUiThread before touching views or test state.
     */
    private FeatureFlags engineListener=new FeatureFlags(){

        @Override
        public void onVolume(double rmsdB) {
            Log.e("CSTestActivity","onRealTimeVolume-->"+rmsdB);
        }

        @Override
        public void onBeforeLaunch(long mTimeSpan) {

        }

        @Override
        public void onResult(int code, final JsonResult launchResult, final RecordFile audio) {
            Log.e("CSTestActivity","onAfterLaunch-code->"+code+"\n-jsonResult-->"+launchResult.getJson());
            // When state holds 2, results are dropped before any UI work is posted.
            if (state.get()==2)return;
            runOnUiThread(() -> {
                String jsonResult = launchResult.getJson();
                if (code==1){
                    stopTest(1,"");
                    return;
                }else if (code==3){
                    // Gson reads untyped JSON numbers as Double, hence the cast of
                    // sound_intensity.
                    Map map = gson.fromJson(jsonResult, HashMap.class);
                    Double volume = (Double) map.get("sound_intensity");
                    int volumeLevel = volume.intValue();
                    // Integer division scales the reading down by three, e.g. 14.7 gives 14 and
                    // then 4.
                    volumeLevel = volumeLevel/3;
                    Log.e("CSTestActivity","onAfterLaunch-volume->"+volumeLevel);
                    binding.volumeTest.setVolume(volumeLevel);
                }else  if (code==5){

                    ChishenJson chishenJson=gson.fromJson(jsonResult, ChishenJson.class);
                    int tipId=chishenJson.result.info.tipId;
                    // The tip id is logged for every scored result, including ones that end in a
                    // retry.
                    AnalyticsTracker.onEvent(activity,"chisheng_tipId",tipId+"");
                    // These three tip ids, or an overall below 3, lead to a retry only while the
                    // subject has retries left and testTest is false. retry() and then stopTest(2)
                    // end this attempt without scoring it.
                    boolean tooFastTooLoud = tipId == 10001 || tipId == 10002 || tipId == 10003;
                    boolean tooFewPoints=chishenJson.result.overall<3;
                    int count= testSubject.getRetryCount();
                    if ((tooFastTooLoud||tooFewPoints)&&count>0&&!testTest){

                        testSubject.retry();
                        stopTest(2,"");
                        return;
                    }

                    // Moves the engine's recording from its token id to the subject's file name in the paper's folder.
                    // When the subject has several parts, _partIndex is added, e.g. name_2.mp3.
                    if (!chishenJson.tokenId.isEmpty()){

                        File source=new File(DyeWordRepository.audioDir
                                +chishenJson.tokenId+"."
                                +aiPaper.getAuFormat());
                        String cs="";
                        if (testSubject.getPartCount() >1){
                            cs="_"+ testSubject.getPartIndex();
                        }
                        String aiTestDir=PaperStorage.storage.getDirectory(activity, aiPaper.getId()) + testSubject.getFileName()+cs+"."+ aiPaper.getAuFormat();
                        File target=new File(aiTestDir);
                        source.renameTo(target);
                        Log.e("aiTestDir","--->"+aiTestDir);
                    }



                    // Each detail's overall and tonescore build a TestChar whose score field is
                    // summed, and the mean over all details becomes the subject score, e.g. 80, 90
                    // and 100 give 90. With no details the float division is 0/0, which gives NaN.
                    List<TestChar> tcs=new ArrayList<>();
                    float totalScore=0f;
                    for (Detail detail: chishenJson.result.details){
                        TestChar testChar=new TestChar(detail.overall,detail.tonescore);

                        testChar.py= detail.charSequence;
                        totalScore+=testChar.score;
                        tcs.add(testChar);
                    }
                    float realScore=totalScore/chishenJson.result.details.size();
                    subScore.set(realScore);
                    testSubject.setScore(realScore);
                    testSubject.setScoreLevels(85,70);
                    testSubject.showResult( activity,
                            testIndex,
                            tcs);
                    // If the subject is over and it is the last in testSubjects, results are saved
                    // and no animation runs; if it is over but not last, index moves to the next
                    // subject.
                    if( testSubject.isOver()){
                        if (index== testSubjects.size()-1){
                            Log.e("dyePhoneme2show","-over->" );
                            saveToRoom();
                            return;
                        }
                        Log.e("dyePhoneme2show","-subOver->" );
                        index++;
                    }

                    // The banner rises from its own height, holds, and drops back while fading in
                    // and out over the same 2000 ms. prepareTest runs only when the slide ends,
                    // for both a finished subject and one with parts left.
                    int viewHeight = binding.tvTimePrepare.getHeight();
                    Log.e("dyePhoneme2show", "-score-->"+realScore+" -height-->"+viewHeight);
                    ObjectAnimator translationAnim = ObjectAnimator.ofFloat(binding.tvTimePrepare, "translationY",
                            viewHeight, 0, 0, 0, viewHeight);
                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(binding.tvTimePrepare, "alpha",
                            0, 1, 1, 1, 0);
                    alphaAnim.setDuration(2000);
                    translationAnim.setDuration(2000);
                    alphaAnim.start();
                    translationAnim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            prepareTest();
                        }
                    });
                    translationAnim.start();
                }
            });

        }

        @Override
        public void onError(int code, ClickListener.ClickCallback error) {

            // Skipped once the activity is finishing, so no stop runs during teardown.
            if (!activity.isFinishing()){
                stopTest(1,error.getMessage() );
            }
        }

    };


    @Override
    public void initEngine(Activity activity) {
        // setListener runs before init, so the engine has its listener from the start.
        engine=new CSEngine();
        engine.setListener(engineListener);
        engine.init(activity);
    }

    @Override
    public void initDyeWordPin() {
        super.initDyeWordPin();
        // Set after the base setup runs. onResult builds both the engine's recording name and the
        // target file name from this format.
        aiPaper.setAuFormat("mp3");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
