package switches;

import com.suke.widget.SwitchButton;

/**
 * A SwitchButton listener whose handlers are written as onSwitchChanged; a change of the switch
 * reaches them through onCheckedChanged.
 */
public interface SwitchChangeListener extends SwitchButton.OnCheckedChangeListener {

    void onSwitchChanged(SwitchButton switchButton, boolean isChecked);

    @Override
    default void onCheckedChanged(SwitchButton view, boolean isChecked) {
        onSwitchChanged(view, isChecked);
    }
}
