/*
 * Holds string constants that name coordinate systems, one constant per system, with no behavior.
 */
package device.info;

/**
 * 坐标系枚举类
 */
public class CoordinateSystems {
    public final static String WGS84 = "WGS84"; // GPS 坐标
    public final static String GCJ02 = "GCJ02"; // Google、高德 坐标
    public final static String BD09 = "BD09";
    public final static String BDCS = "BDCS";
}
