/*
 * Keeps the Spring context in a static field, set when Spring creates this component, so code
 * outside the container can fetch beans by name or type.
 */
package com.zenronix.pfsc.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Component;

/**
 * 在非Spring管理的类或静态方法中取Spring容器中的Bean<br>
 * 容器创建本组件之前调用会因上下文为空而失败。
 */
@Component
public class SpringApplicationContext implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SpringApplicationContext.context = applicationContext;
    }

    /**
     * 按名称取Bean（如返回接口类型，需强制转型）
     */
    public static Object getBean(String beanName) {
        return context.getBean(beanName);
    }

    /**
     * 按类型取Bean
     */
    public static <T> T getBean(Class<T> clazz) {
        // Spring resolves the bean by type, so an absent bean or several candidates make the call
        // throw.
        return context.getBean(clazz);
    }

    /**
     * 数据源的事务管理器，用于在代码中开启独立事务
     */
    public static DataSourceTransactionManager getTransactionManager() {
        // A by-type lookup, so it fails unless exactly one DataSourceTransactionManager bean, or a
        // primary one, exists.
        return context.getBean(DataSourceTransactionManager.class);
    }
}
