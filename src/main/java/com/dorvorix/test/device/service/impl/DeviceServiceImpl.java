/*
 * Implements DeviceService purely by inheritance: ServiceImpl routes the generic methods through
 * DeviceMapper, and @Service registers the bean injected elsewhere.
 */
package com.dorvorix.test.device.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.dorvorix.test.device.domain.Device;
import com.dorvorix.test.device.mapper.DeviceMapper;
import com.dorvorix.test.device.service.DeviceService;

import org.springframework.stereotype.Service;

@Service
public class DeviceServiceImpl extends ServiceImpl<DeviceMapper, Device> implements DeviceService {
}
