/*
 * Answers each text message sent to /device/ws with the current device count, logging opens,
 * received messages and closes. The WebSocket container obtains instances through
 * WebsocketConfigurator, so the autowired service comes from Spring.
 */
package com.dorvorix.test.device.ws;

import com.dorvorix.test.device.service.DeviceService;

import java.io.IOException;

import javax.websocket.OnClose;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@ServerEndpoint(value = "/device/ws", configurator = WebsocketConfigurator.class)
public class DeviceWebSocketEndpoint {
    /**
     * All log lines include the session id except message receipt, which logs only the text.
     */
    private static final Logger log = LoggerFactory.getLogger(DeviceWebSocketEndpoint.class);
    @Autowired
    DeviceService deviceService;

    /**
     * 建立连接
     *
     * @param session 会话
     */
    @OnOpen
    public void onOpen(Session session) {
        // Logging whether deviceService is null shows at connect time whether injection reached
        // this instance.
        log.info("连接打开：" + session.getId() + "___" + (deviceService == null));
    }

    /**
     * 客户端发送消息
     *
     * @param message 客户端发过来的消息
     * @param session 客户端的session
     */
    @OnMessage
    public void onMessage(String message, Session session) throws IOException {
        log.info("收到：" + message);
        // With three device rows the client receives "插件响应：deviceService.list().size()=3"; a send
        // IOException propagates out of onMessage.
        session.getBasicRemote().sendText("插件响应：deviceService.list().size()=" + deviceService.list().size());
    }

    @OnClose
    public void onClose(Session session) {
        // Only logs; no per-session state is kept, so there is nothing to release.
        log.info("连接关闭：" + session.getId());
    }
}
