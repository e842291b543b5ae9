package widget;

/**
 * The switch button's change listener (com.suke.widget.SwitchButton.OnCheckedChangeListener) under
 * the name the settings listeners implement it by.
 */
public interface SwitchCheckedListener extends com.suke.widget.SwitchButton.OnCheckedChangeListener {
}
