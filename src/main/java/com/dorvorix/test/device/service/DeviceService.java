/*
 * Device service contract; it inherits generic MyBatis-Plus methods such as list().
 */
package com.dorvorix.test.device.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.dorvorix.test.device.domain.Device;

public interface DeviceService extends IService<Device> {
}
