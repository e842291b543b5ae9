/*
 * Keeps, for each function id, the listeners waiting for the outcome of a sent command, along with
 * one timeout thread per registration, and delivers every outcome on the main thread.
 * addSendCmdStateListener stores the listener and an unstarted ParsingTimeOut, and startTimeOut
 * starts those threads later. callbackState hands the device's error code to every listener of
 * that id and cancels its timeouts, while an expiring timeout notifies only its own listener. Both
 * maps are static and shared. initParams empties them and reports UNINITIALIZED, and a listener
 * built with a Lifecycle unregisters itself on destroy. Every notification is posted as a
 * StateNotifyRunnable through mHandler.
 */
package com.zaldevel.ble.parsing;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zh.ble.wear.protobuf.CommonProtos;
import com.zh.ble.wear.protobuf.WearProtos;
import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.ThreadPoolManager;
import com.zaldevel.ble.callback.SendCmdStateCallBack;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ParsingStateManager {


    private static final String TAG = ParsingStateManager.class.getSimpleName();

    //用于回调的Handler
    static final Handler mHandler = new Handler(Looper.getMainLooper());

    private static ParsingStateManager instance = null;

    private ParsingStateManager() {
    }

    /**
     * The instance holds no fields, and every map and method is static, so callers can use the
     * static methods without it.
     */
    public static ParsingStateManager getInstance() {
        if (instance == null) {
            synchronized (ParsingStateManager.class) {
                if (instance == null) {
                    instance = new ParsingStateManager();
                }
            }
        }
        return instance;
    }

    //首先key是functionId，然后对应的List是一个Function对应的指令操作监听集合
    static ConcurrentHashMap<Integer, CopyOnWriteArrayList<SendCmdStateListener>> stateListenerMap;
    /**
     * Parallel to stateListenerMap: it holds one ParsingTimeOut for each addSendCmdStateListener
     * call under a function id, and callbackState removes both entries together.
     */
    private static ConcurrentHashMap<Integer, CopyOnWriteArrayList<ParsingTimeOut>> timeoutMap;


    /**
     * 设置指令回调监听（只有设置之后才可以正常收到回调）
     *
     * @param functionId       此回调监听监听的指令Id（SEWear.SEFunctionId序列化值）
     * @param mSEndSateListene 回调监听
     */
    public static synchronized void addSendCmdStateListener(int functionId, SendCmdStateListener mSEndSateListene) {
        if (mSEndSateListene == null) {
            return;
        }

        try {
            // The maps are created lazily under the class lock, so two threads adding at the same
            // moment share one map and one list.
            if (stateListenerMap == null) {
                stateListenerMap = new ConcurrentHashMap<>();
            }
            CopyOnWriteArrayList<SendCmdStateListener> sendCmdStateListeners = stateListenerMap.get(functionId);
            if (sendCmdStateListeners == null) {
                sendCmdStateListeners = new CopyOnWriteArrayList<>();
            }
            sendCmdStateListeners.add(mSEndSateListene);

            // The put is needed when the list was just created; for an existing list it stores the
            // same object again.
            stateListenerMap.put(functionId, sendCmdStateListeners);

            //添加超时监听
            addTimeOut(functionId, mSEndSateListene);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from addSendCmdStateListener while it holds the class lock. The thread is
     * created but not started; startTimeOut starts it. onFinish reads the map at expiry, so if
     * callbackState already removed the entry, nothing is reported.
     */
    private static void addTimeOut(int functionId, SendCmdStateListener mSEndSateListene) {

        ParsingTimeOut mParsingTimeOut = new ParsingTimeOut(new ParsingTimeOut.FinishListener() {
            @Override
            public void onFinish() {
                try {
                    if (stateListenerMap != null) {
                        CopyOnWriteArrayList<SendCmdStateListener> sendCmdStateListeners = stateListenerMap.get(functionId);
                        if (sendCmdStateListeners != null) {
                            // The contains check means a listener already removed by a result or
                            // by destroy gets no TIMEOUT. Only this listener is removed, and
                            // others under the same id keep waiting on their own timeouts.
                            if (sendCmdStateListeners.contains(mSEndSateListene)) {
                                mHandler.post(new StateNotifyRunnable(0, mSEndSateListene));
                                sendCmdStateListeners.remove(mSEndSateListene);
                            }
                            // Dropping the empty list means a later callbackState for this id
                            // finds no listener.
                            if (sendCmdStateListeners.size() == 0) {
                                stateListenerMap.remove(functionId);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (timeoutMap == null) {
                timeoutMap = new ConcurrentHashMap<>();
            }
            CopyOnWriteArrayList<ParsingTimeOut> sendCmdStateListeners = timeoutMap.get(functionId);
            if (sendCmdStateListeners == null) {
                sendCmdStateListeners = new CopyOnWriteArrayList<>();
            }
            sendCmdStateListeners.add(mParsingTimeOut);

            timeoutMap.put(functionId, sendCmdStateListeners);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 回调指令成功信息
     *
     * @param functionId 此回调监听监听的指令Id（SEWear.SEFunctionId序列化值）
     * @param seErrorCode 回调的Code
     */
    public static void callbackState(int functionId, CommonProtos.SEErrorCode seErrorCode) {
        // Error codes map to states as follows: 0 SUCCEED, 1 NOT_SUPPORT, 2 DEPENDENCY_NOT_READY,
        // 3 FAILED, 4 PARAM_ERROR, and any other number UNKNOWN. Every listener of the id is
        // notified once and then forgotten.
        synchronized (ParsingStateManager.class) {
            try {
                if (stateListenerMap != null) {
                    CopyOnWriteArrayList<SendCmdStateListener> sendCmdStateListeners = stateListenerMap.get(functionId);
                    // The entry is removed before notifying, so a timeout expiring afterwards
                    // finds no list and posts no TIMEOUT.
                    stateListenerMap.remove(functionId);
                    //清除对应指令的所有超时线程
                    if (timeoutMap != null) {
                        CopyOnWriteArrayList<ParsingTimeOut> pts = timeoutMap.get(functionId);
                        if (pts != null && pts.size() > 0) {
                            for (ParsingTimeOut pot : pts) {
                                // cancel only sets a flag. The thread stops at its next check, at
                                // most one second later, and skips onFinish.
                                pot.cancel();
                            }
                        }
                        timeoutMap.remove(functionId);
                    }

                    if (sendCmdStateListeners != null) {
                        for (SendCmdStateListener curentListener : sendCmdStateListeners) {
                            switch (seErrorCode.getNumber()) {
                                case 0:
                                    mHandler.post(new StateNotifyRunnable(5, curentListener));
                                    break;
                                case 1:
                                    mHandler.post(new StateNotifyRunnable(4, curentListener));
                                    break;
                                case 2:
                                    mHandler.post(new StateNotifyRunnable(3, curentListener));
                                    break;
                                case 3:
                                    mHandler.post(new StateNotifyRunnable(2, curentListener));
                                    break;
                                case 4:
                                    mHandler.post(new StateNotifyRunnable(1, curentListener));
                                    break;
                                default:
                                    mHandler.post(new StateNotifyRunnable(6, curentListener));
                                    break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始对应指令的超时线程
     */
    public static void startTimeOut(int functionId) {
        // A Thread can be started only once, so only threads still in state NEW are started.
        // Repeated calls for an id therefore start only the timeouts added since the last call. A
        // failing start is caught per thread, so the remaining threads still start.
        try {
            if (timeoutMap != null) {
                CopyOnWriteArrayList<ParsingTimeOut> pts = timeoutMap.get(functionId);
                if (pts != null && pts.size() > 0) {
                    for (ParsingTimeOut pot : pts) {
                        if (pot != null) {
                            if ((!pot.isAlive()) && pot.getState() == Thread.State.NEW) {
                                try {
                                    pot.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void notifyUnknown(SendCmdStateListener mSEndSateListene) {
        // These notify methods call onState on the calling thread; in this code they are reached
        // through StateNotifyRunnable on the main thread.
        mSEndSateListene.onState(SendCmdState.UNKNOWN);
    }

    public static void notifyParamError(SendCmdStateListener mSEndSateListene) {
        mSEndSateListene.onState(SendCmdState.PARAM_ERROR);
    }

    public static void notifyDependencyNotReady(SendCmdStateListener mSEndSateListene) {
        mSEndSateListene.onState(SendCmdState.DEPENDENCY_NOT_READY);
    }

    public static void notifyFailed(SendCmdStateListener mSEndSateListene) {
        mSEndSateListene.onState(SendCmdState.FAILED);
    }

    public static void notifyNotSupported(SendCmdStateListener mSEndSateListene) {
        mSEndSateListene.onState(SendCmdState.NOT_SUPPORT);
    }

    public static void notifySucceed(SendCmdStateListener mSEndSateListene) {
        mSEndSateListene.onState(SendCmdState.SUCCEED);
    }

    public static void notifyTimeout(SendCmdStateListener mSEndSateListene) {
        mSEndSateListene.onState(SendCmdState.TIMEOUT);
    }

    /**
     * 清除所有信息
     */
    public static void initParams() {
        // The clearing runs as a ThreadPoolManager task, so this method returns before anything is
        // cleared. It takes the class lock, so it runs after any registration or result already in
        // progress.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (ParsingStateManager.class) {
                    try {
                        if (stateListenerMap != null) {
                            for (final int function : stateListenerMap.keySet()) {
                                //清除对应指令的所有超时线程
                                if (timeoutMap != null) {
                                    CopyOnWriteArrayList<ParsingTimeOut> pts = timeoutMap.get(function);
                                    if (pts != null && pts.size() > 0) {
                                        for (ParsingTimeOut pot : pts) {
                                            if (pot != null) {
                                                pot.cancel();
                                            }
                                        }
                                        timeoutMap.remove(function);
                                    }
                                }
                                final CopyOnWriteArrayList<SendCmdStateListener> sendCmdStateListeners = stateListenerMap.get(function);
                                if (sendCmdStateListeners != null && sendCmdStateListeners.size() > 0) {
                                    // The captured list is still posted after its map entry is
                                    // removed, so each listener in it receives UNINITIALIZED on
                                    // the main thread.
                                    mHandler.post(() -> {
                                        for (SendCmdStateListener curentListener : sendCmdStateListeners) {
                                            BleLog.logDebug(TAG, "FAILED --> functionId:" + WearProtos.SEWear.SEFunctionId.forNumber(function));
                                            curentListener.onState(SendCmdState.UNINITIALIZED);
                                        }
                                    });
                                    // Removing during keySet iteration is allowed, because
                                    // ConcurrentHashMap iterators are weakly consistent.
                                    stateListenerMap.remove(function);
                                }
                            }
                            // clear also drops ids whose lists were empty and so were skipped
                            // above.
                            stateListenerMap.clear();
                            if (timeoutMap != null) {
                                timeoutMap.clear();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Base class for command listeners. With a Lifecycle it observes that lifecycle and
     * unregisters itself on ON_DESTROY. Without one, it stays registered until a result, its
     * timeout, or initParams.
     */
    public static abstract class SendCmdStateListener implements SendCmdStateCallBack, LifecycleObserver {

        public SendCmdStateListener() {
        }

        public SendCmdStateListener(Lifecycle lifecycle) {
            mLifecycle = lifecycle;
            if (mLifecycle != null) {
                mLifecycle.addObserver(this);
            }
        }

        private Lifecycle mLifecycle;

        /**
         * Set by the search in onActivityDestroy; -1 means this listener was found under no id.
         */
        private int functionId = -1;

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onActivityDestroy() {

            try {
                if (stateListenerMap != null) {
                    // The scan keeps the last id whose list contains this listener, so if it is
                    // registered under several ids, only that one is cleaned up.
                    Iterator<Map.Entry<Integer, CopyOnWriteArrayList<SendCmdStateListener>>> iterator = stateListenerMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, CopyOnWriteArrayList<SendCmdStateListener>> next = iterator.next();
                        if (next != null) {
                            CopyOnWriteArrayList<SendCmdStateListener> vlaues = next.getValue();
                            if (vlaues.contains(SendCmdStateListener.this)) {
                                functionId = next.getKey();
                            }
                        }
                    }
                    if (functionId != -1) {
                        BleLog.logDebug(TAG, "Destroy functionId --->" + functionId + " " + WearProtos.SEWear.SEFunctionId.forNumber(functionId));
                        // Removes only this listener; the entry and its timeouts are dropped
                        // once no other listener is registered under the same function.
                        CopyOnWriteArrayList<SendCmdStateListener> listeners = stateListenerMap.get(functionId);
                        if (listeners != null) {
                            listeners.remove(SendCmdStateListener.this);
                        }
                        if (listeners == null || listeners.isEmpty()) {
                            stateListenerMap.remove(functionId);
                        }
                        //清除对应指令的所有超时线程
                        if (timeoutMap != null && (listeners == null || listeners.isEmpty())) {
                            CopyOnWriteArrayList<ParsingTimeOut> pts = timeoutMap.get(functionId);
                            if (pts != null && pts.size() > 0) {
                                for (ParsingTimeOut pot : pts) {
                                    if (pot != null) {
                                        pot.cancel();
                                    }
                                }
                            }
                            timeoutMap.remove(functionId);
                        }
                    }
                }

                // Unregisters and drops the Lifecycle reference, so the listener no longer holds
                // it.
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(this);
                    mLifecycle = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
