package com.dorvorix.test.device.domain;

/**
 * 设备，对应表 device
 */
public class Device {

    /**
     * 主键
     */
    private Long id;
}
