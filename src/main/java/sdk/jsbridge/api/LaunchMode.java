package sdk.jsbridge.api;

/**
 * 启动模式枚举
 */
public enum LaunchMode {
    L0(0),
    L1(1);

    /**
     * v and getValue return the same number: L0 is 0, L1 is 1.
     */
    public final int v;

    /**
     * 枚举构造函数
     *
     * @param value 启动模式对应的整数值
     */
    LaunchMode(int value) {
        this.v = value;
    }

    /**
     * 获取启动模式对应的整数值
     *
     * @return 启动模式的整数值
     */
    public int getValue() {
        return v;
    }
}
