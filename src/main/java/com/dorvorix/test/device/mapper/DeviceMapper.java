/*
 * MyBatis-Plus mapper giving generic CRUD queries on Device rows to the service layer.
 */
package com.dorvorix.test.device.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.dorvorix.test.device.domain.Device;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DeviceMapper extends BaseMapper<Device> {
}
