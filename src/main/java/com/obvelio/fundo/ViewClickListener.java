package com.obvelio.fundo;

/**
 * Base of every task a connection runs: its listener, whether it may be sent while another task
 * is still waiting (flag) and its progress.
 */
public abstract class ViewClickListener {
    protected FotaSession listener;
    protected boolean flag = true;
    protected volatile BluetoothHolder status = BluetoothHolder.INIT;

    public BluetoothHolder getStatus() {
        return this.status;
    }

    public void setStatus(BluetoothHolder status) {
        this.status = status;
    }

    public boolean isFlag() {
        return this.flag;
    }
}
