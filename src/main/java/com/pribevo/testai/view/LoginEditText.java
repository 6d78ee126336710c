/*
 * A login input row that inflates a layout holding an icon, an edit field, a warning label, a
 * clear button and an optional dial-code prefix, configured once from styled attributes in the
 * two-argument constructor. A text watcher updates the clear button, the minimum-length warning
 * and an optional edit listener on each change. In phone mode (inputMode 1) a static country
 * table, shared by every instance, supplies the dial code and the allowed digit count. Tapping the
 * prefix opens a picker, and its choice updates zoneCode, phoneLength and the prefix, then re-runs
 * the watcher. validateInput hands the current text to the installed validator, and an empty
 * result means the input passed.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.pribevo.testing.R;

import app.shared.listener.click.OnDataClickLis;
import app.common.ui.util.DisplayUtils;
import app.core.util.KeyboardUtil;
import app.common.widget.picker.ClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LoginEditText extends ConstraintLayout {
    /**
     * Placeholder only: the styled constructor overwrites it with the attribute value, which may
     * be null.
     */
    private String hint = "请输入手机号哦";
    private String rightText;
    private float textSize;
    private int iconResId;
    private boolean iconConstrained;
    /**
     * Pasted into a regex quantifier by validatePhone, so "11" means exactly 11 digits and "7,9"
     * means 7 to 9 digits.
     */
    private String phoneLength = "11";
    /**
     * Position in countries; 24 is the +86 entry, matching the default that loadCountries assigns
     * to selectedCountry.
     */
    private int zoneIndex = 24;
    private String zoneCode = "86";

    /**
     * Returns an empty string when the text is acceptable and a message otherwise; it is set
     * automatically only in phone mode.
     */
    private TextValidator validator;
    /**
     * Holds the most recently built zone picker so that the custom layout's confirm and cancel
     * buttons can act on it.
     */
    public ClickListener picker;
    private boolean clearable;
    private boolean passwordMode;
    private boolean showDivider;
    private int minLength;
    /**
     * 1 is phone entry with the zone prefix and validator, 2 is numeric-only entry, and any other
     * value leaves the layout's input type unchanged.
     */
    private int inputMode;

    private OnDataClickLis<String> zoneCodeListener;

    private ImageView icon;
    public EditText editText;
    private TextView warningView;
    private TextView phonePrefixView;
    private Button clearButton;

    /**
     * Built lazily once and kept for the process, so every instance shares it; selectedCountry is
     * static too, so a zone picked in one instance becomes the starting zone and picker selection
     * of instances created later.
     */
    private static List<CountryCode> countries;
    private static int selectedCountry;

    /**
     * Attributes are read by styleable index, and views are inflated only here; the Context-only
     * constructor skips initViews, so the view fields stay null there.
     */
    public LoginEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoginEditText);
        hint = a.getString(2);
        passwordMode = a.getBoolean(4, false);
        clearable = a.getBoolean(1, false);
        showDivider = a.getBoolean(0, true);
        iconConstrained = a.getBoolean(7, false);
        iconResId = a.getResourceId(3, 0);
        minLength = a.getInt(5, 0);
        inputMode = a.getInt(9, 0);
        rightText = a.getString(8);
        textSize = a.getDimension(6, 0);

        a.recycle();
        initViews(context);
    }

    public LoginEditText(Context context) {
        super(context);
    }

    /**
     * Rounds half up: at density 1.5, 17 dp gives 17 * 1.5 + 0.5 = 26 px.
     */
    private int dpToPx(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    private void initViews(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_edit_login, this, true);
        icon = (ImageView) findViewById(R.id.iv_edit);
        editText = (EditText) findViewById(R.id.et);
        warningView = (TextView) findViewById(R.id.tv_warning);
        clearButton = (Button) findViewById(R.id.bt_x);
        phonePrefixView = (TextView) findViewById(R.id.tv_phone_pre);

        // getDimension already returned pixels, hence COMPLEX_UNIT_PX; 0 (attribute absent) keeps
        // the layout's text size.
        if (textSize > 0) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (rightText != null && rightText.length() > 0) {
            TextView rightTextView = (TextView) findViewById(R.id.tv_right);
            rightTextView.setVisibility(VISIBLE);
            rightTextView.setText(rightText);
        }

        if (iconResId != 0) {
            icon.setVisibility(VISIBLE);
            icon.setImageResource(iconResId);
            // Rewrites the root's constraints from a clone: the edit field gets a 5 dp start
            // margin and the icon a fixed 17 x 17 dp size.
            if (iconConstrained) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout constraintLayout = findViewById(R.id.cl_root);
                constraintSet.clone(constraintLayout);
                constraintSet.setMargin(editText.getId(), ConstraintSet.START, dpToPx(context, 5));
                constraintSet.constrainHeight(icon.getId(), dpToPx(context, 17));
                constraintSet.constrainWidth(icon.getId(), dpToPx(context, 17));
                constraintSet.applyTo(constraintLayout);
            }
        }

        if (!showDivider) {
            findViewById(R.id.view_line).setVisibility(GONE);
        }
        clearButton.setOnClickListener(v -> clearText(v));

        // loadCountries must run before the countries.get calls below; the starting zone comes
        // from the shared selectedCountry, not from this instance's defaults.
        if (inputMode == 1) {
            phonePrefixView.setVisibility(VISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            loadCountries();
            phonePrefixView.setText("+" + countries.get(selectedCountry).dialCode);
            phonePrefixView.setOnClickListener(v -> onZoneClick(context, v));
            phoneLength = countries.get(selectedCountry).phoneLengths;
            zoneIndex = selectedCountry;
            zoneCode = countries.get(selectedCountry).dialCode;
            // A validator passed later through setOnMeetListener replaces this one.
            validator = phone -> validatePhone(phone);

            if (zoneCodeListener != null) {
                zoneCodeListener.onClick(zoneCode);
            }
        } else if (inputMode == 2) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example with clearable true and minLength 6: typing 3 characters shows the clear
                // button and the warning, 6 characters hides the warning, and clearing to 0 hides
                // both.
                int length = s.length();
                if (clearable && length > 0) {
                    clearButton.setVisibility(VISIBLE);
                } else {
                    clearButton.setVisibility(GONE);
                }

                if (minLength > 0 && length > 0 && length < minLength) {
                    warningView.setVisibility(VISIBLE);
                } else {
                    warningView.setVisibility(GONE);
                }

                // Also fires for programmatic changes, such as clearText and the text reset in
                // onZoneSelected.
                if (textEditListener != null) {
                    textEditListener.onTextEdited(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setHint(hint);
        // Applied after the inputMode branch, so password mode replaces the numeric input type set
        // there.
        if (passwordMode) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Built once from minLength; a minLength of 0 still fills the text, but the watcher never
        // shows it.
        warningView.setText("不少于" + minLength + "位");
    }

    /**
     * toString supplies the picker labels, and onZoneSelected maps a chosen label back to its
     * entry through those same strings.
     */
    public static class CountryCode {
        public String name;
        public String dialCode;
        public String phoneLengths;

        private CountryCode() {
        }

        @Override
        public String toString() {
            return name + " +" + dialCode;
        }

    }

    /**
     * The insertion order defines the indices used by zoneIndex, selectedCountry, setZoneIndex and
     * the picker selection, so adding or moving entries shifts the 24 default away from +86.
     * Entries with a comma in phoneLengths allow a range of digit counts.
     */
    private void loadCountries() {
        if (countries == null) {
            countries = new ArrayList<>();
            CountryCode countryCode;

            countryCode = new CountryCode();
            countryCode.name = "美国";
            countryCode.dialCode = "1";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "加拿大";
            countryCode.dialCode = "1";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "俄罗斯";
            countryCode.dialCode = "7";
            countryCode.phoneLengths = "11";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "南非";
            countryCode.dialCode = "27";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "法国";
            countryCode.dialCode = "33";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "西班牙";
            countryCode.dialCode = "34";
            countryCode.phoneLengths = "9";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "意大利";
            countryCode.dialCode = "39";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "英国";
            countryCode.dialCode = "44";
            countryCode.phoneLengths = "11";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "德国";
            countryCode.dialCode = "49";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "墨西哥";
            countryCode.dialCode = "52";
            countryCode.phoneLengths = "8";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "阿根廷";
            countryCode.dialCode = "54";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "巴西";
            countryCode.dialCode = "55";
            countryCode.phoneLengths = "9";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "马来西亚";
            countryCode.dialCode = "60";
            countryCode.phoneLengths = "7,9";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "澳大利亚";
            countryCode.dialCode = "61";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "印度尼西亚";
            countryCode.dialCode = "62";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "菲律宾";
            countryCode.dialCode = "63";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "新加坡";
            countryCode.dialCode = "65";
            countryCode.phoneLengths = "8";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "泰国";
            countryCode.dialCode = "66";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "日本";
            countryCode.dialCode = "81";
            countryCode.phoneLengths = "11";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "韩国";
            countryCode.dialCode = "82";
            countryCode.phoneLengths = "10,11";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "巴基斯坦";
            countryCode.dialCode = "92";
            countryCode.phoneLengths = "11";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "印度";
            countryCode.dialCode = "91";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "中国香港";
            countryCode.dialCode = "852";
            countryCode.phoneLengths = "8";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "中国澳门";
            countryCode.dialCode = "853";
            countryCode.phoneLengths = "8";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "中国";
            countryCode.dialCode = "86";
            countryCode.phoneLengths = "11";
            countries.add(countryCode);

            countryCode = new CountryCode();
            countryCode.name = "中国台湾";
            countryCode.dialCode = "886";
            countryCode.phoneLengths = "10";
            countries.add(countryCode);

            // default selection: +86
            selectedCountry = 24;
        }
    }

    /**
     * The picker is shown first and the keyboard hidden afterwards, so the soft keyboard does not
     * stay over the picker.
     */
    private void onZoneClick(final Context context, View view) {
        showZonePicker(context);

        KeyboardUtil.hideKeyboard(editText);
    }

    /**
     * Pattern.matches must match the whole string: with phoneLength "10,11" the pattern is
     * \d{10,11}, so "0123456789" passes with 10 digits, while "12345" or any text with a non-digit
     * fails.
     */
    private String validatePhone(String phone) {
        if (Pattern.matches("\\d{" + phoneLength + "}", phone)) {
            return "";
        } else {
            return "请输入正确的手机号";
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public int getZoneIndex() {
        return zoneIndex;
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    public void setOnMeetListener(TextValidator validator) {
        this.validator = validator;
    }

    public void setOnTextEditListener(TextEditListener listener) {
        this.textEditListener = listener;
    }

    public void setOnZoneCodeChange(OnDataClickLis<String> listener) {
        this.zoneCodeListener = listener;
    }

    public void setZoneIndex(int index) {
        // Needs countries already loaded (phone mode) and an index in range. Unlike
        // onZoneSelected, it leaves selectedCountry unchanged.
        this.zoneIndex = index;
        // Also unlike onZoneSelected, it neither notifies zoneCodeListener nor re-runs the text
        // watcher.
        CountryCode selectedItem = countries.get(index);
        phonePrefixView.setText("+" + selectedItem.dialCode);
        phoneLength = selectedItem.phoneLengths;
        zoneCode = selectedItem.dialCode;
    }

    /**
     * Without a validator it returns a non-empty message, so callers that treat any non-empty
     * result as failure reject the input.
     */
    public String validateInput() {
        if (validator == null) {
            return "输入框无条件！";
        } else {
            return validator.validate(getText());
        }
    }

    /**
     * Setting empty text triggers the watcher, which hides both the clear button and the warning.
     */
    private void clearText(View view) {
        editText.setText("");
    }

    private TextEditListener textEditListener;

    public interface TextEditListener {
        void onTextEdited(CharSequence s);
    }

    public interface TextValidator {
        String validate(String tip);
    }

    private void onPickerConfirm(View view) {
        picker.confirm();
    }

    private void onPickerCancel(View view) {
        picker.dismiss();
    }

    /**
     * The labels were built from countries in list order and their names differ even where dial
     * codes repeat (+1 appears twice), so indexOf finds the matching entry's position.
     */
    private void onZoneSelected(List data, String currentItem, View view) {
        int index = data.indexOf(currentItem);
        zoneIndex = index;
        selectedCountry = zoneIndex;
        CountryCode countryCode = countries.get(index);
        Log.e("itemPickerView", "-->" + countryCode.toString());
        phoneLength = countryCode.phoneLengths;
        zoneCode = countryCode.dialCode;
        phonePrefixView.setText("+" + zoneCode);
        if (zoneCodeListener != null) {
            zoneCodeListener.onClick(zoneCode);
        }

        // re-set the text so the text watcher runs again with the new zone
        editText.setText(editText.getText());
    }

    /**
     * Wires the custom picker layout: its confirm and close buttons act on the stored picker.
     */
    private void setupPickerView(View customView) {
        Button ok = (Button) customView.findViewById(R.id.bt_ok);
        ok.setOnClickListener(v -> onPickerConfirm(v));
        TextView title = (TextView) customView.findViewById(R.id.tv_title);
        title.setText("请选择国家或地区");
        Button dismiss = (Button) customView.findViewById(R.id.bt_x);
        dismiss.setOnClickListener(v -> onPickerCancel(v));
    }

    /**
     * Labels are rebuilt on each open; the built picker is stored in picker before setSelection,
     * so the custom buttons can reach it, and the list opens at the shared selectedCountry.
     */
    private void showZonePicker(Context context) {
        loadCountries();
        List<String> data = new ArrayList<>();
        for (CountryCode cc : countries) {
            data.add(cc.toString());
        }
        ClickListener.ClickCallback clickCallback = new ClickListener.ClickCallback(context, data, (currentItem, v) -> onZoneSelected(data, currentItem, v))
                .setBannerRes(R.drawable.pick_view_banner_zone);
        if (DisplayUtils.instance.useCustomStyle()) {
            clickCallback.setLayoutRes(R.layout.dialog_picker_item_zy, v -> setupPickerView(v));
        }
        picker = clickCallback.build();
        picker.setSelection(selectedCountry);
        picker.show();
    }
}
