/*
 * Two-valued enum that tells mobile devices from desktop devices.
 */
package app.model;

public enum DeviceType {
    Mobile,
    Desktop
}
