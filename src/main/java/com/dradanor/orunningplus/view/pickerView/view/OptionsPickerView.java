package com.dradanor.orunningplus.view.pickerView.view;

import android.view.View;

import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.pickerView.configure.PickerOptions;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.List;

/**
 * A picker of up to three independent option wheels; confirm hands their indexes to the
 * {@link com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener}.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final MyWheelView wheel1;
    private final MyWheelView wheel2;
    private final MyWheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.label1, options.cyclic1);
        wheel2 = addWheel(options.label2, options.cyclic2);
        wheel3 = addWheel(options.label3, options.cyclic3);
        wheel2.setVisibility(View.GONE);
        wheel3.setVisibility(View.GONE);
    }

    /** One wheel of options. */
    public void setPicker(List<?> options1Items) {
        setNPicker(options1Items, null, null);
    }

    /** Up to three wheels that do not depend on each other; a null list hides its wheel. */
    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        fill(wheel1, options1Items, mPickerOptions.option1);
        fill(wheel2, options2Items, mPickerOptions.option2);
        fill(wheel3, options3Items, mPickerOptions.option3);
    }

    /**
     * The weight picker: the first wheel holds the weights of the unit (kg for unit 0, the
     * converted pounds or stones otherwise), the second the decimals (the pounds for stones, unit
     * 2), the third the unit's label.
     */
    public void setNBy3Picker(List<?> kgItems, List<?> convertedItems, List<?> decimalItems, List<?> poundItems,
                              List<?> unitItems, int unit) {
        setNPicker(unit == 0 ? kgItems : convertedItems, unit == 2 ? poundItems : decimalItems, unitItems);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fill(MyWheelView wheel, List<?> items, int selected) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter(items));
        wheel.setCurrentItem(selected);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        wheel1.setCurrentItem(option1);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        mPickerOptions.option2 = option2;
        wheel2.setCurrentItem(option2);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        setSelectOptions(option1, option2);
        mPickerOptions.option3 = option3;
        wheel3.setCurrentItem(option3);
    }

    @Override
    protected void returnData(View submitButton) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), submitButton);
        }
    }
}
