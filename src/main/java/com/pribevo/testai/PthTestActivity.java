/*
 * Builds the test items for a read-aloud test from text passed in the intent, then hands the
 * graded paper to the result screen. onCreate reads the text, type and flag extras before the base
 * class runs. initDyeWordPin turns the text into pins: comma-separated terms for type 1, otherwise
 * per-character pins grouped into @ sections. Either way they go into a single PthTestSubject
 * whose score limits are chosen by engineCode. saveToRoom stores the score and defeat percent on
 * the paper and passes it, with the matching pin list, to PthPaperActivity through its static
 * setters. It then starts that screen with the same intent and, when a test type is given, records
 * the score.
 */
package com.pribevo.testai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;

import app.pth.record.TestRecordHelper;
import common.app.test.BaseTestEngine;
import app.pth.subject.PthTestSubject;
import app.core.util.ScoreFormatter;
import app.common.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class PthTestActivity<T extends BaseTestEngine> extends TestActivity<T> {
    private String pthStr;
    private int type;
    private boolean isEr;

    @Override
    public void initDyeWordPin() {
        // Full and required scores by subject index; only index 1 (terms) and 2 (article) are used
        // below. Codes above 10 switch the term limits to 160 full with 110 required.
        int[] scores = new int[]{105, 80, 120};
        int[] requires = new int[]{85, 55, 90};
        if (engineCode > 10) {
            scores = new int[]{210, 160, 120};
            requires = new int[]{170, 110, 90};
        }
        // In testTest mode each requirement drops to one below its full score, e.g. 120 becomes
        // 119.
        if (testTest) for (int i = 0; i < requires.length; i++) {
            requires[i] = scores[i] - 1;
        }
        String student = DeviceUtil.getUserId(activity);
        long time = System.currentTimeMillis();
        // The user id plus the current millis name the paper, so two papers by the same user
        // differ by timestamp.
        String fileName = student + "_" + time;
        aiPaper = new AiPaper(7, fileName, student,time,testIndex, engineCode, "wav");
        testSubjects = new ArrayList<>();
        Log.e("pthTestA","pthStr-->"+pthStr);
        if (type == 1) {
            dyeTermPins = new ArrayList<>();
            String[] terms = pthStr.split(",");
            for (String term : terms) {
                String typeStr = "";
                // Builds one 0 per character joined by commas, e.g. a three-character term gives
                // 0,0,0 once the trailing comma is cut.
                for (int i = 0; i < term.length(); i++) {
                    typeStr = typeStr + "0,";
                }
                DyeWordPin pin = new DyeWordPin(term);
                pin.setEr(isEr);
                pin.setType(typeStr.substring(0, typeStr.length() - 1));
                dyeTermPins.add(pin);
            }
            int count = 5;
            // Same column rule as the result screen: five per row, three when the first term
            // exceeds three characters; the count is passed to the subject.
            if (terms[0].length()>3)count = 3;
            PthTestSubject subject2 = new PthTestSubject(engineCode, 1, scores[1], requires[1], 2, 50,
                    dyeTermPins,count,aiPaper.getTermAuName(),aiPaper.getAuFormat());
            subject2.setSubScoreRatio(subScoreRatio2);
            subject2.setRatioScore(ratioScore);
            testSubjects.add(subject2);
        } else {
            // Asterisks are stripped first; @ marks section boundaries and is left out of the
            // length used for the section count.
            pthStr = pthStr.replace("*","");
            // One section per started 300 characters, e.g. 650 characters gives 650/300+1 = 3, and
            // exactly 600 also gives 3.
            int sectionCount = pthStr.replace("@","").length()/300+1;
            List<String> testArts = new ArrayList<>();
            List<List<DyeWordPin>> pins = new ArrayList<>();
            // Each @-separated piece becomes its own list of one-character pins, passed to the
            // subject through setSections.
            for (String it : pthStr.split("@")) {
                List<DyeWordPin> pinList = new ArrayList<>();
                for (int i=0;i<it.length();i++){
                    pinList.add(new DyeWordPin(it.charAt(i)+""));
                }
                pins.add(pinList);
            }
            dyeArticlePins = new ArrayList<>();
            for (String s : testArts) {
                Log.e("pthTestA","testArts-->"+s);
            }
            PthTestSubject subject3 = new PthTestSubject(engineCode, 2, scores[2], requires[2], sectionCount, 0,
                    dyeArticlePins,0,aiPaper.getArtAuName(),aiPaper.getAuFormat());
            subject3.setSections(sectionCount,pins);
            subject3.setSubScoreRatio(subScoreRatio3);
            subject3.setRatioScore(ratioScore);
            testSubjects.add(subject3);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate runs; type defaults to 1, the term layout.
        pthStr = getIntent().getStringExtra("text");
        type = getIntent().getIntExtra("type", 1);
        isEr = getIntent().getBooleanExtra("isEr",false);
        isPro = true;
        // Null or empty text ends the screen: super.onCreate still runs, and TestActivity sets up
        // nothing for a finishing screen.
        if (pthStr == null || pthStr.length() == 0) {
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void saveToRoom() {
        // The subject's score becomes the paper score, and the defeat percent is derived from it.
        float finalScore = testSubject.getScore();
        aiPaper.setScore(finalScore);
        aiPaper.setDefeatPercent(ScoreFormatter.getDefeatPercent(finalScore));
        // Reusing the launching intent carries its extras, such as type, on to PthPaperActivity.
        Intent intent = getIntent();
        intent.setClass(activity, PthPaperActivity.class);
        // The static setters run before startActivity because the result screen reads them in its
        // onCreate.
        PthPaperActivity.setCurrentPaper(aiPaper);
        // Type 2 picks the article pins; any other type picks the term pins.
        PthPaperActivity.setDyeWordPins(type==2 ? dyeArticlePins : dyeTermPins);
        activity.startActivity(intent);
        activity.finish();

        // This local shadows the int field and holds a string extra. The score is saved, truncated
        // to an int (87.9 becomes 87), only when the string is non-empty.
        String type = getIntent().getStringExtra("testType");
        if (type != null && type.length() > 0) {
            int position = getIntent().getIntExtra("position",0);
            Log.e("testPosition","-->"+position+" --score"+finalScore);
            TestRecordHelper.saveScore(getApplicationContext(),type,position,(int) finalScore);
        }
    }
}
