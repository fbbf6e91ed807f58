/*
 * Exposes the device count over HTTP at /device/getNum, wrapping it in an AjaxResult success
 * response. The count comes from the shared DeviceService bean, the same service the WebSocket
 * endpoint uses.
 */
package com.dorvorix.test.device.controller;

import com.dorvorix.test.device.common.AjaxResult;
import com.dorvorix.test.device.service.DeviceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设备管理
 */
@RestController
@RequestMapping("/device")
@Api("设备")
public class DeviceController {

    @Autowired
    private DeviceService deviceService;

    /**
     * 查询设备数量
     *
     * @return 设备数量
     */
    @GetMapping("getNum")
    @ApiOperation("查询数量")
    public AjaxResult getNum() {
        // Loads every device row through list() and returns the list size, so three rows give a
        // success payload of 3; the cost grows with the table size.
        return AjaxResult.success(deviceService.list().size());
    }

}
