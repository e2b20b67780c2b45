/*
 * Registers one TransactionDefinition bean for the whole context, so every service that injects it
 * starts its transactions with the same settings.
 */
package com.zenronix.pfsc.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * 事务定义：服务按它向事务管理器手工开启事务（默认传播行为 REQUIRED）
 */
@Configuration
public class TransactionDefinitionConfig {

    @Bean
    public TransactionDefinition transactionDefinition() {
        // Besides REQUIRED, the default definition uses the default isolation level, no timeout
        // and read-write mode, and a change here reaches every transaction opened with this bean.
        return new DefaultTransactionDefinition();
    }
}
