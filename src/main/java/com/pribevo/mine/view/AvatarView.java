/*
 * Shows a circular avatar with a headwear image on top, both inflated from view_avatar. The avatar
 * setters load a bitmap or a resource id through Glide with a circle crop, and they ignore null or
 * 0 so the current image stays. The wear setters hide the overlay for 0; otherwise they show it
 * and load the image.
 */
package com.pribevo.mine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribevo.testing.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.common.util.AnalyticsTracker;

public class AvatarView extends ConstraintLayout {

    private ImageView avatarImage;
    private ImageView wearImage;
    private Context context;


    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true);
        avatarImage = (ImageView) findViewById(R.id.iv_avatar);
        wearImage = (ImageView) findViewById(R.id.iv_wear);

    }


    public ImageView getAvatarIv(){
        return avatarImage;
    }

    public void setAvatar_bitmap(Bitmap bitmap) {
        if (avatarImage != null && bitmap != null) {
            Glide.with(context).load(bitmap).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarImage);
        }
    }

    public void setAvatar_imgId(int imgId) {
        if (avatarImage != null && imgId != 0) {
            Glide.with(context).load(imgId).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarImage);
        }
    }



    public void setAvatar_wear(int wear) {

        if(wear==0){
            // INVISIBLE hides the overlay but keeps its space in the layout.
            wearImage.setVisibility(INVISIBLE);
        }else{
            wearImage.setVisibility(VISIBLE);
            try {
                // Headwear 14 loads a remote-config URL if it starts with "http", and otherwise
                // uses the bundled headwear_14 drawable.
                if(wear==14){
                    String urlHeadwearFestival= common.remote.config.switches.FeatureSwitch.getString("url_headwear_festival","");
                    if(urlHeadwearFestival.startsWith("http")){
                        Glide.with(context).load(urlHeadwearFestival).into(wearImage);
                    }else{
                        wearImage.setImageResource(R.drawable.headwear_14);
                    }
                }else {
                    // The drawable is found by name, so wear 3 looks up headwear_3; getIdentifier
                    // returns 0 when no such drawable exists.
                    int headWearImageId = getResources().getIdentifier("headwear_" + wear, "drawable", context.getPackageName());
                    Glide.with(context).load(headWearImageId).into(wearImage);
                }
            } catch (Exception e) {
                // Any failure is only logged as a "setAvatar" analytics event, and the overlay
                // stays visible.
                AnalyticsTracker.logEvent(avatarImage.getContext(), "setAvatar");
            }

        }

    }

    /**
     * res is loaded through Glide as given, with no name lookup or special cases.
     */
    public void setAvatar_wear_gif(int res) {
        if(res==0){
            wearImage.setVisibility(INVISIBLE);
        }else{
            wearImage.setVisibility(VISIBLE);
            Glide.with(context).load(res).into(wearImage);
        }
    }

}
