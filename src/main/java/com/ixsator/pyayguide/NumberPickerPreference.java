package com.ixsator.pyayguide;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * The Class NumberPickerPreference was designed for easy usage of a number picker as Preference object
 *
 */
public class NumberPickerPreference extends DialogPreference {

    /**
     * The picker.
     */
    private NumberPicker picker;

    /**
     * The value.
     */
    private int value = 0;

    /**
     * Instantiates a new number picker preference.
     *
     * @param context the context
     */
    public NumberPickerPreference(Context context) {
        // Delegates to the three-argument constructor, so every instance gets the OK and Cancel
        // buttons set there.
        this(context, null, 0);
    }

    /**
     * Instantiates a new number picker preference.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public NumberPickerPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new number picker preference.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the XML style
     */
    public NumberPickerPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setPositiveButtonText(android.R.string.ok);
        setNegativeButtonText(android.R.string.cancel);
    }

    /**
     * Sets the integer value of the picker.
     *
     * @param newValue the new value
     */
    public void setValue(int newValue) {
        // The value is written to storage on every call, even when it equals the current one.
        // Listeners are notified only when the value actually changes.
        if (shouldPersist()) {
            persistInt(newValue);
        }
        if (newValue != value) {
            value = newValue;
            notifyChanged();
        }
    }

    /*
     * (non-Javadoc)
     * @see android.preference.Preference#onBindView(android.view.View)
     */
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        TextView tv = (TextView) view.findViewById(android.R.id.title);
        if (tv != null) {
            // Lets a long title wrap over several lines instead of being cut off, shown at a fixed
            // 18sp.
            tv.setSingleLine(false);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.preference.DialogPreference#onCreateDialogView()
     */
    @Override
    protected View onCreateDialogView() {
        picker = new NumberPicker(getContext());
        // The picker offers only 10 to 32. A stored value outside that range, such as the initial
        // 0, cannot be shown as it is, and NumberPicker moves it into range.
        picker.setMinValue(10);
        picker.setMaxValue(32);
        picker.setValue(value);
        return picker;
    }

    /*
     * (non-Javadoc)
     * @see android.preference.DialogPreference#onDialogClosed(boolean)
     */
    @Override
    protected void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            // Clearing focus commits a number typed into the picker's text field, so getValue()
            // returns that number and not the one shown before. Cancel keeps the old value.
            picker.clearFocus();
            setValue(picker.getValue());
        }
    }

    /*
     * (non-Javadoc)
     * @see android.preference.Preference#onGetDefaultValue(android.content.res.TypedArray, int)
     */
    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // A default attribute that is missing or not an integer yields 0.
        return a.getInt(index, 0);
    }

    /*
     * (non-Javadoc)
     * @see android.preference.Preference#onSetInitialValue(boolean, java.lang.Object)
     */
    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // When restoring, the current value (0 at first) is used if nothing is stored. Otherwise
        // defaultValue must be a non-null Integer, or unboxing throws.
        setValue(restoreValue ? getPersistedInt(value) : (Integer) defaultValue);
    }
}
