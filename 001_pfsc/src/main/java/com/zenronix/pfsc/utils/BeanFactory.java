/*
 * Lets code that is not a Spring bean look up beans by id. Spring passes the ApplicationContext
 * once through ApplicationContextAware into a static field, and the static getBean then reads from
 * it. getBean therefore works only after Spring has created this component.
 */
package com.zenronix.pfsc.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 获取在spring配置文件中定义的bean实例对象<br>
 * 使用：beanAutowired所属类需添加注解@Component或@Service等
 */
@Component
public class BeanFactory implements ApplicationContextAware {

    /**
     * The field is static so that getBean can be called without holding an instance of this
     * component.
     */
    private static ApplicationContext context = null;

    public void setApplicationContext(ApplicationContext context)
            throws BeansException {
        BeanFactory.context = context;
    }

    /**
     * 获取bean实例(如返回接口类型，则需强制转型)
     * usage: IService service = (IService)BeanFactory.getBean("beanName");
     *
     * @param beanId bean的id
     * @return bean实例，beanId为空时返回null
     */
    public static Object getBean(String beanId) {
        // A null or empty id returns null without asking the context; any other id goes to
        // context.getBean.
        if (beanId == null || beanId.length() == 0) {
            return null;
        }
        return context.getBean(beanId);
    }
}
