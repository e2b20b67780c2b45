/*
 * Turns job beans into cron tasks. The component scan creates classes whose names end in Job, and
 * configureTasks then picks those in this exact package, reads each one's cron setting and
 * schedules its public no-argument execute(). A missing setting or method stops startup.
 */
package com.zenronix.pfsc.job;

import java.lang.reflect.Method;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.core.env.Environment;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

/**
 * 批处理任务调度：本包中的 *Job 类由容器创建，按配置项 pfsc.job.&lt;任务类名&gt;.cron 的 cron 表达式
 * 定时执行其 execute() 方法；配置为 "-" 的任务不调度。
 */
@Configuration
@EnableScheduling
@ComponentScan(basePackageClasses = JobScheduleConfig.class, useDefaultFilters = false,
        includeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = ".*Job"))
public class JobScheduleConfig implements SchedulingConfigurer {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private Environment environment;

    @Override
    public void configureTasks(ScheduledTaskRegistrar registrar) {
        // Subpackage classes are scanned as beans but skipped here, because the package name must
        // match exactly.
        String jobPackage = JobScheduleConfig.class.getPackage().getName();
        for (String beanName : context.getBeanDefinitionNames()) {
            Class<?> type = context.getType(beanName);
            // getType can return null for a bean whose type cannot be determined, so such beans
            // are skipped.
            if (type == null || !jobPackage.equals(type.getPackage().getName()) || !type.getSimpleName().endsWith("Job")) {
                continue;
            }
            // Throws IllegalStateException if the property is absent; for example, a class
            // OrderSyncJob needs pfsc.job.OrderSyncJob.cron.
            String cron = environment.getRequiredProperty("pfsc.job." + type.getSimpleName() + ".cron");
            if (ScheduledTaskRegistrar.CRON_DISABLED.equals(cron)) {
                continue;
            }
            try {
                // getMethod finds only public methods, inherited ones included.
                Method execute = type.getMethod("execute");
                registrar.addCronTask(new ScheduledMethodRunnable(context.getBean(beanName), execute), cron);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("任务类没有 execute() 方法：" + type.getName(), e);
            }
        }
    }
}
