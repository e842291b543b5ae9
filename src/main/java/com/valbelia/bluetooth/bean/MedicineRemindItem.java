package com.valbelia.bluetooth.bean;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * Medicine Remind Item
 */
public class MedicineRemindItem {
    @NonNull
    public String medicine;
    @NonNull
    public Date timePoint;
    /**
     * Default repeat is every day, bit0 Monday to bit6 Sunday.
     */
    private int repeat = 0b1111111;

    /**
     * Constructor
     * @param medicine Medicine name
     * @param timePoint Reminder time
     * @param repeat Repeat setting, bit0=Monday bit6=Sunday, 0=No need to alarm, 1=Need to alarm
     */
    public MedicineRemindItem(@NonNull String medicine, @NonNull Date timePoint, int repeat) {
        this.medicine = medicine;
        this.timePoint = timePoint;
        setRepeat(repeat);
    }

    /**
     * set repeat; a value without any of the low 7 bits set means every day
     * @param repeat 0bGFEDCBA, A-monday B-tuesday C-wednesday D-thursday E-friday F-saturday G-sunday
     */
    public void setRepeat(int repeat) {
        // Only the low 7 bits are tested, but when any is set the whole value is stored, including
        // higher bits.
        this.repeat = (repeat & 0x7F) == 0 ? 0b1111111 : repeat;
    }

    public int getRepeat(){
        return this.repeat;
    }

    /**
     * set repeat
     *
     * @param monday Whether to repeat on Monday
     * @param tuesday Whether to repeat on Tuesday
     * @param wednesday Whether to repeat on Wednesday
     * @param thursday Whether to repeat on Thursday
     * @param friday Whether to repeat on Friday
     * @param saturday Whether to repeat on Saturday
     * @param sunday Whether to repeat on Sunday
     */
    public void setRepeat(boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday){
        // Bit n stands for day n, from Monday as 0 to Sunday as 6; e.g. Monday plus Friday gives
        // 0b0010001.
        int repeat = 0;
        if(monday){
            repeat |= (1 << 0);
        }
        if(tuesday){
            repeat |= (1 << 1);
        }
        if(wednesday){
            repeat |= (1 << 2);
        }
        if(thursday){
            repeat |= (1 << 3);
        }
        if(friday){
            repeat |= (1 << 4);
        }
        if(saturday){
            repeat |= (1 << 5);
        }
        if(sunday){
            repeat |= (1 << 6);
        }
        // All false gives 0, which setRepeat turns into every day.
        setRepeat(repeat);
    }

    public MedicineRemindItem(@NonNull String medicine, @NonNull Date timePoint) {
        // 0x7F sets all seven day bits.
        this(medicine, timePoint, 0x7F);
    }
}
