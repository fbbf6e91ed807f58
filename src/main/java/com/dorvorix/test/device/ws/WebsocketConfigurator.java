/*
 * Lets the WebSocket container obtain endpoint instances from the Spring context, so their
 * @Autowired fields are filled. Spring stores the context when it creates this bean, and the
 * container later calls getEndpointInstance for each endpoint.
 */
package com.dorvorix.test.device.ws;

import javax.websocket.server.ServerEndpointConfig;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class WebsocketConfigurator extends ServerEndpointConfig.Configurator implements ApplicationContextAware {

    /**
     * Static because the container may build its own configurator instance apart from the Spring
     * bean, and only a static field is shared between them.
     */
    private static ApplicationContext applicationContext;

    /**
     * 保存Spring上下文
     *
     * @param context 上下文
     */
    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    /**
     * 解决websocket中使用Spring注入的对象
     *
     * @param clazz 端点类
     * @param <T>   端点类型
     * @return Spring容器中的端点实例
     */
    @Override
    public <T> T getEndpointInstance(Class<T> clazz) {
        // Requires setApplicationContext to have run first; with the default singleton scope,
        // every connection shares one endpoint bean.
        return applicationContext.getBean(clazz);
    }
}
