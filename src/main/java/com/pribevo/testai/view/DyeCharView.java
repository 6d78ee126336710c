/*
 * Shows one character with its pinyin split into initial and final, and colors three pills for
 * initial, final and tone by a score for each part. setDyeChar finds the initial by prefix match
 * and fills the texts. It then reads the score string and passes each digit to applyDyeStyle.
 * applyDyeStyle sets the pill background and the result icon, and for initial and final also the
 * text color. All view lookups happen in the two-argument constructor, so setDyeChar needs a view
 * built through it.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;

import java.util.Arrays;
import java.util.List;

public class DyeCharView extends ConstraintLayout {

    private TextView charView;
    private TextView initialTv;
    private TextView finalTv;

    private TextView initialBtn;
    private TextView finalBtn;
    private TextView toneBtn;
    private ImageView initialIcon;
    private ImageView finalIcon;
    private ImageView toneIcon;
    private Group pillsGroup;

    /**
     * Order matters for prefix matching: zh, ch and sh come before z, c and s.
     */
    private List<String> initials= Arrays.asList("b","p","m","f","d","t","n","l","g","k","h","j","q","x","zh","ch","sh","r","z","c","s","y","w");

    private DyeWordPin wordPin;

    /**
     * Dye 0, 1 and 2 select the green, orange and red styles, and any other value gets the gray
     * style. A negative dye also hides the icon and removes the 18-pixel left padding that makes
     * room for it. A dye of 3 or more keeps the icon visible with a transparent background.
     */
    public static void applyDyeStyle(TextView pinTv, TextView ovalTv, ImageView leftIv ,int dye){
        Context context=ovalTv.getContext();
        ovalTv.setPadding(dye<0?0:18,0,0,0);
        leftIv.setVisibility(dye<0?View.GONE:View.VISIBLE);
        switch (dye){
            case 0:
                if(pinTv!=null)pinTv.setTextColor(context.getResources().getColor(R.color.text));
                ovalTv.setBackgroundResource(R.drawable.oval_green_light);
                leftIv.setBackgroundResource(R.drawable.readafter_icon_yes);
                break;
            case 1:
                if(pinTv!=null)pinTv.setTextColor(context.getResources().getColor(R.color.orange_inaccuracy));
                ovalTv.setBackgroundResource(R.drawable.oval_orange_light);
                leftIv.setBackgroundResource(R.drawable.readafter_icon_defect);
                break;
            case 2:
                if(pinTv!=null)pinTv.setTextColor(context.getResources().getColor(R.color.red));
                ovalTv.setBackgroundResource(R.drawable.oval_red_light);
                leftIv.setBackgroundResource(R.drawable.readafter_icon_no);
                break;
            default:
                if(pinTv!=null)pinTv.setTextColor(context.getResources().getColor(R.color.text));
                ovalTv.setBackgroundResource(R.drawable.oval_gray_67a);
                leftIv.setBackgroundResource(R.drawable.transparent);
                break;
        }
    }

    public void hidePills(){
        pillsGroup.setVisibility(View.GONE);
    }
    public void hideInitialAndFinal(){
        initialTv.setVisibility(View.INVISIBLE);
        finalTv.setVisibility(View.INVISIBLE);
    }

    public DyeCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_dye_char,this);
        charView=findViewById(R.id.tv_char);
        initialTv=findViewById(R.id.tv_sm);
        finalTv=findViewById(R.id.tv_ym);
        initialBtn=findViewById(R.id.bt_sm);
        finalBtn=findViewById(R.id.bt_ym);
        toneBtn=findViewById(R.id.bt_sd);
        initialIcon=findViewById(R.id.iv_sm);
        finalIcon=findViewById(R.id.iv_ym);
        toneIcon=findViewById(R.id.iv_sd);
        pillsGroup=findViewById(R.id.group_pills);
    }

    public void setDyeChar(DyeWordPin dyeWordPin){
        this.wordPin=dyeWordPin;
        charView.setText(wordPin.getWord());
        String pinyin=wordPin.getPinyin();
        String initial="",fin="";
        // The first listed prefix wins, so "zhong" gives initial "zh" and final "ong" rather than
        // taking "z".
        for (String in : initials) {
            if(pinyin.startsWith(in)){
                initial=in;
                fin=pinyin.substring(initial.length());
                break;
            }
        }
        // When no initial matches, as with "an", the whole syllable becomes the final and the
        // initial text stays blank.
        if(initial.length()==0)fin=pinyin;
        initialTv.setText(" "+initial);
        finalTv.setText(fin+" ");

        String pinDye=wordPin.getPinDye();
        Log.e("pinDyes", "--->"+pinDye);
        // Without scores, all three pills use the neutral style with their icons hidden.
        if(pinDye==null){
            applyDyeStyle(initialTv,initialBtn,initialIcon,-1);
            applyDyeStyle(finalTv,finalBtn,finalIcon,-1);
            // The tone pill has no separate text view, so null skips the text color.
            applyDyeStyle(null,toneBtn,toneIcon,-1);
        }else {
            // Characters 0, 1 and 2 score initial, final and tone, so "012" gives green, orange
            // and red. A string shorter than three characters throws from charAt, and a non-digit
            // throws from parseInt.
            applyDyeStyle(initialTv,initialBtn,initialIcon,Integer.parseInt(pinDye.charAt(0)+""));

            applyDyeStyle(finalTv,finalBtn,finalIcon,Integer.parseInt(pinDye.charAt(1)+""));

            applyDyeStyle(null,toneBtn,toneIcon,Integer.parseInt(pinDye.charAt(2)+""));
        }
    }
}
