/*
 * Holds ECG data: user and num ints plus a list of single-int WaveData samples. num is stored
 * independently and is not kept equal to the list size.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class EcgModel extends MrdBean {
    private int user;
    private int num;
    private ArrayList<WaveData> save_waves;

    public int getNum() {
        return num;
    }

    public ArrayList<WaveData> getSave_waves() {
        // The list is created on first read, so this getter returns an empty list rather than
        // null, even after setSave_waves(null).
        if (save_waves==null){
            save_waves=new ArrayList<>();
        }
        return save_waves;
    }

    public int getUser() {
        return user;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getSave_waves.
     */
    public void setSave_waves(ArrayList<WaveData> save_waves) {
        this.save_waves = save_waves;
    }

    public void setUser(int user) {
        this.user = user;
    }

    /**
     * 波形数据
     */
    public static class WaveData extends MrdBean{
        private int x;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }
    }
}
