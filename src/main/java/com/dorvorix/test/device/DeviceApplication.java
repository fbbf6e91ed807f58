/*
 * Starts the device service as a Spring Boot application and exposes one bean that lets the
 * embedded container publish WebSocket endpoints.
 */
package com.dorvorix.test.device;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

/**
 * 设备服务启动类
 */
@SpringBootApplication
public class DeviceApplication {

    public static void main(String[] args) {
        SpringApplication.run(DeviceApplication.class, args);
    }

    /**
     * 向内嵌容器注册 @ServerEndpoint 端点
     *
     * @return 端点注册器
     */
    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        // Without this exporter the embedded container registers no @ServerEndpoint classes.
        return new ServerEndpointExporter();
    }
}
