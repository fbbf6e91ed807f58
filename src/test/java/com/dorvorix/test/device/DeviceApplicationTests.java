/*
 * Starts the whole application on a random port and checks the device count from outside. Rows are
 * seeded straight through JdbcTemplate, then the count is read back through the REST and WebSocket
 * endpoints. The OpenAPI document is checked for the REST route.
 */
package com.dorvorix.test.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.Session;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeviceApplicationTests {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @LocalServerPort
    private int port;

    /**
     * 清空表 device 后插入指定行数
     */
    private void devices(int count) {
        // Deleting first makes each test's count exact whatever earlier tests left behind; count 0
        // leaves the table empty.
        jdbc.update("DELETE FROM device");
        for (int i = 0; i < count; i++) {
            // Empty column and value lists insert one row of defaults, so every column needs a
            // default or generated value.
            jdbc.update("INSERT INTO device () VALUES ()");
        }
    }

    @Test
    void getNumCountsRows() {
        devices(0);
        assertEquals(0, rest.getForObject("/device/getNum", Map.class).get("data"));
        devices(3);
        Map<?, ?> result = rest.getForObject("/device/getNum", Map.class);
        assertEquals(200, result.get("code"));
        assertEquals(3, result.get("data"));
    }

    @Test
    void apiDocsShowGetNum() {
        String docs = rest.getForObject("/v3/api-docs", String.class);
        assertTrue(docs.contains("\"/device/getNum\":{\"get\":{\"tags\":[\"device-controller\"],\"summary\":\"查询数量\""), docs);
    }

    @Test
    void webSocketAnswersWithCount() throws Exception {
        devices(2);
        // Capacity 2 matches the two messages sent; add throws if a third answer arrives while
        // both are queued.
        BlockingQueue<String> answers = new ArrayBlockingQueue<>(2);
        Endpoint client = new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig config) {
                session.addMessageHandler(String.class, answers::add);
            }
        };
        try (Session session = ContainerProvider.getWebSocketContainer()
                .connectToServer(client, ClientEndpointConfig.Builder.create().build(), URI.create("ws://localhost:" + port + "/device/ws"))) {
            session.getBasicRemote().sendText("hello");
            // The empty message checks that the reply ignores content: both answers must report
            // the two rows seeded above.
            session.getBasicRemote().sendText("");
            for (int i = 0; i < 2; i++) {
                // poll waits up to ten seconds per answer and returns null on timeout, failing the
                // comparison.
                assertEquals("插件响应：deviceService.list().size()=2", answers.poll(10, TimeUnit.SECONDS));
            }
        }
    }
}
