package app.bluetooth;

/**
 * 配置监听器
 */
public interface ConfigListener {
}
