/*
 * Response bodies are plain maps, so they serialize to JSON with keys code, msg and data; success
 * sets code 200 around any payload.
 */
package com.dorvorix.test.device.common;

import java.util.HashMap;

/**
 * 接口返回结果：状态码、消息和数据
 */
public class AjaxResult extends HashMap<String, Object> {

    /**
     * 返回成功结果
     *
     * @param data 数据
     * @return 成功结果
     */
    public static AjaxResult success(Object data) {
        AjaxResult result = new AjaxResult();
        result.put("code", 200);
        result.put("msg", "操作成功");
        result.put("data", data);
        return result;
    }
}
