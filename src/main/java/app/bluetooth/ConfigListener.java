/*
 * Listener contract with one call that returns an RxJava Single of Boolean.
 */
package app.bluetooth;

/**
 * 配置监听器
 */
public interface ConfigListener {
    io.reactivex.rxjava3.core.Single<Boolean> requestDial();
}
