/*
 * Builds its screen in code, with no layout file: onCreate loads and crops the picture first, and
 * quits with a toast and RESULT_CANCELED if that fails or the path extra is absent; otherwise it
 * shows the square above a two-button row. The cropped bitmap stays in clipped, which save later
 * compresses into the given file.
 */
package com.pribevo.social.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.common.toast.ToastUtil;

/**
 * Crops a picked picture (intent data) to the avatar: the largest centred square, scaled to
 * {@link #SIZE} px, shown for confirmation. "使用" writes it as JPEG to the extra "path" and
 * answers RESULT_OK with that file as data; "取消" answers RESULT_CANCELED.
 */
public class ClipImageActivity extends Activity {
    public static final int SIZE = 300;
    private Bitmap clipped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String path = getIntent().getStringExtra("path");
        clipped = uri == null ? null : load(uri);
        if (clipped == null || path == null) {
            ToastUtil.show(this, "图片读取失败");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setImageBitmap(clipped);
        // The preview is a screen-wide square, and the ImageView stretches the 300 px bitmap to
        // fill it, e.g. to 1080 by 1080 on a 1080 px wide screen.
        int side = getResources().getDisplayMetrics().widthPixels;
        root.addView(image, new LinearLayout.LayoutParams(side, side));
        LinearLayout row = new LinearLayout(this);
        row.addView(button("取消", v -> {
            setResult(RESULT_CANCELED);
            finish();
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(button("使用", v -> save(path)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(row);
        setContentView(root);
    }

    private TextView button(String text, android.view.View.OnClickListener l) {
        TextView b = new TextView(this);
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        b.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp.
        b.setPadding(0, 40, 0, 40);
        b.setOnClickListener(l);
        return b;
    }

    /** The picture's centred square, scaled to SIZE; null when it cannot be read. */
    private Bitmap load(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap src = in == null ? null : BitmapFactory.decodeStream(in);
            if (src == null) return null;
            // The square's side is the shorter edge: a 4000 by 3000 picture gives s 3000, a left
            // offset of 500 and a top offset of 0.
            int s = Math.min(src.getWidth(), src.getHeight());
            Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - s) / 2, (src.getHeight() - s) / 2, s, s);
            return Bitmap.createScaledBitmap(square, SIZE, SIZE, true);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void save(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // If the folder cannot be made, opening the stream below throws and the save-failure toast
        // shows.
        if (parent != null) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On failure the screen stays open, so the user can tap again or cancel.
            ToastUtil.show(this, "图片保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
